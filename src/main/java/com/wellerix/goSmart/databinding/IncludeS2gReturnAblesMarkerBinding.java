/*
 * Binds a marker layout with one icon inside a ConstraintLayout root. The root serves twice, as
 * getRoot() and as markerRoot, so both return the same object. Inflation goes through bind, which
 * finds the icon and throws if it is absent.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gReturnAblesMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView markerIcon;

  @NonNull
  public final ConstraintLayout markerRoot;

  private IncludeS2gReturnAblesMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView markerIcon, @NonNull ConstraintLayout markerRoot) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerRoot = markerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gReturnAblesMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gReturnAblesMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_s2g_return_ables_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gReturnAblesMarkerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported by name.
    int id;
    // Only the icon is looked up, so when the block is left early id can only be marker_icon.
    missingId: {
      id = R.id.marker_icon;
      AppCompatImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      // markerRoot is not searched for; it is the root view itself, cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout markerRoot = (ConstraintLayout) rootView;

      return new IncludeS2gReturnAblesMarkerBinding((ConstraintLayout) rootView, markerIcon,
          markerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
