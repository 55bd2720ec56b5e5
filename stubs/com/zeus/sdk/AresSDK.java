// Stand-in for the Ares SDK core: holds the application, the game's activity and its init
// listener, and hands the channel's results and the activity's lifecycle on.
package com.zeus.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.param.SDKParams;
import com.zeus.sdk.tools.LogUtils;

public class AresSDK {

  private static final String TAG = AresSDK.class.getName();

  private static AresSDK sInstance;

  private Application mApplication;

  private Activity mContext;

  private AresInitListener mInitListener;

  private ActivityCallbackAdapter mActivityCallback;

  private AresSDK() {
  }

  public static AresSDK getInstance() {
    if (sInstance == null) {
      sInstance = new AresSDK();
    }
    return sInstance;
  }

  void setApplication(Application application) {
    mApplication = application;
  }

  public Application getApplication() {
    return mApplication;
  }

  public SDKParams getSDKParams() {
    return new SDKParams(mApplication);
  }

  /** Called by AresPlatform.init. */
  public void setContext(Activity activity, AresInitListener listener) {
    mContext = activity;
    mInitListener = listener;
  }

  public Activity getContext() {
    return mContext;
  }

  public void setActivityCallback(ActivityCallbackAdapter callback) {
    mActivityCallback = callback;
  }

  /** Codes below 10 are init results, the others pay results. */
  public void onResult(int code, String msg) {
    LogUtils.d(TAG, "onResult " + code + " " + msg);
    if (mInitListener == null) {
      return;
    }
    if (code < 10) {
      mInitListener.onInitResult(code, msg);
    } else {
      mInitListener.onPayResult(code, msg);
    }
  }

  public void onCreate() {
    LogUtils.d(TAG, "onCreate");
    if (mActivityCallback != null) {
      mActivityCallback.onCreate();
    }
  }

  public void onResume() {
    LogUtils.d(TAG, "onResume");
    if (mActivityCallback != null) {
      mActivityCallback.onResume();
    }
  }

  public void onStart() {
    LogUtils.d(TAG, "onStart");
  }

  public void onPause() {
    LogUtils.d(TAG, "onPause");
  }

  public void onStop() {
    LogUtils.d(TAG, "onStop");
  }

  public void onRestart() {
    LogUtils.d(TAG, "onRestart");
  }

  public void onDestroy() {
    LogUtils.d(TAG, "onDestroy");
  }

  public void onNewIntent(Intent intent) {
    LogUtils.d(TAG, "onNewIntent " + intent);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtils.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
  }

  public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    LogUtils.d(TAG, "onRequestPermissionResult " + requestCode);
  }

  public void onConfigurationChanged(Configuration newConfig) {
    LogUtils.d(TAG, "onConfigurationChanged");
  }
}
