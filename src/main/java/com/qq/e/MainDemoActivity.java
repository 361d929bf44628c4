/*
 * Demo start screen with two buttons: one opens the banner demo activity, and the other loads an
 * AdMob interstitial and shows it as soon as it arrives. A CookieSyncManager instance is created
 * before the buttons are bound. AD_MSG is the log tag that this activity and the banner activity
 * both use.
 */
package com.qq.e;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainDemoActivity extends Activity {
	/**
	 * Shared log tag, also read by BannerDemoActivityADMOB.
	 */
	public final static String AD_MSG  = "admsg:";
	private InterstitialAd iadADMOB ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		CookieSyncManager.createInstance(this);
    bindBannerADButtonADMOB();
    bindInterstitialAdButtonADMOB();
	}

	/**
	 * 绑定显示ADMOB测试广告按钮
	 * */
	private void bindBannerADButtonADMOB() {
		Button showBannerButton = findViewById(R.id.showBannerButton);
		showBannerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainDemoActivity.this, BannerDemoActivityADMOB.class);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * 绑定显示ADMOB插屏按钮
	 * */
	private void bindInterstitialAdButtonADMOB() {
		Button interstitialAdButton = findViewById(R.id.showInterstitialAdButton);
		interstitialAdButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new InterstitialAd and overwrites the field; the listener
				// below reads that field when the load completes.
				iadADMOB = new InterstitialAd(MainDemoActivity.this);
				iadADMOB.setAdUnitId(Constants.InterstitialAdUnitId);
				iadADMOB.setAdListener(new AdListener() {
					
					@Override
					public void onAdClosed() {
						Log.i(AD_MSG, "******Interstitial onAdClosed");
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						Log.i(AD_MSG, "******Interstitial onAdFailedToLoad errorCode:"+ AdMobHelper.getErrorReason(errorCode));
					}

					@Override
					public void onAdLeftApplication() {
						Log.i(AD_MSG, "******Interstitial onAdLeftApplication");
					}

					@Override
					public void onAdOpened() {
						Log.i(AD_MSG, "******Interstitial onAdOpened");
					}

					@Override
					public void onAdLoaded() {
						// An interstitial can be shown only once it has loaded, so show is called
						// from the load callback and the ad appears as soon as it is ready.
						iadADMOB.show();
						Log.i(AD_MSG, "******Interstitial onAdLoaded");
					}
				});
				iadADMOB.loadAd(new AdRequest.Builder().build());
			}
		});
	}

}
