/*
 * Checks getErrorReason against each named AdRequest error code and against one code outside them.
 */
package com.qq.e;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;

public class AdMobHelperTest {

  @Test
  public void eachErrorCodeHasItsReasonAndOthersAreUnknown() {
    assertEquals("Internal error", AdMobHelper.getErrorReason(AdRequest.ERROR_CODE_INTERNAL_ERROR));
    assertEquals("Invalid request", AdMobHelper.getErrorReason(AdRequest.ERROR_CODE_INVALID_REQUEST));
    assertEquals("Network error", AdMobHelper.getErrorReason(AdRequest.ERROR_CODE_NETWORK_ERROR));
    assertEquals("No fill", AdMobHelper.getErrorReason(AdRequest.ERROR_CODE_NO_FILL));
    // 42 matches none of the four codes, so it reaches the default branch, which puts the number
    // into the text.
    assertEquals("Unknown error (code 42)", AdMobHelper.getErrorReason(42));
  }
}
