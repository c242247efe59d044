/*
 * Holds typed references to the views of the easy-card bottom sheet: an icon, name and number
 * texts, a divider, and three selection rows. Both inflate overloads build the tree from the
 * bottom_sheet_set_easy_card layout and route it through bind. bind resolves seven IDs in order
 * and throws on the first one that is absent. bind can also be called directly on a tree inflated
 * elsewhere, provided its root is a ConstraintLayout.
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

public final class BottomSheetSetEasyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetSelectionView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final BottomSheetSelectionView editCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final BottomSheetSelectionView setDefault;

  /**
   * Takes views that bind has already resolved; nothing here checks them again.
   */
  private BottomSheetSetEasyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetSelectionView delete, @NonNull View divider,
      @NonNull BottomSheetSelectionView editCard, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView number,
      @NonNull BottomSheetSelectionView setDefault) {
    this.rootView = rootView;
    this.delete = delete;
    this.divider = divider;
    this.editCard = editCard;
    this.icon = icon;
    this.name = name;
    this.number = number;
    this.setDefault = setDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetEasyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: with a null parent the inflater creates no layout params for the root, so
    // whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetEasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_set_easy_card, parent, false);
    // Attaching happens here rather than in the inflater so that bind always receives the inflated
    // root and not the parent; attachToParent true therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetEasyCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Lookups run in field order: delete, divider, editCard, icon, name, number, setDefault. id is
    // overwritten before each one, so on a break it names the first view that is absent. For
    // example, a layout lacking both icon and number reports icon.
    missingId: {
      id = R.id.delete;
      // findChildViewById searches under rootView by ID. Its result type comes from the local
      // variable, so a view of another class under this ID raises ClassCastException at this
      // assignment.
      BottomSheetSelectionView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editCard;
      BottomSheetSelectionView editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.setDefault;
      BottomSheetSelectionView setDefault = ViewBindings.findChildViewById(rootView, id);
      if (setDefault == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the return type of getRoot; a root of
      // another type throws ClassCastException.
      return new BottomSheetSetEasyCardBinding((ConstraintLayout) rootView, delete, divider,
          editCard, icon, name, number, setDefault);
    }
    // Runs only after a break and reports the first missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
