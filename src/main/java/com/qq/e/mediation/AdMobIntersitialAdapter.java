/*
 * Lets AdMob mediation serve a GDT InterstitialAD. requestInterstitialAd checks for the app and
 * position keys, builds the ad, maps each GDT callback onto MediationInterstitialListener, and
 * starts the load. AdMob later calls showInterstitial to display the ad. As in the banner adapter,
 * every forwarded callback is posted to a main-looper Handler. onDestroy closes the popup window
 * only if an ad was created, and pause and resume are no-ops.
 */
package com.qq.e.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.qq.e.Constants;
import com.qq.e.ads.cfg.SDKSrcConfig;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.GDTLogger;

public class AdMobIntersitialAdapter implements MediationInterstitialAdapter {
	
	private InterstitialAD iad;
	/**
	 * Main-looper handler, so every listener call below runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	
	@Override
	public void onDestroy() {
		// iad is null until a valid request has run, so this call is skipped before then.
		if (iad != null) iad.closePopupWindow();
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}
	
	@Override
	public void requestInterstitialAd(Context context,
			final MediationInterstitialListener listener,
			Bundle serverParameters,
			MediationAdRequest mediationAdRequest, Bundle mediationExtras) {
		// If either key is missing, the request fails at once as invalid and iad is left unset.
		if (!serverParameters.containsKey(Constants.AD_REQUEST.ADMOB_APPID)
				|| !serverParameters.containsKey(Constants.AD_REQUEST.ADMOB_POSID)) {
			listener.onAdFailedToLoad(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
		} else {
			String appId = serverParameters.getString(Constants.AD_REQUEST.ADMOB_APPID);
			String posId = serverParameters.getString(Constants.AD_REQUEST.ADMOB_POSID);
			// The context must be an Activity, or the cast throws ClassCastException.
			iad = new InterstitialAD((Activity) context, appId, posId);
			
			iad.setADListener(new InterstitialADListener() {
				
				@Override
				public void onADReceive() {
					handler.post(new Runnable() {
	          @Override
	          public void run() {
	              listener.onAdLoaded(AdMobIntersitialAdapter.this);
	          }
	      });
					GDTLogger.i("MediationInterstitialListener.onAdLoaded");
				}

				@Override
	      public void onNoAD(int errorCode) {
	      // Every GDT failure reaches AdMob as an internal error; errorCode is not forwarded.
	      handler.post(new Runnable() {
	          @Override
	          public void run() {
	              listener.onAdFailedToLoad(AdMobIntersitialAdapter.this, AdRequest.ERROR_CODE_INTERNAL_ERROR);
	          }
	      });
	      GDTLogger.i("MediationInterstitialListener.onAdFailedToLoad");
	    }

				@Override
				public void onADOpened() {
					handler.post(new Runnable() {
					    @Override
					    public void run() {
					        listener.onAdOpened(AdMobIntersitialAdapter.this);
					    }
					});
					GDTLogger.i("MediationInterstitialListener.onAdOpened");
				}

				@Override
				public void onADExposure() {
				}

				@Override
				public void onADClicked() {
					handler.post(new Runnable() {
					    @Override
					    public void run() {
					        listener.onAdClicked(AdMobIntersitialAdapter.this);
					    }
					});
					GDTLogger.i("MediationInterstitialListener.onAdClicked");
				}

				@Override
				public void onADLeftApplication() {
					handler.post(new Runnable() {
				      @Override
				      public void run() {
				          listener.onAdLeftApplication(AdMobIntersitialAdapter.this);
				      }
				    });
					GDTLogger.i("MediationInterstitialListener.onAdLeftApplication");
				}

				@Override
				public void onADClosed() {
				  handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed(AdMobIntersitialAdapter.this);
            }
        });
        GDTLogger.i("MediationInterstitialListener.onAdClosed");
				}
			});
			// The SDK source is recorded before the load begins.
			SDKSrcConfig.setSdkSrc("ADMOB");
			iad.loadAD();
		}
	}

	@Override
	public void showInterstitial() {
		// iad is assigned only when requestInterstitialAd passes its key check, so this call needs
		// an earlier valid request or it throws NullPointerException.
		iad.show();
	}

}
