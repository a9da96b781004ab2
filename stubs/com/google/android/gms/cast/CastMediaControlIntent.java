// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    /** The id of Google's default media receiver application. */
    public static final String DEFAULT_MEDIA_RECEIVER_APPLICATION_ID = "CC1AD845";

    private CastMediaControlIntent() {
    }
}
