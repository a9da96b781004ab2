/*
 * Drives CastActivity under Robolectric by adding, changing and removing MediaRouter routes and
 * reading the picker's rows and panels. Routes made by device() carry a CastDevice in their extras
 * and are remembered, so the teardown removes them and ends any Cast session. Most checks first
 * idle the main looper so the picker's callbacks and the RecyclerView layout have run.
 */
package com.zendelio.sport;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Cast device picker. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final MediaRouter router = MediaRouter.getInstance(app);
    /**
     * Every route built by device() lands here, even a rebuilt copy with an existing id, so the
     * teardown removes each of them.
     */
    private final List<MediaRouter.RouteInfo> present = new ArrayList<>();

    @After
    public void devicesGo() {
        for (MediaRouter.RouteInfo route : present) {
            router.removeRoute(route);
        }
        // Ending the session with stopCasting true and then idling lets its callbacks finish
        // before the next test starts.
        CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
        shadowOf(getMainLooper()).idle();
    }

    private MediaRouter.RouteInfo device(String id, String name) {
        Bundle extras = new Bundle();
        new CastDevice(id, name).putInBundle(extras);
        // Each route built here has the remote-playback category and a CastDevice in its extras,
        // which the live-audio route in the first test lacks.
        MediaRouter.RouteInfo route = new MediaRouter.RouteInfo(id, name, extras,
                MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
        present.add(route);
        return route;
    }

    private static RecyclerView list(CastActivity picker) {
        // 100 ms of looper time lets posted adapter updates and the layout that follows run before
        // the rows are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return picker.findViewById(R.id.rvDevices);
    }

    private static List<String> rows(CastActivity picker) {
        RecyclerView list = list(picker);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtDeviceName)).getText().toString());
        }
        return names;
    }

    private static int shown(CastActivity picker, int panel) {
        return picker.findViewById(panel).getVisibility();
    }

    @Test
    public void castDevicesAppearChangeAndGo() {
        CastActivity picker = Robolectric.buildActivity(CastActivity.class).setup().get();
        router.addRoute(device("tv-1", "Living"));
        router.addRoute(device("tv-2", "Cuarto"));
        // Parlante is a live-audio route with no CastDevice, and the expected list leaves it out.
        router.addRoute(new MediaRouter.RouteInfo("bt-1", "Parlante", new Bundle(),
                MediaControlIntent.CATEGORY_LIVE_AUDIO));
        assertEquals(List.of("Living", "Cuarto"), rows(picker));

        // Adding a route whose id is already listed moves it to the end: Living, Cuarto becomes
        // Cuarto, Living.
        router.addRoute(device("tv-1", "Living"));
        assertEquals(List.of("Cuarto", "Living"), rows(picker));
        // A changed route also moves to the end under its new name, so Cuarto, Living becomes
        // Living, Cuarto 2.
        router.changeRoute(device("tv-2", "Cuarto 2"));
        assertEquals(List.of("Living", "Cuarto 2"), rows(picker));
        // Removal must match by id, because this is a new RouteInfo object that only shares tv-1's
        // id.
        router.removeRoute(device("tv-1", "Living"));
        assertEquals(List.of("Cuarto 2"), rows(picker));
    }

    @Test
    public void aStoppedPickerListensAgainOnlyOnceStarted() {
        ActivityController<CastActivity> controller = Robolectric.buildActivity(CastActivity.class).setup();
        // Living is added while the picker is stopped and must stay absent after the restart; only
        // Cuarto, added once it runs again, is listed.
        controller.pause().stop();
        router.addRoute(device("tv-1", "Living"));
        controller.restart().resume();
        router.addRoute(device("tv-2", "Cuarto"));
        assertEquals(List.of("Cuarto"), rows(controller.get()));
    }

    @Test
    public void aTapConnectsAndDisconnectEndsTheSession() {
        CastActivity picker = Robolectric.buildActivity(CastActivity.class).setup().get();
        router.addRoute(device("tv-1", "Living"));
        // The progress panel must show at once, before the looper runs any queued work.
        list(picker).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, shown(picker, R.id.llProgress));

        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, shown(picker, R.id.llProgress));
        assertEquals(View.VISIBLE, shown(picker, R.id.llSuccess));
        assertTrue(app.isCastConnect);
        SessionManager sessions = CastContext.getSharedInstance(app).getSessionManager();
        assertEquals("CC1AD845", sessions.getCurrentCastSession().getApplicationMetadata().getApplicationId());

        // A second, fresh picker must open on the success panel while the session runs.
        CastActivity again = Robolectric.buildActivity(CastActivity.class).setup().get();
        assertEquals(View.VISIBLE, shown(again, R.id.llSuccess));

        again.findViewById(R.id.btnDisconnect).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, shown(again, R.id.llSuccess));
        assertFalse(app.isCastConnect);
        assertNull(sessions.getCurrentCastSession());
    }

    @Test
    public void aFailedStartShowsTheErrorAndRetryHidesIt() {
        CastActivity picker = Robolectric.buildActivity(CastActivity.class).setup().get();
        MediaRouter.RouteInfo tv = device("tv-1", "Living");
        router.addRoute(tv);
        // The row view is taken while the route still exists, so the click below lands on a stale
        // row.
        View row = list(picker).getChildAt(0);
        // The device goes just as its row is tapped.
        router.removeRoute(tv);
        row.performClick();

        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, shown(picker, R.id.llProgress));
        assertEquals(View.VISIBLE, shown(picker, R.id.llError));
        assertFalse(app.isCastConnect);
        // Retry only has to hide the error panel; the test does not look for a new connection
        // attempt.
        picker.findViewById(R.id.btnReintentar).performClick();
        assertEquals(View.GONE, shown(picker, R.id.llError));
    }
}
