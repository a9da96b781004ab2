/*
 * Builds a play list whose entries each end in a stream URL of a different form. It clicks each
 * entry's thumbnail and checks that the started intent names the expected screen class and carries
 * the URL under "live_url". The other tests start each screen directly with such an intent and
 * check what it plays or loads. The 4000dp-high screen qualifier gives the list room to lay out
 * every row, so each thumbnail has a view to find.
 */
package com.zendelio.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A thumbnail opens the screen its URL's form calls for, and that screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class StreamTest {

    /**
     * Walks the tree depth-first in child order and adds views whose id is img_view_soccer,
     * without searching inside a match, so found follows layout order.
     */
    private static void thumbnails(View view, List<View> found) {
        if (view.getId() == R.id.img_view_soccer) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                thumbnails(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void eachThumbnailOpensTheScreenItsUrlCallsFor() throws Exception {
        // Each row pairs a stream text with the screen class it should open. The .mp4, .m3u8 and
        // plain http forms go to the player, .php to WebViewActivity, the bare channel URL to
        // WebViewTwitch, and the iframe snippet to WebViewActivity2.
        String[][] forms = {
                {"https://127.0.0.1:1/live.mp4", VideoViewActivity.class.getName()},
                {"https://127.0.0.1:1/player.php", WebViewActivity.class.getName()},
                {"http://127.0.0.1:1/live", VideoViewActivity.class.getName()},
                {"https://127.0.0.1:1/live.m3u8", VideoViewActivity.class.getName()},
                {"https://127.0.0.1:1/channel", WebViewTwitch.class.getName()},
                {"<iframe src=\"https://127.0.0.1:1/embed.html\"></iframe>", WebViewActivity2.class.getName()},
        };
        String[] entries = new String[forms.length];
        for (int i = 0; i < forms.length; i++) {
            entries[i] = "Local " + i + ";Visitante|ET|21:00|" + PlayListTest.IMAGE + "|" + forms[i][0];
        }
        PlayListTest.put("info", "enabled", "si", "texto", "");
        PlayListTest.putEvent(entries);
        List<View> found = new ArrayList<>();
        thumbnails(PlayListTest.open().findViewById(R.id.rv_playlist), found);

        // Fails if any row was not laid out, which would also shift the pairing below.
        assertEquals(forms.length, found.size());
        for (int i = 0; i < forms.length; i++) {
            found.get(i).performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The stream text is the assertion message, so a failure names the form that reached
            // the wrong screen.
            assertEquals(forms[i][0], forms[i][1], opened.getComponent().getClassName());
            assertEquals(forms[i][0], opened.getStringExtra("live_url"));
        }
    }

    /**
     * setup drives the built activity through create, start and resume, so its views and player
     * exist when it is returned.
     */
    private static <T extends Activity> T show(Class<T> screen, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("live_url", url);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void thePlayerPlaysTheUrlAndItsCastIconOpensThePicker() {
        // Reads the player's current media item to show that the live_url extra is the URI it
        // plays.
        VideoViewActivity player = show(VideoViewActivity.class, "http://127.0.0.1:1/live.m3u8");
        assertEquals(Uri.parse("http://127.0.0.1:1/live.m3u8"),
                player.player.getCurrentMediaItem().localConfiguration.uri);

        player.findViewById(R.id.imgCast).performClick();
        assertEquals(CastActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachWebScreenLoadsWhatItIsGiven() {
        WebView page = show(WebViewActivity.class, "https://127.0.0.1:1/player.html").findViewById(R.id.web_view);
        assertEquals("https://127.0.0.1:1/player.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        String embed = "<iframe src=\"https://127.0.0.1:1/embed.html\"></iframe>";
        WebView embedded = show(WebViewActivity2.class, embed).findViewById(R.id.web_view2);
        // WebViewActivity2 hands the snippet to loadData as page content, so the check is on the
        // loaded data, not on a loaded URL.
        assertEquals(embed, shadowOf(embedded).getLastLoadData().data);

        WebView link = show(WebViewTwitch.class, "https://127.0.0.1:1/channel").findViewById(R.id.web_view_twitch);
        assertEquals("https://127.0.0.1:1/channel", shadowOf(link).getLastLoadedUrl());
        assertTrue(link.getSettings().getJavaScriptEnabled());
    }
}
