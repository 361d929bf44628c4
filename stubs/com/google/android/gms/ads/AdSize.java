/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads;

public final class AdSize {
  public static final AdSize BANNER = new AdSize();

  private AdSize() {}
}
