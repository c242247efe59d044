/*
 * Binds the views of the widget_rental_car_info_footer layout: a LinearLayout root holding a
 * Button, a plain View, an AppCompatImageView, a nested LinearLayout, an AppCompatTextView and a
 * TextView. The inflate methods inflate the layout, optionally attach it to a parent, and hand the
 * root to bind. bind can also take a root inflated elsewhere. It finds the six children by id and
 * constructs the binding only when all are present. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class WidgetRentalCarInfoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivRentalAmountInfo;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final TextView tvRentalPayableAmount;

  /**
   * Private; instances come only from bind, once every child has been found.
   */
  private WidgetRentalCarInfoFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull View divider, @NonNull AppCompatImageView ivRentalAmountInfo,
      @NonNull LinearLayout llHint, @NonNull AppCompatTextView tvHint,
      @NonNull TextView tvRentalPayableAmount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider = divider;
    this.ivRentalAmountInfo = ivRentalAmountInfo;
    this.llHint = llHint;
    this.tvHint = tvHint;
    this.tvRentalPayableAmount = tvRentalPayableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalCarInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalCarInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false keeps the returned view the layout's root.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_rental_car_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalCarInfoFooterBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id holding that child's id.
    int id;
    missingId: {
      id = R.id.btn_next;
      // btnNext must be a Button or a subclass; the lookup's cast to the declared type throws
      // ClassCastException at this assignment otherwise.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as plain View, so this lookup fails only when no view carries the id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_rental_amount_info;
      AppCompatImageView ivRentalAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRentalAmountInfo == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      // llHint is a LinearLayout found by id among the root's descendants, separate from the
      // LinearLayout root itself.
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_rental_payable_amount;
      TextView tvRentalPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPayableAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new WidgetRentalCarInfoFooterBinding((LinearLayout) rootView, btnNext, divider,
          ivRentalAmountInfo, llHint, tvHint, tvRentalPayableAmount);
    }
    // Example: with btn_next present and ll_hint missing, the block is left at the fourth lookup,
    // so id holds R.id.ll_hint and the message ends with a name ending in id/ll_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
