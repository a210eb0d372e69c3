/*
 * Shows a short toast for a string resource through the Context that MyApplication stored.
 */
package com.callano.jmzx.utils;

import android.widget.Toast;

import com.callano.jmzx.MyApplication;

public class ToastUtil {
    public static void showMyShortToast(int resId) {
        Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
