/*
 * Lets AdMob mediation serve a GDT BannerView. requestBannerAd checks that the server parameters
 * carry both the app and position keys, builds the BannerView, maps each GDT callback onto the
 * matching MediationBannerListener call, and then starts the load. Every forwarded callback is
 * posted through a main-looper Handler, so the AdMob listener runs on the main thread whichever
 * thread GDT calls from. getBannerView returns null until a request with both keys has run.
 * onPause and onResume do nothing, and onDestroy destroys the view only if one was created.
 */
package com.qq.e.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.qq.e.Constants;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.cfg.BannerRollAnimation;
import com.qq.e.ads.cfg.SDKSrcConfig;
import com.qq.e.comm.util.GDTLogger;

public class AdMobBannerAdapter implements MediationBannerAdapter {
	
	private BannerView bannerAD;
	/**
	 * Bound to the main looper, so every Runnable posted below runs on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void onDestroy() {
		if (bannerAD != null) bannerAD.destroy();
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public View getBannerView() {
		// Stays null until requestBannerAd gets past its key check.
		return bannerAD;
	}

	@Override
	public void requestBannerAd(Context context,
			final MediationBannerListener listener, Bundle serverParameters,
			AdSize adSize, MediationAdRequest mediationAdRequest,
			Bundle mediationExtras) {
		// If either key is missing, the failure is reported at once as an invalid request, with no
		// view created and no posting to the handler.
		if (!serverParameters.containsKey(Constants.AD_REQUEST.ADMOB_APPID)
				|| !serverParameters.containsKey(Constants.AD_REQUEST.ADMOB_POSID)) {
			listener.onAdFailedToLoad(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
		} else {
			String appId = serverParameters.getString(Constants.AD_REQUEST.ADMOB_APPID);
			String posId = serverParameters.getString(Constants.AD_REQUEST.ADMOB_POSID);
			// The context is cast to Activity, so a non-Activity Context throws ClassCastException
			// here.
			bannerAD = new BannerView((Activity) context, ADSize.BANNER, appId, posId);

			bannerAD.setADListener(new BannerADListener() {

				@Override
				public void onADReceiv() {
					handler.post(new Runnable() {
	          @Override
	          public void run() {
	              listener.onAdLoaded(AdMobBannerAdapter.this);
	          }
	      });
					GDTLogger.i("MediationBannerListener.onAdLoaded");
				}

	      @Override
	      public void onNoAD(int errorCode) {
	      handler.post(new Runnable() {
	          @Override
	          public void run() {
	              listener.onAdFailedToLoad(AdMobBannerAdapter.this, AdRequest.ERROR_CODE_NO_FILL);
	          }
	      });
	      GDTLogger.i("MediationBannerListener.onAdFailedToLoad");
	    }

				@Override
				public void onADExposure() {
				}

				@Override
				public void onADClicked() {
					handler.post(new Runnable() {
					    @Override
					    public void run() {
					        listener.onAdClicked(AdMobBannerAdapter.this);
					    }
					});
					GDTLogger.i("MediationBannerListener.onAdClicked");
				}

				@Override
				public void onADLeftApplication() {
					handler.post(new Runnable() {
				      @Override
				      public void run() {
				          listener.onAdLeftApplication(AdMobBannerAdapter.this);
				      }
				    });
					GDTLogger.i("MediationBannerListener.onAdLeftApplication");
				}

				@Override
				public void onADOpenOverlay() {
					handler.post(new Runnable() {
					    @Override
					    public void run() {
					        listener.onAdOpened(AdMobBannerAdapter.this);
					    }
					});
					GDTLogger.i("MediationBannerListener.onAdOpened");
				}

				@Override
				public void onADCloseOverlay() {
					handler.post(new Runnable() {
					    @Override
					    public void run() {
					        listener.onAdClosed(AdMobBannerAdapter.this);
					    }
					});
					GDTLogger.i("MediationBannerListener.onAdClosed");
				}

        @Override
        public void onADClosed() {
          handler.post(new Runnable() {
              @Override
              public void run() {
                  listener.onAdClosed(AdMobBannerAdapter.this);
              }
          });
          GDTLogger.i("MediationBannerListener.onAdClosed");
        }
			});

			bannerAD.setRefresh(0); //disable refreshing ad
			bannerAD.setRollAnimation(BannerRollAnimation.NoAnimation); //disable roll animation
			// The SDK source is set before loadAD, so it is already in place when the load starts.
			SDKSrcConfig.setSdkSrc("ADMOB");
			// The load is started last, after the listener and display settings are applied.
			bannerAD.loadAD();
		}
	}

}
