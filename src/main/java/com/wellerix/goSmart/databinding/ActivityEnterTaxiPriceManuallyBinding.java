/*
 * Binds the activity_enter_taxi_price_manually layout, rooted in a RelativeLayout, to seven public
 * views. These are a Button, an inner RelativeLayout, an EditText, three TextViews, and the root
 * again under the public name rootView. Each inflate overload passes the inflated root to bind,
 * which finds the views in alphabetical field order and throws, naming the first absent ID.
 * Because the public field takes the name rootView, the private root is stored as rootView_ and
 * returned by getRoot.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ActivityEnterTaxiPriceManuallyBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field, because bind passes the cast root in both
   * positions; getRoot and rootView therefore always agree.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnSendTaxiPriceAmount;

  @NonNull
  public final RelativeLayout editAmountLayoutContainer;

  @NonNull
  public final TextView edtAmountChargeMoney;

  @NonNull
  public final EditText etPriceAmountCharge;

  /**
   * Not found by ID; bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvEnterTaxiPriceByQrCode;

  @NonNull
  public final TextView tvOrderAmount;

  /**
   * The parameter named rootView fills the private rootView_, while rootView2 fills the public
   * rootView field.
   */
  private ActivityEnterTaxiPriceManuallyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendTaxiPriceAmount,
      @NonNull RelativeLayout editAmountLayoutContainer,
      @NonNull TextView edtAmountChargeMoney, @NonNull EditText etPriceAmountCharge,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvEnterTaxiPriceByQrCode,
      @NonNull TextView tvOrderAmount) {
    this.rootView_ = rootView;
    this.btnSendTaxiPriceAmount = btnSendTaxiPriceAmount;
    this.editAmountLayoutContainer = editAmountLayoutContainer;
    this.edtAmountChargeMoney = edtAmountChargeMoney;
    this.etPriceAmountCharge = etPriceAmountCharge;
    this.rootView = rootView2;
    this.tvEnterTaxiPriceByQrCode = tvEnterTaxiPriceByQrCode;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEnterTaxiPriceManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterTaxiPriceManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_taxi_price_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterTaxiPriceManuallyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_send_taxi_price_amount;
      Button btnSendTaxiPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTaxiPriceAmount == null) {
        break missingId;
      }

      id = R.id.edit_amount_layout_container;
      RelativeLayout editAmountLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAmountLayoutContainer == null) {
        break missingId;
      }

      id = R.id.edt_amount_charge_money;
      TextView edtAmountChargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountChargeMoney == null) {
        break missingId;
      }

      id = R.id.et_price_amount_charge;
      EditText etPriceAmountCharge = ViewBindings.findChildViewById(rootView, id);
      if (etPriceAmountCharge == null) {
        break missingId;
      }

      // The root is cast here, between lookups and with no ID check. A root that is not a
      // RelativeLayout therefore throws ClassCastException at this point, before
      // tv_enter_taxi_price_by_qr_code and tv_order_amount are looked up, even if those are
      // missing. This step leaves id unchanged.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_enter_taxi_price_by_qr_code;
      TextView tvEnterTaxiPriceByQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTaxiPriceByQrCode == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // The first argument casts rootView again; that cast already succeeded above, so both root
      // arguments are the same RelativeLayout.
      return new ActivityEnterTaxiPriceManuallyBinding((RelativeLayout) rootView,
          btnSendTaxiPriceAmount, editAmountLayoutContainer, edtAmountChargeMoney,
          etPriceAmountCharge, rootView2, tvEnterTaxiPriceByQrCode, tvOrderAmount);
    }
    // id keeps its last assignment, so a missing tv_order_amount yields a message ending in
    // id/tv_order_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
