/*
 * Shows a list of events read from Firestore, with a header image or title and an info text, while
 * polling connectivity. On each resume, loadInfo starts a DataThread that runs InfoTask, which
 * fetches two settings documents and then switches the views. In parallel, listenForMatches
 * attaches a live listener whose callback turns numbered document fields into PlayList rows for
 * PlayListAdapter. A Handler posts a probe every 800 ms; each InternetTask reports back through
 * the DataCallback methods, which toggle the offline card and use getDataFlag to reload once
 * connectivity returns. The string fields and opcion are shared state, and eventListener is
 * replaced by each listenForMatches call and removed in onPause.
 */
package com.zendelio.sport;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendelio.sport.adapters.PlayListAdapter;
import com.zendelio.sport.models.Items;
import com.zendelio.sport.models.PlayList;
import com.zendelio.sport.utils.ShareClickListener;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Implements DataCallback so InternetTask can report its result through onDataLoaded or
 * onNoInternetConnection.
 */
public class PlayListActivity extends AppCompatActivity implements DataCallback{

    RecyclerView  rv_playlist;
    TextView textViewInfo,txtTitle,txtSubtitle;
    /**
     * Shared by InfoTask and listenForMatches, both of which read from the Fix_event collection.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /** The event document's snapshot listener, removed in onPause and added again on resume. */
    private ListenerRegistration eventListener;
    /** The latest connectivity probe; a new one starts only once it has finished. */
    private InternetTask internetTask;
    /**
     * Built while the activity is constructed, so it uses that thread's looper, the main one;
     * posted probes therefore start their AsyncTasks from the UI thread.
     */
    private final Handler handler = new Handler();
    CardView noInternetCardView, cardViewPartidos;
    /**
     * Rebuilt from scratch on every snapshot and then handed to a new adapter.
     */
    private ArrayList<PlayList> list;
    ImageView imgBackground;
    private TextView textViewDay;
    ProgressBar progressBar;
    /**
     * Set once a successful probe has triggered a reload, and cleared by onNoInternetConnection so
     * the next successful probe reloads again.
     */
    Boolean getDataFlag = false;
    /**
     * Carries state across loop iterations in listenForMatches; it counts consecutive continuation
     * entries and is reset to 1 by any entry that starts a new group.
     */
    Integer opcion = 1;
    /**
     * These strings are written by InfoTask in the background and read in its onPostExecute. They
     * start empty, so a failed first fetch leaves the isEmpty checks with defined values.
     */
    String text = "";
    String enable = "";
    String image = "";
    String title = "";
    String subTitle = "";
    String textDay = "";
    ScrollView scrolltext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);
        // Also reset at the first entry of every snapshot, so the count never carries over from an
        // earlier snapshot.
        opcion = 1;
        ButterKnife.bind(this);
        ImageView facebookImg = findViewById(R.id.img_facebook),
                twitterImg = findViewById(R.id.img_twitter),
                instagramImg = findViewById(R.id.img_instagram),
                whatsappImg = findViewById(R.id.img_whatsapp),
                playStoreImg = findViewById(R.id.play_store);
        rv_playlist = findViewById(R.id.rv_playlist);
        txtTitle = findViewById(R.id.txtTitle);
        txtSubtitle = findViewById(R.id.txtSubtitle);
        imgBackground = findViewById(R.id.imgBackground);
        textViewDay = findViewById(R.id.textViewDay);
        noInternetCardView = findViewById(R.id.noInternetCardView);
        cardViewPartidos = findViewById(R.id.middleCardView);
        progressBar = findViewById(R.id.progressBar);
        textViewInfo = findViewById(R.id.textview_info);
        scrolltext = findViewById(R.id.scroll_text);

        // Each share icon gets its own listener, built with a target package name and the same
        // message text.
        ShareClickListener fShareClickListener = new ShareClickListener(this,"com.facebook.orca",
                "Mirá esta app que encontré para mirar fútbol: play.google.com/store/apps/details?id=com.zendelio.sport");

        ShareClickListener tShareClickListener = new ShareClickListener(this,"com.twitter.android",
                "Mirá esta app que encontré para mirar fútbol: play.google.com/store/apps/details?id=com.zendelio.sport");

        ShareClickListener instaShareClickListener = new ShareClickListener(this,"com.instagram.android"
                , "Mirá esta app que encontré para mirar fútbol: play.google.com/store/apps/details?id=com.zendelio.sport");

        ShareClickListener wappShareClickListener = new ShareClickListener(this,"com.whatsapp"
                , "Mirá esta app que encontré para mirar fútbol: play.google.com/store/apps/details?id=com.zendelio.sport");


        facebookImg.setOnClickListener(fShareClickListener);
        twitterImg.setOnClickListener(tShareClickListener);
        instagramImg.setOnClickListener(instaShareClickListener);
        whatsappImg.setOnClickListener(wappShareClickListener);
        // Opens the URL held in the play_store string resource with ACTION_VIEW.
        playStoreImg.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store)))));



    }

    @Override
     protected void onResume() {
        super.onResume();
        // Both loaders run on every resume, so returning to the screen refetches the info
        // documents and attaches the snapshot listener again.
        loadInfo();

        listenForMatches();

        // Start checking for internet connection every 800 ms
        handler.postDelayed(checkInternetRunnable, 800);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stop checking for internet connection when the activity is paused
        handler.removeCallbacks(checkInternetRunnable);
        // onResume always calls listenForMatches before this runs, so eventListener is set here;
        // onResume attaches a fresh listener.
        eventListener.remove();
    }

    private void loadInfo(){
        // The thread only launches InfoTask; the Firestore calls themselves run in
        // InfoTask.doInBackground.
        new DataThread().start();
    }

    /**
     * Reposts itself every 800 ms until onPause removes it. A tick starts a fresh InternetTask
     * only if the previous one has finished, so slow probes do not queue up.
     */
    private Runnable checkInternetRunnable = new Runnable() {
        @Override
        public void run() {
            // Perform the internet connection check on a background thread
            checkInternetAndLoadData();
            // Schedule the next check after 800 ms
            handler.postDelayed(this, 800);
        }
    };

    private void checkInternetAndLoadData() {

        // Skips the tick while a probe is pending or running; on the first call internetTask is
        // still null.
        if (internetTask != null && internetTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        // An AsyncTask instance can execute only once, so each probe needs a new one.
        internetTask = new InternetTask(this);
        internetTask.execute();
    }

    @Override
    public void onDataLoaded() {
        // Restores the primary status bar color that onNoInternetConnection turns red.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        noInternetCardView.setVisibility(View.GONE);
        // Without this guard, every successful probe (every 800 ms) would refetch data and attach
        // the snapshot listener again.
        if (!getDataFlag){
            Log.d("getDataFlag","ENTERED");
            // Set before loading, so the probes that follow within the next 800 ms ticks skip this
            // block.
            getDataFlag = true;

            loadInfo();
            listenForMatches();
        }
    }

    @Override
    public void onNoInternetConnection() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.red_offline));
        noInternetCardView.setVisibility(View.VISIBLE);
        // Cleared so the next successful probe refetches the info and attaches the listener again.
        getDataFlag = false;
    }

    /**
     * Requests fullscreen, hides the status and navigation bars in sticky immersive mode and lets
     * the layout extend beneath them.
     */
    private void setScreenConfig(){
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started explicitly and this activity
        // finishes.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Starts InfoTask from a worker thread instead of calling execute directly on the UI thread.
     */
    public class DataThread extends Thread {
        @Override
        public void run() {
            new InfoTask().execute();
        }
    }

    private class InfoTask extends AsyncTask<Void, Void, Void> {
        /**
         * Tasks.await blocks the calling thread until the query completes and must not be used on
         * the main thread, which is why both reads happen here.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Log.d("InfoTask","ENTERED");
                // Perform the Firestore queries in the background
                DocumentSnapshot snapshotInfo = Tasks.await(db.collection("Fix_event").document("info").get());
                // The two reads are sequential: this query starts only after the info document has
                // arrived.
                DocumentSnapshot snapshotProperties = Tasks.await(db.collection("Fix_event").document("Channel_Properties_Event").get());
                if (snapshotInfo != null && snapshotInfo.exists()) {
                    enable = snapshotInfo.getString("enabled");
                    // The regex matches a literal backslash followed by n, so a stored
                    // two-character escape becomes a real line break.
                    text = snapshotInfo.getString("texto").replaceAll("\\\\n", "\n");
                }
                if (snapshotProperties != null && snapshotProperties.exists()) {
                    image = snapshotProperties.getString("image");
                    title = snapshotProperties.getString("title");
                    subTitle =  snapshotProperties.getString("subtitle");
                    textDay = snapshotProperties.getString("textDay");
                }
            } catch (Exception e) {
                // Handle any errors that occur during the Firestore queries
                Log.e("Exception ", "Fetching data -> ", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Update the UI with the fetched data on the main thread
            textViewInfo.setText(text);
            // Only emptiness is tested: any non-empty enabled value shows the list and hides the
            // info text, and an empty one does the opposite.
            if (!enable.isEmpty()) {
                rv_playlist.setVisibility(View.VISIBLE);
                textViewInfo.setVisibility(View.GONE);
                scrolltext.setVisibility(View.GONE);
            } else {
                rv_playlist.setVisibility(View.GONE);
                textViewInfo.setVisibility(View.VISIBLE);
                scrolltext.setVisibility(View.VISIBLE);
            }

            textViewDay.setText(textDay);
            if(!image.isEmpty()) {
                // The application context ties the Glide request to the application rather than
                // this activity. DiskCacheStrategy.ALL caches both the source and the resized
                // image.
                Glide.with(getApplicationContext()).load(image).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgBackground);
                imgBackground.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.GONE);
                txtSubtitle.setVisibility(View.GONE);
            }
            else{
                // Without an image, the title and subtitle texts stand in as the header.
                imgBackground.setVisibility(View.GONE);
                txtTitle.setText(title);
                txtSubtitle.setText(subTitle);
                txtTitle.setVisibility(View.VISIBLE);
                txtSubtitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Attaches a live listener to the event document, in place of any earlier one, and rebuilds the
     * adapter on every change. The timing log measures only the registration, because the callback
     * runs later.
     */
    private void listenForMatches() {
        Log.d("listenForMatches","ENTERED");
        long startTime = System.nanoTime();
        // Stays visible until a snapshot arrives for an existing document.
        progressBar.setVisibility(View.VISIBLE);
        if (eventListener != null) {
            // Removing the old registration first means the calls from onResume and onDataLoaded
            // never stack two listeners.
            eventListener.remove();
        }
        eventListener = db.collection("Fix_event").document("iYphbXKQZLf1LxdjTaVK")
                .addSnapshotListener((snapshot, e) -> {
                    try {
                        // A null snapshot, on error, or a missing document changes nothing, so the
                        // progress bar stays visible.
                        if (snapshot != null && snapshot.exists()) {
                            progressBar.setVisibility(View.GONE);
                            cardViewPartidos.setVisibility(View.VISIBLE);
                            // Parallel lists: the value for field index i is stored at position i
                            // - 1.
                            ArrayList<String> title = new ArrayList<>();
                            ArrayList<String> title2 = new ArrayList<>();
                            ArrayList<String> link = new ArrayList<>();
                            ArrayList<String> status = new ArrayList<>();
                            ArrayList<String> image = new ArrayList<>();
                            ArrayList<String> hour = new ArrayList<>();
                            ArrayList<String> minute = new ArrayList<>();
                            ArrayList<String> options = new ArrayList<>();
                            // Prefix for the status text of entries with an empty status.
                            String off_status = snapshot.getString("off_status");

                            // The resolved title, status, hour and image of the previous entry.
                            String[] previous = {"", "", "", ""};
                            // Reads suffixes 1 to 79, so each parallel list ends with 79 elements,
                            // the bound that the second loop relies on.
                            for (int i = 1; i < 80; i++) {
                                // Every titleN, statusN, hourN and imageN must exist as a string:
                                // a missing one is null, isEmpty throws, and the catch below drops
                                // this snapshot and keeps the previous adapter.
                                String entryTitle = snapshot.getString("title"+i);
                                String entryStatus = snapshot.getString("status"+i);
                                String entryHour = snapshot.getString("hour"+i);
                                String entryImage = snapshot.getString("image"+i);
                                int continues = 0;
                                int newLink = 0;

                                // An entry with no title, status, hour and image continues the previous one
                                if (entryTitle.isEmpty() && entryStatus.isEmpty() && entryHour.isEmpty() && entryImage.isEmpty()){
                                    continues = 1;
                                }
                                // newLink marks a link that differs from the previous index. At
                                // i == 1 this compares with "link0".
                                if(!Objects.equals(snapshot.getString("link" + i), snapshot.getString("link" + (i - 1)))){
                                    newLink = 1;
                                }

                                // The options value is a layout variant: "1" starts a group, and
                                // consecutive continuation entries with new links take "2", "3"
                                // and "4". The fourth continuation, hitting default, takes "5",
                                // which shows no icon.
                                if (i == 1) {
                                    options.add("1");
                                    opcion = 1;
                                } else {
                                    if (continues == 1 && newLink == 1) {
                                        switch (opcion) {
                                            case 1:
                                                options.add("2");
                                                break;
                                            case 2:
                                                options.add("3");
                                                break;
                                            case 3:
                                                options.add("4");
                                                break;
                                            default:
                                                options.add("5");
                                                opcion = 1;
                                                break;
                                        }
                                        opcion = opcion + 1;

                                    } else {
                                        options.add("1");
                                        opcion = 1;
                                    }

                                    // A continuation entry inherits the title, status and hour of the
                                    // entry it continues, and an empty image falls back to that
                                    // entry's image.
                                    if (continues == 1) {
                                        entryTitle = previous[0];
                                        entryStatus = previous[1];
                                        entryHour = previous[2];
                                    }
                                    if (entryImage.isEmpty()){
                                        entryImage = previous[3];
                                    }

                                }

                                // Stores the resolved values, so a chain of continuations all
                                // inherit from the last full entry.
                                previous = new String[]{entryTitle, entryStatus, entryHour, entryImage};
                                // Splits on ';' and ':'. "A;B" gives "A" and "B", and "21:30"
                                // gives "21" and "30"; with no separator the second part falls
                                // back to "" or "00". An empty string still yields one empty part.
                                String[] titleParts = entryTitle.split("[\\;]");
                                String[] statusParts = entryStatus.split("[\\;]");
                                String[] hourParts = entryHour.split("[\\:]");
                                title .add(titleParts[0]);
                                title2.add(titleParts.length>1 ? titleParts[1] : "");
                                status.add(statusParts[0]);
                                hour.add(hourParts[0]);
                                minute.add(hourParts.length>1 ? hourParts[1] : "00");
                                image.add(entryImage);
                                link.add(snapshot.getString("link"+i));

                            }

                            // Second pass: each kept entry becomes its own PlayList holding a
                            // single Items.
                            list = new ArrayList<>();
                            PlayList playList = new PlayList();
                            Items items = new Items();
                            ArrayList<Items> itemsArrayList = new ArrayList<>();
                            ArrayList<String> imageArrayList = new ArrayList<>();
                            ArrayList<String> urlsList = new ArrayList<>();

                            for (int i = 0; i < 79; i++) {
                                // Entries lacking an image, title, link or hour are skipped;
                                // continuations usually pass because they inherited these values.
                                if (!image.get(i).isEmpty() && !title.get(i).isEmpty() && !link.get(i).isEmpty() && !hour.get(i).isEmpty()) {

                                    // Added before being filled; the list holds the same object,
                                    // which the lines below complete.
                                    list.add(playList);
                                    // The part before ';' goes to setTitle2 and the part after it
                                    // goes to setTitle.
                                    items.setTitle2(title.get(i));
                                    items.setTitle(title2.get(i));
  
                                    // A non-numeric hour or minute throws, and the catch abandons
                                    // the whole snapshot.
                                    items.setTimer(toDeviceTime(hour.get(i),minute.get(i)));

                                    imageArrayList.add(image.get(i));
                                    items.setImageList(imageArrayList);

                                    urlsList.add(link.get(i));
                                    items.setUrlList(urlsList);

                                    items.setOpciones(options.get(i));
                                    if (!status.get(i).isEmpty()) {
                                        items.setStatus(status.get(i));
                                    }else {
                                        // Uses the unconverted hour and minute, so an off_status
                                        // of "X" with 21 and 30 gives "X 21:30".
                                        items.setStatus2(off_status + " " + hour.get(i) + ":" + minute.get(i));
                                    }

                                    itemsArrayList.add(items);
                                    playList.setItems(itemsArrayList);

                                    // Fresh objects for the next kept entry, so no two rows share
                                    // an Items or its lists.
                                    playList = new PlayList();
                                    itemsArrayList = new ArrayList<>();
                                    imageArrayList = new ArrayList<>();
                                    items = new Items();
                                    urlsList = new ArrayList<>();
                                }
                            }

                            // The final PlayList has no items yet (null), so the pass below gives
                            // it an empty list.
                            list.add(playList);

                            PlayListAdapter adapter = new PlayListAdapter();

                            for (int i = 0; i < list.size(); i++){
                                ArrayList<Items> itemsaux = list.get(i).getItems();
                                if(itemsaux!= null) {
                                    for (int j = 0; j < itemsaux.size(); j++) {
                                        // An item with a null title2 after position 0 hands its
                                        // URLs to the item before it and is removed; j-- keeps the
                                        // loop on the element that moved into its place.
                                        if (itemsaux.get(j).getTitle2() == null && j > 0) {
                                            list.get(i).getItems().get(j - 1).getUrlList().addAll(itemsaux.get(j).getUrlList());
                                            itemsaux.remove(j);
                                            j--;
                                        }
                                    }
                                }else{
                                    list.get(i).setItems(new ArrayList<>());
                                }
                            }

                            // A new adapter is built for each snapshot, so the whole list is
                            // redrawn on every change.
                            adapter.list = list;
                            rv_playlist.setAdapter(adapter);

                        }
                    }catch(Exception e1){
                        Log.e("Exception",e1 + "");

                    }
                    
                });
        // The value is in nanoseconds.
        Log.d("Method Duration OLD", "Time: " + (System.nanoTime() - startTime));
    }

    /**
     * Treats the hour and minute as Buenos Aires time and returns them as "HH:mm" in the device
     * zone on the current date. For example, 21:00 gives 00:00 in UTC. A non-numeric input throws
     * NumberFormatException.
     */
    private String toDeviceTime(String hours, String minutes) {
        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        int h = Integer.parseInt(hours);
        int m = Integer.parseInt(minutes);

        // The date is today's date in Buenos Aires, so the conversion uses that zone's offset for
        // that day. Only HH:mm is returned, so a shift past midnight drops the date change.
        LocalDateTime localDateTime = LocalDate.now(ZoneId.of("America/Argentina/Buenos_Aires")).atTime(h, m);

        // Convert the Buenos Aires time to the device's time zone
        return ZonedDateTime.of(localDateTime, ZoneId.of("America/Argentina/Buenos_Aires"))
                .withZoneSameInstant(ZoneId.of(TimeZone.getDefault().getID()))
                .format(formatter);
    }

    /**
     * Holds the callback and, on the main thread, calls exactly one of its two methods for each
     * probe.
     */
    private class InternetTask extends AsyncTask<Void, Void, Boolean> {
        private final DataCallback callback;

        public InternetTask(DataCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Log.d("InternetTask","ENTERED");
            boolean isConnected = false;
            try {
                // A system property can override the probe URL; the default endpoint answers with
                // status 204 and an empty body.
                URL url = new URL(System.getProperty("zendelio.probe.url", "http://clients3.google.com/generate_204"));
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                urlc.setRequestProperty("User-Agent", "Android");
                urlc.setRequestProperty("Connection", "close");
                // Only the connect timeout is set, at 1.5 seconds.
                urlc.setConnectTimeout(1500);
                urlc.connect();
                // Both conditions must hold, so a proxy or captive portal that answers 200 with a
                // page counts as offline.
                isConnected = (urlc.getResponseCode() == 204 &&
                        urlc.getContentLength() == 0);
                urlc.disconnect();
            } catch (IOException e) {
                // A failed connection leaves isConnected false, which leads to
                // onNoInternetConnection.
                Log.e("doInBackgroundInternet", "Error checking internet connection", e);
            }
            return isConnected;
        }

        @Override
        protected void onPostExecute(Boolean isConnected) {
            if (isConnected) {
                callback.onDataLoaded();
            } else {
                callback.onNoInternetConnection();
            }
        }
    }


}
