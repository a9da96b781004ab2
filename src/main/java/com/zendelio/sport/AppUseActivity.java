/*
 * Walks the user through five tutorial images, one per press, and then hands off to HomeActivity,
 * showing an interstitial ad first when one has loaded. onCreate binds the five image views and
 * starts loading the ad at once. It passes along the HomeActivity intent that the ad callbacks
 * later use. toNext advances numberScreen from 1 to 5 and keeps exactly one image visible. On the
 * fifth step it either shows the ad, whose dismiss or show-failure callback then navigates home,
 * or navigates home directly. The load callbacks run asynchronously, so mInterstitialAd and
 * failedToLoad may still be unset when the user reaches the last step.
 */
package com.zendelio.sport;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppUseActivity extends AppCompatActivity {

    ImageButton btn_siguiente;

    private InterstitialAd mInterstitialAd;

    ImageView pantalla1;
    ImageView pantalla2;
    ImageView pantalla3;
    ImageView pantalla4;
    ImageView pantalla5;

    /**
     * numberScreen holds the step currently shown, from 1 to 5. Each press in toNext moves it one
     * step, and it goes back to 1 just before leaving for HomeActivity.
     */
    Integer numberScreen = 1;
    Integer contador = 0;

    private final String AD_MOB_KEY_TEST = "ca-app-pub-3940256099942544/1033173712";
    private final String AD_MOB_KEY = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Only the load-failure callback sets this. While it is false and an ad has loaded, the fifth
     * press shows the ad instead of going straight to HomeActivity.
     */
    Boolean failedToLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_use);

        setScreenConfig();
        pantalla1 = findViewById(R.id.pantalla1);
        pantalla2 = findViewById(R.id.pantalla2);
        pantalla3 = findViewById(R.id.pantalla3);
        pantalla4 = findViewById(R.id.pantalla4);
        pantalla5 = findViewById(R.id.pantalla5);
        btn_siguiente = findViewById(R.id.btn_siguiente);

        // Built once here and captured by the ad callbacks, so navigation after the ad uses this
        // same intent.
        Intent i = new Intent(this, HomeActivity.class);

        initInterstitial(i);

    }

    private void setScreenConfig()
    {
        // These flags hide the status and navigation bars. IMMERSIVE_STICKY reveals the bars only
        // briefly on a swipe, and the LAYOUT_ flags lay content out beneath them so nothing jumps
        // when they appear.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void toNext(View v)
    {
        try
        {
            // Example: starting at 1, four presses run cases 1 to 4 and end with pantalla5 visible
            // and numberScreen at 5. The fifth press lands in case 5.
            switch (numberScreen)
            {
                case 1:
                    numberScreen = 2;
                    setVisibilityScreens(View.GONE,View.VISIBLE,View.GONE, View.GONE, View.GONE);
                    break;
                case 2:
                    numberScreen = 3;
                    setVisibilityScreens(View.GONE,View.GONE,View.VISIBLE, View.GONE, View.GONE);
                    break;
                case 3:
                    numberScreen = 4;
                    setVisibilityScreens(View.GONE,View.GONE,View.GONE, View.VISIBLE, View.GONE);
                    break;
                case 4:
                    numberScreen = 5;
                    setVisibilityScreens(View.GONE,View.GONE,View.GONE, View.GONE, View.VISIBLE);
                    break;
                case 5:

                    // If the ad has not finished loading yet, mInterstitialAd is still null and
                    // this falls through to direct navigation, so a slow load never holds the user
                    // on the last screen.
                    if(!failedToLoad && mInterstitialAd != null)
                    {
                        // numberScreen stays 5 here. The reset and navigation happen in the
                        // full-screen callback once the ad is dismissed or fails to show.
                        mInterstitialAd.show(AppUseActivity.this);
                    }
                    else
                    {
                        numberScreen = 1;
                        startActivity(new Intent(this,HomeActivity.class));
                        finish();
                    }

                    break;
            }
        }
        catch (Exception e)
        {
            // Any exception is only logged, so a failed press leaves the user on the current step
            // instead of closing the activity.
            Log.e("Exception", "" + e);
        }
    }

    /**
     * Each argument is a View visibility constant for the matching image. Callers pass VISIBLE for
     * one image and GONE for the rest, so only the current step takes space in the layout.
     */
    private void setVisibilityScreens(int app_use_screen_1, int app_use_screen_2, int app_use_screen_3, int app_use_screen_4, int app_use_screen_5)
    {
        pantalla1.setVisibility(app_use_screen_1);
        pantalla2.setVisibility(app_use_screen_2);
        pantalla3.setVisibility(app_use_screen_3);
        pantalla4.setVisibility(app_use_screen_4);
        pantalla5.setVisibility(app_use_screen_5);
    }

    private void initInterstitial(Intent i)
    {
        // The listener ignores the result, and the load below is issued right away instead of
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        InterstitialAd.load(this, AD_MOB_KEY, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                super.onAdFailedToLoad(loadAdError);
                failedToLoad = true;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Dismissal and show failure end the same way: reset the step, open
                        // HomeActivity, finish this screen, and drop the ad reference so the same
                        // ad is not shown again.
                        numberScreen = 1;
                        startActivity(i);
                        finish();
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        numberScreen = 1;
                        startActivity(i);
                        finish();
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
            }
        });
    }
}
