// Stand-in for the Ares ad service: the kinds of ad.
package com.zeus.sdk.ad.base;

public enum AdType {
  VIDEO, INTERSTITIAL, BANNER
}
