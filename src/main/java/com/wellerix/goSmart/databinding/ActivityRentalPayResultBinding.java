/*
 * Wraps the activity_rental_pay_result layout in typed references to its root ConstraintLayout and
 * twenty-one child views, so callers reach them without looking each one up by id. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated tree to
 * bind. Both paths end in bind, which looks each id up in a fixed order and only then calls the
 * private constructor. If any id finds no view, no binding is made and a NullPointerException
 * names the first id that failed. Every reference is final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.user.widget.gradient.GradientTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityRentalPayResultBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout only after every child lookup succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView agodaBanner;

  @NonNull
  public final AppCompatButton btnCheckOrderRecord;

  @NonNull
  public final AppCompatButton btnUploadLicense;

  @NonNull
  public final LinearLayoutCompat containerFooter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPayResult;

  @NonNull
  public final LinearLayoutCompat llNoticeContainer;

  /**
   * Kept as a plain View, so only View methods such as setVisibility are reachable without a cast;
   * the other two divider fields are typed the same way.
   */
  @NonNull
  public final View llNoticeContainerDivider;

  @NonNull
  public final LinearLayoutCompat llOrderInfo;

  @NonNull
  public final LinearLayoutCompat llOrderStatusContainer;

  @NonNull
  public final View llOrderStatusContainerDivider;

  @NonNull
  public final LinearLayoutCompat loading;

  @NonNull
  public final AppCompatTextView selfCheckInLink;

  @NonNull
  public final LinearLayoutCompat selfCheckInPanel;

  @NonNull
  public final GradientTextView selfCheckInText;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvPayResult;

  @NonNull
  public final View tvPayResultDivider;

  @NonNull
  public final AppCompatTextView tvPayableAmount;

  @NonNull
  public final AppCompatTextView tvRentalPeriod;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument; each
   * reference is stored in the field of the same name.
   */
  private ActivityRentalPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView agodaBanner, @NonNull AppCompatButton btnCheckOrderRecord,
      @NonNull AppCompatButton btnUploadLicense, @NonNull LinearLayoutCompat containerFooter,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPayResult,
      @NonNull LinearLayoutCompat llNoticeContainer, @NonNull View llNoticeContainerDivider,
      @NonNull LinearLayoutCompat llOrderInfo, @NonNull LinearLayoutCompat llOrderStatusContainer,
      @NonNull View llOrderStatusContainerDivider, @NonNull LinearLayoutCompat loading,
      @NonNull AppCompatTextView selfCheckInLink, @NonNull LinearLayoutCompat selfCheckInPanel,
      @NonNull GradientTextView selfCheckInText, @NonNull AppCompatTextView tvOrderNo,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvPayResult,
      @NonNull View tvPayResultDivider, @NonNull AppCompatTextView tvPayableAmount,
      @NonNull AppCompatTextView tvRentalPeriod) {
    this.rootView = rootView;
    this.agodaBanner = agodaBanner;
    this.btnCheckOrderRecord = btnCheckOrderRecord;
    this.btnUploadLicense = btnUploadLicense;
    this.containerFooter = containerFooter;
    this.ivClose = ivClose;
    this.ivPayResult = ivPayResult;
    this.llNoticeContainer = llNoticeContainer;
    this.llNoticeContainerDivider = llNoticeContainerDivider;
    this.llOrderInfo = llOrderInfo;
    this.llOrderStatusContainer = llOrderStatusContainer;
    this.llOrderStatusContainerDivider = llOrderStatusContainerDivider;
    this.loading = loading;
    this.selfCheckInLink = selfCheckInLink;
    this.selfCheckInPanel = selfCheckInPanel;
    this.selfCheckInText = selfCheckInText;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayResult = tvPayResult;
    this.tvPayResultDivider = tvPayResultDivider;
    this.tvPayableAmount = tvPayableAmount;
    this.tvRentalPeriod = tvRentalPeriod;
  }

  /**
   * Returns the root stored at construction, narrowed to ConstraintLayout from the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params until the view is added
   * to some parent.
   */
  @NonNull
  public static ActivityRentalPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching: parent is passed only so the root's layout_
    // attributes become layout params, and attaching is done below so that the inflated root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_rental_pay_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds all twenty-one ids beneath rootView. The root itself must be a
   * ConstraintLayout, or the cast at the return throws ClassCastException once all the lookups
   * pass.
   */
  @NonNull
  public static ActivityRentalPayResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error below can name it.
    int id;
    // Each lookup writes its id into id before searching, so after a break id still holds the id
    // that was not found. The return inside the block is reached only when all twenty-one lookups
    // succeed.
    missingId: {
      id = R.id.agoda_banner;
      // The assignment casts the found view to SimpleDraweeView, so a view of another class under
      // this id throws ClassCastException here instead of breaking out; every lookup below works
      // the same way with its own type.
      SimpleDraweeView agodaBanner = ViewBindings.findChildViewById(rootView, id);
      if (agodaBanner == null) {
        break missingId;
      }

      id = R.id.btn_check_order_record;
      AppCompatButton btnCheckOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrderRecord == null) {
        break missingId;
      }

      id = R.id.btn_upload_license;
      AppCompatButton btnUploadLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLicense == null) {
        break missingId;
      }

      id = R.id.container_footer;
      LinearLayoutCompat containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      AppCompatImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.ll_notice_container;
      LinearLayoutCompat llNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeContainer == null) {
        break missingId;
      }

      id = R.id.ll_notice_container_divider;
      View llNoticeContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeContainerDivider == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayoutCompat llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_status_container;
      LinearLayoutCompat llOrderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_status_container_divider;
      View llOrderStatusContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusContainerDivider == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayoutCompat loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.selfCheckInLink;
      AppCompatTextView selfCheckInLink = ViewBindings.findChildViewById(rootView, id);
      if (selfCheckInLink == null) {
        break missingId;
      }

      id = R.id.selfCheckInPanel;
      LinearLayoutCompat selfCheckInPanel = ViewBindings.findChildViewById(rootView, id);
      if (selfCheckInPanel == null) {
        break missingId;
      }

      id = R.id.selfCheckInText;
      GradientTextView selfCheckInText = ViewBindings.findChildViewById(rootView, id);
      if (selfCheckInText == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Lookups run top to bottom. If both tv_pay_result and tv_rental_period are missing, the
      // break happens here first, so only tv_pay_result is named in the exception.
      id = R.id.tv_pay_result;
      AppCompatTextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_divider;
      View tvPayResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResultDivider == null) {
        break missingId;
      }

      id = R.id.tv_payable_amount;
      AppCompatTextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_rental_period;
      AppCompatTextView tvRentalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPeriod == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root's class, and it runs only after
      // every child has been found.
      return new ActivityRentalPayResultBinding((ConstraintLayout) rootView, agodaBanner,
          btnCheckOrderRecord, btnUploadLicense, containerFooter, ivClose, ivPayResult,
          llNoticeContainer, llNoticeContainerDivider, llOrderInfo, llOrderStatusContainer,
          llOrderStatusContainerDivider, loading, selfCheckInLink, selfCheckInPanel,
          selfCheckInText, tvOrderNo, tvOrderStatus, tvPayResult, tvPayResultDivider,
          tvPayableAmount, tvRentalPeriod);
    }
    // id still holds the failing lookup's id. getResourceName turns it into a name of the form
    // package:id/entry, for example one ending in id/tv_order_no when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null in a @NonNull field, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
