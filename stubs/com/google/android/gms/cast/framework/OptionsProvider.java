// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/** The app's Cast options; the manifest's meta-data OPTIONS_PROVIDER_CLASS_NAME names it. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
