/* Stand-in for the GDT ad SDK, which no registry here serves: only the members that this project calls. */
package com.qq.e.ads.cfg;

public final class SDKSrcConfig {
  private SDKSrcConfig() {}

  /** The stand-in sends no requests, so there is nothing for the source tag to mark. */
  public static void setSdkSrc(String src) {}
}
