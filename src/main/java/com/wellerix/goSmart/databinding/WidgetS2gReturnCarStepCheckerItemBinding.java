/*
 * Binds one step-checker row, a LinearLayout holding an icon ImageView and a TextView. The inflate
 * overloads create the row detached, optionally add it to a parent, and then bind it. bind can
 * also be called directly on an existing row view. bind fails with a NullPointerException if
 * either child is missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetS2gReturnCarStepCheckerItemBinding implements ViewBinding {
  /**
   * The row itself. bind casts the given view to LinearLayout, so binding a view of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepCheckItem;

  @NonNull
  public final TextView tvStepCheckItem;

  private WidgetS2gReturnCarStepCheckerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepCheckItem, @NonNull TextView tvStepCheckItem) {
    this.rootView = rootView;
    this.ivStepCheckItem = ivStepCheckItem;
    this.tvStepCheckItem = tvStepCheckItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnCarStepCheckerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the row goes and when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnCarStepCheckerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, which keeps parent's layout parameters on
    // the row. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_s2g_return_car_step_checker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnCarStepCheckerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_step_check_item;
      ImageView ivStepCheckItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStepCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_step_check_item;
      TextView tvStepCheckItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepCheckItem == null) {
        break missingId;
      }

      return new WidgetS2gReturnCarStepCheckerItemBinding((LinearLayout) rootView, ivStepCheckItem,
          tvStepCheckItem);
    }
    // Example: with iv_step_check_item present and tv_step_check_item missing, id holds
    // R.id.tv_step_check_item and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
