// Stand-in for Google Mobile Ads (play-services-ads, not served here): there is no ad network, so
// an ad load ends with no fill unless a test serves an ad (see InterstitialAd.serveForTests).
package com.google.android.gms.ads;

/** An ad request; it carries nothing here. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
