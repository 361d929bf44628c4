/* Stand-in for the GDT ad SDK, which no registry here serves: only the members that this project calls. */
package com.qq.e.ads.cfg;

public enum BannerRollAnimation {
  NoAnimation
}
