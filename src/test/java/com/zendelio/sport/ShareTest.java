/*
 * Checks the share card of the activity that PlayListTest.open returns. The store icon starts a
 * view of the app's store page. Each of three icons starts a text/plain send aimed at one package.
 * The fourth icon's package has no activity registered, so it starts nothing and shows a toast.
 * Robolectric queues each started intent on the application shadow, and getNextStartedActivity
 * takes them off one at a time, so each click is checked before the next.
 */
package com.zendelio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bottom card's icons share the app, or open its store page. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void iconsSendTheTextToTheirAppOrSayItIsNotInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = PlayListTest.open();

        activity.findViewById(R.id.play_store).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zendelio.sport", store.getDataString());

        // Instagram is not installed here.
        shadowOf(app).checkActivities(true);
        // Each package gets an activity named package + ".Share" with a text/plain send filter in
        // the default category, so a send aimed at that package resolves.
        String[] installed = {"com.facebook.orca", "com.twitter.android", "com.whatsapp"};
        for (String packageName : installed) {
            ComponentName share = new ComponentName(packageName, packageName + ".Share");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, filter);
        }
        // Icons pair with installed by index, so the twitter icon at i = 1 must send to
        // com.twitter.android; reordering one array alone breaks the test.
        int[] icons = {R.id.img_facebook, R.id.img_twitter, R.id.img_whatsapp};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            Intent sent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals(installed[i], sent.getPackage());
            assertEquals("Mirá esta app que encontré para mirar fútbol: "
                    + "play.google.com/store/apps/details?id=com.zendelio.sport", sent.getStringExtra(Intent.EXTRA_TEXT));
        }

        activity.findViewById(R.id.img_instagram).performClick();
        // Null means the click recorded no started intent.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("La aplicación no está instalada", ShadowToast.getTextOfLatestToast());
    }
}
