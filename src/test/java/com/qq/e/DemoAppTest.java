/*
 * Drives the demo app through Robolectric as a user would. Each test clicks a button on the main
 * screen, follows the intent that the click started, and checks the views and the lines logged
 * under MainDemoActivity.AD_MSG. Ad callbacks arrive as messages posted to the main looper, so
 * each test idles that looper before it looks at views or logs.
 */
package com.qq.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.qq.e.ads.banner.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The demo app as a person uses it, started from its manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class DemoAppTest {

  private static Activity start(Intent intent) throws ClassNotFoundException {
    // Robolectric only records a started intent, so the class named in its component is loaded
    // here and setup() brings it through its lifecycle to visible.
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  private static Activity launch() throws ClassNotFoundException {
    Context app = RuntimeEnvironment.getApplication();
    // If the package had no launcher entry the intent would be null, and start would fail on
    // getComponent.
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  private static void idle() {
    // Runs the messages already posted to the main looper, which is where the ad callbacks land.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static List<String> adLog() {
    List<String> lines = new ArrayList<>();
    // Keeps only each message's text, so tests can match whole log lines exactly.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MainDemoActivity.AD_MSG)) lines.add(item.msg);
    return lines;
  }

  @Test
  public void mainScreenShowsBothButtons() throws Exception {
    Activity main = launch();
    assertTrue(main instanceof MainDemoActivity);
    assertEquals("Show banner", ((Button) main.findViewById(R.id.showBannerButton)).getText().toString());
    assertEquals("Show interstitial",
        ((Button) main.findViewById(R.id.showInterstitialAdButton)).getText().toString());
  }

  @Test
  public void bannerButtonOpensTheBannerScreenWhichLoadsAndRefreshes() throws Exception {
    Activity main = launch();
    main.findViewById(R.id.showBannerButton).performClick();
    Activity banner = start(shadowOf(main).getNextStartedActivity());
    assertTrue(banner instanceof BannerDemoActivityADMOB);
    idle();

    ViewGroup container = banner.findViewById(R.id.bannerContainer);
    // The AdView's loaded callback clears the AdView and then adds the adapter's banner view, so a
    // single AdView holding a single BannerView means the banner loaded.
    assertEquals(1, container.getChildCount());
    AdView first = (AdView) container.getChildAt(0);
    assertEquals(1, first.getChildCount());
    assertTrue(first.getChildAt(0) instanceof BannerView);
    assertTrue(adLog().contains("******Banner onAdLoaded"));

    banner.findViewById(R.id.refreshButton).performClick();
    idle();
    assertEquals(1, container.getChildCount());
    // Refresh is expected to put a new AdView in place of the old one, so the container still has
    // one child but it is a different object.
    assertNotSame(first, container.getChildAt(0));
    assertSame(AdView.class, container.getChildAt(0).getClass());
  }

  @Test
  public void interstitialButtonLoadsAndShowsOne() throws Exception {
    Activity main = launch();
    main.findViewById(R.id.showInterstitialAdButton).performClick();
    idle();
    assertTrue(adLog().contains("******Interstitial onAdLoaded"));
    assertTrue(adLog().contains("******Interstitial onAdOpened"));
  }
}
