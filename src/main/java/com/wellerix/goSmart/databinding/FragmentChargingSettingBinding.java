/*
 * Binds the charging-setup screen, whose ConstraintLayout root holds a connector card, six
 * selectable option rows, hint and station texts, and a confirm button inside its panel. The
 * inflate overloads inflate the layout and hand the root to bind. Bind looks up all twelve
 * children by id in alphabetical id order. It builds the binding only when each lookup succeeds,
 * so every public field is non-null. Otherwise it throws a NullPointerException naming the first
 * id that was not found.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.detail.view.ConnectorCard;
import com.wellerix.goSmart.charging.prepare.view.ChargingPrepareSelectItem;

public final class FragmentChargingSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bindingCarHint;

  /**
   * Six fields share the ChargingPrepareSelectItem type: carPlate, chargingCapacity, invoice,
   * paymentMethod, pointsDiscount and role. They differ only by the id each was found under.
   */
  @NonNull
  public final ChargingPrepareSelectItem carPlate;

  @NonNull
  public final ChargingPrepareSelectItem chargingCapacity;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final LinearLayoutCompat confirmPanel;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final ChargingPrepareSelectItem invoice;

  @NonNull
  public final ChargingPrepareSelectItem paymentMethod;

  /**
   * The cast to ConnectorCard requires the layout to hold that class, or a subclass of it, under
   * pile_info_container, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ConnectorCard pileInfoContainer;

  @NonNull
  public final ChargingPrepareSelectItem pointsDiscount;

  @NonNull
  public final ChargingPrepareSelectItem role;

  @NonNull
  public final AppCompatTextView stationName;

  /**
   * The parameters follow the alphabetical order of the ids. Because six of them share one type,
   * swapping two arguments here or in bind would still compile but would bind the wrong rows.
   */
  private FragmentChargingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bindingCarHint, @NonNull ChargingPrepareSelectItem carPlate,
      @NonNull ChargingPrepareSelectItem chargingCapacity, @NonNull AppCompatButton confirm,
      @NonNull LinearLayoutCompat confirmPanel, @NonNull AppCompatTextView hint,
      @NonNull ChargingPrepareSelectItem invoice, @NonNull ChargingPrepareSelectItem paymentMethod,
      @NonNull ConnectorCard pileInfoContainer,
      @NonNull ChargingPrepareSelectItem pointsDiscount, @NonNull ChargingPrepareSelectItem role,
      @NonNull AppCompatTextView stationName) {
    this.rootView = rootView;
    this.bindingCarHint = bindingCarHint;
    this.carPlate = carPlate;
    this.chargingCapacity = chargingCapacity;
    this.confirm = confirm;
    this.confirmPanel = confirmPanel;
    this.hint = hint;
    this.invoice = invoice;
    this.paymentMethod = paymentMethod;
    this.pileInfoContainer = pileInfoContainer;
    this.pointsDiscount = pointsDiscount;
    this.role = role;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_charging_setting, parent, false);
    // A non-null parent is required when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingSettingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The twelve lookups run in the order below and stop at the first null. For example, if the
    // first four resolve but confirm_panel does not, id is R.id.confirm_panel when the block is
    // left, and hint through station_name are never searched.
    missingId: {
      id = R.id.binding_car_hint;
      AppCompatTextView bindingCarHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bindingCarHint == null) {
        break missingId;
      }

      id = R.id.car_plate;
      ChargingPrepareSelectItem carPlate = (ChargingPrepareSelectItem) ViewBindings.findChildViewById(rootView, id);
      if (carPlate == null) {
        break missingId;
      }

      id = R.id.charging_capacity;
      ChargingPrepareSelectItem chargingCapacity = (ChargingPrepareSelectItem) ViewBindings.findChildViewById(rootView, id);
      if (chargingCapacity == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_panel;
      LinearLayoutCompat confirmPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (confirmPanel == null) {
        break missingId;
      }

      // hint and bindingCarHint are separate text views under different ids. Looking up one has no
      // effect on the other.
      id = R.id.hint;
      AppCompatTextView hint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.invoice;
      ChargingPrepareSelectItem invoice = (ChargingPrepareSelectItem) ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.payment_method;
      ChargingPrepareSelectItem paymentMethod = (ChargingPrepareSelectItem) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.pile_info_container;
      ConnectorCard pileInfoContainer = (ConnectorCard) ViewBindings.findChildViewById(rootView, id);
      if (pileInfoContainer == null) {
        break missingId;
      }

      id = R.id.points_discount;
      ChargingPrepareSelectItem pointsDiscount = (ChargingPrepareSelectItem) ViewBindings.findChildViewById(rootView, id);
      if (pointsDiscount == null) {
        break missingId;
      }

      id = R.id.role;
      // role is looked up the same way as the other option rows. A missing role row stops bind
      // before station_name is checked.
      ChargingPrepareSelectItem role = (ChargingPrepareSelectItem) ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.station_name;
      AppCompatTextView stationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChargingSettingBinding((ConstraintLayout) rootView, bindingCarHint,
          carPlate, chargingCapacity, confirm, confirmPanel, hint, invoice, paymentMethod,
          pileInfoContainer, pointsDiscount, role, stationName);
    }
    // Turns the int id into its package:type/entry name, for example ending in id/points_discount,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
