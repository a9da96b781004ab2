// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast;

/** How the receiver application is launched; nothing is launched here, so it holds nothing. */
public class LaunchOptions {

    public static final class Builder {
        public Builder setAndroidReceiverCompatible(boolean compatible) {
            return this;
        }

        public LaunchOptions build() {
            return new LaunchOptions();
        }
    }
}
