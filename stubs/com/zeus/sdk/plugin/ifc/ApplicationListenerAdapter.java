// Stand-in for the Ares SDK core: what a channel plug-in does when the Application starts.
package com.zeus.sdk.plugin.ifc;

import android.content.Context;
import android.content.res.Configuration;

public class ApplicationListenerAdapter {

  public void onProxyAttachBaseContext(Context base) {
  }

  public void onProxyCreate() {
  }

  public void onProxyConfigurationChanged(Configuration newConfig) {
  }
}
