/*
 * Binds title_item, exposing a LinearLayout root and ten child views: three ImageViews, a
 * RelativeLayout, a RecyclerView and five TextViews. inflate builds the tree, and bind resolves
 * each child by id, creating the object only when every lookup succeeds. None of the public fields
 * can therefore be null afterwards. The private constructor just stores what bind found, and
 * callers read the fields directly.
 */
package com.zendelio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendelio.sport.R;

public final class TitleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every child field was found by searching from this view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOpcion2;

  @NonNull
  public final ImageView imgOpcion3;

  @NonNull
  public final ImageView imgOpcion4;

  @NonNull
  public final RelativeLayout relativeTimer;

  @NonNull
  public final RecyclerView rvUrl;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatus2;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  private TitleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOpcion2,
      @NonNull ImageView imgOpcion3, @NonNull ImageView imgOpcion4,
      @NonNull RelativeLayout relativeTimer, @NonNull RecyclerView rvUrl,
      @NonNull TextView txtStatus, @NonNull TextView txtStatus2, @NonNull TextView txtTimer,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.imgOpcion2 = imgOpcion2;
    this.imgOpcion3 = imgOpcion3;
    this.imgOpcion4 = imgOpcion4;
    this.relativeTimer = relativeTimer;
    this.rvUrl = rvUrl;
    this.txtStatus = txtStatus;
    this.txtStatus2 = txtStatus2;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the title_item root. Attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Ten lookups run in a fixed order, and the first null jumps past the return with id naming
    // that view. For example, a layout lacking txtTimer stops there, and txtTitle and txtTitle2
    // are never searched.
    missingId: {
      id = R.id.img_opcion_2;
      ImageView imgOpcion2 = rootView.findViewById(id);
      if (imgOpcion2 == null) {
        break missingId;
      }

      id = R.id.img_opcion_3;
      ImageView imgOpcion3 = rootView.findViewById(id);
      if (imgOpcion3 == null) {
        break missingId;
      }

      id = R.id.img_opcion_4;
      ImageView imgOpcion4 = rootView.findViewById(id);
      if (imgOpcion4 == null) {
        break missingId;
      }

      id = R.id.relative_timer;
      RelativeLayout relativeTimer = rootView.findViewById(id);
      if (relativeTimer == null) {
        break missingId;
      }

      id = R.id.rvUrl;
      RecyclerView rvUrl = rootView.findViewById(id);
      if (rvUrl == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatus2;
      TextView txtStatus2 = rootView.findViewById(id);
      if (txtStatus2 == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. All ten are non-null because every null case
      // left the block earlier.
      return new TitleItemBinding((LinearLayout) rootView, imgOpcion2, imgOpcion3, imgOpcion4,
          relativeTimer, rvUrl, txtStatus, txtStatus2, txtTimer, txtTitle, txtTitle2);
    }
    // Builds the readable package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
