/*
 * Gives typed access to the twelve views of the activity_play_list layout, among them a
 * RecyclerView, a ProgressBar, a ScrollView, text views and several cards. Callers use inflate to
 * create the layout or bind to wrap an existing root; both paths end in bind, which resolves every
 * ID in a fixed order. The result is an immutable holder with every field non-null. A layout
 * lacking any of these views makes bind throw instead.
 */
package com.zendelio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelio.sport.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CardView middleCardView;

  @NonNull
  public final CardView noInternetCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final ScrollView scrollText;

  /**
   * textViewDay and textviewInfo are two distinct views; their field names follow the IDs
   * textViewDay and textview_info.
   */
  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull ImageView imgBackground,
      @NonNull CardView middleCardView, @NonNull CardView noInternetCardView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPlaylist,
      @NonNull ScrollView scrollText, @NonNull TextView textViewDay, @NonNull TextView textviewInfo,
      @NonNull CardView topCardView, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.imgBackground = imgBackground;
    this.middleCardView = middleCardView;
    this.noInternetCardView = noInternetCardView;
    this.progressBar = progressBar;
    this.rvPlaylist = rvPlaylist;
    this.scrollText = scrollText;
    this.textViewDay = textViewDay;
    this.textviewInfo = textviewInfo;
    this.topCardView = topCardView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * The value to hand to setContentView: the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's root, not parent, is returned and passed
    // to bind. With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit. A break leaves id set to the ID that was not found, and
    // the code after the block runs only on that path.
    missingId: {
      id = R.id.bottomCardView;
      CardView bottomCardView = (CardView) rootView.findViewById(id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.middleCardView;
      CardView middleCardView = (CardView) rootView.findViewById(id);
      if (middleCardView == null) {
        break missingId;
      }

      id = R.id.noInternetCardView;
      CardView noInternetCardView = (CardView) rootView.findViewById(id);
      if (noInternetCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      // The cast requires the view with this ID to be a RecyclerView; a view of another class
      // throws ClassCastException here instead of the missing-ID error.
      RecyclerView rvPlaylist = (RecyclerView) rootView.findViewById(id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.scroll_text;
      ScrollView scrollText = (ScrollView) rootView.findViewById(id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      TextView textViewDay = (TextView) rootView.findViewById(id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.textview_info;
      TextView textviewInfo = (TextView) rootView.findViewById(id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = (CardView) rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = (TextView) rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All twelve lookups have succeeded, so every argument is non-null.
      return new ActivityPlayListBinding((ConstraintLayout) rootView, bottomCardView, imgBackground,
          middleCardView, noInternetCardView, progressBar, rvPlaylist, scrollText, textViewDay,
          textviewInfo, topCardView, txtSubtitle, txtTitle);
    }
    // For example, a layout without textview_info stops at that lookup, leaving id as
    // R.id.textview_info; the message then ends with id/textview_info, and later views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
