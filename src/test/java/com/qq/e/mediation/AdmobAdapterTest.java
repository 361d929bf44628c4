/*
 * Calls AdmobAdapter through its two mediation entry points, as the AdMob SDK would, with a proxy
 * listener that records each callback it receives. Server parameters are put under the
 * Constants.AD_REQUEST keys, and the main looper is idled wherever an answer may be posted there.
 * The tests cover a missing key, an empty placement, a banner load, an interstitial's open and
 * close, and an interstitial request made to an adapter that already loaded a banner.
 */
package com.qq.e.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.qq.e.Constants;
import com.qq.e.ads.banner.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** AdmobAdapter's rules, called as the AdMob SDK calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdmobAdapterTest {
  /**
   * JUnit makes a new test instance for each test method, so each test gets a fresh activity and
   * adapter.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final AdmobAdapter adapter = new AdmobAdapter();

  /** Records each callback by name, with the error code of a failure. */
  private static final class Recorder {
    final List<String> heard = new ArrayList<>();
    /**
     * One proxy implements both listener interfaces, so the same Recorder works for banner and
     * interstitial requests.
     */
    final Object listener = Proxy.newProxyInstance(Recorder.class.getClassLoader(),
        new Class<?>[] {MediationBannerListener.class, MediationInterstitialListener.class},
        (proxy, method, args) -> {
          // The first argument of each listener method is the adapter, and only onAdFailedToLoad
          // has a second, the error code, so a failure with code 3 is recorded as
          // "onAdFailedToLoad:3".
          heard.add(method.getName() + (args.length > 1 ? ":" + args[1] : ""));
          return null;
        });

    void requestBanner(AdmobAdapter adapter, Activity activity, Bundle parameters) {
      // The mediation request and the extras are both passed as null.
      adapter.requestBannerAd(activity, (MediationBannerListener) listener, parameters, AdSize.BANNER, null, null);
    }

    void requestInterstitial(AdmobAdapter adapter, Activity activity, Bundle parameters) {
      adapter.requestInterstitialAd(activity, (MediationInterstitialListener) listener, parameters, null, null);
    }
  }

  private static Bundle parameters(String appId, String posId) {
    Bundle parameters = new Bundle();
    // A key is left out when its value is null, so tests can build requests that lack the app id
    // or the placement id.
    if (appId != null) parameters.putString(Constants.AD_REQUEST.ADMOB_APPID, appId);
    if (posId != null) parameters.putString(Constants.AD_REQUEST.ADMOB_POSID, posId);
    return parameters;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void requestLackingAKeyFailsAtOnceAsInvalidAndCanStillBeDestroyed() {
    String invalid = "onAdFailedToLoad:" + AdRequest.ERROR_CODE_INVALID_REQUEST;
    Recorder banner = new Recorder();
    banner.requestBanner(adapter, activity, parameters("1", null));
    // A missing key is expected to be reported at once, before any idle, and to leave no banner
    // view behind.
    assertEquals(Collections.singletonList(invalid), banner.heard);
    assertNull(adapter.getBannerView());
    // Destroying after a failed request must not throw.
    adapter.onDestroy();

    Recorder interstitial = new Recorder();
    // A separate adapter keeps the banner request's state out of this check.
    AdmobAdapter interstitialAdapter = new AdmobAdapter();
    interstitial.requestInterstitial(interstitialAdapter, activity, parameters(null, "2"));
    assertEquals(Collections.singletonList(invalid), interstitial.heard);
    interstitialAdapter.onDestroy();
  }

  @Test
  public void emptyPlacementIsNoFillForBannerAndZeroForInterstitial() {
    Recorder banner = new Recorder();
    banner.requestBanner(adapter, activity, parameters("1", ""));
    Recorder interstitial = new Recorder();
    interstitial.requestInterstitial(new AdmobAdapter(), activity, parameters("1", ""));
    // An empty placement id is still present, so the failure is expected only after idling:
    // NO_FILL from the banner, but code 0 from the interstitial.
    idle();
    assertEquals(Collections.singletonList("onAdFailedToLoad:" + AdRequest.ERROR_CODE_NO_FILL), banner.heard);
    assertEquals(Collections.singletonList("onAdFailedToLoad:0"), interstitial.heard);
  }

  @Test
  public void bannerLoadsAndThenInterstitialRequestsAreIgnored() {
    Recorder banner = new Recorder();
    banner.requestBanner(adapter, activity, parameters("1", "2"));
    idle();
    assertEquals(Collections.singletonList("onAdLoaded"), banner.heard);
    assertTrue(adapter.getBannerView() instanceof BannerView);

    Recorder interstitial = new Recorder();
    interstitial.requestInterstitial(adapter, activity, parameters("1", "3"));
    idle();
    // The adapter has already served a banner, so an interstitial request to it is expected to
    // produce no callback at all, even after idling.
    assertEquals(Collections.emptyList(), interstitial.heard);
  }

  @Test
  public void interstitialLoadsOpensOnShowAndClosesOnDestroy() {
    Recorder interstitial = new Recorder();
    interstitial.requestInterstitial(adapter, activity, parameters("1", "3"));
    idle();
    // showInterstitial runs only after the load has been delivered, so onAdOpened comes after
    // onAdLoaded.
    adapter.showInterstitial();
    idle();
    // Destroying the shown interstitial is expected to close it, which is reported as onAdClosed.
    adapter.onDestroy();
    idle();
    // The list must match exactly, so any extra or missing callback fails the test.
    assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClosed"), interstitial.heard);
  }
}
