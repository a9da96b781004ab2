/*
 * Gives typed access to the views of the activity_home layout: a card, six guidelines and four
 * image views. inflate builds the layout and hands its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind resolves each ID in turn. It returns a holder whose fields
 * are all non-null, or throws naming the first ID that was absent.
 */
package com.zendelio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zendelio.sport.R;

/**
 * Immutable: its fields are final and set only by the private constructor, which bind calls.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  /**
   * Guidelines count as required views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontalFirst1;

  @NonNull
  public final Guideline guidelineHorizontalFirst2;

  @NonNull
  public final Guideline guidelineHorizontalZero;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVerticalFirst;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBackground1;

  @NonNull
  public final ImageView imgCanales;

  @NonNull
  public final ImageView imgPartidos;

  /**
   * Private, so a holder only exists after bind has resolved every reference.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomCardView, @NonNull Guideline guidelineHorizontal,
      @NonNull Guideline guidelineHorizontalFirst1, @NonNull Guideline guidelineHorizontalFirst2,
      @NonNull Guideline guidelineHorizontalZero, @NonNull Guideline guidelineVertical,
      @NonNull Guideline guidelineVerticalFirst, @NonNull ImageView imageView,
      @NonNull ImageView imgBackground1, @NonNull ImageView imgCanales,
      @NonNull ImageView imgPartidos) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontalFirst1 = guidelineHorizontalFirst1;
    this.guidelineHorizontalFirst2 = guidelineHorizontalFirst2;
    this.guidelineHorizontalZero = guidelineHorizontalZero;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVerticalFirst = guidelineVerticalFirst;
    this.imageView = imageView;
    this.imgBackground1 = imgBackground1;
    this.imgCanales = imgCanales;
    this.imgPartidos = imgPartidos;
  }

  /**
   * Returns the layout's root, which bind has already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's LayoutParams come only from the layout itself and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root. Attaching afterwards
    // with addView keeps that root as the value given to bind. A null parent combined with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block. The block otherwise ends in a return, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.bottomCardView;
      // If a view with this ID is of another class, the cast throws ClassCastException rather than
      // the missing-ID exception.
      CardView bottomCardView = (CardView) rootView.findViewById(id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = (Guideline) rootView.findViewById(id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_first_1;
      Guideline guidelineHorizontalFirst1 = (Guideline) rootView.findViewById(id);
      if (guidelineHorizontalFirst1 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_first_2;
      Guideline guidelineHorizontalFirst2 = (Guideline) rootView.findViewById(id);
      if (guidelineHorizontalFirst2 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_zero;
      Guideline guidelineHorizontalZero = (Guideline) rootView.findViewById(id);
      if (guidelineHorizontalZero == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = (Guideline) rootView.findViewById(id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_first;
      Guideline guidelineVerticalFirst = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalFirst == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_background_1;
      ImageView imgBackground1 = (ImageView) rootView.findViewById(id);
      if (imgBackground1 == null) {
        break missingId;
      }

      id = R.id.img_canales;
      ImageView imgCanales = (ImageView) rootView.findViewById(id);
      if (imgCanales == null) {
        break missingId;
      }

      id = R.id.img_partidos;
      ImageView imgPartidos = (ImageView) rootView.findViewById(id);
      if (imgPartidos == null) {
        break missingId;
      }

      // Eleven lookups have succeeded at this point, so every argument is non-null. A root that is
      // not a ConstraintLayout fails this cast.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomCardView, guidelineHorizontal,
          guidelineHorizontalFirst1, guidelineHorizontalFirst2, guidelineHorizontalZero,
          guidelineVertical, guidelineVerticalFirst, imageView, imgBackground1, imgCanales,
          imgPartidos);
    }
    // Resolves the failed numeric ID to its package:id/entry name for the message; for example, a
    // layout without img_canales produces a message ending in id/img_canales.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time instead of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
