/*
 * Feeds PlayListActivity documents written to Firestore's Fix_event collection and checks the
 * rows, header and info panel it draws, plus its connectivity probe against a small HTTP server on
 * loopback. The time zone is fixed to Europe/Madrid so that kick-off times convert the same way on
 * any machine. The 4000dp-tall screen keeps every RecyclerView row laid out, so rows() can read
 * them all. settle() alternates virtual looper time with real sleeps because Firestore callbacks
 * and the probe's answer come from other threads.
 */
package com.zendelio.sport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/** The match list, read from the documents put in Firestore, and the probe. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class PlayListTest {
    static final String IMAGE = "http://127.0.0.1:1/thumb.png";

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void fixTimeZone() {
        // Madrid is fixed so that nine() and the app agree on one zone; the saved default is put
        // back after each test.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    static void put(String document, String... fieldsAndValues) {
        Map<String, Object> fields = new HashMap<>();
        // Arguments are name and value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // at i + 1.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            fields.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        // set replaces the whole document, so fields from an earlier put of the same document are
        // gone.
        FirebaseFirestore.getInstance().collection("Fix_event").document(document).set(fields);
    }

    /** The event document; each entry is "title|status|hour|image|link", unused ones empty. */
    static void putEvent(String... entries) {
        // off_status comes first; the tests expect it joined with the hour, as "Empieza 21:00", in
        // the status2 of a match that has no status.
        List<String> fields = new ArrayList<>(List.of("off_status", "Empieza"));
        // Slots 1 to 79 are always written, so there are 2 + 79 × 10 = 792 strings, or 396 fields;
        // slots past the given entries are all empty.
        for (int n = 1; n < 80; n++) {
            // The limit -1 keeps trailing empty parts, so "||||" still gives five empty strings;
            // without it the array would be empty and entry[0] would throw.
            String[] entry = (n <= entries.length ? entries[n - 1] : "||||").split("\\|", -1);
            String[] names = {"title", "status", "hour", "image", "link"};
            for (int field = 0; field < 5; field++) {
                fields.add(names[field] + n);
                fields.add(entry[field]);
            }
        }
        put("iYphbXKQZLf1LxdjTaVK", fields.toArray(new String[0]));
    }

    /** Runs the main looper while background loads finish. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            // 40 rounds of 10 ms looper time and 25 ms real sleep, about 1 s of wall time, give
            // background threads time to post and give the looper time to run what they post.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(25);
        }
    }

    static ActivityController<PlayListActivity> start() throws InterruptedException {
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class).setup();
        settle();
        return controller;
    }

    static Activity open() throws InterruptedException {
        return start().get();
    }

    /** Each title_item row shown: "title2 v title, time, status, status2, icon". */
    static List<String> rows(View view) {
        List<String> rows = new ArrayList<>();
        // A title_item row is recognised by its relative_timer child, and the row is that view's
        // parent.
        if (view.getId() == R.id.relative_timer) {
            View row = (View) view.getParent();
            String icon = "-";
            int[] icons = {R.id.img_opcion_2, R.id.img_opcion_3, R.id.img_opcion_4};
            // The icon is the last visible of options 2 to 4, written as "2" to "4", or "-" when
            // none shows.
            for (int i = 0; i < 3; i++) {
                if (row.findViewById(icons[i]).getVisibility() == View.VISIBLE) {
                    icon = String.valueOf(i + 2);
                }
            }
            rows.add(text(row, R.id.txtTitle2) + " v " + text(row, R.id.txtTitle) + ", "
                    + text(row, R.id.txtTimer) + ", " + text(row, R.id.txtStatus) + ", "
                    + text(row, R.id.txtStatus2) + ", " + icon);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** 21:00 in Buenos Aires, in the device's zone on today's date. */
    private static String nine() {
        ZoneId buenosAires = ZoneId.of("America/Argentina/Buenos_Aires");
        // Buenos Aires is UTC−3 all year, so in Madrid's winter 21:00 there is 01:00 the next day
        // and "01:00" is expected; in summer it is 02:00.
        return ZonedDateTime.of(LocalDate.now(buenosAires), LocalTime.of(21, 0), buenosAires)
                .withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    @Test
    public void showsEachMatchAndStreamWithHeaderTitle() throws Exception {
        put("info", "enabled", "si", "texto", "");
        put("Channel_Properties_Event", "image", "", "title", "Liga", "subtitle", "Fecha 1", "textDay", "Domingo");
        // Boca;River becomes txtTitle2 Boca and txtTitle River. The two link-only entries that
        // follow are its extra streams, the link-less Sin;Link entry is left out, and Racing
        // starts a new match.
        putEvent("Boca;River||21:00|" + IMAGE + "|http://a/1.m3u8",
                "||||http://a/2.m3u8",
                "||||http://a/3.m3u8",
                "Sin;Link|EN VIVO|20:00|" + IMAGE + "|",
                "Racing;Independiente|EN VIVO|21:00|" + IMAGE + "|http://b/1.m3u8");
        Activity activity = open();

        String time = nine();
        // The hour 21:00 shows as nine(), read as Buenos Aires time. Boca, with an empty status,
        // shows off_status and hour in status2, and its second and third streams show icons 2 and
        // 3.
        assertEquals(List.of("Boca v River, " + time + ", , Empieza 21:00, -",
                        "Boca v River, " + time + ", , Empieza 21:00, 2",
                        "Boca v River, " + time + ", , Empieza 21:00, 3",
                        "Racing v Independiente, " + time + ", EN VIVO, , -"),
                rows(activity.findViewById(R.id.rv_playlist)));
        // info enabled "si" hides the info panel, and an empty header image hides imgBackground.
        assertEquals(View.GONE, activity.findViewById(R.id.scroll_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imgBackground).getVisibility());
        assertEquals("Liga", text(activity.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals("Fecha 1", text(activity.getWindow().getDecorView(), R.id.txtSubtitle));
        assertEquals("Domingo", text(activity.getWindow().getDecorView(), R.id.textViewDay));

        // A change to the event document redraws the list.
        putEvent("Boca;River|ET|21:00|" + IMAGE + "|http://a/1.m3u8");
        settle();
        // The rewrite leaves one entry, so the list shrinks to one row with the new status.
        assertEquals(List.of("Boca v River, " + time + ", ET, , -"), rows(activity.findViewById(R.id.rv_playlist)));
    }

    @Test
    public void aFifthStreamKeepsTheNextMatchsOptionsAligned() throws Exception {
        put("info", "enabled", "si", "texto", "");
        putEvent("Boca;River|ET|21:00|" + IMAGE + "|http://a/1.m3u8",
                "||||http://a/2.m3u8", "||||http://a/3.m3u8", "||||http://a/4.m3u8", "||||http://a/5.m3u8",
                "Racing;Independiente|ET|21:00|" + IMAGE + "|http://b/1.m3u8");
        List<String> rows = rows(open().findViewById(R.id.rv_playlist));

        assertEquals(6, rows.size());
        // Row 3 is Boca's fourth stream, with icon 4. The fifth stream, at row 4, shows no icon
        // because there are only three option icons, and Racing still starts at "-".
        assertEquals("Boca v River, " + nine() + ", ET, , 4", rows.get(3));
        assertEquals("Boca v River, " + nine() + ", ET, , -", rows.get(4));
        assertEquals("Racing v Independiente, " + nine() + ", ET, , -", rows.get(5));
    }

    @Test
    public void showsTheInfoTextAndHeaderImageWhenNotEnabled() throws Exception {
        // The Java literal holds a backslash and an n, while the expected text has a real line
        // break, so the pair must become one line break on screen.
        put("info", "enabled", "", "texto", "Hoy no hay partidos.\\nVolvé mañana.");
        put("Channel_Properties_Event", "image", IMAGE, "title", "Liga", "subtitle", "Fecha 1", "textDay", "");
        putEvent();
        Activity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.rv_playlist).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scroll_text).getVisibility());
        assertEquals("Hoy no hay partidos.\nVolvé mañana.", text(activity.getWindow().getDecorView(), R.id.textview_info));
        // A non-empty header image shows imgBackground and hides the title and subtitle, even
        // though both are set.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgBackground).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txtTitle).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txtSubtitle).getVisibility());
    }

    /**
     * These are volatile because the server thread reads them while the test thread sets them.
     */
    private volatile String answer;
    private volatile long answerDelay;
    private final AtomicInteger asked = new AtomicInteger();

    /** Runs the body with the probe pointed at a server on this machine that gives the answer. */
    private void withProbeServer(ThrowingRunnable body) throws Throwable {
        // Port 0 picks a free port, and binding to the loopback address keeps the server off other
        // network interfaces.
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread serving = new Thread(() -> {
                while (true) {
                    try (Socket client = server.accept()) {
                        asked.incrementAndGet();
                        BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                        // Headers are skipped up to the blank line that ends them; the request
                        // line is not checked.
                        while (!request.readLine().isEmpty()) {
                            // The request's headers.
                        }
                        // answerDelay is real time, unlike the looper's virtual time, so a delayed
                        // answer is still pending while idleFor runs many ticks.
                        Thread.sleep(answerDelay);
                        client.getOutputStream().write(answer.getBytes(StandardCharsets.US_ASCII));
                    } catch (Exception e) {
                        // Closing the server at the end of the try makes accept throw, which ends
                        // the thread; other errors drop that client and wait for the next one.
                        if (server.isClosed()) {
                            return;
                        }
                    }
                }
            });
            serving.start();
            String setting = System.getProperty("zendelio.probe.url");
            System.setProperty("zendelio.probe.url", "http://127.0.0.1:" + server.getLocalPort() + "/generate_204");
            try {
                body.run();
            } finally {
                System.setProperty("zendelio.probe.url", setting);
            }
        }
    }

    /** Lets the probe run once against the server, which gives the answer. */
    private void probe(String response) throws Exception {
        answer = response;
        // 800 ms of looper time lets one probe tick fire before settle waits for its answer. It is
        // a fifth of the 4000 ms that the slow-probe test counts as five ticks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        settle();
    }

    /**
     * An answer the tests treat as online: status 204 with an explicit Content-Length 0.
     */
    private static final String ONLINE = "HTTP/1.1 204 No Content\r\nContent-Length: 0\r\n\r\n";

    @Test
    public void theProbeShowsTheBannerAndReloadsOnceItIsBack() throws Throwable {
        withProbeServer(() -> {
            put("info", "enabled", "", "texto", "A");
            putEvent();
            ActivityController<PlayListActivity> controller = start();
            Activity activity = controller.get();
            View banner = activity.findViewById(R.id.noInternetCardView);
            TextView info = activity.findViewById(R.id.textview_info);

            put("info", "enabled", "", "texto", "B");
            // "B" was written before this first online answer, so seeing it shows that the answer
            // caused a reload.
            probe(ONLINE);
            assertEquals(View.GONE, banner.getVisibility());
            assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), activity.getWindow().getStatusBarColor());
            assertEquals("B", info.getText().toString());

            // Later good answers do not load again.
            put("info", "enabled", "", "texto", "C");
            probe(ONLINE);
            // "C" is not shown, so a second online answer in a row triggers no reload.
            assertEquals("B", info.getText().toString());

            // A 204 without Content-Length, as a captive portal's page, is offline.
            for (String offline : new String[]{"HTTP/1.1 204 No Content\r\n\r\n",
                    "HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n"}) {
                probe(offline);
                assertEquals(View.VISIBLE, banner.getVisibility());
                assertEquals(ContextCompat.getColor(activity, R.color.red_offline), activity.getWindow().getStatusBarColor());
            }

            // Back online after the offline answers, the screen reloads once more and now shows C.
            probe(ONLINE);
            assertEquals(View.GONE, banner.getVisibility());
            assertEquals("C", info.getText().toString());

            // After the reloads, a paused screen no longer hears the event document; resumed, it does.
            RecyclerView list = activity.findViewById(R.id.rv_playlist);
            RecyclerView.Adapter<?> shown = list.getAdapter();
            controller.pause();
            putEvent();
            settle();
            // The test treats a new adapter as a redraw, so adapter identity shows whether the
            // event change was heard.
            assertSame(shown, list.getAdapter());
            controller.resume();
            settle();
            assertNotSame(shown, list.getAdapter());
        });
    }

    @Test
    public void aSlowProbeIsNotFollowedByQueuedOnes() throws Throwable {
        withProbeServer(() -> {
            putEvent();
            ActivityController<PlayListActivity> controller = start();
            answer = ONLINE;
            // The server holds each answer for 600 ms of real time while the idleFor below runs
            // its 4000 ms at once.
            answerDelay = 600;
            // Five ticks pass while the first probe waits for its answer.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
            controller.pause();
            // Pausing stops further ticks. The real 1.5 s lets the first answer and any queued
            // request reach the server before the count, which must be one.
            Thread.sleep(1500);
            assertEquals(1, asked.get());
        });
    }
}
