/*
 * hasPermissions is true only when every named permission is granted, and also for an empty list.
 * requestPermissions always asks for the whole set in one call, either at once or after the user
 * confirms the rationale dialog.
 */
package com.callano.jmzx.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks through the fragment; where Android says so, the rationale is shown first.
     */
    public static void requestPermissions(final Fragment fragment, String rationale, final int requestCode,
                                          final String... perms) {
        for (String perm : perms) {
            // The first permission that needs a rationale stops the loop. The request is then sent
            // only when OK is pressed, and dismissing the dialog sends nothing.
            if (fragment.shouldShowRequestPermissionRationale(perm)) {
                new AlertDialog.Builder(fragment.getActivity())
                        .setMessage(rationale)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> fragment.requestPermissions(perms, requestCode))
                        .show();
                return;
            }
        }
        fragment.requestPermissions(perms, requestCode);
    }
}
