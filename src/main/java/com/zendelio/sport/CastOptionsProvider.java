/*
 * Builds the Cast framework options. Sessions use the default media receiver and are neither
 * resumed from a saved session nor reconnected by the reconnection service. The media notification
 * offers rewind, play/pause, forward and stop-casting actions.
 */
package com.zendelio.sport;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        List<String> listofIntentAction = new ArrayList<>();
        listofIntentAction.add(MediaIntentReceiver.ACTION_REWIND);
        listofIntentAction.add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK);
        listofIntentAction.add(MediaIntentReceiver.ACTION_FORWARD);
        listofIntentAction.add(MediaIntentReceiver.ACTION_STOP_CASTING);
        // The indices point into listofIntentAction, so {1, 3} put ACTION_TOGGLE_PLAYBACK and
        // ACTION_STOP_CASTING in the compact notification. Reordering the list changes which
        // actions those are.
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setActions(listofIntentAction, new int[] { 1, 3 })
                .setSkipStepMs(30000L) //sets 30 second skip
                .build();
        CastMediaOptions castMediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .build();
        LaunchOptions launchOptions = new LaunchOptions.Builder()
                .setAndroidReceiverCompatible(false)
                .build();

        return new CastOptions.Builder()
                .setResumeSavedSession(false)
                .setEnableReconnectionService(false)
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .setCastMediaOptions(castMediaOptions)
                .setLaunchOptions(launchOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context)
    {
        // Returns null rather than a list, so no session providers besides the Cast one are
        // supplied here.
        return null;
    }
}
