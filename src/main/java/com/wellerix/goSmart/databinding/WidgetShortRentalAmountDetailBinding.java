/*
 * Binds the short-rental amount-detail layout: a LinearLayoutCompat holding two
 * ShortRentalAmountDetailCard views, one for the order amount and one for the station purchase.
 * inflate creates the view tree from the layout resource and hands its root to bind, which finds
 * both cards by id and wraps them with the root. If either card is absent, bind throws a
 * NullPointerException naming its id. A root that is not a LinearLayoutCompat fails at the cast.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.reserve.dialog.calculation.view.ShortRentalAmountDetailCard;

public final class WidgetShortRentalAmountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShortRentalAmountDetailCard orderAmount;

  @NonNull
  public final ShortRentalAmountDetailCard stationPurchase;

  private WidgetShortRentalAmountDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShortRentalAmountDetailCard orderAmount,
      @NonNull ShortRentalAmountDetailCard stationPurchase) {
    this.rootView = rootView;
    this.orderAmount = orderAmount;
    this.stationPurchase = stationPurchase;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortRentalAmountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortRentalAmountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.widget_short_rental_amount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortRentalAmountDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // orderAmount is checked first, so if both cards are missing the message names orderAmount.
      id = R.id.orderAmount;
      ShortRentalAmountDetailCard orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.stationPurchase;
      ShortRentalAmountDetailCard stationPurchase = ViewBindings.findChildViewById(rootView, id);
      if (stationPurchase == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing card is reported before a
      // wrong root type.
      return new WidgetShortRentalAmountDetailBinding((LinearLayoutCompat) rootView, orderAmount,
          stationPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
