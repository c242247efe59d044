/*
 * Binds the national dialog bottom sheet layout to typed fields: cancel, done and title text
 * views, the titlePanel container and a WheelView, under a ConstraintLayout root. inflate builds
 * the tree from R.layout.bottom_sheet_national_dialog and passes its root to bind. bind resolves
 * all five IDs before constructing, so getRoot and every field are non-null on any returned
 * instance.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.pickerView.WheelView;

public final class BottomSheetNationalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat titlePanel;

  /**
   * WheelView comes from com.selvotor.commonbase; this binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final WheelView wheel;

  private BottomSheetNationalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView done,
      @NonNull AppCompatTextView title, @NonNull LinearLayoutCompat titlePanel,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.title = title;
    this.titlePanel = titlePanel;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNationalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNationalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added below with addView, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_national_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNationalDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // IDs are checked as cancel, done, title, titlePanel, wheel; for instance a layout lacking
    // only wheel passes four lookups and breaks with id equal to R.id.wheel.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      LinearLayoutCompat titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a wrong root type is only reported when
      // every child exists.
      return new BottomSheetNationalDialogBinding((ConstraintLayout) rootView, cancel, done, title,
          titlePanel, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
