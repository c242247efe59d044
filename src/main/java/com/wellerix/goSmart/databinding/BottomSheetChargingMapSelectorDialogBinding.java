/*
 * Gives typed access to the views of the bottom_sheet_charging_map_selector_dialog layout. Its two
 * BottomSheetSelectionView children are goToContractCharging and goToNormalCharging, where the two
 * bindings above use backToReserve and gotoMap. Callers inflate through one of the inflate methods
 * or bind an existing view. Both routes end in bind, which looks up each of the eight children and
 * builds the object only when all are present. After that, the fields and the ConstraintLayout
 * root returned by getRoot stay fixed.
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
import com.wellerix.goSmart.s2g.reserve.view.BottomSheetSelectionView;

public final class BottomSheetChargingMapSelectorDialogBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerUnderText;

  @NonNull
  public final BottomSheetSelectionView goToContractCharging;

  @NonNull
  public final BottomSheetSelectionView goToNormalCharging;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind, which supplies the root already cast and the eight children in
   * declaration order.
   */
  private BottomSheetChargingMapSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bar, @NonNull AppCompatImageView close, @NonNull View divider,
      @NonNull View dividerUnderText, @NonNull BottomSheetSelectionView goToContractCharging,
      @NonNull BottomSheetSelectionView goToNormalCharging, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bar = bar;
    this.close = close;
    this.divider = divider;
    this.dividerUnderText = dividerUnderText;
    this.goToContractCharging = goToContractCharging;
    this.goToNormalCharging = goToNormalCharging;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChargingMapSelectorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root with no container layout params that
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChargingMapSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToRoot false it only uses parent, if given, to
    // build the root's layout params. Attaching is then done explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_charging_map_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChargingMapSelectorDialogBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so the error can name the missing view.
    int id;
    // Unlike the two bindings above, the first lookup here is bar, because this class has no
    // backToReserve. The checks run in the same order as the fields.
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

      id = R.id.dividerUnderText;
      View dividerUnderText = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnderText == null) {
        break missingId;
      }

      id = R.id.goToContractCharging;
      // The typed assignment casts the found view. If a view with this id exists but is not a
      // BottomSheetSelectionView, this throws ClassCastException instead of the missing-view
      // error.
      BottomSheetSelectionView goToContractCharging = ViewBindings.findChildViewById(rootView, id);
      if (goToContractCharging == null) {
        break missingId;
      }

      id = R.id.goToNormalCharging;
      BottomSheetSelectionView goToNormalCharging = ViewBindings.findChildViewById(rootView, id);
      if (goToNormalCharging == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and is the last step that can fail before the
      // binding is returned.
      return new BottomSheetChargingMapSelectorDialogBinding((ConstraintLayout) rootView, bar, close,
          divider, dividerUnderText, goToContractCharging, goToNormalCharging, text, title);
    }
    // The message carries the full resource name from getResourceName for the id that failed.
    // Because the lookups stop at the first null, any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
