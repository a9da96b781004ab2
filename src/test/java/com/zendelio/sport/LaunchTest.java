/*
 * Runs SplashActivity, AppUseActivity and HomeActivity under Robolectric and checks which screen
 * each one starts and when, using the isFirstRun preference and InterstitialAd's test hooks for
 * whether an ad is served and how long it takes to answer. Time moves only when idle() advances
 * the main looper, and nextScreen() takes the started intents one by one, so a null after a long
 * idle shows that no late second screen was started.
 */
package com.zendelio.sport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launch, the walkthrough and Home, as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);

    @After
    public void stopServing() {
        // Both hooks are reset after each test, to no ad served and a zero answer delay.
        InterstitialAd.serveForTests(false);
        InterstitialAd.answerAfterForTests(0);
    }

    static void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call pops one started intent; null means nothing else was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensTheWalkthrough() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AppUseActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
        assertFalse(preferences.getBoolean("isFirstRun", true));
        idle(11);
        assertNull(nextScreen());
    }

    @Test
    public void laterRunWithNoFillOpensHomeAtOnce() {
        // commit writes synchronously, so the splash reads false when it starts.
        preferences.edit().putBoolean("isFirstRun", false).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle(0) runs only tasks already due, so Home must be started with no delay.
        idle(0);
        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
        idle(11);
        assertNull(nextScreen());
    }

    @Test
    public void laterRunShowsTheServedAdThenHomeWhenItIsClosed() {
        InterstitialAd.serveForTests(true);
        preferences.edit().putBoolean("isFirstRun", false).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With an ad served, nothing is started and the splash stays up at 4 s, and Home follows
        // by 6 s.
        idle(4);
        assertNull(nextScreen());
        assertFalse(splash.isFinishing());
        idle(2);
        assertEquals(HomeActivity.class.getName(), nextScreen());
        idle(11);
        assertNull(nextScreen());
    }

    @Test
    public void anAdServedAfterTheFallbackOpensNoSecondHome() {
        InterstitialAd.serveForTests(true);
        // The ad answers at 12 s, after the 10 s by which the fallback has opened Home; the 20 s
        // that follow let it answer, and it must start nothing.
        InterstitialAd.answerAfterForTests(12000);
        preferences.edit().putBoolean("isFirstRun", false).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(10);
        assertEquals(HomeActivity.class.getName(), nextScreen());
        idle(20);
        assertNull(nextScreen());
    }

    /** Presses next four times, checking that only the next screen shows, then once more. */
    private Activity walkThrough() {
        Activity walkthrough = Robolectric.buildActivity(AppUseActivity.class).setup().get();
        idle(0);
        int[] screens = {R.id.pantalla1, R.id.pantalla2, R.id.pantalla3, R.id.pantalla4, R.id.pantalla5};
        // Each pass checks that only screen number shown is visible and then presses next; the
        // fifth press, on the last screen, ends the walkthrough.
        for (int shown = 0; shown < 5; shown++) {
            for (int screen = 0; screen < 5; screen++) {
                assertEquals(screen == shown ? View.VISIBLE : View.GONE,
                        walkthrough.findViewById(screens[screen]).getVisibility());
            }
            // No screen may start before the last press.
            assertNull(nextScreen());
            walkthrough.findViewById(R.id.btn_siguiente).performClick();
        }
        return walkthrough;
    }

    @Test
    public void walkthroughWithNoFillEndsInHome() {
        Activity walkthrough = walkThrough();
        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertTrue(walkthrough.isFinishing());
    }

    @Test
    public void walkthroughWithServedAdShowsItBeforeHome() {
        InterstitialAd.serveForTests(true);
        Activity walkthrough = walkThrough();
        idle(4);
        assertNull(nextScreen());
        idle(2);
        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertTrue(walkthrough.isFinishing());
    }

    @Test
    public void theLastPressBeforeTheAdAnswersOpensHome() {
        InterstitialAd.serveForTests(true);
        // The ad answers after 5 s, but all five presses happen without advancing time, so the
        // last press comes first and must open Home at once; the 11 s after it must not bring a
        // second Home.
        InterstitialAd.answerAfterForTests(5000);
        Activity walkthrough = walkThrough();
        assertEquals(HomeActivity.class.getName(), nextScreen());
        assertTrue(walkthrough.isFinishing());
        idle(11);
        assertNull(nextScreen());
    }

    @Test
    public void homeOpensTheMatchList() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.img_partidos).performClick();
        assertEquals(PlayListActivity.class.getName(), nextScreen());
    }
}
