/*
 * Binds a RelativeLayout item layout describing a car: a card container, two linear containers, an
 * image, and text views for name, plate number, return limit, and prices per hour and per
 * kilometre. The inflate overloads inflate the layout without attaching, optionally add it to a
 * parent, and pass the root to bind. bind looks up the nine children in a fixed order and throws
 * on the first missing one, so a layout lacking several views reports only the earliest.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemS2gAvailableShareCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * carContainer is a child found by id, not the root; the root is the RelativeLayout returned by
   * getRoot.
   */
  @NonNull
  public final CardView carContainer;

  @NonNull
  public final LinearLayout llCarInfoContainer;

  @NonNull
  public final LinearLayout llRentalInfoContainer;

  @NonNull
  public final SimpleDraweeView sdvCarImage;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvLimitReturn;

  @NonNull
  public final TextView tvPricePerHour;

  @NonNull
  public final TextView tvPricePerKm;

  /**
   * Private; the nine children are accepted only after bind has found each of them.
   */
  private WidgetItemS2gAvailableShareCarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView carContainer, @NonNull LinearLayout llCarInfoContainer,
      @NonNull LinearLayout llRentalInfoContainer, @NonNull SimpleDraweeView sdvCarImage,
      @NonNull TextView tvCarName, @NonNull TextView tvCarPlateNumber,
      @NonNull TextView tvLimitReturn, @NonNull TextView tvPricePerHour,
      @NonNull TextView tvPricePerKm) {
    this.rootView = rootView;
    this.carContainer = carContainer;
    this.llCarInfoContainer = llCarInfoContainer;
    this.llRentalInfoContainer = llRentalInfoContainer;
    this.sdvCarImage = sdvCarImage;
    this.tvCarName = tvCarName;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvLimitReturn = tvLimitReturn;
    this.tvPricePerHour = tvPricePerHour;
    this.tvPricePerKm = tvPricePerKm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemS2gAvailableShareCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemS2gAvailableShareCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.widget_item_s2g_available_share_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemS2gAvailableShareCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      // Lookups run in field order; if carContainer exists but llCarInfoContainer does not, the
      // throw reports ll_car_info_container.
      id = R.id.car_container;
      CardView carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.ll_car_info_container;
      LinearLayout llCarInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_rental_info_container;
      LinearLayout llRentalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRentalInfoContainer == null) {
        break missingId;
      }

      id = R.id.sdv_car_image;
      SimpleDraweeView sdvCarImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvCarImage == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after any break id names exactly the view
      // that was null.
      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      TextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_limit_return;
      TextView tvLimitReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitReturn == null) {
        break missingId;
      }

      id = R.id.tv_price_per_hour;
      TextView tvPricePerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerHour == null) {
        break missingId;
      }

      // Last lookup; passing it means all nine children were found.
      id = R.id.tv_price_per_km;
      TextView tvPricePerKm = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerKm == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here rather than the missing-view exception.
      return new WidgetItemS2gAvailableShareCarBinding((RelativeLayout) rootView, carContainer,
          llCarInfoContainer, llRentalInfoContainer, sdvCarImage, tvCarName, tvCarPlateNumber,
          tvLimitReturn, tvPricePerHour, tvPricePerKm);
    }
    // Resolves id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
