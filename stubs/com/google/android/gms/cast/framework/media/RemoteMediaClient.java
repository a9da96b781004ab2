// Stand-in for the Google Cast SDK (play-services-cast-framework, not served here), written for
// CastActivity and CastOptionsProvider: sessions start on the devices that MediaRouter has present.
package com.google.android.gms.cast.framework.media;

/** Controls the media on the receiver; CastActivity only declares one. */
public class RemoteMediaClient {
}
