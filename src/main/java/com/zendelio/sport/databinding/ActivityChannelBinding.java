/*
 * Holds typed references to the views of the activity_channel layout: four CardViews, a background
 * image, a playlist RecyclerView and three text labels under a ConstraintLayout root. Callers get
 * an instance from one of the inflate overloads or from bind on an existing view. Every path ends
 * in bind, which checks each of nine ids and throws if one is absent.
 */
package com.zendelio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelio.sport.R;

public final class ActivityChannelBinding implements ViewBinding {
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

  /**
   * Bound from the id rv_playlist, so renaming that id in the layout means changing the lookup in
   * bind as well.
   */
  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only once every argument has been found non-null.
   */
  private ActivityChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull ImageView imgBackground,
      @NonNull CardView middleCardView, @NonNull CardView noInternetCardView,
      @NonNull RecyclerView rvPlaylist, @NonNull TextView textViewDay,
      @NonNull CardView topCardView, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.imgBackground = imgBackground;
    this.middleCardView = middleCardView;
    this.noInternetCardView = noInternetCardView;
    this.rvPlaylist = rvPlaylist;
    this.textViewDay = textViewDay;
    this.topCardView = topCardView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps it from attaching;
    // the addView below does that step only on request.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it names the view that could not be
    // found, and the search stops at that first miss.
    missingId: {
      id = R.id.bottomCardView;
      CardView bottomCardView = rootView.findViewById(id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.middleCardView;
      CardView middleCardView = rootView.findViewById(id);
      if (middleCardView == null) {
        break missingId;
      }

      id = R.id.noInternetCardView;
      CardView noInternetCardView = rootView.findViewById(id);
      if (noInternetCardView == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = rootView.findViewById(id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      TextView textViewDay = rootView.findViewById(id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = rootView.findViewById(id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = rootView.findViewById(id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ActivityChannelBinding((ConstraintLayout) rootView, bottomCardView, imgBackground,
          middleCardView, noInternetCardView, rvPlaylist, textViewDay, topCardView, txtSubtitle,
          txtTitle);
    }
    // For example, if txtSubtitle were absent, id would still hold R.id.txtSubtitle and the
    // message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
