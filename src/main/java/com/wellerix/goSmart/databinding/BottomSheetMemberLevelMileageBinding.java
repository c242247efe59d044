/*
 * Maps the member level mileage bottom sheet layout to typed fields: three
 * BottomSheetSelectionView children and one AppCompatTextView under a LinearLayoutCompat root.
 * inflate builds the tree from R.layout.bottom_sheet_member_level_mileage and hands the root to
 * bind. bind resolves list, message, qa and role by ID before constructing, so the public fields
 * are never null on a returned instance.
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

public final class BottomSheetMemberLevelMileageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomSheetSelectionView list;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final BottomSheetSelectionView qa;

  @NonNull
  public final BottomSheetSelectionView role;

  private BottomSheetMemberLevelMileageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomSheetSelectionView list, @NonNull AppCompatTextView message,
      @NonNull BottomSheetSelectionView qa, @NonNull BottomSheetSelectionView role) {
    this.rootView = rootView;
    this.list = list;
    this.message = message;
    this.qa = qa;
    this.role = role;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMemberLevelMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMemberLevelMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView afterwards
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_member_level_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMemberLevelMileageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The fixed lookup order decides which ID the error names: with both qa and role absent, the
    // block breaks at qa, so role is never reported.
    missingId: {
      id = R.id.list;
      BottomSheetSelectionView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.qa;
      BottomSheetSelectionView qa = ViewBindings.findChildViewById(rootView, id);
      if (qa == null) {
        break missingId;
      }

      id = R.id.role;
      BottomSheetSelectionView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      return new BottomSheetMemberLevelMileageBinding((LinearLayoutCompat) rootView, list, message,
          qa, role);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
