// Stand-in for the Ares SDK core: told when the game is to show its own exit.
package com.zeus.sdk.base;

public interface AresExitListener {

  void onGameExit();
}
