/*
 * Turns the widget_vh_item_rental_car_model layout into a typed holder of its root CardView and
 * twenty child views, including two Fresco SimpleDraweeView image views and several
 * LinearLayoutCompat containers. Either inflate overload builds the tree and forwards it to bind,
 * which resolves each child once, in field-name order, and passes all of them to the private
 * constructor. An instance is created only when every lookup succeeded; otherwise bind throws a
 * NullPointerException naming the first missing ID. The fields are final, so one instance stays
 * tied to one view tree for its whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetVhItemRentalCarModelBinding implements ViewBinding {
  /**
   * The CardView passed to bind; getRoot returns it as that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and set only by the private constructor, which bind reaches only
   * after all lookups succeed, so none is null on a built instance.
   */
  @NonNull
  public final AppCompatImageView ivSelectedCar;

  @NonNull
  public final LinearLayoutCompat llCarInfoContainer;

  /**
   * Declared as plain LinearLayout while llCarInfoContainer is LinearLayoutCompat; bind casts to
   * exactly these classes, so changing container classes in the layout needs the field types to
   * match.
   */
  @NonNull
  public final LinearLayout llCarInfoSubContainer;

  @NonNull
  public final LinearLayout noDesignDiscountPanel;

  /**
   * Typed as plain View and left uncast in bind, so any view class under this ID is accepted.
   */
  @NonNull
  public final View notDesignateCarIndicator;

  @NonNull
  public final LinearLayoutCompat notDesignateCarInfoContainer;

  @NonNull
  public final RelativeLayout rlCarModelContainer;

  /**
   * sdCarImage and sdCarNameImage are Fresco SimpleDraweeView; a plain ImageView under these IDs
   * would fail the cast in bind.
   */
  @NonNull
  public final SimpleDraweeView sdCarImage;

  @NonNull
  public final SimpleDraweeView sdCarNameImage;

  @NonNull
  public final AppCompatTextView tvCarBaggage;

  @NonNull
  public final AppCompatTextView tvCarMileageFee;

  /**
   * The only plain TextView here; since AppCompatTextView extends TextView, this cast also accepts
   * an AppCompatTextView in the layout.
   */
  @NonNull
  public final TextView tvCarModelName;

  @NonNull
  public final AppCompatTextView tvCarSeat;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  /**
   * The two description fields have separate IDs looked up one after the other, so a layout
   * missing both reports the _one ID.
   */
  @NonNull
  public final AppCompatTextView tvNotDesignatedCarInfoDescriptionOne;

  @NonNull
  public final AppCompatTextView tvNotDesignatedCarInfoDescriptionTwo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final LinearLayoutCompat vCarBaggageContainer;

  @NonNull
  public final LinearLayoutCompat vCarMileageFeeContainer;

  @NonNull
  public final LinearLayoutCompat vCarSeatContainer;

  /**
   * Called only from bind, after all twenty lookups returned non-null; it assigns without further
   * checks.
   */
  private WidgetVhItemRentalCarModelBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSelectedCar, @NonNull LinearLayoutCompat llCarInfoContainer,
      @NonNull LinearLayout llCarInfoSubContainer, @NonNull LinearLayout noDesignDiscountPanel,
      @NonNull View notDesignateCarIndicator,
      @NonNull LinearLayoutCompat notDesignateCarInfoContainer,
      @NonNull RelativeLayout rlCarModelContainer, @NonNull SimpleDraweeView sdCarImage,
      @NonNull SimpleDraweeView sdCarNameImage, @NonNull AppCompatTextView tvCarBaggage,
      @NonNull AppCompatTextView tvCarMileageFee, @NonNull TextView tvCarModelName,
      @NonNull AppCompatTextView tvCarSeat, @NonNull AppCompatTextView tvDiscountPrice,
      @NonNull AppCompatTextView tvNotDesignatedCarInfoDescriptionOne,
      @NonNull AppCompatTextView tvNotDesignatedCarInfoDescriptionTwo,
      @NonNull AppCompatTextView tvPrice, @NonNull LinearLayoutCompat vCarBaggageContainer,
      @NonNull LinearLayoutCompat vCarMileageFeeContainer,
      @NonNull LinearLayoutCompat vCarSeatContainer) {
    this.rootView = rootView;
    this.ivSelectedCar = ivSelectedCar;
    this.llCarInfoContainer = llCarInfoContainer;
    this.llCarInfoSubContainer = llCarInfoSubContainer;
    this.noDesignDiscountPanel = noDesignDiscountPanel;
    this.notDesignateCarIndicator = notDesignateCarIndicator;
    this.notDesignateCarInfoContainer = notDesignateCarInfoContainer;
    this.rlCarModelContainer = rlCarModelContainer;
    this.sdCarImage = sdCarImage;
    this.sdCarNameImage = sdCarNameImage;
    this.tvCarBaggage = tvCarBaggage;
    this.tvCarMileageFee = tvCarMileageFee;
    this.tvCarModelName = tvCarModelName;
    this.tvCarSeat = tvCarSeat;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvNotDesignatedCarInfoDescriptionOne = tvNotDesignatedCarInfoDescriptionOne;
    this.tvNotDesignatedCarInfoDescriptionTwo = tvNotDesignatedCarInfoDescriptionTwo;
    this.tvPrice = tvPrice;
    this.vCarBaggageContainer = vCarBaggageContainer;
    this.vCarMileageFeeContainer = vCarMileageFeeContainer;
    this.vCarSeatContainer = vCarSeatContainer;
  }

  /**
   * Narrows ViewBinding's return type to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the view starts detached.
   */
  @NonNull
  public static WidgetVhItemRentalCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVhItemRentalCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false; this keeps the
    // inflater's return value the card root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.widget_vh_item_rental_car_model, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView and each found child must match its declared class, or a
   * ClassCastException is thrown instead of the NullPointerException below.
   */
  @NonNull
  public static WidgetVhItemRentalCarModelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id holding the failed ID, and the return inside the block is
    // the only exit on success. With twenty lookups in field-name order, if both sd_car_image and
    // tv_price are absent, sd_car_image is reported because it is tried earlier.
    missingId: {
      id = R.id.iv_selected_car;
      AppCompatImageView ivSelectedCar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCar == null) {
        break missingId;
      }

      id = R.id.ll_car_info_container;
      LinearLayoutCompat llCarInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llCarInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_car_info_sub_container;
      LinearLayout llCarInfoSubContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCarInfoSubContainer == null) {
        break missingId;
      }

      id = R.id.no_design_discount_panel;
      LinearLayout noDesignDiscountPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDesignDiscountPanel == null) {
        break missingId;
      }

      id = R.id.not_designate_car_indicator;
      View notDesignateCarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notDesignateCarIndicator == null) {
        break missingId;
      }

      id = R.id.not_designate_car_info_container;
      LinearLayoutCompat notDesignateCarInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (notDesignateCarInfoContainer == null) {
        break missingId;
      }

      id = R.id.rl_car_model_container;
      RelativeLayout rlCarModelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCarModelContainer == null) {
        break missingId;
      }

      id = R.id.sd_car_image;
      SimpleDraweeView sdCarImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdCarImage == null) {
        break missingId;
      }

      id = R.id.sd_car_name_image;
      SimpleDraweeView sdCarNameImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdCarNameImage == null) {
        break missingId;
      }

      id = R.id.tv_car_baggage;
      AppCompatTextView tvCarBaggage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarBaggage == null) {
        break missingId;
      }

      id = R.id.tv_car_mileage_fee;
      AppCompatTextView tvCarMileageFee = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarMileageFee == null) {
        break missingId;
      }

      id = R.id.tv_car_model_name;
      TextView tvCarModelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelName == null) {
        break missingId;
      }

      id = R.id.tv_car_seat;
      AppCompatTextView tvCarSeat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeat == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_not_designated_car_info_description_one;
      AppCompatTextView tvNotDesignatedCarInfoDescriptionOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotDesignatedCarInfoDescriptionOne == null) {
        break missingId;
      }

      id = R.id.tv_not_designated_car_info_description_two;
      AppCompatTextView tvNotDesignatedCarInfoDescriptionTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotDesignatedCarInfoDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_car_baggage_container;
      LinearLayoutCompat vCarBaggageContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (vCarBaggageContainer == null) {
        break missingId;
      }

      id = R.id.v_car_mileage_fee_container;
      LinearLayoutCompat vCarMileageFeeContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (vCarMileageFeeContainer == null) {
        break missingId;
      }

      id = R.id.v_car_seat_container;
      LinearLayoutCompat vCarSeatContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (vCarSeatContainer == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a wrong root class
      // together with a missing child reports the missing child first.
      return new WidgetVhItemRentalCarModelBinding((CardView) rootView, ivSelectedCar,
          llCarInfoContainer, llCarInfoSubContainer, noDesignDiscountPanel,
          notDesignateCarIndicator, notDesignateCarInfoContainer, rlCarModelContainer, sdCarImage,
          sdCarNameImage, tvCarBaggage, tvCarMileageFee, tvCarModelName, tvCarSeat, tvDiscountPrice,
          tvNotDesignatedCarInfoDescriptionOne, tvNotDesignatedCarInfoDescriptionTwo, tvPrice,
          vCarBaggageContainer, vCarMileageFeeContainer, vCarSeatContainer);
    }
    // getResourceName turns the integer ID into package:id/entry, so the message names the view as
    // the layout does, for example ending in :id/sd_car_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
