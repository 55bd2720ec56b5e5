// Stand-in for the Ares SDK core: what a channel plug-in does when the game's activity is
// created and resumed.
package com.zeus.sdk;

public class ActivityCallbackAdapter {

  public void onCreate() {
  }

  public void onResume() {
  }
}
