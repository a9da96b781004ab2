// Stand-in for Google Mobile Ads (play-services-ads, not served here): there is no ad network, so
// an ad load ends with no fill unless a test serves an ad (see InterstitialAd.serveForTests).
package com.google.android.gms.ads;

/** What went wrong with an ad: a code and a message. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
