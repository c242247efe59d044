/*
 * Wraps an order-detail layout in a typed holder whose inflate method loads the
 * include_order_detail_taiwan_taxi resource and binds three LinearLayout containers and three
 * TextView labels found beneath its root. Data flows one way: inflate creates the tree, bind
 * resolves each child once, and the private constructor stores them in final fields that callers
 * read directly. bind also accepts a root inflated elsewhere, as long as it is a LinearLayout
 * holding every listed id.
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

public final class IncludeOrderDetailWeltaVanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout destinationContainer;

  @NonNull
  public final LinearLayout estimatedPriceContainer;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView tvTtDestinationLocation;

  @NonNull
  public final TextView tvTtEstimatedPrice;

  @NonNull
  public final TextView tvTtStartLocation;

  private IncludeOrderDetailWeltaVanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout destinationContainer, @NonNull LinearLayout estimatedPriceContainer,
      @NonNull LinearLayout llTitleContainer, @NonNull TextView tvTtDestinationLocation,
      @NonNull TextView tvTtEstimatedPrice, @NonNull TextView tvTtStartLocation) {
    this.rootView = rootView;
    this.destinationContainer = destinationContainer;
    this.estimatedPriceContainer = estimatedPriceContainer;
    this.llTitleContainer = llTitleContainer;
    this.tvTtDestinationLocation = tvTtDestinationLocation;
    this.tvTtEstimatedPrice = tvTtEstimatedPrice;
    this.tvTtStartLocation = tvTtStartLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderDetailWeltaVanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; callers add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderDetailWeltaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach stays false so the inflater returns the new
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.include_order_detail_taiwan_taxi, parent, false);
    // Requires a non-null parent when true, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderDetailWeltaVanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in field order, destination_container first, so the error names the earliest
    // missing one.
    missingId: {
      id = R.id.destination_container;
      LinearLayout destinationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.estimated_price_container;
      LinearLayout estimatedPriceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_tt_destination_location;
      TextView tvTtDestinationLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_tt_estimated_price;
      TextView tvTtEstimatedPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_tt_start_location;
      TextView tvTtStartLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTtStartLocation == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups succeed; a different top
      // view type fails with ClassCastException.
      return new IncludeOrderDetailWeltaVanBinding((LinearLayout) rootView, destinationContainer,
          estimatedPriceContainer, llTitleContainer, tvTtDestinationLocation, tvTtEstimatedPrice,
          tvTtStartLocation);
    }
    // id holds the id of the failed lookup, e.g. tv_tt_start_location when only the last check
    // fails, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
