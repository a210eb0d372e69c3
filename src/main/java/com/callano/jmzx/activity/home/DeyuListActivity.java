package com.callano.jmzx.activity.home;

import android.app.Activity;

/**
 * Opens with its title from the manifest.
 */
public class DeyuListActivity extends Activity {
}
