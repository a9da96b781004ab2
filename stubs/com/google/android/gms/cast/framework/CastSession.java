// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;

/** A Cast session: the device (null where it was not present) and the receiver application. */
public class CastSession extends Session {
    private final CastDevice castDevice;
    private final ApplicationMetadata applicationMetadata;

    CastSession(CastDevice castDevice, String receiverApplicationId) {
        this.castDevice = castDevice;
        this.applicationMetadata = new ApplicationMetadata(receiverApplicationId);
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public ApplicationMetadata getApplicationMetadata() {
        return applicationMetadata;
    }
}
