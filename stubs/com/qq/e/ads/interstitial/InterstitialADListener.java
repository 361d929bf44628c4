/* Stand-in for the GDT ad SDK, which no registry here serves: only the members that this project calls. */
package com.qq.e.ads.interstitial;

public interface InterstitialADListener {
  void onADReceive();

  void onNoAD(int errorCode);

  void onADOpened();

  void onADExposure();

  void onADClicked();

  void onADLeftApplication();

  void onADClosed();
}
