/*
 * Stand-in for the AdMob SDK, which no registry here serves: the host's part for a mediated ad unit, as
 * AdMob's server and SDK do it. It looks the unit up in admob-units.properties (stubs/, standing for the
 * AdMob console), creates the adapter class named there, and hands the adapter's callbacks on to the
 * AdListener.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import java.io.InputStream;
import java.util.Properties;

abstract class MediationHost implements MediationBannerListener, MediationInterstitialListener {
  private static final String UNITS = "/admob-units.properties";
  /** The key, after the unit id and a dot, that names the adapter; every other key is a server parameter. */
  private static final String ADAPTER = "adapter";

  /** The adapter that the ad unit names, made for this one load. */
  final Object adapter;
  final Bundle serverParameters = new Bundle();
  private final AdListener adListener;

  MediationHost(String adUnitId, AdListener adListener) {
    this.adListener = adListener;
    String prefix = adUnitId + ".";
    Properties units = new Properties();
    try (InputStream in = MediationHost.class.getResourceAsStream(UNITS)) {
      units.load(in);
      adapter = Class.forName(units.getProperty(prefix + ADAPTER)).getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      throw new IllegalStateException("No adapter for ad unit " + adUnitId + " in " + UNITS, e);
    }
    for (String key : units.stringPropertyNames()) {
      if (key.startsWith(prefix) && !key.equals(prefix + ADAPTER)) {
        serverParameters.putString(key.substring(prefix.length()), units.getProperty(key));
      }
    }
  }

  /** Called when the adapter has loaded, before the AdListener hears of it. */
  abstract void loaded();

  private void loadedThenTell() {
    loaded();
    adListener.onAdLoaded();
  }

  @Override
  public void onAdLoaded(MediationBannerAdapter adapter) {
    loadedThenTell();
  }

  @Override
  public void onAdLoaded(MediationInterstitialAdapter adapter) {
    loadedThenTell();
  }

  @Override
  public void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode) {
    adListener.onAdFailedToLoad(errorCode);
  }

  @Override
  public void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode) {
    adListener.onAdFailedToLoad(errorCode);
  }

  @Override
  public void onAdOpened(MediationBannerAdapter adapter) {
    adListener.onAdOpened();
  }

  @Override
  public void onAdOpened(MediationInterstitialAdapter adapter) {
    adListener.onAdOpened();
  }

  @Override
  public void onAdClosed(MediationBannerAdapter adapter) {
    adListener.onAdClosed();
  }

  @Override
  public void onAdClosed(MediationInterstitialAdapter adapter) {
    adListener.onAdClosed();
  }

  @Override
  public void onAdLeftApplication(MediationBannerAdapter adapter) {
    adListener.onAdLeftApplication();
  }

  @Override
  public void onAdLeftApplication(MediationInterstitialAdapter adapter) {
    adListener.onAdLeftApplication();
  }

  /** AdListener has no click callback here, so a click is not handed on. */
  @Override
  public void onAdClicked(MediationBannerAdapter adapter) {}

  @Override
  public void onAdClicked(MediationInterstitialAdapter adapter) {}
}
