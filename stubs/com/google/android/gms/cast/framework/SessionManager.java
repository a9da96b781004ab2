// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

/** Starts and ends the Cast session; its listeners hear each step on the main thread. */
public class SessionManager {
    /** The status of a start whose device did not answer (it is not present). */
    static final int TIMEOUT = 15;

    private final Context context;
    private final CastOptions options;
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CastSession currentSession;
    private int sessions = 0;

    SessionManager(Context context, CastOptions options) {
        this.context = context;
        this.options = options;
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Starts a session on the route whose id the intent names, if that device is present. */
    public void startSession(Intent intent) {
        String routeId = intent.getStringExtra("CAST_INTENT_TO_CAST_ROUTE_ID_KEY");
        CastDevice device = null;
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(context).getRoutes()) {
            if (route.getId().equals(routeId)) {
                device = CastDevice.getFromBundle(route.getExtras());
            }
        }
        CastSession session = new CastSession(device, options.getReceiverApplicationId());
        boolean present = device != null;
        mainHandler.post(() -> {
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionStarting(session);
            }
            if (present) {
                currentSession = session;
            }
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                if (present) {
                    // A local count; the Cast SDK's session id comes from the receiver.
                    listener.onSessionStarted(session, "session-" + (++sessions));
                } else {
                    listener.onSessionStartFailed(session, TIMEOUT);
                }
            }
        });
    }

    /** Ends the current session, if there is one. */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        currentSession = null;
        // stopCasting is ignored; in the Cast SDK true also stops the receiver application.
        mainHandler.post(() -> {
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionEnding(session);
            }
            for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) {
                listener.onSessionEnded(session, 0);
            }
        });
    }
}
