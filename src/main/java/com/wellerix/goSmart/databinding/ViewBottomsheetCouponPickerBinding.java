/*
 * Binds view_bottomsheet_coupon_picker, rooted in a ConstraintLayout, to seven required children:
 * close and confirm buttons, a button container, two header containers, the coupon RecyclerView
 * and a description text. Callers get an instance only from inflate or bind. inflate creates the
 * tree, optionally adds it to a parent and delegates to bind, which either fills every field or
 * throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class ViewBottomsheetCouponPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  /**
   * The container fields are typed as LinearLayout and RelativeLayout, so the views under these
   * ids must be those classes or subclasses for the assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final TextView tvCouponDescription;

  /**
   * Private; its only caller is bind, which passes views already checked non-null.
   */
  private ViewBottomsheetCouponPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnConfirm, @NonNull LinearLayout btnContainer,
      @NonNull LinearLayout header, @NonNull RelativeLayout llHeader,
      @NonNull RecyclerView rvCouponList, @NonNull TextView tvCouponDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnContainer = btnContainer;
    this.header = header;
    this.llHeader = llHeader;
    this.rvCouponList = rvCouponList;
    this.tvCouponDescription = tvCouponDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetCouponPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomsheetCouponPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attachment is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.view_bottomsheet_coupon_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomsheetCouponPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, from btn_close through tv_coupon_description, and the first
    // null sets the reported id. So if rv_coupon_list is missing, the message names rv_coupon_list
    // even when later views are absent too.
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

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.tv_coupon_description;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      // The root is not looked up but cast, so it must be a ConstraintLayout.
      return new ViewBottomsheetCouponPickerBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          btnContainer, header, llHeader, rvCouponList, tvCouponDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by the package-qualified resource name that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
