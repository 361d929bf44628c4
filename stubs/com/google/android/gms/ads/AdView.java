/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/** A banner slot: loadAd has the ad unit's mediation adapter fill it with the adapter's banner view. */
public class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  /** The adapter of a banner that loaded; null before. */
  private MediationBannerAdapter loadedAdapter;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    final MediationHost host = new MediationHost(adUnitId, adListener) {
      @Override
      void loaded() {
        loadedAdapter = (MediationBannerAdapter) adapter;
        removeAllViews();
        addView(loadedAdapter.getBannerView());
      }
    };
    ((MediationBannerAdapter) host.adapter).requestBannerAd(
        getContext(), host, host.serverParameters, adSize, null, null);
  }

  public void pause() {
    if (loadedAdapter != null) loadedAdapter.onPause();
  }

  public void resume() {
    if (loadedAdapter != null) loadedAdapter.onResume();
  }

  public void destroy() {
    if (loadedAdapter != null) loadedAdapter.onDestroy();
  }
}
