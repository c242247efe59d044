/*
 * Binds the seven named children of the bottom_sheet_s2g_intro_car layout to final fields: six
 * BottomSheetSelectionView entries and the infoPanel container. Inflate produces the tree and
 * delegates to bind, which looks each id up in a fixed order. The holder is built only when every
 * lookup returned a view, so callers can use the public fields without null checks and get the
 * layout root from getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetS2gIntroCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView chargingStation;

  @NonNull
  public final BottomSheetSelectionView chargingTeach;

  @NonNull
  public final BottomSheetSelectionView grid;

  /**
   * Unlike its siblings this is a plain LinearLayoutCompat container, so its lookup in bind is
   * typed to that class.
   */
  @NonNull
  public final LinearLayoutCompat infoPanel;

  @NonNull
  public final BottomSheetSelectionView intro;

  @NonNull
  public final BottomSheetSelectionView photo;

  @NonNull
  public final BottomSheetSelectionView tips;

  private BottomSheetS2gIntroCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView chargingStation,
      @NonNull BottomSheetSelectionView chargingTeach, @NonNull BottomSheetSelectionView grid,
      @NonNull LinearLayoutCompat infoPanel, @NonNull BottomSheetSelectionView intro,
      @NonNull BottomSheetSelectionView photo, @NonNull BottomSheetSelectionView tips) {
    this.rootView = rootView;
    this.chargingStation = chargingStation;
    this.chargingTeach = chargingTeach;
    this.grid = grid;
    this.infoPanel = infoPanel;
    this.intro = intro;
    this.photo = photo;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetS2gIntroCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetS2gIntroCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching then happens only through addView, and a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_s2g_intro_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetS2gIntroCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run chargingStation, chargingTeach, grid, infoPanel, intro, photo, tips, and the
    // first null breaks out with id still holding that view's id, so only the first missing view
    // is reported. For example, if grid is absent, the two earlier lookups succeed, id is
    // R.id.grid, and the message ends in its resource name, such as com.wellerix.goSmart:id/grid.
    missingId: {
      id = R.id.chargingStation;
      // findChildViewById searches only the descendants of rootView, so the root carrying this id
      // would not satisfy the lookup. The generic result is cast on assignment, so a view with the
      // right id but another class throws ClassCastException.
      BottomSheetSelectionView chargingStation = ViewBindings.findChildViewById(rootView, id);
      if (chargingStation == null) {
        break missingId;
      }

      id = R.id.chargingTeach;
      BottomSheetSelectionView chargingTeach = ViewBindings.findChildViewById(rootView, id);
      if (chargingTeach == null) {
        break missingId;
      }

      id = R.id.grid;
      BottomSheetSelectionView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      LinearLayoutCompat infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.intro;
      BottomSheetSelectionView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.photo;
      BottomSheetSelectionView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.tips;
      BottomSheetSelectionView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new BottomSheetS2gIntroCarBinding((LinearLayoutCompat) rootView, chargingStation,
          chargingTeach, grid, infoPanel, intro, photo, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
