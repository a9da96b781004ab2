/*
 * Uses the same flow as WebViewActivity with its own layout: the "live_url" extra is loaded as a
 * URL into a JavaScript-enabled WebView.
 */
package com.zendelio.sport;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the https player link in "live_url".
 */
public class WebViewTwitch extends AppCompatActivity {

    WebView web_view_twitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewtwitch);

        web_view_twitch = findViewById(R.id.web_view_twitch);
        web_view_twitch.getSettings().setJavaScriptEnabled(true);
        // The URL is taken as given, with no scheme or format check, so the extra alone decides
        // what page opens.
        web_view_twitch.loadUrl(getIntent().getStringExtra("live_url"));
    }
}
