/*
 * Wraps the parking-lot grid info bottom sheet, a ConstraintLayout whose children include the
 * title, grid and location texts with their title labels, the image drawee view, the empty
 * container, the bar and divider views and the close image. inflate builds the tree from
 * R.layout.bottom_sheet_parking_lot_grid_info and forwards its root to bind. bind resolves all ten
 * children by ID and throws, naming the first one it cannot find. Instances exist only through
 * bind, so every field is non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BottomSheetParkingLotGridInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bar;

  public final AppCompatImageView close;

  public final View divider;

  public final LinearLayoutCompat empty;

  public final AppCompatTextView grid;

  public final AppCompatTextView gridTitle;

  /**
   * A Fresco SimpleDraweeView; it is located like the other views, and no image is loaded by this
   * class.
   */
  public final SimpleDraweeView image;

  public final AppCompatTextView location;

  public final AppCompatTextView locationTitle;

  public final AppCompatTextView title;

  /**
   * Private; reached only from bind, after every view has been checked for null.
   */
  private BottomSheetParkingLotGridInfoBinding(ConstraintLayout rootView,
      View bar, AppCompatImageView close, View divider,
      LinearLayoutCompat empty, AppCompatTextView grid,
      AppCompatTextView gridTitle, SimpleDraweeView image,
      AppCompatTextView location, AppCompatTextView locationTitle,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.divider = divider;
    this.empty = empty;
    this.grid = grid;
    this.gridTitle = gridTitle;
    this.image = image;
    this.location = location;
    this.locationTitle = locationTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself, and the root has no
   * parent-derived layout params.
   */
  public static BottomSheetParkingLotGridInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetParkingLotGridInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout root that bind expects;
    // when attachment is requested, the view is added by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_parking_lot_grid_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten children in the order bar, close, divider, empty, grid, gridTitle, image,
   * location, locationTitle, title. For example, with only image and title missing, the exception
   * names image, and title is not reached.
   */
  public static BottomSheetParkingLotGridInfoBinding bind(View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayoutCompat empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.grid;
      AppCompatTextView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.gridTitle;
      AppCompatTextView gridTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      AppCompatTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetParkingLotGridInfoBinding((ConstraintLayout) rootView, bar, close,
          divider, empty, grid, gridTitle, image, location, locationTitle, title);
    }
    // Turns the failing ID into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
