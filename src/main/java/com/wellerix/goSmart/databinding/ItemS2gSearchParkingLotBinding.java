/*
 * Binds the item_s2g_search_parking_lot layout: a ConstraintLayout root with texts for address,
 * count, name and tag, arrow and icon images, and a divider. bind looks those seven children up by
 * id in a fixed order and reports the first one that is missing. The root is exposed under two
 * fields, the private root returned by getRoot() and the public rootView, and both hold the same
 * object.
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

public final class ItemS2gSearchParkingLotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Same object as the private root field: bind passes one cast root view for both constructor
   * slots, so this is not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tag;

  private ItemS2gSearchParkingLotBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView count, @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tag) {
    this.root = root;
    this.address = address;
    this.arrow = arrow;
    this.count = count;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemS2gSearchParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemS2gSearchParkingLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_s2g_search_parking_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemS2gSearchParkingLotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the order address, arrow, count, divider, icon, name, tag. id always
      // holds the one being searched, so a break reports that view.
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast sits between the name and tag lookups. A root of the wrong type therefore throws
      // ClassCastException before a missing tag is checked, while a missing name is still reported
      // first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The first ConstraintLayout argument fills the private root and the local root fills the
      // public rootView. Both are the same view.
      return new ItemS2gSearchParkingLotBinding((ConstraintLayout) rootView, address, arrow, count,
          divider, icon, name, root, tag);
    }
    // Turns the id left by the failed check into its resource name and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
