/*
 * Wraps the widget_s2g_return_step3_amoount layout: inflate builds the tree and hands its root to
 * bind, which finds 25 required descendants by id and passes them, with the root, to the private
 * constructor that fills the public final fields. A caller that already has a view inflated from
 * this layout can call bind directly. As in the other bindings, the first id that cannot be found
 * is reported through a NullPointerException carrying its resource name. Each view is also cast to
 * its field's type, so a view with the right id but the wrong class fails in bind with a
 * ClassCastException instead.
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
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepItemView;
import com.wellerix.goSmart.s2g.returncar.view.S2gAmountDetailView;

public final class WidgetS2gReturnStep3AmoountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  /**
   * Typed as the app's S2gAmountDetailView. The generic result of findChildViewById is cast on
   * assignment, so a view with this id of another class would throw ClassCastException rather than
   * reach the missing-id error.
   */
  @NonNull
  public final S2gAmountDetailView amountDetail;

  @NonNull
  public final NestedScrollView amountScroll;

  /**
   * Held as a plain View, so only View methods are available without a cast;
   * benefitMileageToggleMask and divider are typed the same way.
   */
  @NonNull
  public final View amountShadow;

  @NonNull
  public final AppCompatTextView benefitMileageHint;

  @NonNull
  public final AppCompatImageView benefitMileageIcon;

  @NonNull
  public final AppCompatTextView benefitMileageText;

  /**
   * Typed as SwitchCompat so its checked state can be read or set without a cast; pointsSwitch is
   * the other field of this type.
   */
  @NonNull
  public final SwitchCompat benefitMileageToggle;

  @NonNull
  public final View benefitMileageToggleMask;

  @NonNull
  public final AppCompatTextView benefitMileageToggleText;

  @NonNull
  public final AppCompatTextView bizInfo;

  @NonNull
  public final LinearLayoutCompat bottomPanel;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * coupon, invoice and rentalTicket share the ReturnStepItemView type, so any of the three can be
   * passed wherever that type is expected.
   */
  @NonNull
  public final ReturnStepItemView coupon;

  @NonNull
  public final View divider;

  @NonNull
  public final ReturnStepItemView invoice;

  @NonNull
  public final LinearLayoutCompat invoiceHint;

  @NonNull
  public final LinearLayoutCompat invoicePanel;

  @NonNull
  public final AppCompatTextView payAmountInfo;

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

  @NonNull
  public final LinearLayoutCompat ticketPanel;

  /**
   * Takes the root plus 25 children in the same order bind passes them. Many parameters share a
   * type, for example the eight AppCompatTextView fields. Two swapped arguments of one type would
   * still compile and bind the wrong views to fields, so this order and the call in bind must
   * change together.
   */
  private WidgetS2gReturnStep3AmoountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull S2gAmountDetailView amountDetail,
      @NonNull NestedScrollView amountScroll, @NonNull View amountShadow,
      @NonNull AppCompatTextView benefitMileageHint,
      @NonNull AppCompatImageView benefitMileageIcon,
      @NonNull AppCompatTextView benefitMileageText, @NonNull SwitchCompat benefitMileageToggle,
      @NonNull View benefitMileageToggleMask,
      @NonNull AppCompatTextView benefitMileageToggleText, @NonNull AppCompatTextView bizInfo,
      @NonNull LinearLayoutCompat bottomPanel, @NonNull AppCompatTextView confirm,
      @NonNull ReturnStepItemView coupon, @NonNull View divider,
      @NonNull ReturnStepItemView invoice, @NonNull LinearLayoutCompat invoiceHint,
      @NonNull LinearLayoutCompat invoicePanel, @NonNull AppCompatTextView payAmountInfo,
      @NonNull LinearLayoutCompat pointsPanel, @NonNull AppCompatImageView pointsQuestion,
      @NonNull SwitchCompat pointsSwitch, @NonNull AppCompatTextView pointsUsed,
      @NonNull ReturnStepItemView rentalTicket, @NonNull LinearLayoutCompat ticketPanel) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountDetail = amountDetail;
    this.amountScroll = amountScroll;
    this.amountShadow = amountShadow;
    this.benefitMileageHint = benefitMileageHint;
    this.benefitMileageIcon = benefitMileageIcon;
    this.benefitMileageText = benefitMileageText;
    this.benefitMileageToggle = benefitMileageToggle;
    this.benefitMileageToggleMask = benefitMileageToggleMask;
    this.benefitMileageToggleText = benefitMileageToggleText;
    this.bizInfo = bizInfo;
    this.bottomPanel = bottomPanel;
    this.confirm = confirm;
    this.coupon = coupon;
    this.divider = divider;
    this.invoice = invoice;
    this.invoiceHint = invoiceHint;
    this.invoicePanel = invoicePanel;
    this.payAmountInfo = payAmountInfo;
    this.pointsPanel = pointsPanel;
    this.pointsQuestion = pointsQuestion;
    this.pointsSwitch = pointsSwitch;
    this.pointsUsed = pointsUsed;
    this.rentalTicket = rentalTicket;
    this.ticketPanel = ticketPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetS2gReturnStep3AmoountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container, so its
    // layout_ attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetS2gReturnStep3AmoountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so LayoutInflater returns the layout root itself rather than
    // parent. Adding it by hand means attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.widget_s2g_return_step3_amoount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetS2gReturnStep3AmoountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the id that
    // failed. Lookups follow field order and stop at the first miss: if both coupon and
    // ticketPanel are absent, only coupon is named.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Ids here mix naming styles. amount_detail, biz_info, bottom_panel, pay_amount_info, the
      // points_ ids and rental_ticket are snake_case while their fields are camelCase, so search
      // the layout by the id shown here, not by the field name.
      id = R.id.amount_detail;
      S2gAmountDetailView amountDetail = ViewBindings.findChildViewById(rootView, id);
      if (amountDetail == null) {
        break missingId;
      }

      id = R.id.amountScroll;
      NestedScrollView amountScroll = ViewBindings.findChildViewById(rootView, id);
      if (amountScroll == null) {
        break missingId;
      }

      id = R.id.amountShadow;
      View amountShadow = ViewBindings.findChildViewById(rootView, id);
      if (amountShadow == null) {
        break missingId;
      }

      id = R.id.benefitMileageHint;
      AppCompatTextView benefitMileageHint = ViewBindings.findChildViewById(rootView, id);
      if (benefitMileageHint == null) {
        break missingId;
      }

      id = R.id.benefitMileageIcon;
      AppCompatImageView benefitMileageIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitMileageIcon == null) {
        break missingId;
      }

      id = R.id.benefitMileageText;
      AppCompatTextView benefitMileageText = ViewBindings.findChildViewById(rootView, id);
      if (benefitMileageText == null) {
        break missingId;
      }

      id = R.id.benefitMileageToggle;
      SwitchCompat benefitMileageToggle = ViewBindings.findChildViewById(rootView, id);
      if (benefitMileageToggle == null) {
        break missingId;
      }

      id = R.id.benefitMileageToggleMask;
      View benefitMileageToggleMask = ViewBindings.findChildViewById(rootView, id);
      if (benefitMileageToggleMask == null) {
        break missingId;
      }

      id = R.id.benefitMileageToggleText;
      AppCompatTextView benefitMileageToggleText = ViewBindings.findChildViewById(rootView, id);
      if (benefitMileageToggleText == null) {
        break missingId;
      }

      // The step 4 payment binding also looks up amount, biz_info, bottom_panel and confirm. R.id
      // values are app-wide constants, but findChildViewById searches only below this rootView, so
      // a view with the same id in another inflated layout is never picked up here.
      id = R.id.biz_info;
      AppCompatTextView bizInfo = ViewBindings.findChildViewById(rootView, id);
      if (bizInfo == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayoutCompat bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.coupon;
      ReturnStepItemView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invoice;
      ReturnStepItemView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.invoiceHint;
      LinearLayoutCompat invoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHint == null) {
        break missingId;
      }

      id = R.id.invoicePanel;
      LinearLayoutCompat invoicePanel = ViewBindings.findChildViewById(rootView, id);
      if (invoicePanel == null) {
        break missingId;
      }

      id = R.id.pay_amount_info;
      AppCompatTextView payAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (payAmountInfo == null) {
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

      id = R.id.ticketPanel;
      LinearLayoutCompat ticketPanel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPanel == null) {
        break missingId;
      }

      // Reached only when every one of the 25 lookups succeeded, so no field of the new instance
      // is null; the cast assumes the layout's root element is a ConstraintLayout.
      return new WidgetS2gReturnStep3AmoountBinding((ConstraintLayout) rootView, amount,
          amountDetail, amountScroll, amountShadow, benefitMileageHint, benefitMileageIcon,
          benefitMileageText, benefitMileageToggle, benefitMileageToggleMask,
          benefitMileageToggleText, bizInfo, bottomPanel, confirm, coupon, divider, invoice,
          invoiceHint, invoicePanel, payAmountInfo, pointsPanel, pointsQuestion, pointsSwitch,
          pointsUsed, rentalTicket, ticketPanel);
    }
    // Converts the failed int id to its package:type/entry name so the message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
