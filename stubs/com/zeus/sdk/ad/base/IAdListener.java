// Stand-in for the Ares ad service: told of the ad service's start.
package com.zeus.sdk.ad.base;

public interface IAdListener {

  void onInitResult(int status, String message);

  void onAward(String msg);
}
