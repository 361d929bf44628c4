/*
 * One mediation class that implements both the banner and the interstitial interfaces by handing
 * each call to a per-format adapter, created lazily and then reused. The first request fixes
 * adType. After that, requests of the other format are dropped, and lifecycle calls go only to the
 * adapter of that type. Before any request, adType is null, so onDestroy, onPause and onResume do
 * nothing.
 */
package com.qq.e.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class AdmobAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
	
	private AdMobIntersitialAdapter iAdapter;
	private AdMobBannerAdapter bAdapter;
	/**
	 * Null until the first request, then BANNER or INTERSTITIAL from then on.
	 */
	private AdType adType;

	public enum AdType {BANNER, INTERSTITIAL};
	
	@Override
	public void onDestroy() {
		if(AdType.BANNER == adType){
			bAdapter.onDestroy();
		}else if(AdType.INTERSTITIAL == adType) {
			iAdapter.onDestroy();
		}
	}

	@Override
	public void onPause() {
		if(AdType.BANNER == adType){
			bAdapter.onPause();
		}else if(AdType.INTERSTITIAL == adType) {
			iAdapter.onPause();
		}
	}

	@Override
	public void onResume() {
		if(AdType.BANNER == adType){
			bAdapter.onResume();
		}else if(AdType.INTERSTITIAL == adType) {
			iAdapter.onResume();
		}
	}
	
	@Override
	public void requestInterstitialAd(Context context,
			MediationInterstitialListener listener, Bundle serverParameters,
			MediationAdRequest mediationAdRequest, Bundle mediationExtras) {
		// Once this instance has served a banner, an interstitial request returns without calling
		// the listener at all.
		if(AdType.BANNER == adType) return;
		getAdMobIntersitialAdapter().requestInterstitialAd(context, listener, serverParameters, mediationAdRequest, mediationExtras);
		// The type is set after delegating, so it is fixed even if the inner adapter has just
		// reported an invalid request.
		adType = AdType.INTERSTITIAL;
	}

	@Override
	public void showInterstitial() {
		// Before any interstitial request iAdapter is null, so the call is skipped.
		if(null != iAdapter)
			iAdapter.showInterstitial();
	}

	@Override
	public View getBannerView() {
		return null == bAdapter ? null : bAdapter.getBannerView();
	}

	@Override
	public void requestBannerAd(Context context,
			MediationBannerListener listener, Bundle serverParameters,
			AdSize adSize, MediationAdRequest mediationAdRequest,
			Bundle mediationExtras) {
		// Once this instance has served an interstitial, a banner request returns without any
		// listener callback.
		if(AdType.INTERSTITIAL == adType) return;
		getAdMobBannerAdapter().requestBannerAd(context, listener, serverParameters, adSize, mediationAdRequest, mediationExtras);
		adType = AdType.BANNER;
	}
	
	private AdMobBannerAdapter getAdMobBannerAdapter(){
		// The adapter is created on first use and then reused, so repeated banner requests reach
		// the same instance.
		return bAdapter = null == bAdapter ? new AdMobBannerAdapter() : bAdapter;
	}
	
	private AdMobIntersitialAdapter getAdMobIntersitialAdapter(){
		return iAdapter = null == iAdapter ? new AdMobIntersitialAdapter() : iAdapter;
	}
	
}
