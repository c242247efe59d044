/*
 * Holds typed references to the views of the appoint_marker layout: a LinearLayout root holding
 * two ImageViews, a nested LinearLayout and a TextView. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id and only then calls the private
 * constructor, so every public field is set once and is never null afterwards. If a child is
 * missing, no binding is built and a NullPointerException names the first id that could not be
 * found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class AppointMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView ivPlaceIcon;

  @NonNull
  public final LinearLayout llTextOnIcon;

  @NonNull
  public final TextView textMarkerText;

  private AppointMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMarker,
      @NonNull ImageView ivPlaceIcon, @NonNull LinearLayout llTextOnIcon,
      @NonNull TextView textMarkerText) {
    this.rootView = rootView;
    this.imgMarker = imgMarker;
    this.ivPlaceIcon = ivPlaceIcon;
    this.llTextOnIcon = llTextOnIcon;
    this.textMarkerText = textMarkerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached; use the three-argument overload when the view must fit a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies layout params for the
    // root. Attaching happens in the next step, and only on request, which is why a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.appoint_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointMarkerBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_marker;
      ImageView imgMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.iv_place_icon;
      ImageView ivPlaceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      id = R.id.ll_text_on_icon;
      LinearLayout llTextOnIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextOnIcon == null) {
        break missingId;
      }

      id = R.id.text_marker_text;
      TextView textMarkerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMarkerText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another class fails here
      // with a ClassCastException rather than the NullPointerException below.
      return new AppointMarkerBinding((LinearLayout) rootView, imgMarker, ivPlaceIcon,
          llTextOnIcon, textMarkerText);
    }
    // The id still holds the last value assigned before the break. For example, if img_marker is
    // found but iv_place_icon is not, the message ends in ":id/iv_place_icon", and the two later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
