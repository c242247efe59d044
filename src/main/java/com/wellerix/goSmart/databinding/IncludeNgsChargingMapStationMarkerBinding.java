/*
 * Wraps the charging-map station marker layout in a typed holder: inflate builds the view tree and
 * passes its root to bind, which fetches five child views by id and gives them, with the root, to
 * the private constructor. All fields are final, so an instance keeps the views of the tree it was
 * bound from. A missing child makes bind throw rather than return a partial holder.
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

public final class IncludeNgsChargingMapStationMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatImageView lightning;

  /**
   * Refers to the same view as rootView; bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView selectedCount;

  @NonNull
  public final ConstraintLayout selectedPanel;

  @NonNull
  public final ConstraintLayout unselectPanel;

  private IncludeNgsChargingMapStationMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView count, @NonNull AppCompatImageView lightning,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView selectedCount,
      @NonNull ConstraintLayout selectedPanel, @NonNull ConstraintLayout unselectPanel) {
    this.rootView = rootView;
    this.count = count;
    this.lightning = lightning;
    this.root = root;
    this.selectedCount = selectedCount;
    this.selectedPanel = selectedPanel;
    this.unselectPanel = unselectPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNgsChargingMapStationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNgsChargingMapStationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets parent supply layout params, while the
    // call still returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.include_ngs_charging_map_station_marker, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNgsChargingMapStationMarkerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in this fixed order, so if several children are missing only the first is
    // reported, count before lightning and so on.
    missingId: {
      id = R.id.count;
      AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.lightning;
      AppCompatImageView lightning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lightning == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selectedCount;
      AppCompatTextView selectedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.selectedPanel;
      ConstraintLayout selectedPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedPanel == null) {
        break missingId;
      }

      id = R.id.unselectPanel;
      ConstraintLayout unselectPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (unselectPanel == null) {
        break missingId;
      }

      return new IncludeNgsChargingMapStationMarkerBinding((ConstraintLayout) rootView, count,
          lightning, root, selectedCount, selectedPanel, unselectPanel);
    }
    // Reached only through a break, so id still holds the last id tried: if count is found but
    // lightning is not, the message names lightning's resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
