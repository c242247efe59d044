/*
 * Binds the bottom_sheet_s2g_return_car_map_info layout to a holder with two text views, a plain
 * View, a CardView and a LinearLayoutCompat card. Inflate produces the tree and passes its root to
 * bind, which resolves the five ids in order. It returns the holder when all are present and
 * otherwise throws naming the first id that was not found. Each field name is the camelCase form
 * of its snake_case layout id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class BottomSheetS2gReturnCarMapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomSheetDesc;

  /**
   * Typed as plain View, so the layout may use any view class for bottom_sheet_grid without
   * breaking the cast in bind.
   */
  @NonNull
  public final View bottomSheetGrid;

  @NonNull
  public final AppCompatTextView bottomSheetGridTitle;

  @NonNull
  public final CardView roadsideCard;

  @NonNull
  public final LinearLayoutCompat stationCard;

  private BottomSheetS2gReturnCarMapInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomSheetDesc, @NonNull View bottomSheetGrid,
      @NonNull AppCompatTextView bottomSheetGridTitle, @NonNull CardView roadsideCard,
      @NonNull LinearLayoutCompat stationCard) {
    this.rootView = rootView;
    this.bottomSheetDesc = bottomSheetDesc;
    this.bottomSheetGrid = bottomSheetGrid;
    this.bottomSheetGridTitle = bottomSheetGridTitle;
    this.roadsideCard = roadsideCard;
    this.stationCard = stationCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gReturnCarMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gReturnCarMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; adding the view is left
    // to the following check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_return_car_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gReturnCarMapInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run bottom_sheet_desc, bottom_sheet_grid, bottom_sheet_grid_title, roadside_card,
    // station_card; a null breaks out with id on that view. If roadside_card is absent, the first
    // three succeed, id is R.id.roadside_card, and station_card is never checked.
    missingId: {
      id = R.id.bottom_sheet_desc;
      AppCompatTextView bottomSheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDesc == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_grid;
      // Because the target type is View, this lookup can fail only when no descendant carries the
      // id, never through a class mismatch.
      View bottomSheetGrid = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGrid == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_grid_title;
      AppCompatTextView bottomSheetGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGridTitle == null) {
        break missingId;
      }

      id = R.id.roadside_card;
      // The result is cast to CardView on assignment, so a descendant with this id of another
      // class throws ClassCastException instead of returning null.
      CardView roadsideCard = ViewBindings.findChildViewById(rootView, id);
      if (roadsideCard == null) {
        break missingId;
      }

      id = R.id.station_card;
      LinearLayoutCompat stationCard = ViewBindings.findChildViewById(rootView, id);
      if (stationCard == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat for this cast to succeed.
      return new BottomSheetS2gReturnCarMapInfoBinding((LinearLayoutCompat) rootView,
          bottomSheetDesc, bottomSheetGrid, bottomSheetGridTitle, roadsideCard, stationCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
