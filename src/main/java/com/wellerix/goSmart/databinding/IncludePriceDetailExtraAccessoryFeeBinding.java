/*
 * Binds the extra-accessory fee detail layout: inflate loads the resource, and bind collects three
 * LinearLayouts and two TextViews under a LinearLayout root, then stores them in final fields.
 * accessoryContainer is not looked up by id; it is the root itself, so the holder keeps the root
 * under two names. Only the four id lookups can fail, each raising a NullPointerException with the
 * missing id.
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

public final class IncludePriceDetailExtraAccessoryFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout accessoryContainer;

  @NonNull
  public final LinearLayout extraAccessoryPriceDetailContainer;

  @NonNull
  public final LinearLayout rentalPriceDetailPayAmountAtBranchContainer;

  @NonNull
  public final TextView tvAccessoryTips;

  @NonNull
  public final TextView tvRentalPriceDetailPayAmountAtBranch;

  private IncludePriceDetailExtraAccessoryFeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessoryContainer,
      @NonNull LinearLayout extraAccessoryPriceDetailContainer,
      @NonNull LinearLayout rentalPriceDetailPayAmountAtBranchContainer,
      @NonNull TextView tvAccessoryTips, @NonNull TextView tvRentalPriceDetailPayAmountAtBranch) {
    this.rootView = rootView;
    this.accessoryContainer = accessoryContainer;
    this.extraAccessoryPriceDetailContainer = extraAccessoryPriceDetailContainer;
    this.rentalPriceDetailPayAmountAtBranchContainer = rentalPriceDetailPayAmountAtBranchContainer;
    this.tvAccessoryTips = tvAccessoryTips;
    this.tvRentalPriceDetailPayAmountAtBranch = tvRentalPriceDetailPayAmountAtBranch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePriceDetailExtraAccessoryFeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePriceDetailExtraAccessoryFeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root is returned; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.include_price_detail_extra_accessory_fee, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePriceDetailExtraAccessoryFeeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all children exist; no break precedes the first assignment to
      // id.
      LinearLayout accessoryContainer = (LinearLayout) rootView;

      // extra_accessory_price_detail_container is the first id checked, so it is reported when
      // several children are missing.
      id = R.id.extra_accessory_price_detail_container;
      LinearLayout extraAccessoryPriceDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraAccessoryPriceDetailContainer == null) {
        break missingId;
      }

      id = R.id.rental_price_detail_pay_amount_at_branch_container;
      LinearLayout rentalPriceDetailPayAmountAtBranchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rentalPriceDetailPayAmountAtBranchContainer == null) {
        break missingId;
      }

      id = R.id.tv_accessory_tips;
      TextView tvAccessoryTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryTips == null) {
        break missingId;
      }

      id = R.id.tv_rental_price_detail_pay_amount_at_branch;
      TextView tvRentalPriceDetailPayAmountAtBranch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPriceDetailPayAmountAtBranch == null) {
        break missingId;
      }

      // (LinearLayout) rootView here is the same object already stored as accessoryContainer.
      return new IncludePriceDetailExtraAccessoryFeeBinding((LinearLayout) rootView,
          accessoryContainer, extraAccessoryPriceDetailContainer,
          rentalPriceDetailPayAmountAtBranchContainer, tvAccessoryTips,
          tvRentalPriceDetailPayAmountAtBranch);
    }
    // id holds the failed lookup, for example tv_accessory_tips when both containers were found,
    // and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
