package com.zendelio.sport;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the embed code in "live_url" (it holds "src=" or an iframe) as an HTML page.
 */
public class WebViewActivity2 extends AppCompatActivity {

    WebView web_view2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview2);

        web_view2 = findViewById(R.id.web_view2);
        web_view2.getSettings().setJavaScriptEnabled(true);
        // loadData takes the embed markup itself, not a URL; with no base URL, relative links in
        // the markup do not resolve.
        web_view2.loadData(getIntent().getStringExtra("live_url"), "text/html", "UTF-8");
    }
}
