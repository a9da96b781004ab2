// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast.framework.media;

import java.util.List;

/** The media notification's buttons; no notification is made here. */
public class NotificationOptions {

    public static final class Builder {
        /**
         * Both arguments are ignored here, unlike the Cast SDK.
         */
        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            return this;
        }

        public Builder setSkipStepMs(long skipStepMs) {
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
