/*
 * Turns an AdMob load-failure code into a short readable reason for logs and messages.
 */
package com.qq.e;

import com.google.android.gms.ads.AdRequest;

/**
 * Readable reasons for the error codes that AdMob hands to AdListener.onAdFailedToLoad.
 */
public class AdMobHelper {

  public static String getErrorReason(int errorCode) {
    switch (errorCode) {
      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
        return "Internal error";
      case AdRequest.ERROR_CODE_INVALID_REQUEST:
        return "Invalid request";
      case AdRequest.ERROR_CODE_NETWORK_ERROR:
        return "Network error";
      case AdRequest.ERROR_CODE_NO_FILL:
        return "No fill";
      default:
        // Codes outside the four known ones, such as 42, keep their raw number, as in "Unknown
        // error (code 42)".
        return "Unknown error (code " + errorCode + ")";
    }
  }
}
