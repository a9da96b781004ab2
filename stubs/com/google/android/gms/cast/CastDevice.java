// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast;

import android.os.Bundle;

/** A Cast receiver device. Its route's extras carry it. */
public class CastDevice {
    private static final String EXTRA_ID = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_ID";
    private static final String EXTRA_NAME = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_NAME";

    private final String deviceId;
    private final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    /** The device a route's extras carry, or null for a route that is not a Cast device's. */
    public static CastDevice getFromBundle(Bundle extras) {
        if (extras == null || !extras.containsKey(EXTRA_ID)) {
            return null;
        }
        return new CastDevice(extras.getString(EXTRA_ID), extras.getString(EXTRA_NAME));
    }

    public void putInBundle(Bundle bundle) {
        bundle.putString(EXTRA_ID, deviceId);
        bundle.putString(EXTRA_NAME, friendlyName);
    }
}
