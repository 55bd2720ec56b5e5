// Stand-in for the Ares SDK core: told when an action earns the player its award.
package com.zeus.sdk.base;

public interface AresAwardCallback {

  void onAward(String msg);
}
