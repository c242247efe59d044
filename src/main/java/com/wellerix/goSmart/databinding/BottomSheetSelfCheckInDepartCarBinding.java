/*
 * Inflates or wraps the bottom_sheet_self_check_in_depart_car layout and exposes its
 * LinearLayoutCompat root with two children, the desc text view and photoPanel, as final fields.
 * inflate hands the new tree to bind, which looks up both IDs and returns a binding only if both
 * are found.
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

public final class BottomSheetSelfCheckInDepartCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final LinearLayoutCompat photoPanel;

  private BottomSheetSelfCheckInDepartCarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView desc, @NonNull LinearLayoutCompat photoPanel) {
    this.rootView = rootView;
    this.desc = desc;
    this.photoPanel = photoPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelfCheckInDepartCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelfCheckInDepartCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of the parent, which
    // bind needs. A true attachToParent then adds the root through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_self_check_in_depart_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelfCheckInDepartCarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // If desc is found but photoPanel is absent, id has moved on to R.id.photoPanel when the
      // break fires, so the message names photoPanel.
      id = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.photoPanel;
      LinearLayoutCompat photoPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (photoPanel == null) {
        break missingId;
      }

      return new BottomSheetSelfCheckInDepartCarBinding((LinearLayoutCompat) rootView, desc,
          photoPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
