/*
 * Binds the seven named children of the bottom_sheet_s2g_limited_return_info layout to final
 * fields: two BottomSheetSelectionView entries, four text views and the descPanel container.
 * Either inflate overload turns the layout into a tree and passes its root to bind. Bind checks
 * the ids one by one and either returns a holder with every field set or throws naming the first
 * id it could not find. Callers then read and update the views through the public fields.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

/**
 * Only bind can construct this holder, and it does so after all seven lookups succeed, so no field
 * is ever null.
 */
public final class BottomSheetS2gLimitedReturnInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView checkStation;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final LinearLayoutCompat descPanel;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final AppCompatTextView returnType;

  @NonNull
  public final BottomSheetSelectionView routeStation;

  @NonNull
  public final AppCompatTextView station;

  private BottomSheetS2gLimitedReturnInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView checkStation, @NonNull AppCompatTextView desc,
      @NonNull LinearLayoutCompat descPanel, @NonNull AppCompatTextView pickupTime,
      @NonNull AppCompatTextView returnType, @NonNull BottomSheetSelectionView routeStation,
      @NonNull AppCompatTextView station) {
    this.rootView = rootView;
    this.checkStation = checkStation;
    this.desc = desc;
    this.descPanel = descPanel;
    this.pickupTime = pickupTime;
    this.returnType = returnType;
    this.routeStation = routeStation;
    this.station = station;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gLimitedReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gLimitedReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; whether the root is added to it is
    // decided by attachToParent, which must not be true with a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_limited_return_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gLimitedReturnInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order of lookups is checkStation, desc, descPanel, pickupTime, returnType, routeStation,
    // station; a null at any step leaves the block at once with id naming that view. Tracing a
    // layout lacking returnType: checkStation, desc, descPanel and pickupTime are found, id is set
    // to R.id.returnType, its lookup returns null, and the exception message ends in that id's
    // resource name.
    missingId: {
      id = R.id.checkStation;
      // The lookup covers only descendants of rootView. Because the generic result is cast on
      // assignment, a child with this id but a different class throws ClassCastException instead
      // of yielding null.
      BottomSheetSelectionView checkStation = ViewBindings.findChildViewById(rootView, id);
      if (checkStation == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descPanel;
      LinearLayoutCompat descPanel = ViewBindings.findChildViewById(rootView, id);
      if (descPanel == null) {
        break missingId;
      }

      id = R.id.pickupTime;
      AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.returnType;
      AppCompatTextView returnType = ViewBindings.findChildViewById(rootView, id);
      if (returnType == null) {
        break missingId;
      }

      id = R.id.routeStation;
      BottomSheetSelectionView routeStation = ViewBindings.findChildViewById(rootView, id);
      if (routeStation == null) {
        break missingId;
      }

      id = R.id.station;
      AppCompatTextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat layout root; another root class fails this cast.
      return new BottomSheetS2gLimitedReturnInfoBinding((LinearLayoutCompat) rootView, checkStation,
          desc, descPanel, pickupTime, returnType, routeStation, station);
    }
    // getResourceName gives the package:type/entry form, so the message names the view by its
    // layout id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
