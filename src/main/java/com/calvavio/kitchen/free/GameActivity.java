/*
 * Abstract base activity for the Cocos2d-x game that keeps the screen in landscape and hides the
 * system bars. onCreate hides the navigation bar before base setup. Each window focus change
 * reasserts landscape and schedules the immersive flags again after 700 ms, so the bars are hidden
 * again after focus moves. The setRequestedOrientation override turns every orientation request
 * into landscape, including the one changeScreenOrientation makes.
 */
package com.calvavio.kitchen.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;

public abstract class GameActivity extends Cocos2dxActivity {
    protected Activity mActivity;

    // Make the game only displays in landscape mode
    private void changeScreenOrientation() {
        // The check avoids re-requesting landscape on every focus gain when it is already set. The
        // request itself still goes through the override at the bottom of the class.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressLint("NewApi") 
    public void ImmersiveMode(View decorView) {
        // Below KitKat nothing is changed. Unlike hideNavigationBar, this sets both IMMERSIVE and
        // IMMERSIVE_STICKY and omits LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void ImmersiveModeFromCache(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // set Fullscreen mode
            // The Handler binds to the calling thread's looper, so callers need a looper thread,
            // as onWindowFocusChanged has on the main thread. The decor view is looked up only
            // when the task runs, 700 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View decorView = activity.getWindow().getDecorView();
                    ImmersiveMode(decorView);
                }
            }, 700);
        }
    }

    @SuppressLint("NewApi") 
    public void hideNavigationBar() {
        // Before Ice Cream Sandwich the window is left unchanged. From KitKat on, IMMERSIVE_STICKY
        // is added; older versions get LOW_PROFILE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) { //old hide
            int systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // set Fullscreen mode
                systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the bar flags are in place before any base setup.
        hideNavigationBar();

        super.onCreate(savedInstanceState);

        Log.d(getClass().getName(), "onCreate"); //$NON-NLS-1$
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("NewApi") 
    public void onWindowFocusChanged(boolean hasFocus) {
        // Landscape is reasserted only when focus is gained, but immersive mode is rescheduled on
        // both gain and loss.
        if (hasFocus) {
            changeScreenOrientation();
        }
        super.onWindowFocusChanged(hasFocus);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // set Fullscreen mode
            ImmersiveModeFromCache(this);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The argument is ignored: every request, for example SCREEN_ORIENTATION_PORTRAIT, is
        // passed to super as landscape.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
