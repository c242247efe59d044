/*
 * Binds a rental station header layout with a LinearLayout root. The root itself fills two fields,
 * the private root and the public tvCouponTipsContainer, and one text view is found by ID. inflate
 * builds the tree and calls bind, which returns a binding or throws if the text view is absent.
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

public final class IncludeRentalStationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns, so anything done to it applies to the
   * whole header.
   */
  @NonNull
  public final LinearLayout tvCouponTipsContainer;

  @NonNull
  public final TextView tvNearRentalStation;

  private IncludeRentalStationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvCouponTipsContainer, @NonNull TextView tvNearRentalStation) {
    this.rootView = rootView;
    this.tvCouponTipsContainer = tvCouponTipsContainer;
    this.tvNearRentalStation = tvNearRentalStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRentalStationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRentalStationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_rental_station_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRentalStationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the coupon tips container.
      LinearLayout tvCouponTipsContainer = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check. A missing tv_near_rental_station is the
      // single case that reaches the break.
      id = R.id.tv_near_rental_station;
      TextView tvNearRentalStation = ViewBindings.findChildViewById(rootView, id);
      if (tvNearRentalStation == null) {
        break missingId;
      }

      return new IncludeRentalStationHeaderBinding((LinearLayout) rootView, tvCouponTipsContainer,
          tvNearRentalStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
