/* Stand-in for the AdMob SDK, which no registry here serves: only the members that this project calls. */
package com.google.android.gms.ads.mediation;

/** What the app asked for beyond the ad unit's settings; the adapters here read none of it. */
public interface MediationAdRequest {}
