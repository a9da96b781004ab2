/*
 * A StyledPlayerView subclass that adds nothing; each of its three constructors passes straight to
 * the parent's matching constructor.
 */
package com.zendelio.sport.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The app's player view, as named in its layouts.
 */
public class ExoPlayerView extends StyledPlayerView {

    public ExoPlayerView(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation calls, with the XML attributes.
     */
    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
