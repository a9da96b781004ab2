// Stand-in for Google Mobile Ads (play-services-ads, not served here): there is no ad network, so
// an ad load ends with no fill unless a test serves an ad (see InterstitialAd.serveForTests).
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError extends AdError {
    /** The ad server answered, but had no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
