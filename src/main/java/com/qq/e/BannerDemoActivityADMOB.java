/*
 * Shows an AdMob banner inside a layout container and builds a new one each time the refresh
 * button is tapped. showBannerAD runs from onCreate and from every tap: it destroys any earlier
 * AdView, creates a fresh one, puts it alone in the container, attaches a listener that only logs
 * events, and then starts the load. onPause, onResume and onDestroy pass the lifecycle on to
 * whichever AdView is current.
 */
package com.qq.e;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerDemoActivityADMOB extends Activity {
  private RelativeLayout bannerContainer;
  private AdView bannerAD;
  private Button refreshButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.banner);
    bannerContainer = this.findViewById(R.id.bannerContainer);
    refreshButton = this.findViewById(R.id.refreshButton);
    refreshButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showBannerAD();
      }
    });
    showBannerAD();
  }

  @Override
  protected void onPause() {
      // No null check is needed because onCreate always calls showBannerAD, which assigns bannerAD
      // before the activity can pause.
      bannerAD.pause();
      super.onPause();
  }

  @Override
  protected void onResume() {
      super.onResume();
      bannerAD.resume();
  }

  @Override
  protected void onDestroy() {
      bannerAD.destroy();
      super.onDestroy();
  }

  private void showBannerAD() {
    // The previous AdView is destroyed before the field is overwritten, so a replaced banner does
    // not keep running once nothing refers to it.
    if (bannerAD != null) bannerAD.destroy();
    // 创建内联广告
    bannerAD = new AdView(this);
    bannerAD.setAdUnitId(Constants.BannerAdUnitId);
    bannerAD.setAdSize(AdSize.BANNER);
    // Clearing the container removes the destroyed view, so the container holds exactly one banner
    // after each refresh.
    bannerContainer.removeAllViews();
    bannerContainer.addView(bannerAD,
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
    bannerAD.setAdListener(new AdListener() {

      @Override
      public void onAdClosed() {
        Log.i(MainDemoActivity.AD_MSG, "******Banner onAdClosed");
      }

      @Override
      public void onAdFailedToLoad(int error) {
        Log.i(MainDemoActivity.AD_MSG,
          "******Banner onAdFailedToLoad error:" + AdMobHelper.getErrorReason(error));
      }

      @Override
      public void onAdLeftApplication() {
        Log.i(MainDemoActivity.AD_MSG, "******Banner onAdLeftApplication");
      }

      @Override
      public void onAdOpened() {
        Log.i(MainDemoActivity.AD_MSG, "******Banner onAdOpened");
      }

      @Override
      public void onAdLoaded() {
        Log.i(MainDemoActivity.AD_MSG, "******Banner onAdLoaded");
      }
    });
    // The load starts only after the listener is attached, so no load result can arrive before
    // there is a listener to log it.
    bannerAD.loadAd(new AdRequest.Builder().build());

  }

}
