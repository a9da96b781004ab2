/*
 * Lists nearby Cast devices and lets the user connect to or disconnect from one, showing the
 * outcome in success, error and progress panels. A MediaRouter callback, registered in onStart and
 * removed in onStop, keeps deviceList in step with discovered routes. It refreshes the adapter
 * that shares that list. Picking a row starts a Cast session through the SessionManager. The
 * session listener, added in onCreate and removed in onDestroy, updates the panels. Connection
 * state is mirrored in MyApplication.isCastConnect, which outlives this activity and sets the
 * initial panels when the activity is reopened.
 */
package com.zendelio.sport;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendelio.sport.adapters.CastListAdapter;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;

public class CastActivity extends AppCompatActivity {

    RecyclerView rvDevice;

    /**
     * Holds only routes that carry a CastDevice, at most one per route id. The adapter reads this
     * same list object, so every change here must be followed by notifyDataSetChanged.
     */
    ArrayList<MediaRouter.RouteInfo> deviceList = new ArrayList<>();
    CastListAdapter adapter;

    CastContext castContext;
    MediaRouter mRouter;
    MediaRouteSelector mSelector;
    MediaRouter.Callback mCallback;
    CastSession castSession;
    SessionManager sessionManager;
    SessionManagerListener<Session> sessionManagerListener;

    RemoteMediaClient remoteMediaClient;

