/*
 * Binds the eight named views of a benefit edit item whose root is a ConstraintLayout, among them
 * a Barrier and a toggleMask typed only as View. The inflate overloads create the layout without
 * attaching it, add it to a parent on request, and hand the root to bind. bind checks every id in
 * the order the fields are declared and throws a NullPointerException naming the first one it
 * cannot find; on success all fields are non-null and fixed for the binding's lifetime.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetBottomSheetBenefitEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * A Barrier is itself a View, so it is found by id like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted without a narrower cast.
   */
  @NonNull
  public final View toggleMask;

  @NonNull
  public final AppCompatTextView toggleText;

  private WidgetBottomSheetBenefitEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull Barrier barrier, @NonNull AppCompatTextView hint,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull SwitchCompat toggle, @NonNull View toggleMask,
      @NonNull AppCompatTextView toggleText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.barrier = barrier;
    this.hint = hint;
    this.icon = icon;
    this.name = name;
    this.toggle = toggle;
    this.toggleMask = toggleMask;
    this.toggleText = toggleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomSheetBenefitEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root therefore gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomSheetBenefitEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item's own root; with true it would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.widget_bottom_sheet_benefit_edit_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomSheetBenefitEditItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so once the block is left early it identifies the missing view.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // If arrow was found but no barrier exists, id is R.id.barrier at the break and the message
      // names it.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // toggleMask uses a camel-case id unlike the snake-case ids above, so the name here must
      // match the layout exactly.
      id = R.id.toggleMask;
      View toggleMask = ViewBindings.findChildViewById(rootView, id);
      if (toggleMask == null) {
        break missingId;
      }

      id = R.id.toggleText;
      AppCompatTextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      // The root cast happens last, after all eight children are confirmed present.
      return new WidgetBottomSheetBenefitEditItemBinding((ConstraintLayout) rootView, arrow,
          barrier, hint, icon, name, toggle, toggleMask, toggleText);
    }
    // Runs only after a break; getResourceName gives the readable name of the id left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
