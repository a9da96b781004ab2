// Stand-in for androidx.mediarouter (not served here): the media routes of the devices present.
// No device is found on this machine; a run or a test makes one appear, change or go through
// MediaRouter.addRoute, changeRoute and removeRoute.
package androidx.mediarouter.media;

/** Control categories: what a route can do. */
public final class MediaControlIntent {
    public static final String CATEGORY_LIVE_AUDIO = "android.media.intent.category.LIVE_AUDIO";
    public static final String CATEGORY_LIVE_VIDEO = "android.media.intent.category.LIVE_VIDEO";
    public static final String CATEGORY_REMOTE_PLAYBACK = "android.media.intent.category.REMOTE_PLAYBACK";

    private MediaControlIntent() {
    }
}
