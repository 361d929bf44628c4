/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads.mediation;

/** How an interstitial adapter tells the SDK what became of its ad. */
public interface MediationInterstitialListener {
  void onAdLoaded(MediationInterstitialAdapter adapter);

  void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode);

  void onAdOpened(MediationInterstitialAdapter adapter);

  void onAdClosed(MediationInterstitialAdapter adapter);

  void onAdLeftApplication(MediationInterstitialAdapter adapter);

  void onAdClicked(MediationInterstitialAdapter adapter);
}
