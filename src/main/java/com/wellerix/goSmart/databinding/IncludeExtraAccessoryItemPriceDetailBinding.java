/*
 * Binds the include_extra_accessory_item_price_detail layout, whose root must be a LinearLayout,
 * to three text views found by id. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeExtraAccessoryItemPriceDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAccessoryAmount;

  public final TextView tvAccessoryName;

  public final TextView tvAccessoryPrice;

  private IncludeExtraAccessoryItemPriceDetailBinding(LinearLayout rootView,
      TextView tvAccessoryAmount, TextView tvAccessoryName,
      TextView tvAccessoryPrice) {
    this.rootView = rootView;
    this.tvAccessoryAmount = tvAccessoryAmount;
    this.tvAccessoryName = tvAccessoryName;
    this.tvAccessoryPrice = tvAccessoryPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeExtraAccessoryItemPriceDetailBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out to the shared error path while id still holds the id that
    // failed. For example, if amount and name are found but price is not, id is
    // R.id.tv_accessory_price when the exception is built.
    missingId: {
      id = R.id.tv_accessory_amount;
      TextView tvAccessoryAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryAmount == null) {
        break missingId;
      }

      id = R.id.tv_accessory_name;
      TextView tvAccessoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryName == null) {
        break missingId;
      }

      id = R.id.tv_accessory_price;
      TextView tvAccessoryPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This only happens
      // after all three lookups succeed.
      return new IncludeExtraAccessoryItemPriceDetailBinding((LinearLayout) rootView,
          tvAccessoryAmount, tvAccessoryName, tvAccessoryPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like ":id/tv_accessory_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IncludeExtraAccessoryItemPriceDetailBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeExtraAccessoryItemPriceDetailBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is the literal false, so parent only supplies layout parameters;
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.include_extra_accessory_item_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
