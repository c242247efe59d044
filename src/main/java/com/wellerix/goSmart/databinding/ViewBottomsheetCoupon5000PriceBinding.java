/*
 * Wraps the view_bottomsheet_coupon_5000_price layout. The inflate methods create its view tree
 * and hand it to bind, which looks up eight required child views by id and stores them with the
 * root in public final fields. Callers either inflate a fresh tree or bind an existing root, then
 * read the fields directly instead of repeating lookups. If any required view is missing, bind
 * throws before an instance exists, so every constructed binding has all its fields set.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.rental.RentalCoupon5000View;

public final class ViewBottomsheetCoupon5000PriceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to RelativeLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvRentalCoupon5000Error;

  @NonNull
  public final RentalCoupon5000View vCoupon5000Price1000;

  @NonNull
  public final RentalCoupon5000View vCoupon5000Price200;

  @NonNull
  public final RentalCoupon5000View vCoupon5000Price500;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private ViewBottomsheetCoupon5000PriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull TextView tvEstimatedPrice, @NonNull TextView tvPayPrice,
      @NonNull TextView tvRentalCoupon5000Error, @NonNull RentalCoupon5000View vCoupon5000Price1000,
      @NonNull RentalCoupon5000View vCoupon5000Price200,
      @NonNull RentalCoupon5000View vCoupon5000Price500) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvRentalCoupon5000Error = tvRentalCoupon5000Error;
    this.vCoupon5000Price1000 = vCoupon5000Price1000;
    this.vCoupon5000Price200 = vCoupon5000Price200;
    this.vCoupon5000Price500 = vCoupon5000Price500;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetCoupon5000PriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetCoupon5000PriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater never adds the view itself. The
    // parent is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.view_bottomsheet_coupon_5000_price, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetCoupon5000PriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field-declaration order. For example, if btn_close is found but btn_confirm is
    // not, the error names btn_confirm even if later views are also absent.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_estimated_price;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_rental_coupon_5000_error;
      TextView tvRentalCoupon5000Error = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalCoupon5000Error == null) {
        break missingId;
      }

      id = R.id.v_coupon_5000_price_1000;
      RentalCoupon5000View vCoupon5000Price1000 = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon5000Price1000 == null) {
        break missingId;
      }

      id = R.id.v_coupon_5000_price_200;
      RentalCoupon5000View vCoupon5000Price200 = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon5000Price200 == null) {
        break missingId;
      }

      id = R.id.v_coupon_5000_price_500;
      RentalCoupon5000View vCoupon5000Price500 = ViewBindings.findChildViewById(rootView, id);
      if (vCoupon5000Price500 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ViewBottomsheetCoupon5000PriceBinding((RelativeLayout) rootView, btnClose,
          btnConfirm, tvEstimatedPrice, tvPayPrice, tvRentalCoupon5000Error,
          vCoupon5000Price1000, vCoupon5000Price200, vCoupon5000Price500);
    }
    // getResourceName yields the full "package:type/entry" name, which makes the message readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
