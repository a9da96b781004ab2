package com.zendelio.sport;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Entry screen. On the first run it opens AppUseActivity; otherwise it shows an interstitial ad
 * before HomeActivity, with a 10 s fallback.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Stays true until an ad callback, the first-run branch or the 10 s fallback takes over
     * navigation. The fallback and the ad load callbacks only navigate while it is still true.
     */
    Boolean navigationPending = true;

    private final String  AD_MOB_KEY_TEST = "ca-app-pub-3940256099942544/1033173712";
    private final String  AD_MOB_KEY = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setScreenConfig();

        SharedPreferences settings = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        // Defaults to true when the key is absent, so a fresh install takes the first-run path.
        // The preference is written before navigating, so this happens only once.
        boolean isFirstRun = settings.getBoolean("isFirstRun", true);
        if (isFirstRun){
            settings.edit().putBoolean("isFirstRun",false).apply();
            navigationPending = false;
            startActivity(new Intent(this,AppUseActivity.class));
            finish();
        }else{
            Intent intent = new Intent(this, HomeActivity.class);
            initInterstitial(intent);
        }

        // The fallback covers a slow ad load. Once onAdLoaded clears navigationPending, leaving the
        // screen depends on the ad's dismiss or failure callbacks.
        new Handler().postDelayed(() -> {
            if (navigationPending) {
                navigationPending = false;
                startActivity(new Intent(this,HomeActivity.class));
                finish();
            }
        },10000);

    }

    private void setScreenConfig(){
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void initInterstitial(Intent intent){
        MobileAds.initialize(this, initializationStatus -> {});
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts right after initialize without waiting for its completion callback.
        InterstitialAd.load(this, AD_MOB_KEY, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (!navigationPending) return;
                navigationPending = false;
                startActivity(intent);
                finish();
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                if (!navigationPending) return;
                navigationPending = false;
                mInterstitialAd = interstitialAd;
                // Set the full screen content callback before displaying
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        super.onAdClicked();
                    }

                    // Navigation happens only after the ad closes or fails to show, so the user
                    // never skips past a shown ad.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        startActivity(intent);
                        finish();
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        startActivity(intent);
                        finish();
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        super.onAdShowedFullScreenContent();
                    }
                });
                // The ad is shown as soon as it loads, because this screen exists only to display
                // it.
                mInterstitialAd.show(SplashActivity.this);
            }

        });

    }
}