    LinearLayout llSuccess;
    LinearLayout llError;
    Button btnDisconnect;
    Button btnReintentar;
    LinearLayout llProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast);

        rvDevice = findViewById(R.id.rvDevices);
        adapter = new CastListAdapter();
        llSuccess = findViewById(R.id.llSuccess);
        llError = findViewById(R.id.llError);
        btnDisconnect = findViewById(R.id.btnDisconnect);
        btnReintentar = findViewById(R.id.btnReintentar);
        llProgress = findViewById(R.id.llProgress);

        adapter.onItemClick = new CastListAdapter.ListenItemClick() {

            @Override
            public void onSelect(MediaRouter.RouteInfo route)
            {
                // The progress panel stays up until the session listener reports started, failed
                // or ended. Each of those callbacks hides it.
                llProgress.setVisibility(View.VISIBLE);

                Intent i = new Intent();
                // The route id and device name travel as intent extras to startSession, along with
                // the no-toast flag set to true.
                i.putExtra("CAST_INTENT_TO_CAST_ROUTE_ID_KEY", route.getId());
                i.putExtra("CAST_INTENT_TO_CAST_DEVICE_NAME_KEY", route.getName());
                i.putExtra("CAST_INTENT_TO_CAST_NO_TOAST_KEY", true);
                sessionManager.startSession(i);
            }
        };

        btnDisconnect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passing true also asks the receiver to stop casting. The flag and panel are
                // cleared here at once, and onSessionEnded clears them again when the framework
                // reports the end.
                sessionManager.endCurrentSession(true);
                llSuccess.setVisibility(View.GONE);
                ((MyApplication)getApplicationContext()).isCastConnect = false;
            }
        });

        btnReintentar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only hides the error panel and starts no new session, so the user retries by
                // choosing a device again.
                llError.setVisibility(View.GONE);
            }
        });

        // Sharing deviceList with the adapter means the route callbacks only need to change this
        // list and notify the adapter.
        adapter.list = deviceList;
        rvDevice.setAdapter(adapter);

        castContext = CastContext.getSharedInstance(this);
        mRouter = MediaRouter.getInstance(this);
        sessionManager = castContext.getSessionManager();

        // The flag survives this activity, so reopening the screen while a session is active shows
        // the success panel right away.
        if(((MyApplication)getApplicationContext()).isCastConnect)
        {
            llSuccess.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
        }
        else
        {
            llSuccess.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
        }

        // State connect
        sessionManagerListener = new SessionManagerListener<Session>()
        {
            // Only the started, start-failed and ended callbacks change state. Resuming or
            // suspending a session leaves isCastConnect and the panels as they are.
            @Override
            public void onSessionStarting(Session session)
            {}
            @Override
            public void onSessionStarted(Session session, String sessionId)
            {
                Log.i("CASTDEVICE", "SESSION Success ");
                ((MyApplication)getApplicationContext()).isCastConnect = true;
                llSuccess.setVisibility(View.VISIBLE);
                llError.setVisibility(View.GONE);
                llProgress.setVisibility(View.GONE);
            }
            @Override
            public void onSessionStartFailed(Session session, int error)
            {
                Log.i("CASTDEVICE", "SESSION ERROR " + session.toString() + " status: " + error);
                ((MyApplication)getApplicationContext()).isCastConnect = false;
                llError.setVisibility(View.VISIBLE);
                llSuccess.setVisibility(View.GONE);
                llProgress.setVisibility(View.GONE);
            }

            @Override
            public void onSessionEnding(Session session)
            {}
            @Override
            public void onSessionEnded(Session session, int error)
            {
                ((MyApplication) getApplicationContext()).isCastConnect = false;
                llSuccess.setVisibility(View.GONE);
                llError.setVisibility(View.GONE);
                llProgress.setVisibility(View.GONE);

            }
            @Override
            public void onSessionResuming(Session session, String sessionId)
            {}
            @Override
            public void onSessionResumed(Session session, boolean wasSuspended)
            {}
            @Override
            public void onSessionResumeFailed(Session session, int error)
            {}
            @Override
            public void onSessionSuspended(Session session, int reason)
            {}
        };

        sessionManager.addSessionManagerListener(sessionManagerListener);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mSelector = new MediaRouteSelector.Builder()
                .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
                .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
                .build();

        mCallback = new MyCallBack();
        // The discovery flag keeps active scanning going while the callback is registered. The
        // callback is removed in onStop, so scanning runs only while the screen is started.
        mRouter.addCallback(mSelector, mCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removes the route callback here as well as in onStop. It also detaches the session
        // listener that onCreate added, so the listener no longer touches this activity's views.
        mRouter.removeCallback(mCallback);
        sessionManager.removeSessionManagerListener(sessionManagerListener);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mRouter.removeCallback(mCallback);
    }

    /**
     * Receives route events that match the selector built in onStart. It keeps deviceList to one
     * entry per route id and ignores routes whose extras hold no CastDevice.
     */
    private class MyCallBack extends MediaRouter.Callback {

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route)
        {
            super.onRouteAdded(router, route);

            // getFromBundle gives null when the route extras carry no Cast device, so such routes
            // never reach the list.
            CastDevice castDevice = CastDevice.getFromBundle(route.getExtras());
            if (castDevice != null) {

                // An existing entry with the same id is replaced, so a route announced twice
                // appears once. The break right after remove is needed because continuing a
                // for-each over an ArrayList after removing from it throws
                // ConcurrentModificationException.
                for (MediaRouter.RouteInfo info : deviceList) {

                    if (info.getId().equals(route.getId())) {
                        deviceList.remove(info);
                        break;
                    }
                }

                deviceList.add(route);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route)
        {
            super.onRouteRemoved(router, route);

            CastDevice castDevice = CastDevice.getFromBundle(route.getExtras());
            if (castDevice != null)
            {
                Log.i("CAST DEVICE", "disconnect " + route.toString());
                // If no entry matches, the list is unchanged but the adapter is still notified.
                for (MediaRouter.RouteInfo info : deviceList)
                {
                    if (info.getId().equals(route.getId()))
                    {
                        deviceList.remove(info);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route)
        {
            super.onRouteChanged(router, route);
            CastDevice castDevice = CastDevice.getFromBundle(route.getExtras());
            if (castDevice != null)
            {
                Log.i("CAST DEVICE", "route changed " + route.getName() + " " + route.getId());
                for (MediaRouter.RouteInfo info : deviceList)
                {
                    if (info.getId().equals(route.getId()))
                    {
                        deviceList.remove(info);
                        break;
                    }
                }

                // Removing and then adding moves the updated route to the end. For a list [A, B,
                // C], a change to B gives [A, C, B].
                deviceList.add(route);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
