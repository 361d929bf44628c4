/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads;

/** Hears how an ad fares; each callback does nothing unless overridden. */
public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdFailedToLoad(int errorCode) {}

  public void onAdLeftApplication() {}

  public void onAdOpened() {}

  public void onAdLoaded() {}
}
