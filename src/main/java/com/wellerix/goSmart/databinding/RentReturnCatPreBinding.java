/*
 * Collects the fourteen required views of the rent_return_cat_pre layout, rooted in a
 * LinearLayout, into one holder with final fields. Callers either inflate the layout through an
 * inflate overload or pass an existing tree to bind. Every path finishes in bind, which resolves
 * each view by id in a fixed order. The constructor runs only after all fourteen lookups return
 * non-null, and the first absent id is reported through a NullPointerException whose message holds
 * its resource name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class RentReturnCatPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFee;

  @NonNull
  public final TextView itemLicense;

  @NonNull
  public final TextView itemName;

  /**
   * Typed ImageView, so if the view with id iv_navigation is some other kind, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivNavigation;

  /**
   * Found by lay_rent_car_rule, which is a different id from the lay_pay_rule and
   * lay_pay_rent_rule used by the other bindings in this package.
   */
  @NonNull
  public final LinearLayout layRentCarRule;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvLocking;

  @NonNull
  public final TextView tvReturnCar;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private and free of checks, so bind is responsible for passing only views it has found.
   */
  private RentReturnCatPreBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFee,
      @NonNull TextView itemLicense, @NonNull TextView itemName, @NonNull ImageView ivNavigation,
      @NonNull LinearLayout layRentCarRule, @NonNull LinearLayout ll1, @NonNull TextView textAddress,
      @NonNull TextView textName, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvFind, @NonNull TextView tvLocking, @NonNull TextView tvReturnCar,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.itemFee = itemFee;
    this.itemLicense = itemLicense;
    this.itemName = itemName;
    this.ivNavigation = ivNavigation;
    this.layRentCarRule = layRentCarRule;
    this.ll1 = ll1;
    this.textAddress = textAddress;
    this.textName = textName;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFind = tvFind;
    this.tvLocking = tvLocking;
    this.tvReturnCar = tvReturnCar;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object for the life of the binding, since rootView is final.
    return rootView;
  }

  @NonNull
  public static RentReturnCatPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentReturnCatPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; a non-null parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.rent_return_cat_pre, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentReturnCatPreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_fee;
      // The lookup searches below rootView and yields null, not an exception, when the id is
      // missing.
      TextView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.item_license;
      TextView itemLicense = ViewBindings.findChildViewById(rootView, id);
      if (itemLicense == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.lay_rent_car_rule;
      LinearLayout layRentCarRule = ViewBindings.findChildViewById(rootView, id);
      if (layRentCarRule == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_locking;
      TextView tvLocking = ViewBindings.findChildViewById(rootView, id);
      if (tvLocking == null) {
        break missingId;
      }

      id = R.id.tv_return_car;
      TextView tvReturnCar = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCar == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RentReturnCatPreBinding((LinearLayout) rootView, itemFee, itemLicense, itemName,
          ivNavigation, layRentCarRule, ll1, textAddress, textName, tv1, tv2, tvFind, tvLocking,
          tvReturnCar, tvUnlock);
    }
    // The message uses the full resource name of the failed id. For example, if only tv_unlock is
    // absent, all thirteen earlier lookups pass and tv_unlock is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
