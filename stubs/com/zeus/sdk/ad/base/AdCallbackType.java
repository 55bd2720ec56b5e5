// Stand-in for the Ares ad service: what an ad reports.
package com.zeus.sdk.ad.base;

public enum AdCallbackType {
  PLAY_FINISH, CLICK_AD
}
