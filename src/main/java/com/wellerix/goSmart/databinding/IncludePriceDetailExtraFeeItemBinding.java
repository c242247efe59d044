/*
 * Binds the extra-fee item layout, a LinearLayout root with four TextViews for description,
 * detail, price and title. inflate loads the resource and passes the root to bind, which resolves
 * the four views by id and gives them to the private constructor; a missing view stops
 * construction with a NullPointerException naming its id.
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

public final class IncludePriceDetailExtraFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExtraFeeDescription;

  @NonNull
  public final TextView tvExtraFeeDetail;

  @NonNull
  public final TextView tvExtraFeePrice;

  @NonNull
  public final TextView tvExtraFeeTitle;

  private IncludePriceDetailExtraFeeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExtraFeeDescription, @NonNull TextView tvExtraFeeDetail,
      @NonNull TextView tvExtraFeePrice, @NonNull TextView tvExtraFeeTitle) {
    this.rootView = rootView;
    this.tvExtraFeeDescription = tvExtraFeeDescription;
    this.tvExtraFeeDetail = tvExtraFeeDetail;
    this.tvExtraFeePrice = tvExtraFeePrice;
    this.tvExtraFeeTitle = tvExtraFeeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePriceDetailExtraFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePriceDetailExtraFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attach is false so the root is returned, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_price_detail_extra_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePriceDetailExtraFeeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Checks run description, detail, price, title, matching the field order, so the first missing
    // one in that order is reported.
    missingId: {
      id = R.id.tv_extra_fee_description;
      TextView tvExtraFeeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFeeDescription == null) {
        break missingId;
      }

      id = R.id.tv_extra_fee_detail;
      TextView tvExtraFeeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_extra_fee_price;
      TextView tvExtraFeePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_extra_fee_title;
      TextView tvExtraFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtraFeeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout.
      return new IncludePriceDetailExtraFeeItemBinding((LinearLayout) rootView,
          tvExtraFeeDescription, tvExtraFeeDetail, tvExtraFeePrice, tvExtraFeeTitle);
    }
    // For example, if only tv_extra_fee_title is absent, id holds it here and getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
