/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface MediationInterstitialAdapter {
  void onDestroy();

  void onPause();

  void onResume();

  void requestInterstitialAd(Context context, MediationInterstitialListener listener,
      Bundle serverParameters, MediationAdRequest mediationAdRequest, Bundle mediationExtras);

  void showInterstitial();
}
