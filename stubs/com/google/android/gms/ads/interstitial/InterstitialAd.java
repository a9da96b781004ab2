// Stand-in for Google Mobile Ads (play-services-ads, not served here): there is no ad network, so
// an ad load ends with no fill unless a test serves an ad (see InterstitialAd.serveForTests).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad, shown once. */
public class InterstitialAd {
    /**
     * Off: every load ends with no fill. Only a test's own call turns it on, to play the part of
     * an ad network that has an ad to give.
     */
    private static boolean serving = false;
    /** How long a load takes to answer; only a test's own call sets it, to play a slow network. */
    private static long answerDelay = 0;

    private FullScreenContentCallback callback;

    public static void serveForTests(boolean serve) {
        serving = serve;
    }

    public static void answerAfterForTests(long millis) {
        answerDelay = millis;
    }

    /** Answers later on the main thread, as the real service does once the network replies. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        // adUnitId and request are ignored here, unlike the library, which sends them to the ad
        // network.
        boolean serve = serving;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (serve) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(
                        new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        }, answerDelay);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; the user closes it a few seconds later, which dismisses it. */
    public void show(Activity activity) {
        // With no callback set, this throws NullPointerException at the delayed post; the
        // library's show needs no callback.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        });
        handler.postDelayed(callback::onAdDismissedFullScreenContent, 5000);
    }
}
