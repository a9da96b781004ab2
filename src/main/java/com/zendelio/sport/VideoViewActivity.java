package com.zendelio.sport;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.zendelio.sport.widget.ExoPlayerView;

/**
 * Plays the stream in "live_url" (mp4, m3u8 or a plain http link); the cast icon opens the device
 * picker.
 */
public class VideoViewActivity extends AppCompatActivity {

    ExoPlayerView exoPlayerView;
    ImageView imgCast;
    ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        exoPlayerView = findViewById(R.id.exoPlayerView);
        imgCast = findViewById(R.id.imgCast);
        // Nothing here pauses the player, so playback goes on behind the picker.
        imgCast.setOnClickListener(view -> startActivity(new Intent(this, CastActivity.class)));

        // The media source follows the URL: HLS for .m3u8, progressive otherwise.
        player = new ExoPlayer.Builder(this).build();
        // The view gets the player before prepare, so it can show buffering and the first frame.
        exoPlayerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("live_url")));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() frees the player's codecs and threads; the player is built only in onCreate
        // and never reused after this.
        player.release();
    }
}
