/* Stand-in for the GDT ad SDK, which no registry here serves: only the members that this project calls. */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.ads.cfg.BannerRollAnimation;

/**
 * A plain grey strip in place of the banner. loadAD answers on the main thread, as the SDK does after its
 * network call: an empty placement id gets onNoAD, any other onADReceiv.
 */
public class BannerView extends View {
  /** The error code of a placement that has no ad. */
  public static final int NO_AD = 501;

  private final String posId;
  private BannerADListener listener;

  public BannerView(Activity activity, ADSize size, String appId, String posId) {
    super(activity);
    this.posId = posId;
    setBackgroundColor(Color.LTGRAY);
    setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
  }

  public void setADListener(BannerADListener listener) {
    this.listener = listener;
  }

  /** The stand-in never refreshes, so any interval is taken as none. */
  public void setRefresh(int seconds) {}

  /** The stand-in never rolls one banner into another, so there is no animation to set. */
  public void setRollAnimation(BannerRollAnimation animation) {}

  public void loadAD() {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (TextUtils.isEmpty(posId)) listener.onNoAD(NO_AD);
        else listener.onADReceiv();
      }
    });
  }

  /** Nothing is held outside the view, so there is nothing to release. */
  public void destroy() {}
}
