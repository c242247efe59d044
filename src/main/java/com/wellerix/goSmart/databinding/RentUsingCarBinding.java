/*
 * Wraps the rent_using_car layout: a LinearLayout root with twelve required child views, one of
 * them an AppCompatTextView. The inflate overloads only create the tree, attach it if asked, and
 * delegate to bind. bind resolves each child by id in order and builds the binding through the
 * private constructor only when none is missing. The first missing id aborts with a
 * NullPointerException carrying its resource name, so callers never see a binding with an absent
 * field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class RentUsingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFee;

  @NonNull
  public final TextView itemLicense;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout layRentPayRule;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Declared as AppCompatTextView, so the view with id tv_find must be an instance of that class
   * at runtime, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFind;

  @NonNull
  public final TextView tvLocking;

  @NonNull
  public final TextView tvReturnCar;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private RentUsingCarBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFee,
      @NonNull TextView itemLicense, @NonNull TextView itemName, @NonNull ImageView iv1,
      @NonNull LinearLayout layRentPayRule, @NonNull LinearLayout ll1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull AppCompatTextView tvFind, @NonNull TextView tvLocking,
      @NonNull TextView tvReturnCar, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.itemFee = itemFee;
    this.itemLicense = itemLicense;
    this.itemName = itemName;
    this.iv1 = iv1;
    this.layRentPayRule = layRentPayRule;
    this.ll1 = ll1;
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
    return rootView;
  }

  @NonNull
  public static RentUsingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentUsingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root that bind expects, and a non-null
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.rent_using_car, parent, false);
    if (attachToParent) {
      // Adding by hand fails with NullPointerException if attachToParent is true and parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentUsingCarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_fee;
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

      // R.id.iv1 is a different id from the R.id.iv1_ used by RentCarResult2Binding.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lay_rent_pay_rule;
      LinearLayout layRentPayRule = ViewBindings.findChildViewById(rootView, id);
      if (layRentPayRule == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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
      // The cast to AppCompatTextView happens at this assignment, so a type mismatch throws
      // ClassCastException before the null check runs.
      AppCompatTextView tvFind = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new RentUsingCarBinding((LinearLayout) rootView, itemFee, itemLicense, itemName, iv1,
          layRentPayRule, ll1, tv1, tv2, tvFind, tvLocking, tvReturnCar, tvUnlock);
    }
    // id still holds the lookup that broke out. For example, if tv_locking is absent, its resource
    // name is reported, and tv_return_car and tv_unlock are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
