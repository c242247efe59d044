/*
 * Holds typed references to the ten children of the bottom_sheet_car_model_picker_filter layout
 * under a LinearLayoutCompat root: two edit texts, a Material RangeSlider, a FlowLayout, text and
 * image views, and two plain View dividers. inflate builds the tree and calls bind. bind resolves
 * the ids in a fixed order from amount to titleDivider and builds the binding only if every one is
 * present. Otherwise the first missing id is reported through a NullPointerException, and the
 * views after it are never looked up.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.travel.view.FlowLayout;
import com.google.android.material.slider.RangeSlider;

public final class BottomSheetCarModelPickerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * Held as a plain View, so only the presence of this id is checked, never the class of the view.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatEditText editHigh;

  @NonNull
  public final AppCompatEditText editLow;

  @NonNull
  public final FlowLayout flowPanel;

  /**
   * A Material RangeSlider; its class is enforced by the cast in bind, so the layout must declare
   * this id on a RangeSlider or a subclass.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Parameters are assigned by position, and editHigh and editLow share a type, as do title and
   * amount, so bind must pass them in exactly this order or the fields would swap silently.
   */
  private BottomSheetCarModelPickerFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amount, @NonNull View bar, @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatEditText editHigh,
      @NonNull AppCompatEditText editLow, @NonNull FlowLayout flowPanel, @NonNull RangeSlider slider,
      @NonNull AppCompatTextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.amount = amount;
    this.bar = bar;
    this.close = close;
    this.container = container;
    this.editHigh = editHigh;
    this.editLow = editLow;
    this.flowPanel = flowPanel;
    this.slider = slider;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarModelPickerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarModelPickerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; a true attachToParent also
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_car_model_picker_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarModelPickerFilterBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bar;
      // bar needs no cast because it is stored as a View, so this lookup fails only when the id is
      // absent.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // editHigh is looked up before editLow; if both are missing, the error names only editHigh.
      id = R.id.editHigh;
      AppCompatEditText editHigh = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editHigh == null) {
        break missingId;
      }

      id = R.id.editLow;
      AppCompatEditText editLow = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editLow == null) {
        break missingId;
      }

      id = R.id.flowPanel;
      // The cast requires the view with this id to be the app's FlowLayout or a subclass; a
      // different class throws a ClassCastException, not the NullPointerException.
      FlowLayout flowPanel = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowPanel == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all ten lookups succeed, so a wrong root
      // class surfaces here as a ClassCastException.
      return new BottomSheetCarModelPickerFilterBinding((LinearLayoutCompat) rootView, amount, bar,
          close, container, editHigh, editLow, flowPanel, slider, title, titleDivider);
    }
    // For example, with amount, bar and close found but container missing, the message ends in
    // ":id/container" and editHigh onward is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
