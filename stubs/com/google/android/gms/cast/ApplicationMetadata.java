// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast;

/** The receiver application a session runs. */
public class ApplicationMetadata {
    private final String applicationId;

    public ApplicationMetadata(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
