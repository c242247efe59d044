/*
 * Binds the rent_car_result_1 layout: a FrameLayout root that holds five TextViews, an ImageView
 * and a LinearLayout, each found by id. Both inflate overloads build the tree and hand it to bind.
 * bind checks the seven ids in field order and throws a NullPointerException naming the first one
 * absent. When every view is found it returns a binding whose fields and root never change
 * afterwards.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class RentCarResult1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * itemFee, itemLicense, itemName, itemUnit and tvTime are all TextViews, so the compiler cannot
   * catch a swap between them. Each must stay paired with its own id in bind.
   */
  @NonNull
  public final TextView itemFee;

  @NonNull
  public final TextView itemLicense;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final ImageView iv1;

  /**
   * Exposed as the containing LinearLayout rather than its children, so any views inside it are
   * reached through this field.
   */
  @NonNull
  public final LinearLayout layRentPayRule;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order matches the lookup order in bind. Reordering the five TextView parameters
   * without updating the call would assign views to the wrong fields.
   */
  private RentCarResult1Binding(@NonNull FrameLayout rootView, @NonNull TextView itemFee,
      @NonNull TextView itemLicense, @NonNull TextView itemName, @NonNull TextView itemUnit,
      @NonNull ImageView iv1, @NonNull LinearLayout layRentPayRule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemFee = itemFee;
    this.itemLicense = itemLicense;
    this.itemName = itemName;
    this.itemUnit = itemUnit;
    this.iv1 = iv1;
    this.layRentPayRule = layRentPayRule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentCarResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentCarResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. The branch below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rent_car_result_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentCarResult1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // id tracks the current lookup, so the first null decides the message. For example, with
    // item_unit and tv_time both missing, the fourth lookup fails first and the error names
    // item_unit.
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

      id = R.id.item_unit;
      TextView itemUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only with all seven views non-null. The root must be a FrameLayout, or the cast
      // throws ClassCastException rather than the missing-view error.
      return new RentCarResult1Binding((FrameLayout) rootView, itemFee, itemLicense, itemName,
          itemUnit, iv1, layRentPayRule, tvTime);
    }
    // The resource name gives the id as written in the layout, which makes a missing view easier
    // to match to the layout resource than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
