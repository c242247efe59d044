/*
 * Binds the station detail bottom sheet, whose root is a NestedScrollView holding a
 * StationDetailView and a bottom spacer. inflate creates the tree from bottom_sheet_station_detail
 * and passes it to bind. bind looks up bottom_space and station_detail by ID and throws on the
 * first one absent. The scrollview field is not looked up: it is the root itself, so scrollview
 * and getRoot() return the same object.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.detail.view.StationDetailView;

public final class BottomSheetStationDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StationDetailView stationDetail;

  private BottomSheetStationDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSpace, @NonNull NestedScrollView scrollview,
      @NonNull StationDetailView stationDetail) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.scrollview = scrollview;
    this.stationDetail = stationDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached afterwards when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // bottom_space is checked first, so if it is missing the message names it even when
      // station_detail is missing too.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // No lookup here: the root is the scroll view. This step can fail only by
      // ClassCastException, and id is left at R.id.bottom_space.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.station_detail;
      StationDetailView stationDetail = ViewBindings.findChildViewById(rootView, id);
      if (stationDetail == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollview.
      return new BottomSheetStationDetailBinding((NestedScrollView) rootView, bottomSpace,
          scrollview, stationDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
