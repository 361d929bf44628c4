/* Stand-in for the GDT ad SDK, which no registry here serves: only the members that this project calls. */
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.banner.BannerView;

/**
 * loadAD answers on the main thread, as the SDK does after its network call: an empty placement id gets
 * onNoAD, any other onADReceive. show() reports the ad opened and seen; closePopupWindow() reports it closed.
 */
public class InterstitialAD {
  private final String posId;
  private InterstitialADListener listener;

  public InterstitialAD(Activity activity, String appId, String posId) {
    this.posId = posId;
  }

  public void setADListener(InterstitialADListener listener) {
    this.listener = listener;
  }

  public void loadAD() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (TextUtils.isEmpty(posId)) listener.onNoAD(BannerView.NO_AD);
        else listener.onADReceive();
      }
    });
  }

  public void show() {
    listener.onADOpened();
    listener.onADExposure();
  }

  public void closePopupWindow() {
    listener.onADClosed();
  }
}
