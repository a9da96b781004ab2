package com.zendelio.sport;

/**
 * Result of the connectivity probe, delivered on the main thread.
 */
public interface DataCallback {
    void onDataLoaded();

    /**
     * Called instead of onDataLoaded when the probe finds no connection.
     */
    void onNoInternetConnection();
}
