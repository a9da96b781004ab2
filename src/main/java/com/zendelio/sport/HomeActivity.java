/*
 * Home screen whose only wired action starts PlayListActivity when the matches image is tapped.
 */
package com.zendelio.sport;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen; the matches image opens the match list.
 */
public class HomeActivity extends AppCompatActivity {

    ImageView img_partidos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        img_partidos = findViewById(R.id.img_partidos);
        // Inside the lambda, this is the activity, so the Intent gets its context; no extras are
        // passed to the match list.
        img_partidos.setOnClickListener(view -> startActivity(new Intent(this, PlayListActivity.class)));
    }
}
