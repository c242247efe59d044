/*
 * Holds typed references to the views of the widget_item_s2g_available_share_car_new layout, so
 * callers can fill in one item without repeated id lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and hands its root to bind, or they call bind on a
 * root they already inflated. bind looks up each of the 22 required child views by id in a fixed
 * order and throws on the first one it cannot find. An instance therefore exists only when every
 * field is non-null. The object keeps no other state: all its fields are final and are set once in
 * the private constructor.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetItemS2gAvailableShareCarNewBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and reached through getRoot. bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set from bind's lookup of the matching id and is never reassigned,
   * so it always refers to a view inside getRoot's tree.
   */
  @NonNull
  public final Button btnReserve;

  @NonNull
  public final CardView carContainer;

  @NonNull
  public final ImageView ivCarEngineType;

  @NonNull
  public final LinearLayout llCarNamePanel;

  @NonNull
  public final LinearLayout llRentalInfoContainer;

  @NonNull
  public final LinearLayout llUncleanDiscount;

  @NonNull
  public final SimpleDraweeView sdvCarImage;

  @NonNull
  public final TextView tvCarCleanLabel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlateNumber;

  @NonNull
  public final TextView tvElectricBatteryPercentage;

  @NonNull
  public final TextView tvPricePerHour;

  @NonNull
  public final TextView tvPricePerKm;

  @NonNull
  public final TextView tvUncleanDiscountName;

  @NonNull
  public final TextView tvUncleanDiscountValue;

  @NonNull
  public final ImageView vCarEnergyTypeIcon;

  @NonNull
  public final LinearLayout vCarEnergyTypeLabel;

  @NonNull
  public final TextView vCarEnergyTypeName;

  @NonNull
  public final LinearLayout vCarInfoContainer;

  @NonNull
  public final RelativeLayout vCardViewContainer;

  @NonNull
  public final LinearLayout vRemainingCarInfo;

  @NonNull
  public final RelativeLayout vRentalInfoContainer;

  /**
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree. The constructor stores the references and does no checks of its own.
   */
  private WidgetItemS2gAvailableShareCarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReserve, @NonNull CardView carContainer, @NonNull ImageView ivCarEngineType,
      @NonNull LinearLayout llCarNamePanel, @NonNull LinearLayout llRentalInfoContainer,
      @NonNull LinearLayout llUncleanDiscount, @NonNull SimpleDraweeView sdvCarImage,
      @NonNull TextView tvCarCleanLabel, @NonNull TextView tvCarName,
      @NonNull TextView tvCarPlateNumber, @NonNull TextView tvElectricBatteryPercentage,
      @NonNull TextView tvPricePerHour, @NonNull TextView tvPricePerKm,
      @NonNull TextView tvUncleanDiscountName, @NonNull TextView tvUncleanDiscountValue,
      @NonNull ImageView vCarEnergyTypeIcon, @NonNull LinearLayout vCarEnergyTypeLabel,
      @NonNull TextView vCarEnergyTypeName, @NonNull LinearLayout vCarInfoContainer,
      @NonNull RelativeLayout vCardViewContainer, @NonNull LinearLayout vRemainingCarInfo,
      @NonNull RelativeLayout vRentalInfoContainer) {
    // Assignments follow parameter order. Adding a view means keeping four places in step: a
    // field, a parameter here, a lookup in bind, and the argument in bind's constructor call.
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.carContainer = carContainer;
    this.ivCarEngineType = ivCarEngineType;
    this.llCarNamePanel = llCarNamePanel;
    this.llRentalInfoContainer = llRentalInfoContainer;
    this.llUncleanDiscount = llUncleanDiscount;
    this.sdvCarImage = sdvCarImage;
    this.tvCarCleanLabel = tvCarCleanLabel;
    this.tvCarName = tvCarName;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvElectricBatteryPercentage = tvElectricBatteryPercentage;
    this.tvPricePerHour = tvPricePerHour;
    this.tvPricePerKm = tvPricePerKm;
    this.tvUncleanDiscountName = tvUncleanDiscountName;
    this.tvUncleanDiscountValue = tvUncleanDiscountValue;
    this.vCarEnergyTypeIcon = vCarEnergyTypeIcon;
    this.vCarEnergyTypeLabel = vCarEnergyTypeLabel;
    this.vCarEnergyTypeName = vCarEnergyTypeName;
    this.vCarInfoContainer = vCarInfoContainer;
    this.vCardViewContainer = vCardViewContainer;
    this.vRemainingCarInfo = vRemainingCarInfo;
    this.vRentalInfoContainer = vRentalInfoContainer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped until the view is added somewhere.
   */
  @NonNull
  public static WidgetItemS2gAvailableShareCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemS2gAvailableShareCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it. Attaching is
    // forced off here and done below, so bind always receives the layout's own root and not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.widget_item_s2g_available_share_car_new, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing child throws with the root already attached
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. A missing child raises
   * NullPointerException naming its id, and a root of another type raises ClassCastException at
   * the final cast.
   */
  @NonNull
  public static WidgetItemS2gAvailableShareCarNewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If btn_reserve and tv_car_name are both absent, the message
      // names btn_reserve because it is checked first.
      id = R.id.btn_reserve;
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.car_container;
      CardView carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.iv_car_engine_type;
      ImageView ivCarEngineType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarEngineType == null) {
        break missingId;
      }

      id = R.id.ll_car_name_panel;
      LinearLayout llCarNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (llCarNamePanel == null) {
        break missingId;
      }

      id = R.id.ll_rental_info_container;
      LinearLayout llRentalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRentalInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_unclean_discount;
      LinearLayout llUncleanDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llUncleanDiscount == null) {
        break missingId;
      }

      id = R.id.sdv_car_image;
      SimpleDraweeView sdvCarImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvCarImage == null) {
        break missingId;
      }

      id = R.id.tv_car_clean_label;
      TextView tvCarCleanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCleanLabel == null) {
        break missingId;
      }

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

      id = R.id.tv_electric_battery_percentage;
      TextView tvElectricBatteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricBatteryPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price_per_hour;
      TextView tvPricePerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerHour == null) {
        break missingId;
      }

      id = R.id.tv_price_per_km;
      TextView tvPricePerKm = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerKm == null) {
        break missingId;
      }

      id = R.id.tv_unclean_discount_name;
      TextView tvUncleanDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvUncleanDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_unclean_discount_value;
      TextView tvUncleanDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUncleanDiscountValue == null) {
        break missingId;
      }

      id = R.id.v_car_energy_type_icon;
      ImageView vCarEnergyTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vCarEnergyTypeIcon == null) {
        break missingId;
      }

      id = R.id.v_car_energy_type_label;
      LinearLayout vCarEnergyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vCarEnergyTypeLabel == null) {
        break missingId;
      }

      id = R.id.v_car_energy_type_name;
      TextView vCarEnergyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vCarEnergyTypeName == null) {
        break missingId;
      }

      id = R.id.v_car_info_container;
      LinearLayout vCarInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCarInfoContainer == null) {
        break missingId;
      }

      id = R.id.v_card_view_container;
      RelativeLayout vCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCardViewContainer == null) {
        break missingId;
      }

      id = R.id.v_remaining_car_info;
      LinearLayout vRemainingCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (vRemainingCarInfo == null) {
        break missingId;
      }

      id = R.id.v_rental_info_container;
      RelativeLayout vRentalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRentalInfoContainer == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The root's type is checked only by this cast, so
      // a wrong root type shows up after all the children were found.
      return new WidgetItemS2gAvailableShareCarNewBinding((RelativeLayout) rootView, btnReserve,
          carContainer, ivCarEngineType, llCarNamePanel, llRentalInfoContainer, llUncleanDiscount,
          sdvCarImage, tvCarCleanLabel, tvCarName, tvCarPlateNumber, tvElectricBatteryPercentage,
          tvPricePerHour, tvPricePerKm, tvUncleanDiscountName, tvUncleanDiscountValue,
          vCarEnergyTypeIcon, vCarEnergyTypeLabel, vCarEnergyTypeName, vCarInfoContainer,
          vCardViewContainer, vRemainingCarInfo, vRentalInfoContainer);
    }
    // Turns the numeric id into its full resource name, such as
    // com.wellerix.goSmart:id/btn_reserve, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with String.concat, for example Missing required view with ID:
    // com.wellerix.goSmart:id/tv_car_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
