/*
 * Adds UserHomeFragment to the window's content view, and does so only on a fresh start.
 */
package com.callano.jmzx.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.callano.jmzx.fragment.UserHomeFragment;

/**
 * Launcher activity: hosts the home screen.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second home screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, UserHomeFragment.newInstance()).commit();
        }
    }
}
