/*
 * Holds typed references to the views of the widget_rental_reserve_amount layout, whose root is a
 * ConstraintLayout. Through these references callers reach the amount detail, the benefit items
 * and their panels, the coupon, invoice and ticket step items, the scroll view and the points
 * controls without repeated lookups. Both inflate overloads lead into bind: inflate builds the
 * view tree from the layout resource and may attach it, and bind then resolves twenty child ids in
 * a fixed order. bind either returns a binding with every field set or throws naming the first id
 * it could not find. All fields are final and assigned once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.reserve.dialog.benefit.view.BottomSheetBenefitEditItemView;
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepItemView;
import com.wellerix.goSmart.s2g.returncar.view.S2gAmountDetailView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class WidgetRentalReserveAmountBinding implements ViewBinding {
  /**
   * Root of the tree; it is the view passed to bind, cast to ConstraintLayout, kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final S2gAmountDetailView amountAmountDetail;

  /**
   * Each of the four BottomSheetBenefitEditItemView fields has a matching LinearLayoutCompat panel
   * field, and bind looks up each panel under its own id, so the layout must contain both the item
   * and its panel.
   */
  @NonNull
  public final BottomSheetBenefitEditItemView amountBenefitItemCarModel;

  @NonNull
  public final LinearLayoutCompat amountBenefitItemCarModelPanel;

  @NonNull
  public final BottomSheetBenefitEditItemView amountBenefitItemCoupon;

  @NonNull
  public final LinearLayoutCompat amountBenefitItemCouponPanel;

  @NonNull
  public final BottomSheetBenefitEditItemView amountBenefitItemNoDuty;

  @NonNull
  public final LinearLayoutCompat amountBenefitItemNoDutyPanel;

  @NonNull
  public final BottomSheetBenefitEditItemView amountBenefitItemPickupReturn;

  @NonNull
  public final LinearLayoutCompat amountBenefitItemPickupReturnPanel;

  @NonNull
  public final LinearLayoutCompat amountBenefitPanel;

  @NonNull
  public final AppCompatImageView amountBenefitTitleIcon;

  @NonNull
  public final ReturnStepItemView amountCoupon;

  @NonNull
  public final ReturnStepItemView amountInvoice;

  @NonNull
  public final NestedScrollView amountScroll;

  /**
   * Declared as plain View, so any view class under amountTopShadow satisfies bind; only a missing
   * view fails.
   */
  @NonNull
  public final View amountTopShadow;

  @NonNull
  public final LinearLayoutCompat pointsPanel;

  @NonNull
  public final AppCompatImageView pointsQuestion;

  @NonNull
  public final SwitchCompat pointsSwitch;

  @NonNull
  public final AppCompatTextView pointsUsed;

  @NonNull
  public final ReturnStepItemView rentalTicket;

  private WidgetRentalReserveAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull S2gAmountDetailView amountAmountDetail,
      @NonNull BottomSheetBenefitEditItemView amountBenefitItemCarModel,
      @NonNull LinearLayoutCompat amountBenefitItemCarModelPanel,
      @NonNull BottomSheetBenefitEditItemView amountBenefitItemCoupon,
      @NonNull LinearLayoutCompat amountBenefitItemCouponPanel,
      @NonNull BottomSheetBenefitEditItemView amountBenefitItemNoDuty,
      @NonNull LinearLayoutCompat amountBenefitItemNoDutyPanel,
      @NonNull BottomSheetBenefitEditItemView amountBenefitItemPickupReturn,
      @NonNull LinearLayoutCompat amountBenefitItemPickupReturnPanel,
      @NonNull LinearLayoutCompat amountBenefitPanel,
      @NonNull AppCompatImageView amountBenefitTitleIcon, @NonNull ReturnStepItemView amountCoupon,
      @NonNull ReturnStepItemView amountInvoice, @NonNull NestedScrollView amountScroll,
      @NonNull View amountTopShadow, @NonNull LinearLayoutCompat pointsPanel,
      @NonNull AppCompatImageView pointsQuestion, @NonNull SwitchCompat pointsSwitch,
      @NonNull AppCompatTextView pointsUsed, @NonNull ReturnStepItemView rentalTicket) {
    this.rootView = rootView;
    this.amountAmountDetail = amountAmountDetail;
    this.amountBenefitItemCarModel = amountBenefitItemCarModel;
    this.amountBenefitItemCarModelPanel = amountBenefitItemCarModelPanel;
    this.amountBenefitItemCoupon = amountBenefitItemCoupon;
    this.amountBenefitItemCouponPanel = amountBenefitItemCouponPanel;
    this.amountBenefitItemNoDuty = amountBenefitItemNoDuty;
    this.amountBenefitItemNoDutyPanel = amountBenefitItemNoDutyPanel;
    this.amountBenefitItemPickupReturn = amountBenefitItemPickupReturn;
    this.amountBenefitItemPickupReturnPanel = amountBenefitItemPickupReturnPanel;
    this.amountBenefitPanel = amountBenefitPanel;
    this.amountBenefitTitleIcon = amountBenefitTitleIcon;
    this.amountCoupon = amountCoupon;
    this.amountInvoice = amountInvoice;
    this.amountScroll = amountScroll;
    this.amountTopShadow = amountTopShadow;
    this.pointsPanel = pointsPanel;
    this.pointsQuestion = pointsQuestion;
    this.pointsSwitch = pointsSwitch;
    this.pointsUsed = pointsUsed;
    this.rentalTicket = rentalTicket;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind; after inflate(inflater) it is still
   * detached, so the caller must add it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the root element are not turned into LayoutParams,
   * and the view stays unattached.
   */
  @NonNull
  public static WidgetRentalReserveAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRentalReserveAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout attributes without adding the view; attaching separately below keeps the returned
    // view as the layout root, so bind searches the right tree instead of the parent.
    View root = inflater.inflate(R.layout.widget_rental_reserve_amount, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree obtained another way, as long as its root is a ConstraintLayout that
   * contains all twenty ids.
   */
  @NonNull
  public static WidgetRentalReserveAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips the constructor call and lands on the throw below, with id still holding
    // the lookup that failed; the String local declared after the block can reuse the name
    // missingId because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.amount_amount_detail;
      // findChildViewById is generic, so the assignment casts its result; a view of another class
      // under this id raises ClassCastException here instead of the missing-view error.
      S2gAmountDetailView amountAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (amountAmountDetail == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. For example, if
      // amount_amount_detail is present but this id is absent, id equals
      // R.id.amountBenefitItemCarModel at the break, the remaining eighteen ids are never looked
      // up, and the message names amountBenefitItemCarModel.
      id = R.id.amountBenefitItemCarModel;
      BottomSheetBenefitEditItemView amountBenefitItemCarModel = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemCarModel == null) {
        break missingId;
      }

      id = R.id.amountBenefitItemCarModelPanel;
      LinearLayoutCompat amountBenefitItemCarModelPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemCarModelPanel == null) {
        break missingId;
      }

      id = R.id.amountBenefitItemCoupon;
      BottomSheetBenefitEditItemView amountBenefitItemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemCoupon == null) {
        break missingId;
      }

      id = R.id.amountBenefitItemCouponPanel;
      LinearLayoutCompat amountBenefitItemCouponPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemCouponPanel == null) {
        break missingId;
      }

      id = R.id.amountBenefitItemNoDuty;
      BottomSheetBenefitEditItemView amountBenefitItemNoDuty = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemNoDuty == null) {
        break missingId;
      }

      id = R.id.amountBenefitItemNoDutyPanel;
      LinearLayoutCompat amountBenefitItemNoDutyPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemNoDutyPanel == null) {
        break missingId;
      }

      id = R.id.amountBenefitItemPickupReturn;
      BottomSheetBenefitEditItemView amountBenefitItemPickupReturn = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemPickupReturn == null) {
        break missingId;
      }

      id = R.id.amountBenefitItemPickupReturnPanel;
      LinearLayoutCompat amountBenefitItemPickupReturnPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitItemPickupReturnPanel == null) {
        break missingId;
      }

      id = R.id.amountBenefitPanel;
      LinearLayoutCompat amountBenefitPanel = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitPanel == null) {
        break missingId;
      }

      id = R.id.amountBenefitTitleIcon;
      AppCompatImageView amountBenefitTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (amountBenefitTitleIcon == null) {
        break missingId;
      }

      id = R.id.amount_coupon;
      ReturnStepItemView amountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (amountCoupon == null) {
        break missingId;
      }

      id = R.id.amount_invoice;
      ReturnStepItemView amountInvoice = ViewBindings.findChildViewById(rootView, id);
      if (amountInvoice == null) {
        break missingId;
      }

      id = R.id.amountScroll;
      NestedScrollView amountScroll = ViewBindings.findChildViewById(rootView, id);
      if (amountScroll == null) {
        break missingId;
      }

      id = R.id.amountTopShadow;
      // Because the target type is View, this lookup can fail only when the id is absent, never by
      // class mismatch.
      View amountTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (amountTopShadow == null) {
        break missingId;
      }

      id = R.id.points_panel;
      LinearLayoutCompat pointsPanel = ViewBindings.findChildViewById(rootView, id);
      if (pointsPanel == null) {
        break missingId;
      }

      id = R.id.points_question;
      AppCompatImageView pointsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (pointsQuestion == null) {
        break missingId;
      }

      id = R.id.points_switch;
      SwitchCompat pointsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pointsSwitch == null) {
        break missingId;
      }

      id = R.id.points_used;
      AppCompatTextView pointsUsed = ViewBindings.findChildViewById(rootView, id);
      if (pointsUsed == null) {
        break missingId;
      }

      id = R.id.rental_ticket;
      ReturnStepItemView rentalTicket = ViewBindings.findChildViewById(rootView, id);
      if (rentalTicket == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, so bind needs the layout root itself and not its
      // parent or a child.
      return new WidgetRentalReserveAmountBinding((ConstraintLayout) rootView, amountAmountDetail,
          amountBenefitItemCarModel, amountBenefitItemCarModelPanel, amountBenefitItemCoupon,
          amountBenefitItemCouponPanel, amountBenefitItemNoDuty, amountBenefitItemNoDutyPanel,
          amountBenefitItemPickupReturn, amountBenefitItemPickupReturnPanel, amountBenefitPanel,
          amountBenefitTitleIcon, amountCoupon, amountInvoice, amountScroll, amountTopShadow,
          pointsPanel, pointsQuestion, pointsSwitch, pointsUsed, rentalTicket);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message; it throws
    // Resources.NotFoundException if the id is unknown to the resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so bind never returns
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
