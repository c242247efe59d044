/*
 * Holds typed references to twenty-seven required views inside a RelativeLayout-rooted card
 * layout: buttons, image views, dividers, a StarBar, a CardView, text views and nested containers.
 * Callers get a holder from one of the inflate overloads or from bind on an existing view. The
 * inflate paths build the tree detached, may add it to a parent, and then delegate to bind. bind
 * resolves each ID in a fixed order. It either returns a fully populated, immutable holder or
 * throws naming the first missing ID, so no field is null after construction.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.customView.StarBar;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetWeltaVanDriverInfoCardViewBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout so that getRoot returns that type without a cast at the call site;
   * bind enforces the type with its own cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The call and cancel controls are ImageButtons, while btnGoToPay below is a plain Button. Code
   * that changes their content must use image APIs for the first two and text APIs for the third.
   */
  @NonNull
  public final ImageButton btnCallDriver;

  @NonNull
  public final ImageButton btnCancelCar;

  @NonNull
  public final Button btnGoToPay;

  /**
   * The three dividers are typed as plain View, so the layout may use any view class for them.
   * Without a cast, only general View properties such as visibility are reachable.
   */
  @NonNull
  public final View dividerActionButton;

  @NonNull
  public final View dividerMultiple;

  @NonNull
  public final View dividerPay;

  /**
   * Typed as SimpleDraweeView, unlike the two ImageView fields below, so it exposes that library's
   * loading methods such as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivDriverIcon;

  @NonNull
  public final ImageView ivPayAndCouponTip;

  @NonNull
  public final ImageView ivReloc;

  /**
   * The same ID name is also used by WidgetWeltaVanRequestCardViewBinding. Each binding searches
   * only below its own root, so the two do not interfere.
   */
  @NonNull
  public final CardView requestCardViewContainer;

  /**
   * StarBar is the app's own view class. The layout must declare that class or a subclass under
   * this ID, otherwise the implicit cast in bind fails.
   */
  @NonNull
  public final StarBar sbDriverStars;

  /**
   * This and the following eleven fields are plain TextViews, each bound by its own ID in bind.
   */
  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCustomGetInTip;

  @NonNull
  public final TextView tvDriverArrivalTime;

  @NonNull
  public final TextView tvDriverArrivalTimeTitle;

  @NonNull
  public final TextView tvDriverCarPlate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNumber;

  @NonNull
  public final TextView tvPriceRate;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvUnionNa;

  /**
   * vMultipleContainer is a RelativeLayout and the other three containers are LinearLayouts. This
   * matters when callers add children with type-specific layout parameters.
   */
  @NonNull
  public final LinearLayout vActionButtonContainer;

  @NonNull
  public final LinearLayout vCarTypeContainer;

  @NonNull
  public final RelativeLayout vMultipleContainer;

  @NonNull
  public final LinearLayout vPayContainer;

  /**
   * Private, so every instance comes through bind, which has null-checked each argument.
   * Parameters follow the same order as the fields.
   */
  private WidgetWeltaVanDriverInfoCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCallDriver, @NonNull ImageButton btnCancelCar,
      @NonNull Button btnGoToPay, @NonNull View dividerActionButton,
      @NonNull View dividerMultiple, @NonNull View dividerPay,
      @NonNull SimpleDraweeView ivDriverIcon, @NonNull ImageView ivPayAndCouponTip,
      @NonNull ImageView ivReloc, @NonNull CardView requestCardViewContainer,
      @NonNull StarBar sbDriverStars, @NonNull TextView tvBookTime, @NonNull TextView tvCarColor,
      @NonNull TextView tvCarType, @NonNull TextView tvCustomGetInTip,
      @NonNull TextView tvDriverArrivalTime, @NonNull TextView tvDriverArrivalTimeTitle,
      @NonNull TextView tvDriverCarPlate, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverNumber, @NonNull TextView tvPriceRate,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvUnionNa,
      @NonNull LinearLayout vActionButtonContainer, @NonNull LinearLayout vCarTypeContainer,
      @NonNull RelativeLayout vMultipleContainer, @NonNull LinearLayout vPayContainer) {
    this.rootView = rootView;
    this.btnCallDriver = btnCallDriver;
    this.btnCancelCar = btnCancelCar;
    this.btnGoToPay = btnGoToPay;
    this.dividerActionButton = dividerActionButton;
    this.dividerMultiple = dividerMultiple;
    this.dividerPay = dividerPay;
    this.ivDriverIcon = ivDriverIcon;
    this.ivPayAndCouponTip = ivPayAndCouponTip;
    this.ivReloc = ivReloc;
    this.requestCardViewContainer = requestCardViewContainer;
    this.sbDriverStars = sbDriverStars;
    this.tvBookTime = tvBookTime;
    this.tvCarColor = tvCarColor;
    this.tvCarType = tvCarType;
    this.tvCustomGetInTip = tvCustomGetInTip;
    this.tvDriverArrivalTime = tvDriverArrivalTime;
    this.tvDriverArrivalTimeTitle = tvDriverArrivalTimeTitle;
    this.tvDriverCarPlate = tvDriverCarPlate;
    this.tvDriverName = tvDriverName;
    this.tvDriverNumber = tvDriverNumber;
    this.tvPriceRate = tvPriceRate;
    this.tvTaskStatus = tvTaskStatus;
    this.tvUnionNa = tvUnionNa;
    this.vActionButtonContainer = vActionButtonContainer;
    this.vCarTypeContainer = vCarTypeContainer;
    this.vMultipleContainer = vMultipleContainer;
    this.vPayContainer = vPayContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root element are not applied. The caller
   * supplies layout parameters when it later adds the root somewhere.
   */
  @NonNull
  public static WidgetWeltaVanDriverInfoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeltaVanDriverInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The explicit addView below then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_taiwan_taxi_driver_info_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeltaVanDriverInfoCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id, looks the view up below rootView and breaks out on null. The result is
    // cast implicitly to the declared local type, so a view of the wrong class under a matching ID
    // throws ClassCastException instead of reaching the null check.
    missingId: {
      id = R.id.btn_call_driver;
      ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btn_cancel_car;
      ImageButton btnCancelCar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCar == null) {
        break missingId;
      }

      id = R.id.btn_go_to_pay;
      Button btnGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPay == null) {
        break missingId;
      }

      id = R.id.divider_action_button;
      View dividerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerActionButton == null) {
        break missingId;
      }

      id = R.id.divider_multiple;
      View dividerMultiple = ViewBindings.findChildViewById(rootView, id);
      if (dividerMultiple == null) {
        break missingId;
      }

      id = R.id.divider_pay;
      View dividerPay = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay == null) {
        break missingId;
      }

      id = R.id.iv_driver_icon;
      SimpleDraweeView ivDriverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_and_coupon_tip;
      ImageView ivPayAndCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAndCouponTip == null) {
        break missingId;
      }

      id = R.id.iv_reloc;
      ImageView ivReloc = ViewBindings.findChildViewById(rootView, id);
      if (ivReloc == null) {
        break missingId;
      }

      id = R.id.request_card_view_container;
      CardView requestCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestCardViewContainer == null) {
        break missingId;
      }

      // Lookups continue in field order. When several IDs are absent, for example both
      // sb_driver_stars and tv_book_time, only the first one checked, sb_driver_stars, reaches the
      // error message.
      id = R.id.sb_driver_stars;
      StarBar sbDriverStars = ViewBindings.findChildViewById(rootView, id);
      if (sbDriverStars == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_custom_get_in_tip;
      TextView tvCustomGetInTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGetInTip == null) {
        break missingId;
      }

      id = R.id.tv_driver_arrival_time;
      TextView tvDriverArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_driver_arrival_time_title;
      TextView tvDriverArrivalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverArrivalTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_car_plate;
      TextView tvDriverCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCarPlate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_number;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_rate;
      TextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRate == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_union_na;
      TextView tvUnionNa = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionNa == null) {
        break missingId;
      }

      // The containers are checked last, after views they may hold. Each lookup searches the whole
      // subtree below rootView, so nesting does not affect whether a child is found.
      id = R.id.v_action_button_container;
      LinearLayout vActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.v_car_type_container;
      LinearLayout vCarTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCarTypeContainer == null) {
        break missingId;
      }

      id = R.id.v_multiple_container;
      RelativeLayout vMultipleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vMultipleContainer == null) {
        break missingId;
      }

      id = R.id.v_pay_container;
      LinearLayout vPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (vPayContainer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root element. The child checks above run first, so
      // a missing child is reported before a wrong root type.
      return new WidgetWeltaVanDriverInfoCardViewBinding((RelativeLayout) rootView, btnCallDriver,
          btnCancelCar, btnGoToPay, dividerActionButton, dividerMultiple, dividerPay, ivDriverIcon,
          ivPayAndCouponTip, ivReloc, requestCardViewContainer, sbDriverStars, tvBookTime,
          tvCarColor, tvCarType, tvCustomGetInTip, tvDriverArrivalTime, tvDriverArrivalTimeTitle,
          tvDriverCarPlate, tvDriverName, tvDriverNumber, tvPriceRate, tvTaskStatus, tvUnionNa,
          vActionButtonContainer, vCarTypeContainer, vMultipleContainer, vPayContainer);
    }
    // Reached only through a break, with id still holding the ID that failed. If tv_driver_name is
    // the first absent view, its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
