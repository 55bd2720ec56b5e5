// Stand-in for the Ares SDK core: the listener for restored orders.
package com.zeus.sdk.base;

public interface AresPayListener {

  void onResult(int code, String msg);
}
