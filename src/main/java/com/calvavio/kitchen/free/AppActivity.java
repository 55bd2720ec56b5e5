/*
 * Game activity that hooks the payment and game helper singletons into the Android lifecycle.
 * onCreate fetches PayManager once and keeps it in _PayManager, and every later callback forwards
 * to it, so those callbacks rely on onCreate having run first. Most callbacks notify PayManager
 * before calling super. Pause, resume and destroy also notify GameUse.
 */
package com.calvavio.kitchen.free;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import sdk.gamelg.GameUse;
import sdk.gamelg.PayManager;

public class AppActivity extends GameActivity {
    PayManager _PayManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        System.out.println("$$$$$$$$$  onCreate");
        super.onCreate(savedInstanceState);

        // Keeps the display from sleeping for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        _PayManager = PayManager.getInstance();
        _PayManager.onCreate(

            this

        );

        GameUse.onCreate(this);
    }
    public static void showadt(){
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            _PayManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Back presses go only to GameUse and super is never called, so the default finish-on-back
     * does not happen here.
     */
    public void onBackPressed() {
        GameUse.onBackPressed();
            
    }
    public void onConfigurationChanged(Configuration newConfig) {
        _PayManager.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }
    /**
     * PayManager and GameUse are both released before super.onDestroy runs.
     */
    protected void onDestroy() {
            _PayManager.onDestroy();
        GameUse.onDestroy();
        super.onDestroy();
            
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.out.println("@@@@@@@@@onKeyDown-----"+keyCode);
        // Menu and volume-up return false without reaching super, so the base class never sees
        // them. Only home and back reach super. For example, KEYCODE_BACK goes to super.onKeyDown,
        // while KEYCODE_VOLUME_DOWN falls through to the final return false.
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        }else if(keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }
    @Override
    public void onNewIntent(Intent intent) {
        _PayManager.onNewIntent(intent);
        super.onNewIntent(intent);
    }
    protected void onPause() {
        System.out.println("$$$$$$$$$  onPause");
        _PayManager.onPause();
        super.onPause();
        // GameUse is paused after super.onPause, and onResume likewise resumes GameUse after
        // super.onResume.
        GameUse.onPause();
            
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        _PayManager.onRequestPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public void onRestart() {
        _PayManager.onRestart();
        super.onRestart();
    }
    protected void onResume() {
        System.out.println("$$$$$$$$$  onResume");
        _PayManager.onResume();
        super.onResume();
        GameUse.onResume();
            
    }

    @Override
    public void onStart() {
        _PayManager.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        _PayManager.onStop();
        super.onStop();
    }
}
