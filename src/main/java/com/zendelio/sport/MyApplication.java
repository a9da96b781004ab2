package com.zendelio.sport;

import android.app.Application;

/**
 * Application class. Holds the app-wide Cast connection state, so it outlives CastActivity.
 */
public class MyApplication extends Application {

    /** True while a Cast session started from CastActivity is running. */
    public boolean isCastConnect = false;
}
