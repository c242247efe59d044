/*
 * Binds the include_map_station_marker layout, whose root must be a ConstraintLayout, to an icon
 * image, two number text views and the root itself. bind searches below the root for three ids in
 * order and throws on the first missing one. The icon-root field reuses the root without a lookup.
 * inflate creates the layout, may add it to a parent, and passes the root to bind.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeMapStationMarkerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mapMarkerIcon;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  public final ConstraintLayout mapMarkerIconRoot;

  public final AppCompatTextView mapMarkerNumber;

  public final AppCompatTextView mapMarkerNumberSelect;

  private IncludeMapStationMarkerBinding(ConstraintLayout rootView,
      AppCompatImageView mapMarkerIcon, ConstraintLayout mapMarkerIconRoot,
      AppCompatTextView mapMarkerNumber,
      AppCompatTextView mapMarkerNumberSelect) {
    this.rootView = rootView;
    this.mapMarkerIcon = mapMarkerIcon;
    this.mapMarkerIconRoot = mapMarkerIconRoot;
    this.mapMarkerNumber = mapMarkerNumber;
    this.mapMarkerNumberSelect = mapMarkerNumberSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMapStationMarkerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.map_marker_icon;
      // The cast requires the found view to be an AppCompatImageView, not just any ImageView; a
      // plain ImageView with this id would throw ClassCastException.
      AppCompatImageView mapMarkerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerIcon == null) {
        break missingId;
      }

      // The cast happens after the icon lookup. So with no map_marker_icon child, the null check
      // above throws first and the root's type is never checked.
      ConstraintLayout mapMarkerIconRoot = (ConstraintLayout) rootView;

      id = R.id.map_marker_number;
      AppCompatTextView mapMarkerNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerNumber == null) {
        break missingId;
      }

      id = R.id.map_marker_number_select;
      AppCompatTextView mapMarkerNumberSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerNumberSelect == null) {
        break missingId;
      }

      return new IncludeMapStationMarkerBinding((ConstraintLayout) rootView, mapMarkerIcon,
          mapMarkerIconRoot, mapMarkerNumber, mapMarkerNumberSelect);
    }
    // If map_marker_number_select is the only missing id, the first two lookups pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IncludeMapStationMarkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeMapStationMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by addView below.
    View root = inflater.inflate(R.layout.include_map_station_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
