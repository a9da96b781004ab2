// Stand-in for androidx.mediarouter (not served here): the media routes of the devices present.
// No device is found on this machine; a run or a test makes one appear, change or go through
// MediaRouter.addRoute, changeRoute and removeRoute.
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Selects the routes that support at least one of its control categories. */
public final class MediaRouteSelector {
    private final List<String> controlCategories;

    private MediaRouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    boolean matches(MediaRouter.RouteInfo route) {
        return !Collections.disjoint(controlCategories, route.controlCategories);
    }

    public static final class Builder {
        private final List<String> controlCategories = new ArrayList<>();

        public Builder addControlCategory(String category) {
            // This stub stores null and duplicate categories; the library's builder rejects null
            // and skips duplicates.
            controlCategories.add(category);
            return this;
        }

        public MediaRouteSelector build() {
            return new MediaRouteSelector(new ArrayList<>(controlCategories));
        }
    }
}
