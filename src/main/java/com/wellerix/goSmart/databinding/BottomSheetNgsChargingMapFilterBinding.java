/*
 * Wraps the inflated filter bottom-sheet layout and keeps direct references to its children,
 * including bottomPanel, clean, close, confirm, title, the range slider, the flow panel and the
 * power text views, so callers need no repeated findViewById lookups. The inflate overloads build
 * the view tree from R.layout.bottom_sheet_ngs_charging_map_filter and hand its root to bind. bind
 * resolves every required child by ID and throws if any is absent. Only bind calls the private
 * constructor, so a returned instance has every field set to a non-null view. The root must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.travel.view.FlowLayout;
import com.google.android.material.slider.RangeSlider;

public final class BottomSheetNgsChargingMapFilterBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; it is the same view that was passed to
   * bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomPanel;

  public final AppCompatTextView clean;

  public final AppCompatImageView close;

  public final AppCompatButton confirm;

  public final View filterPowerAnchorCenter;

  public final View filterPowerAnchorLeft;

  public final View filterPowerAnchorRight;

  public final FlowLayout flowPanel;

  public final AppCompatTextView power30;

  public final AppCompatTextView power60;

  public final AppCompatTextView power7;

  public final AppCompatTextView power800;

  public final AppCompatTextView power90;

  public final AppCompatTextView powerText;

  public final RangeSlider slider;

  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null; the
   * fields store the arguments unchanged.
   */
  private BottomSheetNgsChargingMapFilterBinding(ConstraintLayout rootView,
      ConstraintLayout bottomPanel, AppCompatTextView clean,
      AppCompatImageView close, AppCompatButton confirm,
      View filterPowerAnchorCenter, View filterPowerAnchorLeft,
      View filterPowerAnchorRight, FlowLayout flowPanel,
      AppCompatTextView power30, AppCompatTextView power60,
      AppCompatTextView power7, AppCompatTextView power800,
      AppCompatTextView power90, AppCompatTextView powerText,
      RangeSlider slider, AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.clean = clean;
    this.close = close;
    this.confirm = confirm;
    this.filterPowerAnchorCenter = filterPowerAnchorCenter;
    this.filterPowerAnchorLeft = filterPowerAnchorLeft;
    this.filterPowerAnchorRight = filterPowerAnchorRight;
    this.flowPanel = flowPanel;
    this.power30 = power30;
    this.power60 = power60;
    this.power7 = power7;
    this.power800 = power800;
    this.power90 = power90;
    this.powerText = powerText;
    this.slider = slider;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params generated
   * from a parent; the caller must add getRoot() to a container itself.
   */
  public static BottomSheetNgsChargingMapFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetNgsChargingMapFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment, because inflating with attachToRoot true would return the
    // parent instead of the layout root, and bind would then search the wrong view. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_ngs_charging_map_filter, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView; with false,
    // the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the sixteen required children of rootView in a fixed order and builds the
   * binding only when all are found. The order matters for error reporting: if both clean and
   * title are missing, the block is left at clean, the second lookup, so the exception names clean
   * and title is never checked.
   */
  public static BottomSheetNgsChargingMapFilterBinding bind(View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.clean;
      AppCompatTextView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_power_anchor_center;
      View filterPowerAnchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (filterPowerAnchorCenter == null) {
        break missingId;
      }

      id = R.id.filter_power_anchor_left;
      View filterPowerAnchorLeft = ViewBindings.findChildViewById(rootView, id);
      if (filterPowerAnchorLeft == null) {
        break missingId;
      }

      id = R.id.filter_power_anchor_right;
      View filterPowerAnchorRight = ViewBindings.findChildViewById(rootView, id);
      if (filterPowerAnchorRight == null) {
        break missingId;
      }

      id = R.id.flowPanel;
      FlowLayout flowPanel = ViewBindings.findChildViewById(rootView, id);
      if (flowPanel == null) {
        break missingId;
      }

      id = R.id.power30;
      AppCompatTextView power30 = ViewBindings.findChildViewById(rootView, id);
      if (power30 == null) {
        break missingId;
      }

      id = R.id.power60;
      AppCompatTextView power60 = ViewBindings.findChildViewById(rootView, id);
      if (power60 == null) {
        break missingId;
      }

      id = R.id.power7;
      AppCompatTextView power7 = ViewBindings.findChildViewById(rootView, id);
      if (power7 == null) {
        break missingId;
      }

      id = R.id.power800;
      AppCompatTextView power800 = ViewBindings.findChildViewById(rootView, id);
      if (power800 == null) {
        break missingId;
      }

      id = R.id.power90;
      AppCompatTextView power90 = ViewBindings.findChildViewById(rootView, id);
      if (power90 == null) {
        break missingId;
      }

      id = R.id.powerText;
      AppCompatTextView powerText = ViewBindings.findChildViewById(rootView, id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new BottomSheetNgsChargingMapFilterBinding((ConstraintLayout) rootView, bottomPanel,
          clean, close, confirm, filterPowerAnchorCenter, filterPowerAnchorLeft,
          filterPowerAnchorRight, flowPanel, power30, power60, power7, power800, power90, powerText,
          slider, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the ID as written in the layout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required ID fail at bind
    // time, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
