/*
 * Binds webview_posiciones, whose RelativeLayout root contains thirteen child views: four
 * ImageButtons, five CardViews, an ImageView, two TextViews and a WebView. inflate produces the
 * tree and hands it to bind. bind resolves every child by id in a fixed order and builds the
 * object only if none is missing. The private constructor merely stores those references, so every
 * public field is non-null once an instance exists, and callers use them in place of repeated
 * findViewById calls.
 */
package com.zendelio.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendelio.sport.R;

public final class WebviewPosicionesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLiga;

  @NonNull
  public final ImageButton btnLiga2;

  @NonNull
  public final ImageButton btnLiga3;

  @NonNull
  public final ImageButton btnLiga4;

  @NonNull
  public final CardView cardviewLiga1;

  @NonNull
  public final CardView cardviewLiga2;

  @NonNull
  public final CardView cardviewLiga3;

  @NonNull
  public final CardView cardviewLiga4;

  /**
   * Holds a CardView, as the lookup in bind assigns it to one.
   */
  @NonNull
  public final CardView constLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textViewElegir;

  @NonNull
  public final TextView textViewLiga;

  /**
   * The WebView found under the webview id; it is the last lookup in bind.
   */
  @NonNull
  public final WebView webview;

  private WebviewPosicionesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLiga, @NonNull ImageButton btnLiga2, @NonNull ImageButton btnLiga3,
      @NonNull ImageButton btnLiga4, @NonNull CardView cardviewLiga1,
      @NonNull CardView cardviewLiga2, @NonNull CardView cardviewLiga3,
      @NonNull CardView cardviewLiga4, @NonNull CardView constLayout, @NonNull ImageView logo,
      @NonNull TextView textViewElegir, @NonNull TextView textViewLiga, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnLiga = btnLiga;
    this.btnLiga2 = btnLiga2;
    this.btnLiga3 = btnLiga3;
    this.btnLiga4 = btnLiga4;
    this.cardviewLiga1 = cardviewLiga1;
    this.cardviewLiga2 = cardviewLiga2;
    this.cardviewLiga3 = cardviewLiga3;
    this.cardviewLiga4 = cardviewLiga4;
    this.constLayout = constLayout;
    this.logo = logo;
    this.textViewElegir = textViewElegir;
    this.textViewLiga = textViewLiga;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPosicionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPosicionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives it. Attaching is
    // done by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_posiciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPosicionesBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run in a fixed order: buttons first, then cards, logo, text views and the
    // WebView. The first null ends the block. If both btnLiga3 and webview were absent, only
    // btnLiga3 would be reported.
    missingId: {
      id = R.id.btnLiga;
      ImageButton btnLiga = rootView.findViewById(id);
      if (btnLiga == null) {
        break missingId;
      }

      id = R.id.btnLiga2;
      ImageButton btnLiga2 = rootView.findViewById(id);
      if (btnLiga2 == null) {
        break missingId;
      }

      id = R.id.btnLiga3;
      ImageButton btnLiga3 = rootView.findViewById(id);
      if (btnLiga3 == null) {
        break missingId;
      }

      id = R.id.btnLiga4;
      ImageButton btnLiga4 = rootView.findViewById(id);
      if (btnLiga4 == null) {
        break missingId;
      }

      id = R.id.cardviewLiga1;
      CardView cardviewLiga1 = rootView.findViewById(id);
      if (cardviewLiga1 == null) {
        break missingId;
      }

      id = R.id.cardviewLiga2;
      CardView cardviewLiga2 = rootView.findViewById(id);
      if (cardviewLiga2 == null) {
        break missingId;
      }

      id = R.id.cardviewLiga3;
      CardView cardviewLiga3 = rootView.findViewById(id);
      if (cardviewLiga3 == null) {
        break missingId;
      }

      id = R.id.cardviewLiga4;
      CardView cardviewLiga4 = rootView.findViewById(id);
      if (cardviewLiga4 == null) {
        break missingId;
      }

      id = R.id.constLayout;
      // Looked up as a CardView like the four cards above. A view of another type under this id
      // would fail the cast implied by assigning findViewById's generic result, throwing
      // ClassCastException rather than the missing-view exception.
      CardView constLayout = rootView.findViewById(id);
      if (constLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textViewElegir;
      TextView textViewElegir = rootView.findViewById(id);
      if (textViewElegir == null) {
        break missingId;
      }

      id = R.id.textViewLiga;
      TextView textViewLiga = rootView.findViewById(id);
      if (textViewLiga == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // All thirteen references are non-null here, and the root is cast to RelativeLayout to match
      // getRoot.
      return new WebviewPosicionesBinding((RelativeLayout) rootView, btnLiga, btnLiga2, btnLiga3,
          btnLiga4, cardviewLiga1, cardviewLiga2, cardviewLiga3, cardviewLiga4, constLayout, logo,
          textViewElegir, textViewLiga, webview);
    }
    // id holds whichever lookup failed first, and getResourceName converts it to
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
