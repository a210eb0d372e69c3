/*
 * Starts MainActivity against the stub server. It checks the toolbar title, the five tiles and the
 * header fragment. The notice must scroll for a code 200 answer, and stay still with another code
 * or after a network failure. It also checks what each tile opens, how the view is recreated, and
 * when storage permissions are requested.
 */
package com.callano.jmzx.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callano.jmzx.R;
import com.callano.jmzx.ServerRule;
import com.callano.jmzx.activity.MainActivity;
import com.callano.jmzx.activity.home.CheckRecordActivity;
import com.callano.jmzx.activity.home.DeyuListActivity;
import com.callano.jmzx.activity.home.RongyuListActivity;
import com.callano.jmzx.activity.home.SuguanActivity;
import com.callano.jmzx.widget.AutoScrollTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserHomeFragmentTest {
    /**
     * TILES, WORDS and SCREENS are parallel arrays: index i gives a tile's id, its label and the
     * activity it opens.
     */
    private static final int[] TILES = {R.id.lin_home_rongyu, R.id.lin_home_life, R.id.lin_home_zilv, R.id.lin_home_suguan, R.id.lin_home_deyu};
    private static final String[] WORDS = {"荣誉", "生活部", "自律部", "宿管", "德育"};
    private static final Class<?>[] SCREENS = {RongyuListActivity.class, CheckRecordActivity.class, CheckRecordActivity.class, SuguanActivity.class, DeyuListActivity.class};

    @Rule
    public ServerRule server = new ServerRule();

    /** Starts the app and waits until the notice request is answered and its dialog closed. */
    private MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog is taken as the notice's progress dialog, and its closing stands for
        // the answer having been handled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ServerRule.await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        return activity;
    }

    /**
     * Only the String overload of drawText is captured, and the view is drawn twice. A scrolling
     * notice is expected to record two x values, while the normal TextView drawing is expected to
     * record none.
     */
    private static List<Float> drawnAt(AutoScrollTextView view) {
        List<Float> xs = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                xs.add(x);
            }
        };
        view.draw(canvas);
        view.draw(canvas);
        return xs;
    }

    @Test
    public void startShowsTitleTilesAndHeader() throws Exception {
        MainActivity activity = start();
        assertEquals("学生干部管理系统", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        for (int i = 0; i < TILES.length; i++) {
            ViewGroup tile = activity.findViewById(TILES[i]);
            assertEquals(WORDS[i], ((TextView) tile.getChildAt(0)).getText().toString());
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.home_header) instanceof HomeHeaderFragment1);
    }

    @Test
    public void noticeWithCode200ScrollsTheServersText() throws Exception {
        AutoScrollTextView notice = start().findViewById(R.id.auto_scroll_textview);
        // The stub value is a quoted JSON string while the view holds the decoded text, so quotes
        // are added before comparing.
        assertEquals(server.data.getProperty("Article/inform.tongzhi"), "\"" + notice.getText() + "\"");
        List<Float> xs = drawnAt(notice);
        assertEquals(2, xs.size());
        // The second x is smaller because step grows by one on every draw.
        assertTrue(xs.get(1) < xs.get(0));
    }

    @Test
    public void noticeWithAnotherCodeLeavesTheView() throws Exception {
        // With no data the stub answers code 404. The notice must then stay empty and still, and
        // no toast may appear.
        server.data.clear();
        AutoScrollTextView notice = start().findViewById(R.id.auto_scroll_textview);
        assertEquals("", notice.getText().toString());
        assertTrue(drawnAt(notice).isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noticeNetworkFailureShowsToast() throws Exception {
        // Stopping the server before the app asks makes the request fail, which must raise the
        // network_anomaly toast.
        server.after();
        start();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_anomaly), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < TILES.length; i++) {
            activity.findViewById(TILES[i]).performClick();
            // Idling runs any work the click posted before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), intent.getComponent().getClassName());
            // Only the two CheckRecordActivity tiles pass a title extra, namely their own word.
            // Every opened screen must still show that word as its title.
            assertEquals(SCREENS[i] == CheckRecordActivity.class ? WORDS[i] : null, intent.getStringExtra("title"));
            assertEquals(WORDS[i], Robolectric.buildActivity((Class<? extends Activity>) SCREENS[i], intent).setup().get().getTitle().toString());
        }
    }

    @Test
    public void recreatedHomeViewKeepsOneHeader() throws Exception {
        FragmentManager fm = start().getSupportFragmentManager();
        Fragment home = fm.findFragmentById(android.R.id.content);
        // Detaching and reattaching the home fragment destroys and rebuilds its view, and this
        // must not leave a second header fragment behind.
        fm.beginTransaction().detach(home).commitNow();
        fm.beginTransaction().attach(home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        int headers = 0;
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof HomeHeaderFragment1) headers++;
        }
        assertEquals(1, headers);
    }

    @Test
    public void storagePermissionsAreAskedOnlyWhenMissing() throws Exception {
        MainActivity activity = start();
        UserHomeFragment fragment = (UserHomeFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // With both permissions granted no request may be made. Once the write permission is
        // denied, both are asked for together.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        fragment.needStoragePermissions();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perms[1]);
        fragment.needStoragePermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(perms, request.requestedPermissions);
        // The activity adds its own index to the fragment's code in bits above the low 16. Only
        // the low 16 bits are compared with the expected code 1.
        assertEquals(1, request.requestCode & 0xffff);
    }
}
