/*
 * Shows an untitled progress dialog with a fixed message and returns it so the caller can dismiss
 * it.
 */
package com.callano.jmzx.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {
    public static ProgressDialog showProgressDialog(Context context) {
        return ProgressDialog.show(context, null, "加载中…");
    }
}
