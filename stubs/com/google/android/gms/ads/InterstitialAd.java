/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/** A full-screen ad, loaded and shown through the ad unit's mediation adapter. */
public class InterstitialAd {
  private final Context context;
  private String adUnitId;
  private AdListener adListener;
  /** The adapter of an interstitial that loaded; null before. */
  private MediationInterstitialAdapter loadedAdapter;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    MediationHost host = new MediationHost(adUnitId, adListener) {
      @Override
      void loaded() {
        loadedAdapter = (MediationInterstitialAdapter) adapter;
      }
    };
    ((MediationInterstitialAdapter) host.adapter).requestInterstitialAd(
        context, host, host.serverParameters, null, null);
  }

  /** Does nothing until the interstitial has loaded. */
  public void show() {
    if (loadedAdapter != null) loadedAdapter.showInterstitial();
  }
}
