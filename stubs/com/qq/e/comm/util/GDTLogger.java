/* Stand-in for the GDT ad SDK, which no registry here serves: only the members that this project calls. */
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
  private static final String TAG = "gdt_ad_mob";

  private GDTLogger() {}

  public static void i(String msg) {
    Log.i(TAG, msg);
  }
}
