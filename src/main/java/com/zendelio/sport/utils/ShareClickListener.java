package com.zendelio.sport.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Sends a text to one app (by package name) when the view it is set on is clicked.
 */
public class ShareClickListener implements View.OnClickListener {

    private final Context context;
    private final String packageName;
    private final String text;

    /**
     * The text is fixed when the listener is built; every click sends the same text.
     */
    public ShareClickListener(Context context, String packageName, String text) {
        this.context = context;
        this.packageName = packageName;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Pinning the package skips the chooser; if that app has no matching activity,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The app is not installed.
            Toast.makeText(context, "La aplicación no está instalada", Toast.LENGTH_SHORT).show();
        }
    }
}
