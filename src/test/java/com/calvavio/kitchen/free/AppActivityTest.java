/*
 * Checks the game's activity. Its launch starts the store SDK, keeps the screen on, goes full
 * screen and turns landscape. Resume delivers an order the store confirms late, lifecycle calls
 * reach AresSDK, and keys behave as the game needs. Results are read from logged lines once
 * GameTest has launched the activity.
 */
package com.calvavio.kitchen.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.zeus.sdk.AresApplication;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdk.gamelg.GameTest;
import sdk.gamelg.PayManager;

public class AppActivityTest extends GameTest {

    @Test
    public void launchStartsTheStoreSdkKeepsTheScreenOnAndTurnsLandscape() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AresApplication);
        // Only the first two store lines are compared, so lines from later launch steps may follow
        // them.
        assertEquals(Arrays.asList("init appId=100001 appKey=flymeappkey", "onActivityCreate " + activity),
            logs("MzGameCenterPlatform").subList(0, 2));
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        controller.windowFocusChanged(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void resumeDeliversAnOrderThatTheStorePaidAfterItFailed() {
        PayManager.pay(2);
        assertEquals(Arrays.asList(), nativeCalls());

        // The Bundle is empty, so the index 2 the game receives must come from the order that
        // pay(2) started.
        MzGameCenterPlatform.addUnconfirmedOrder(new Bundle());
        controller.pause().resume();
        assertEquals(Arrays.asList("PayOkCallBack(2)"), nativeCalls());
        // orderQueryConfirm emptied its list on the first resume, so this checks that the order is
        // not delivered twice.
        controller.pause().resume();
        assertEquals(Arrays.asList("PayOkCallBack(2)"), nativeCalls());
    }

    @Test
    public void lifecycleCallsReachTheSdk() {
        controller.pause().stop().restart().start().resume()
            .newIntent(new Intent()).configurationChange(new Configuration());
        activity.onActivityResult(1, 0, null);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        controller.pause().stop().destroy();

        // The calls are joined so each one is found by substring; only presence is checked, not
        // order or count.
        String lifecycle = String.join(";", logs("com.zeus.sdk.AresSDK"));
        for (String call : new String[]{"onStart", "onPause", "onStop", "onRestart", "onNewIntent",
                "onConfigurationChanged", "onActivityResult 1 0", "onRequestPermissionResult 2", "onDestroy"}) {
            assertTrue(call, lifecycle.contains(call));
        }
    }

    @Test
    public void menuAndVolumeUpAreSwallowedAndBackReachesOnBackPressed() {
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        // Android acts on a back up event only after it has seen the matching down, hence the down
        // first; the up must be handled without finishing the activity.
        assertTrue(activity.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP)));
        assertFalse(activity.isFinishing());
    }
}
