/*
 * Keeps the Application in a static field from onCreate on, so static helpers such as ToastUtil
 * can reach a Context later.
 */
package com.callano.jmzx;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for helpers that are called without one, such as ToastUtil.
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
