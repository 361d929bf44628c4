/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads.mediation;

/** How a banner adapter tells the SDK what became of its ad. */
public interface MediationBannerListener {
  void onAdLoaded(MediationBannerAdapter adapter);

  void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);

  void onAdOpened(MediationBannerAdapter adapter);

  void onAdClosed(MediationBannerAdapter adapter);

  void onAdLeftApplication(MediationBannerAdapter adapter);

  void onAdClicked(MediationBannerAdapter adapter);
}
