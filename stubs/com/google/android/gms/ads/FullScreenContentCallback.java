// Stand-in for Google Mobile Ads (play-services-ads, not served here): there is no ad network, so
// an ad load ends with no fill unless a test serves an ad (see InterstitialAd.serveForTests).
package com.google.android.gms.ads;

/** Hears what happens to a full-screen ad while it is shown. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
