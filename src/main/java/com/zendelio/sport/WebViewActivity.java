/*
 * Loads the page named by the "live_url" extra into a WebView with JavaScript switched on.
 */
package com.zendelio.sport;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the player page in "live_url" (an .html or .php page).
 */
public class WebViewActivity extends AppCompatActivity {

    WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        web_view = findViewById(R.id.web_view);
        // JavaScript is switched on before loadUrl so the page's scripts run from its first load.
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.loadUrl(getIntent().getStringExtra("live_url"));
    }
}
