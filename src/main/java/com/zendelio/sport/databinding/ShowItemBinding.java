/*
 * Binds show_item: a LinearLayout root and a single ImageView under img_view_soccer. The only way
 * to obtain an instance is bind, reached directly or through inflate, and bind refuses to build
 * one if the ImageView is missing.
 */
package com.zendelio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelio.sport.R;

public final class ShowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewSoccer;

  private ShowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewSoccer) {
    this.rootView = rootView;
    this.imgViewSoccer = imgViewSoccer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the return value is always this layout's root. attachToParent
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_view_soccer;
      ImageView imgViewSoccer = rootView.findViewById(id);
      if (imgViewSoccer == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the getRoot return type. Another root type throws
      // ClassCastException.
      return new ShowItemBinding((LinearLayout) rootView, imgViewSoccer);
    }
    // id can only be img_view_soccer here, since that is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
