// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast.framework.media;

/** Media options of the Cast framework; no media notification is made here. */
public class CastMediaOptions {

    public static final class Builder {
        /**
         * Ignored here; the Cast SDK keeps them.
         */
        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
