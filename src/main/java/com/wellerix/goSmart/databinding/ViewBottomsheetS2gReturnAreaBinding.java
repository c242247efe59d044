/*
 * Binds the return-area bottom sheet layout to six typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each child by id. bind returns a binding only when every
 * child is found, and otherwise throws naming the first missing id.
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

public final class ViewBottomsheetS2gReturnAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomSheetDesc;

  /**
   * Typed as plain View, so any widget class at R.id.bottom_sheet_grid passes the lookup; only the
   * id has to match.
   */
  @NonNull
  public final View bottomSheetGrid;

  @NonNull
  public final AppCompatTextView bottomSheetGridTitle;

  @NonNull
  public final AppCompatTextView bottomSheetTitle;

  @NonNull
  public final CardView roadsideCard;

  @NonNull
  public final CardView stationCard;

  private ViewBottomsheetS2gReturnAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomSheetDesc, @NonNull View bottomSheetGrid,
      @NonNull AppCompatTextView bottomSheetGridTitle,
      @NonNull AppCompatTextView bottomSheetTitle, @NonNull CardView roadsideCard,
      @NonNull CardView stationCard) {
    this.rootView = rootView;
    this.bottomSheetDesc = bottomSheetDesc;
    this.bottomSheetGrid = bottomSheetGrid;
    this.bottomSheetGridTitle = bottomSheetGridTitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.roadsideCard = roadsideCard;
    this.stationCard = stationCard;
  }

  /**
   * Returns the LinearLayoutCompat root that bind cast from its argument; a root of another type
   * fails that cast with ClassCastException.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetS2gReturnAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false; with true, addView on null throws
   * NullPointerException.
   */
  @NonNull
  public static ViewBottomsheetS2gReturnAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottomsheet_s2g_return_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetS2gReturnAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id at the view that was not
    // found.
    missingId: {
      id = R.id.bottom_sheet_desc;
      AppCompatTextView bottomSheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDesc == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_grid;
      View bottomSheetGrid = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGrid == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_grid_title;
      AppCompatTextView bottomSheetGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetGridTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      AppCompatTextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.roadside_card;
      CardView roadsideCard = ViewBindings.findChildViewById(rootView, id);
      if (roadsideCard == null) {
        break missingId;
      }

      id = R.id.station_card;
      CardView stationCard = ViewBindings.findChildViewById(rootView, id);
      if (stationCard == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new ViewBottomsheetS2gReturnAreaBinding((LinearLayoutCompat) rootView, bottomSheetDesc,
          bottomSheetGrid, bottomSheetGridTitle, bottomSheetTitle, roadsideCard, stationCard);
    }
    // For a missing roadside card, id is R.id.roadside_card and the message ends with its resource
    // name, in the package:id/roadside_card form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
