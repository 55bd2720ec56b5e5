// Stand-in for the Cocos2d-x engine's helper: the game's settings file, and the UI thread in place
// of the GL thread, which this stand-in does not have.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {

    public static final String PREFS_NAME = "Cocos2dxPrefsFile";

    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static void setBoolForKey(String key, boolean value) {
        sActivity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void runOnGLThread(Runnable runnable) {
        // Runs at once when called on the UI thread, where the engine would queue it.
        sActivity.runOnUiThread(runnable);
    }
}
