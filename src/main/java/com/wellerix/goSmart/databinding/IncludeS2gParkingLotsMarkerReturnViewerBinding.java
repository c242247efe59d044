/*
 * Binds one include_s2g_parking_lots_marker_return_viewer view tree. Its ConstraintLayout root is
 * exposed both through getRoot and as markerRoot, alongside an icon view and a number view.
 * inflate builds the tree and hands it to bind, which looks up the two children by id and fails on
 * the first one missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeS2gParkingLotsMarkerReturnViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView markerIcon;

  @NonNull
  public final AppCompatTextView markerNumber;

  /**
   * Same object as rootView; it is taken from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout markerRoot;

  private IncludeS2gParkingLotsMarkerReturnViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView markerIcon, @NonNull AppCompatTextView markerNumber,
      @NonNull ConstraintLayout markerRoot) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerNumber = markerNumber;
    this.markerRoot = markerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerReturnViewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerReturnViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_s2g_parking_lots_marker_return_viewer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeS2gParkingLotsMarkerReturnViewerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // marker_icon is checked before marker_number, so if both are absent only marker_icon is named
    // in the exception.
    missingId: {
      id = R.id.marker_icon;
      AppCompatImageView markerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.marker_number;
      AppCompatTextView markerNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (markerNumber == null) {
        break missingId;
      }

      // Assigned from the root after both lookups, so it needs no id check of its own. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout markerRoot = (ConstraintLayout) rootView;

      return new IncludeS2gParkingLotsMarkerReturnViewerBinding((ConstraintLayout) rootView,
          markerIcon, markerNumber, markerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
