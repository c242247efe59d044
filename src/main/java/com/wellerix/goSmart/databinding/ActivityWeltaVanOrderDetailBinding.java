/*
 * Collects the views of the activity_taiwan_taxi_order_detail layout into typed fields: the
 * confirm button, four special-request buttons, a remark field, passenger name and phone items, a
 * loading animation and a price detail view. Both inflate overloads inflate that layout and hand
 * the result to bind, which can also be called on an existing root. bind checks ten child ids one
 * after another and builds the object only when all are found. If one is missing, it throws at
 * once and names that one. The object keeps no state beyond these references.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.profile.CPEditTextItemView;
import com.wellerix.goSmart.view.weltavan.TtOrderDetailView;

/** A view binding for {@code R.layout.activity_taiwan_taxi_order_detail} layout. */
public final class ActivityWeltaVanOrderDetailBinding implements ViewBinding {
  /**
   * Same object as the public rootView field and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSpecialAssistant;

  @NonNull
  public final Button btnSpecialNoChat;

  @NonNull
  public final Button btnSpecialTrunk;

  @NonNull
  public final Button btnSpecialWheel;

  /**
   * Bound from the id et_taiwan_taxi_remark; the id, not this field name, must match the layout.
   */
  @NonNull
  public final EditText etWeltaVanRemark;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final CPEditTextItemView passengerName;

  @NonNull
  public final CPEditTextItemView passengerPhone;

  /**
   * The layout root cast to RelativeLayout, kept as a public field next to the private root.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the id taiwan_taxi_price_detail_pay_amount_view, so renaming the field alone
   * changes nothing in the lookup.
   */
  @NonNull
  public final TtOrderDetailView weltaVanPriceDetailPayAmountView;

  private ActivityWeltaVanOrderDetailBinding(@NonNull RelativeLayout root,
      @NonNull Button btnConfirm, @NonNull Button btnSpecialAssistant,
      @NonNull Button btnSpecialNoChat, @NonNull Button btnSpecialTrunk,
      @NonNull Button btnSpecialWheel, @NonNull EditText etWeltaVanRemark,
      @NonNull LottieAnimationView loading, @NonNull CPEditTextItemView passengerName,
      @NonNull CPEditTextItemView passengerPhone, @NonNull RelativeLayout rootView,
      @NonNull TtOrderDetailView weltaVanPriceDetailPayAmountView) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.btnSpecialAssistant = btnSpecialAssistant;
    this.btnSpecialNoChat = btnSpecialNoChat;
    this.btnSpecialTrunk = btnSpecialTrunk;
    this.btnSpecialWheel = btnSpecialWheel;
    this.etWeltaVanRemark = etWeltaVanRemark;
    this.loading = loading;
    this.passengerName = passengerName;
    this.passengerPhone = passengerPhone;
    this.rootView = rootView;
    this.weltaVanPriceDetailPayAmountView = weltaVanPriceDetailPayAmountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWeltaVanOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeltaVanOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_taiwan_taxi_order_detail, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeltaVanOrderDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the code after the labelled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Looks only among the descendants of rootView and returns null when no descendant carries
      // the id.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_special_assistant;
      Button btnSpecialAssistant = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialAssistant == null) {
        break missingId;
      }

      id = R.id.btn_special_no_chat;
      Button btnSpecialNoChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialNoChat == null) {
        break missingId;
      }

      id = R.id.btn_special_trunk;
      Button btnSpecialTrunk = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialTrunk == null) {
        break missingId;
      }

      id = R.id.btn_special_wheel;
      Button btnSpecialWheel = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialWheel == null) {
        break missingId;
      }

      id = R.id.et_taiwan_taxi_remark;
      EditText etWeltaVanRemark = ViewBindings.findChildViewById(rootView, id);
      if (etWeltaVanRemark == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.passenger_name;
      CPEditTextItemView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passenger_phone;
      CPEditTextItemView passengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (passengerPhone == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a RelativeLayout, which can only
      // surface after the first nine lookups have passed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.taiwan_taxi_price_detail_pay_amount_view;
      TtOrderDetailView weltaVanPriceDetailPayAmountView = ViewBindings.findChildViewById(rootView, id);
      if (weltaVanPriceDetailPayAmountView == null) {
        break missingId;
      }

      return new ActivityWeltaVanOrderDetailBinding((RelativeLayout) rootView, btnConfirm,
          btnSpecialAssistant, btnSpecialNoChat, btnSpecialTrunk, btnSpecialWheel,
          etWeltaVanRemark, loading, passengerName, passengerPhone, rootView_,
          weltaVanPriceDetailPayAmountView);
    }
    // Example: with passenger_phone missing, eight lookups succeed, the ninth breaks out with id
    // set to passenger_phone, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
