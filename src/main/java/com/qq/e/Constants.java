/*
 * Holds the AdMob ad unit IDs used by the demo activities, plus the server-parameter keys the
 * mediation adapters look up.
 */
package com.qq.e;

public class Constants {

  public final static String BannerAdUnitId = "ca-app-pub-0000000000000000/0000000001"; //banner
  public final static String InterstitialAdUnitId = "ca-app-pub-0000000000000000/0000000002";//interstitial

	//for GDT
	public final static class AD_REQUEST {
		public final static String ADMOB_APPID = "APPID";
		public final static String ADMOB_POSID = "POSID";
	}

}
