/* Stand-in for the GDT ad SDK, which no registry here serves: only the members that this project calls. */
package com.qq.e.ads.banner;

public interface BannerADListener {
  void onADReceiv();

  void onNoAD(int errorCode);

  void onADExposure();

  void onADClicked();

  void onADLeftApplication();

  void onADOpenOverlay();

  void onADCloseOverlay();

  void onADClosed();
}
