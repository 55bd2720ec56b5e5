// Stand-in for the Flyme store SDK: told an order's result (0 paid, 2 cancelled, others failed).
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {

  void onPayResult(int code, Bundle info, String msg);
}
