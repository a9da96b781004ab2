// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;

/** The Cast framework of the app: one, with the options of the app's OptionsProvider. */
public class CastContext {
    static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext instance;

    private final SessionManager sessionManager;

    private CastContext(Context context, CastOptions options) {
        sessionManager = new SessionManager(context, options);
    }

    /**
     * Any thread may call this here; the library requires the main thread.
     */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            try {
                String providerName = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
                OptionsProvider provider = (OptionsProvider) Class.forName(providerName)
                        .getDeclaredConstructor().newInstance();
                instance = new CastContext(app, provider.getCastOptions(app));
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException
                     | NullPointerException e) {
                throw new IllegalStateException("No OptionsProvider named by the manifest", e);
            }
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
