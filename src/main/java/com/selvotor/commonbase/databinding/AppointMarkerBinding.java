/*
 * Binds the appoint_marker layout, a LinearLayout root holding a marker image, a place icon, a
 * text container and a marker text view. inflate creates the tree detached, adds it to the parent
 * if asked, and hands the root to bind. bind resolves the four children by id in declaration order
 * and returns a binding only when all of them are present. Otherwise it throws with the resource
 * name of the first missing id.
 */
package com.selvotor.commonbase.databinding;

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

import com.selvotor.commonbase.R;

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

  /**
   * Private, so callers get instances only through bind or inflate, with all four views non-null.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind runs on the root itself; if attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.appoint_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_marker;
      // The lookups run in a fixed order, so the reported missing id is the earliest absent view
      // in this sequence, not every absent view.
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.iv_place_icon;
      ImageView ivPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      id = R.id.ll_text_on_icon;
      // The text container is looked up as a LinearLayout, so the view with this id must be one
      // for the typed result to hold.
      LinearLayout llTextOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTextOnIcon == null) {
        break missingId;
      }

      id = R.id.text_marker_text;
      TextView textMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException.
      return new AppointMarkerBinding((LinearLayout) rootView, imgMarker, ivPlaceIcon,
          llTextOnIcon, textMarkerText);
    }
    // Example: if img_marker and iv_place_icon are found but ll_text_on_icon is missing, the break
    // leaves id at R.id.ll_text_on_icon and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
