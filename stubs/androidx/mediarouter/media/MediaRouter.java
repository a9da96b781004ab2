// Stand-in for androidx.mediarouter (not served here): the media routes of the devices present.
// No device is found on this machine; a run or a test makes one appear, change or go through
// MediaRouter.addRoute, changeRoute and removeRoute.
package androidx.mediarouter.media;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The routes present, one per id, and the callbacks that hear them come, change and go. */
public final class MediaRouter {
    public static final int CALLBACK_FLAG_REQUEST_DISCOVERY = 1 << 2;

    private static MediaRouter instance;

    private final Map<String, RouteInfo> routes = new LinkedHashMap<>();
    private final Map<Callback, MediaRouteSelector> callbacks = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Any thread may call this here; the library throws unless called on the main thread.
     */
    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) {
            instance = new MediaRouter();
        }
        return instance;
    }

    /**
     * flags is ignored here, so no discovery is ever requested, unlike the library.
     */
    public synchronized void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        callbacks.put(callback, selector);
    }

    public synchronized void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public synchronized List<RouteInfo> getRoutes() {
        return new ArrayList<>(routes.values());
    }

    /** A device appears. */
    public void addRoute(RouteInfo route) {
        synchronized (this) {
            routes.put(route.id, route);
        }
        tell(route, Callback::onRouteAdded);
    }

    /** A device present changes (its name, say). */
    public void changeRoute(RouteInfo route) {
        synchronized (this) {
            routes.put(route.id, route);
        }
        tell(route, Callback::onRouteChanged);
    }

    /** A device goes. */
    public void removeRoute(RouteInfo route) {
        synchronized (this) {
            routes.remove(route.id);
        }
        tell(route, Callback::onRouteRemoved);
    }

    private interface Event {
        void on(Callback callback, MediaRouter router, RouteInfo route);
    }

    private void tell(RouteInfo route, Event event) {
        List<Callback> matching = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Callback, MediaRouteSelector> entry : callbacks.entrySet()) {
                if (entry.getValue().matches(route)) {
                    matching.add(entry.getKey());
                }
            }
        }
        for (Callback callback : matching) {
            mainHandler.post(() -> event.on(callback, this, route));
        }
    }

    /** A route to a device; a Cast device's route carries its CastDevice in its extras. */
    public static class RouteInfo {
        private final String id;
        private final String name;
        private final Bundle extras;
        final List<String> controlCategories;

        public RouteInfo(String id, String name, Bundle extras, String... controlCategories) {
            this.id = id;
            this.name = name;
            this.extras = extras;
            this.controlCategories = Arrays.asList(controlCategories);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Bundle getExtras() {
            return extras;
        }

        @Override
        public String toString() {
            return "RouteInfo{ id=" + id + ", name=" + name + " }";
        }
    }

    public abstract static class Callback {
        public void onRouteAdded(MediaRouter router, RouteInfo route) {}

        public void onRouteRemoved(MediaRouter router, RouteInfo route) {}

        public void onRouteChanged(MediaRouter router, RouteInfo route) {}
    }
}
