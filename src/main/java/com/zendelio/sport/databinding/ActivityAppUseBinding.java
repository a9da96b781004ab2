/*
 * Holds typed references to the views of the activity_app_use layout: a next button and five
 * screen images inside a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * looks up each view by id. It then either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.zendelio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendelio.sport.R;

public final class ActivityAppUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout appUseLayout;

  @NonNull
  public final ImageButton btnSiguiente;

  @NonNull
  public final ImageView pantalla1;

  @NonNull
  public final ImageView pantalla2;

  @NonNull
  public final ImageView pantalla3;

  @NonNull
  public final ImageView pantalla4;

  @NonNull
  public final ImageView pantalla5;

  private ActivityAppUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appUseLayout, @NonNull ImageButton btnSiguiente,
      @NonNull ImageView pantalla1, @NonNull ImageView pantalla2, @NonNull ImageView pantalla3,
      @NonNull ImageView pantalla4, @NonNull ImageView pantalla5) {
    this.rootView = rootView;
    this.appUseLayout = appUseLayout;
    this.btnSiguiente = btnSiguiente;
    this.pantalla1 = pantalla1;
    this.pantalla2 = pantalla2;
    this.pantalla3 = pantalla3;
    this.pantalla4 = pantalla4;
    this.pantalla5 = pantalla5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is built but not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand only when asked; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the absent view. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any id is checked.
      ConstraintLayout appUseLayout = (ConstraintLayout) rootView;

      id = R.id.btn_siguiente;
      ImageButton btnSiguiente = rootView.findViewById(id);
      if (btnSiguiente == null) {
        break missingId;
      }

      id = R.id.pantalla1;
      ImageView pantalla1 = rootView.findViewById(id);
      if (pantalla1 == null) {
        break missingId;
      }

      id = R.id.pantalla2;
      ImageView pantalla2 = rootView.findViewById(id);
      if (pantalla2 == null) {
        break missingId;
      }

      id = R.id.pantalla3;
      ImageView pantalla3 = rootView.findViewById(id);
      if (pantalla3 == null) {
        break missingId;
      }

      id = R.id.pantalla4;
      ImageView pantalla4 = rootView.findViewById(id);
      if (pantalla4 == null) {
        break missingId;
      }

      id = R.id.pantalla5;
      ImageView pantalla5 = rootView.findViewById(id);
      if (pantalla5 == null) {
        break missingId;
      }

      return new ActivityAppUseBinding((ConstraintLayout) rootView, appUseLayout, btnSiguiente,
          pantalla1, pantalla2, pantalla3, pantalla4, pantalla5);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
