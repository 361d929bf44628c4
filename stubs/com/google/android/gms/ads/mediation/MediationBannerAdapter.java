/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public interface MediationBannerAdapter {
  void onDestroy();

  void onPause();

  void onResume();

  View getBannerView();

  void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters,
      AdSize adSize, MediationAdRequest mediationAdRequest, Bundle mediationExtras);
}
