/*
 * Binds the views of the widget_rental_accessory layout: a LinearLayout root holding an
 * AmountCounter and four TextViews. The inflate methods inflate that layout, optionally add it to
 * a parent, and pass the root to bind. bind can also be called directly on a root inflated
 * elsewhere. It looks up the five children by id in a fixed order and throws on the first one it
 * cannot find. A binding therefore exists only when every field refers to a found view.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.rental.AmountCounter;

public final class WidgetRentalAccessoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountCounter acAccessoryCounter;

  @NonNull
  public final TextView tvAccessoryName;

  @NonNull
  public final TextView tvAccessoryPrice;

  @NonNull
  public final TextView tvExtraFeeDescription;

  @NonNull
  public final TextView tvFeePerDay;

  /**
   * Private, so instances come only from bind, after every child was found.
   */
  private WidgetRentalAccessoryBinding(@NonNull LinearLayout rootView,
      @NonNull AmountCounter acAccessoryCounter, @NonNull TextView tvAccessoryName,
      @NonNull TextView tvAccessoryPrice, @NonNull TextView tvExtraFeeDescription,
      @NonNull TextView tvFeePerDay) {
    this.rootView = rootView;
    this.acAccessoryCounter = acAccessoryCounter;
    this.tvAccessoryName = tvAccessoryName;
    this.tvAccessoryPrice = tvAccessoryPrice;
    this.tvExtraFeeDescription = tvExtraFeeDescription;
    this.tvFeePerDay = tvFeePerDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRentalAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params; the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater always returns the layout's root and
    // bind receives that root; the parent then gets it through addView below.
    View root = inflater.inflate(R.layout.widget_rental_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRentalAccessoryBinding bind(@NonNull View rootView) {
    // On a missing child, the block is left with id holding that child's id.
    int id;
    missingId: {
      id = R.id.ac_accessory_counter;
      // The lookup casts to the declared type, so a view of another class under this id throws
      // ClassCastException at this assignment.
      AmountCounter acAccessoryCounter = ViewBindings.findChildViewById(rootView, id);
      if (acAccessoryCounter == null) {
        break missingId;
      }

      id = R.id.tv_accessory_name;
      TextView tvAccessoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryName == null) {
        break missingId;
      }

      id = R.id.tv_accessory_price;
      TextView tvAccessoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_extra_fee_description;
      TextView tvExtraFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFeeDescription == null) {
        break missingId;
      }

      id = R.id.tv_fee_per_day;
      TextView tvFeePerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePerDay == null) {
        break missingId;
      }

      return new WidgetRentalAccessoryBinding((LinearLayout) rootView, acAccessoryCounter,
          tvAccessoryName, tvAccessoryPrice, tvExtraFeeDescription, tvFeePerDay);
    }
    // Only the first absent child is reported: with tv_accessory_price and tv_fee_per_day both
    // missing, id holds R.id.tv_accessory_price and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
