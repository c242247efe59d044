/*
 * Wraps one inflated view tree whose root must be a ConstraintLayout, and holds typed references
 * to 56 required descendants found by resource ID. These are image views, text views, linear
 * layouts, nested constraint layouts, a constraint Group, plain divider Views and BasicListItem
 * rows. Control runs from either inflate overload, which builds the tree from
 * R.layout.include_charging_order_detail, into bind, which resolves every ID in a fixed order and
 * hands the results to the private constructor. bind can also be called alone on a tree inflated
 * elsewhere. Lookup happens once; afterwards callers read the public final fields and getRoot,
 * which refer to the live views rather than to copies of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.charging.result.view.BasicListItem;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Instances come only
 * from bind, because the constructor is private, so every instance has passed the full ID check
 * and none of its fields is null.
 */
public final class IncludeLanroRexDetailBinding implements ViewBinding {
  /**
   * The tree's top view, the same object passed to bind after its cast to ConstraintLayout; it is
   * kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and refers to a view beneath
   * rootView. Since the fields are final, a binding stays tied to one tree; inflating or binding
   * again yields a new binding whose fields point at the new views.
   */
  @NonNull
  public final AppCompatImageView chargingDetailArrow;

  @NonNull
  public final LinearLayoutCompat chargingFeePanel;

  @NonNull
  public final ConstraintLayout clResultChargingDetail;

  @NonNull
  public final ConstraintLayout clResultInvoiceDetail;

  @NonNull
  public final ConstraintLayout clResultPriceDetail;

  @NonNull
  public final LinearLayoutCompat containerChargingDetail;

  @NonNull
  public final LinearLayoutCompat containerInvoiceDetail;

  @NonNull
  public final LinearLayoutCompat containerPriceDetail;

  @NonNull
  public final View dividerFee;

  @NonNull
  public final View dividerPromotion;

  /**
   * A ConstraintLayout Group draws nothing by itself; changes such as visibility set on it are
   * applied by ConstraintLayout to the views the Group references in the layout.
   */
  @NonNull
  public final Group groupStatusPaid;

  @NonNull
  public final LinearLayoutCompat headerChargingDetail;

  @NonNull
  public final LinearLayoutCompat headerInvoiceDetail;

  @NonNull
  public final LinearLayoutCompat headerPriceDetail;

  @NonNull
  public final AppCompatImageView invoiceDetailArrow;

  /**
   * The BasicListItem fields from here on are custom row views; this class only finds and exposes
   * them, and their own behaviour lives in BasicListItem.
   */
  @NonNull
  public final BasicListItem itemChargingConnectorCode;

  @NonNull
  public final BasicListItem itemChargingDegree;

  @NonNull
  public final BasicListItem itemChargingEnd;

  @NonNull
  public final BasicListItem itemChargingIdentity;

  @NonNull
  public final BasicListItem itemChargingResultChargeEnd;

  @NonNull
  public final BasicListItem itemChargingResultChargeRate;

  @NonNull
  public final BasicListItem itemChargingResultChargeStart;

  @NonNull
  public final BasicListItem itemChargingResultConnectorCode;

  @NonNull
  public final BasicListItem itemChargingResultDegree;

  @NonNull
  public final BasicListItem itemChargingResultElapsedTime;

  @NonNull
  public final BasicListItem itemChargingResultIdentity;

  @NonNull
  public final BasicListItem itemChargingResultPaidMoney;

  @NonNull
  public final BasicListItem itemChargingResultParkingTime;

  @NonNull
  public final BasicListItem itemChargingResultStationName;

  @NonNull
  public final BasicListItem itemChargingResultStatus;

  @NonNull
  public final BasicListItem itemChargingStart;

  @NonNull
  public final BasicListItem itemChargingStation;

  @NonNull
  public final BasicListItem itemChargingStatus;

  @NonNull
  public final BasicListItem itemInvoiceResultCompanyTaxNo;

  @NonNull
  public final BasicListItem itemInvoiceResultCompanyTitle;

  @NonNull
  public final BasicListItem itemInvoiceResultInvoiceType;

  @NonNull
  public final BasicListItem itemInvoiceResultNumber;

  @NonNull
  public final BasicListItem itemPriceResultAll;

  @NonNull
  public final BasicListItem itemPriceResultChargePaidAmount;

  /**
   * Unlike its neighbours with the item prefix, this field is a LinearLayoutCompat rather than a
   * BasicListItem, matching the type bind assigns it from, so calling BasicListItem methods on it
   * will not compile.
   */
  @NonNull
  public final LinearLayoutCompat itemPriceResultDetail;

  @NonNull
  public final BasicListItem itemPriceResultPromotion;

  @NonNull
  public final BasicListItem itemPriceResultYesPoint;

  @NonNull
  public final AppCompatImageView ivChargingDetail;

  @NonNull
  public final AppCompatImageView ivInvoiceDetail;

  @NonNull
  public final AppCompatImageView ivPriceDetail;

  @NonNull
  public final AppCompatImageView ivPriceDetailInfo;

  @NonNull
  public final LinearLayoutCompat llCalculatingDetail;

  @NonNull
  public final LinearLayoutCompat llResultOrderDetail;

  @NonNull
  public final LinearLayoutCompat otherFeePanel;

  @NonNull
  public final AppCompatImageView overtimeFeeInfo;

  @NonNull
  public final LinearLayoutCompat overtimeFeePanel;

  @NonNull
  public final AppCompatImageView priceDetailArrow;

  /**
   * The four AppCompatTextView fields that close the list are the only AppCompatTextView
   * references this binding exposes.
   */
  @NonNull
  public final AppCompatTextView tvChargingFee;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOtherFee;

  @NonNull
  public final AppCompatTextView tvOvertimeFee;

  /**
   * Stores views already found by bind, in the same parameter order bind passes them; it performs
   * no lookup or null check of its own, so it relies on bind having rejected any missing view
   * first.
   */
  private IncludeLanroRexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chargingDetailArrow,
      @NonNull LinearLayoutCompat chargingFeePanel,
      @NonNull ConstraintLayout clResultChargingDetail,
      @NonNull ConstraintLayout clResultInvoiceDetail,
      @NonNull ConstraintLayout clResultPriceDetail,
      @NonNull LinearLayoutCompat containerChargingDetail,
      @NonNull LinearLayoutCompat containerInvoiceDetail,
      @NonNull LinearLayoutCompat containerPriceDetail, @NonNull View dividerFee,
      @NonNull View dividerPromotion, @NonNull Group groupStatusPaid,
      @NonNull LinearLayoutCompat headerChargingDetail,
      @NonNull LinearLayoutCompat headerInvoiceDetail,
      @NonNull LinearLayoutCompat headerPriceDetail, @NonNull AppCompatImageView invoiceDetailArrow,
      @NonNull BasicListItem itemChargingConnectorCode, @NonNull BasicListItem itemChargingDegree,
      @NonNull BasicListItem itemChargingEnd, @NonNull BasicListItem itemChargingIdentity,
      @NonNull BasicListItem itemChargingResultChargeEnd,
      @NonNull BasicListItem itemChargingResultChargeRate,
      @NonNull BasicListItem itemChargingResultChargeStart,
      @NonNull BasicListItem itemChargingResultConnectorCode,
      @NonNull BasicListItem itemChargingResultDegree,
      @NonNull BasicListItem itemChargingResultElapsedTime,
      @NonNull BasicListItem itemChargingResultIdentity,
      @NonNull BasicListItem itemChargingResultPaidMoney,
      @NonNull BasicListItem itemChargingResultParkingTime,
      @NonNull BasicListItem itemChargingResultStationName,
      @NonNull BasicListItem itemChargingResultStatus,
      @NonNull BasicListItem itemChargingStart, @NonNull BasicListItem itemChargingStation,
      @NonNull BasicListItem itemChargingStatus,
      @NonNull BasicListItem itemInvoiceResultCompanyTaxNo,
      @NonNull BasicListItem itemInvoiceResultCompanyTitle,
      @NonNull BasicListItem itemInvoiceResultInvoiceType,
      @NonNull BasicListItem itemInvoiceResultNumber,
      @NonNull BasicListItem itemPriceResultAll,
      @NonNull BasicListItem itemPriceResultChargePaidAmount,
      @NonNull LinearLayoutCompat itemPriceResultDetail,
      @NonNull BasicListItem itemPriceResultPromotion,
      @NonNull BasicListItem itemPriceResultYesPoint,
      @NonNull AppCompatImageView ivChargingDetail,
      @NonNull AppCompatImageView ivInvoiceDetail,
      @NonNull AppCompatImageView ivPriceDetail,
      @NonNull AppCompatImageView ivPriceDetailInfo, @NonNull LinearLayoutCompat llCalculatingDetail,
      @NonNull LinearLayoutCompat llResultOrderDetail,
      @NonNull LinearLayoutCompat otherFeePanel, @NonNull AppCompatImageView overtimeFeeInfo,
      @NonNull LinearLayoutCompat overtimeFeePanel,
      @NonNull AppCompatImageView priceDetailArrow, @NonNull AppCompatTextView tvChargingFee,
      @NonNull AppCompatTextView tvOrderNo, @NonNull AppCompatTextView tvOtherFee,
      @NonNull AppCompatTextView tvOvertimeFee) {
    // One plain reference assignment per parameter follows; the views are shared with the live
    // tree, so a change made through a field shows on screen.
    this.rootView = rootView;
    this.chargingDetailArrow = chargingDetailArrow;
    this.chargingFeePanel = chargingFeePanel;
    this.clResultChargingDetail = clResultChargingDetail;
    this.clResultInvoiceDetail = clResultInvoiceDetail;
    this.clResultPriceDetail = clResultPriceDetail;
    this.containerChargingDetail = containerChargingDetail;
    this.containerInvoiceDetail = containerInvoiceDetail;
    this.containerPriceDetail = containerPriceDetail;
    this.dividerFee = dividerFee;
    this.dividerPromotion = dividerPromotion;
    this.groupStatusPaid = groupStatusPaid;
    this.headerChargingDetail = headerChargingDetail;
    this.headerInvoiceDetail = headerInvoiceDetail;
    this.headerPriceDetail = headerPriceDetail;
    this.invoiceDetailArrow = invoiceDetailArrow;
    this.itemChargingConnectorCode = itemChargingConnectorCode;
    this.itemChargingDegree = itemChargingDegree;
    this.itemChargingEnd = itemChargingEnd;
    this.itemChargingIdentity = itemChargingIdentity;
    this.itemChargingResultChargeEnd = itemChargingResultChargeEnd;
    this.itemChargingResultChargeRate = itemChargingResultChargeRate;
    this.itemChargingResultChargeStart = itemChargingResultChargeStart;
    this.itemChargingResultConnectorCode = itemChargingResultConnectorCode;
    this.itemChargingResultDegree = itemChargingResultDegree;
    this.itemChargingResultElapsedTime = itemChargingResultElapsedTime;
    this.itemChargingResultIdentity = itemChargingResultIdentity;
    this.itemChargingResultPaidMoney = itemChargingResultPaidMoney;
    this.itemChargingResultParkingTime = itemChargingResultParkingTime;
    this.itemChargingResultStationName = itemChargingResultStationName;
    this.itemChargingResultStatus = itemChargingResultStatus;
    this.itemChargingStart = itemChargingStart;
    this.itemChargingStation = itemChargingStation;
    this.itemChargingStatus = itemChargingStatus;
    this.itemInvoiceResultCompanyTaxNo = itemInvoiceResultCompanyTaxNo;
    this.itemInvoiceResultCompanyTitle = itemInvoiceResultCompanyTitle;
    this.itemInvoiceResultInvoiceType = itemInvoiceResultInvoiceType;
    this.itemInvoiceResultNumber = itemInvoiceResultNumber;
    this.itemPriceResultAll = itemPriceResultAll;
    this.itemPriceResultChargePaidAmount = itemPriceResultChargePaidAmount;
    this.itemPriceResultDetail = itemPriceResultDetail;
    this.itemPriceResultPromotion = itemPriceResultPromotion;
    this.itemPriceResultYesPoint = itemPriceResultYesPoint;
    this.ivChargingDetail = ivChargingDetail;
    this.ivInvoiceDetail = ivInvoiceDetail;
    this.ivPriceDetail = ivPriceDetail;
    this.ivPriceDetailInfo = ivPriceDetailInfo;
    this.llCalculatingDetail = llCalculatingDetail;
    this.llResultOrderDetail = llResultOrderDetail;
    this.otherFeePanel = otherFeePanel;
    this.overtimeFeeInfo = overtimeFeeInfo;
    this.overtimeFeePanel = overtimeFeePanel;
    this.priceDetailArrow = priceDetailArrow;
    this.tvChargingFee = tvChargingFee;
    this.tvOrderNo = tvOrderNo;
    this.tvOtherFee = tvOtherFee;
    this.tvOvertimeFee = tvOvertimeFee;
  }

  /**
   * Returns the ConstraintLayout root stored at construction, the view a caller adds to its own
   * hierarchy when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and false. With no parent, the
   * root's layout_ attributes from the XML get no LayoutParams from a container, so the caller
   * supplies them when adding getRoot to a view group.
   */
  @NonNull
  public static IncludeLanroRexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false, since the true branch calls parent.addView.
   */
  @NonNull
  public static IncludeLanroRexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from that container, while
    // false stops it from attaching; with true, inflate would return parent instead of the
    // layout's own root, and bind needs the layout root. For example, with a FrameLayout parent
    // and attachToParent true, root is still the ConstraintLayout, which is then added to the
    // FrameLayout on the next line.
    View root = inflater.inflate(R.layout.include_charging_order_detail, parent, false);
    // Adding happens before bind, so if bind then throws for a missing view, the inflated tree has
    // already been placed in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both branches, so the returned binding's getRoot is that
    // root and never parent.
    return bind(root);
  }

  /**
   * Looks up each of the 56 views by ID beneath rootView, in the same order as the fields, and
   * constructs the binding only if all are present. A view with the right ID but a different class
   * fails at its assignment with a ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public static IncludeLanroRexDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the ID that could not be found, which the code after the block turns into a message.
    int id;
    // The labelled block serves as a single early exit: any break skips the constructor call at
    // its end and lands on the exception code, so the first absent view in lookup order is the one
    // reported. If both tv_order_no and tv_overtime_fee were missing, only tv_order_no would be
    // named, because it is looked up earlier.
    missingId: {
      id = R.id.charging_detail_arrow;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID, which the check below turns into a break.
      AppCompatImageView chargingDetailArrow = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves id set to R.id.charging_detail_arrow, so that ID is the one named in
      // the exception.
      if (chargingDetailArrow == null) {
        break missingId;
      }

      id = R.id.charging_fee_panel;
      LinearLayoutCompat chargingFeePanel = ViewBindings.findChildViewById(rootView, id);
      if (chargingFeePanel == null) {
        break missingId;
      }

      id = R.id.cl_result_charging_detail;
      ConstraintLayout clResultChargingDetail = ViewBindings.findChildViewById(rootView, id);
      if (clResultChargingDetail == null) {
        break missingId;
      }

      id = R.id.cl_result_invoice_detail;
      ConstraintLayout clResultInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clResultInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.cl_result_price_detail;
      ConstraintLayout clResultPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clResultPriceDetail == null) {
        break missingId;
      }

      id = R.id.container_charging_detail;
      LinearLayoutCompat containerChargingDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerChargingDetail == null) {
        break missingId;
      }

      id = R.id.container_invoice_detail;
      LinearLayoutCompat containerInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.container_price_detail;
      LinearLayoutCompat containerPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceDetail == null) {
        break missingId;
      }

      id = R.id.divider_fee;
      View dividerFee = ViewBindings.findChildViewById(rootView, id);
      if (dividerFee == null) {
        break missingId;
      }

      id = R.id.divider_promotion;
      View dividerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromotion == null) {
        break missingId;
      }

      id = R.id.group_status_paid;
      // The Group is looked up like any other view and must exist in the tree even though it draws
      // nothing.
      Group groupStatusPaid = ViewBindings.findChildViewById(rootView, id);
      if (groupStatusPaid == null) {
        break missingId;
      }

      id = R.id.header_charging_detail;
      LinearLayoutCompat headerChargingDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerChargingDetail == null) {
        break missingId;
      }

      id = R.id.header_invoice_detail;
      LinearLayoutCompat headerInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.header_price_detail;
      LinearLayoutCompat headerPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerPriceDetail == null) {
        break missingId;
      }

      id = R.id.invoice_detail_arrow;
      AppCompatImageView invoiceDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailArrow == null) {
        break missingId;
      }

      id = R.id.item_charging_connector_code;
      BasicListItem itemChargingConnectorCode = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingConnectorCode == null) {
        break missingId;
      }

      id = R.id.item_charging_degree;
      BasicListItem itemChargingDegree = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingDegree == null) {
        break missingId;
      }

      id = R.id.item_charging_end;
      BasicListItem itemChargingEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingEnd == null) {
        break missingId;
      }

      id = R.id.item_charging_identity;
      BasicListItem itemChargingIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingIdentity == null) {
        break missingId;
      }

      id = R.id.item_charging_result_charge_end;
      BasicListItem itemChargingResultChargeEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultChargeEnd == null) {
        break missingId;
      }

      id = R.id.item_charging_result_charge_rate;
      BasicListItem itemChargingResultChargeRate = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultChargeRate == null) {
        break missingId;
      }

      id = R.id.item_charging_result_charge_start;
      BasicListItem itemChargingResultChargeStart = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultChargeStart == null) {
        break missingId;
      }

      id = R.id.item_charging_result_connector_code;
      BasicListItem itemChargingResultConnectorCode = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultConnectorCode == null) {
        break missingId;
      }

      id = R.id.item_charging_result_degree;
      BasicListItem itemChargingResultDegree = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultDegree == null) {
        break missingId;
      }

      id = R.id.item_charging_result_elapsed_time;
      BasicListItem itemChargingResultElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultElapsedTime == null) {
        break missingId;
      }

      id = R.id.item_charging_result_identity;
      BasicListItem itemChargingResultIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultIdentity == null) {
        break missingId;
      }

      id = R.id.item_charging_result_paid_money;
      BasicListItem itemChargingResultPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultPaidMoney == null) {
        break missingId;
      }

      id = R.id.item_charging_result_parking_time;
      BasicListItem itemChargingResultParkingTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultParkingTime == null) {
        break missingId;
      }

      id = R.id.item_charging_result_station_name;
      BasicListItem itemChargingResultStationName = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultStationName == null) {
        break missingId;
      }

      id = R.id.item_charging_result_status;
      BasicListItem itemChargingResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingResultStatus == null) {
        break missingId;
      }

      id = R.id.item_charging_start;
      BasicListItem itemChargingStart = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingStart == null) {
        break missingId;
      }

      id = R.id.item_charging_station;
      BasicListItem itemChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingStation == null) {
        break missingId;
      }

      id = R.id.item_charging_status;
      BasicListItem itemChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingStatus == null) {
        break missingId;
      }

      id = R.id.item_invoice_result_company_tax_no;
      BasicListItem itemInvoiceResultCompanyTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceResultCompanyTaxNo == null) {
        break missingId;
      }

      id = R.id.item_invoice_result_company_title;
      BasicListItem itemInvoiceResultCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceResultCompanyTitle == null) {
        break missingId;
      }

      id = R.id.item_invoice_result_invoice_type;
      BasicListItem itemInvoiceResultInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceResultInvoiceType == null) {
        break missingId;
      }

      id = R.id.item_invoice_result_number;
      BasicListItem itemInvoiceResultNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceResultNumber == null) {
        break missingId;
      }

      id = R.id.item_price_result_all;
      BasicListItem itemPriceResultAll = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceResultAll == null) {
        break missingId;
      }

      id = R.id.item_price_result_charge_paid_amount;
      BasicListItem itemPriceResultChargePaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceResultChargePaidAmount == null) {
        break missingId;
      }

      id = R.id.item_price_result_detail;
      // The generic return type of findChildViewById is inferred from this assignment, so this
      // lookup yields a LinearLayoutCompat to match the field.
      LinearLayoutCompat itemPriceResultDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceResultDetail == null) {
        break missingId;
      }

      id = R.id.item_price_result_promotion;
      BasicListItem itemPriceResultPromotion = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceResultPromotion == null) {
        break missingId;
      }

      id = R.id.item_price_result_yes_point;
      BasicListItem itemPriceResultYesPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceResultYesPoint == null) {
        break missingId;
      }

      id = R.id.iv_charging_detail;
      AppCompatImageView ivChargingDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingDetail == null) {
        break missingId;
      }

      id = R.id.iv_invoice_detail;
      AppCompatImageView ivInvoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.iv_price_detail;
      AppCompatImageView ivPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDetail == null) {
        break missingId;
      }

      id = R.id.iv_price_detail_info;
      AppCompatImageView ivPriceDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDetailInfo == null) {
        break missingId;
      }

      id = R.id.ll_calculating_detail;
      LinearLayoutCompat llCalculatingDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCalculatingDetail == null) {
        break missingId;
      }

      id = R.id.ll_result_order_detail;
      LinearLayoutCompat llResultOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llResultOrderDetail == null) {
        break missingId;
      }

      id = R.id.other_fee_panel;
      LinearLayoutCompat otherFeePanel = ViewBindings.findChildViewById(rootView, id);
      if (otherFeePanel == null) {
        break missingId;
      }

      id = R.id.overtime_fee_info;
      AppCompatImageView overtimeFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (overtimeFeeInfo == null) {
        break missingId;
      }

      id = R.id.overtime_fee_panel;
      LinearLayoutCompat overtimeFeePanel = ViewBindings.findChildViewById(rootView, id);
      if (overtimeFeePanel == null) {
        break missingId;
      }

      id = R.id.price_detail_arrow;
      AppCompatImageView priceDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailArrow == null) {
        break missingId;
      }

      id = R.id.tv_charging_fee;
      AppCompatTextView tvChargingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingFee == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_other_fee;
      AppCompatTextView tvOtherFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFee == null) {
        break missingId;
      }

      id = R.id.tv_overtime_fee;
      // Last lookup; once it passes, every local declared in the block is non-null, which is why
      // the constructor below needs no checks.
      AppCompatTextView tvOvertimeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeFee == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; if rootView is not a ConstraintLayout it
      // throws ClassCastException here instead of the missing-view exception. Argument order must
      // match the constructor's parameter list exactly, because many parameters share a type and a
      // swapped pair would still compile.
      return new IncludeLanroRexDetailBinding((ConstraintLayout) rootView, chargingDetailArrow,
          chargingFeePanel, clResultChargingDetail, clResultInvoiceDetail, clResultPriceDetail,
          containerChargingDetail, containerInvoiceDetail, containerPriceDetail, dividerFee,
          dividerPromotion, groupStatusPaid, headerChargingDetail, headerInvoiceDetail,
          headerPriceDetail, invoiceDetailArrow, itemChargingConnectorCode, itemChargingDegree,
          itemChargingEnd, itemChargingIdentity, itemChargingResultChargeEnd,
          itemChargingResultChargeRate, itemChargingResultChargeStart,
          itemChargingResultConnectorCode, itemChargingResultDegree, itemChargingResultElapsedTime,
          itemChargingResultIdentity, itemChargingResultPaidMoney, itemChargingResultParkingTime,
          itemChargingResultStationName, itemChargingResultStatus, itemChargingStart,
          itemChargingStation, itemChargingStatus, itemInvoiceResultCompanyTaxNo,
          itemInvoiceResultCompanyTitle, itemInvoiceResultInvoiceType, itemInvoiceResultNumber,
          itemPriceResultAll, itemPriceResultChargePaidAmount, itemPriceResultDetail,
          itemPriceResultPromotion, itemPriceResultYesPoint, ivChargingDetail, ivInvoiceDetail,
          ivPriceDetail, ivPriceDetailInfo, llCalculatingDetail, llResultOrderDetail,
          otherFeePanel, overtimeFeeInfo, overtimeFeePanel, priceDetailArrow, tvChargingFee,
          tvOrderNo, tvOtherFee, tvOvertimeFee);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing tv_order_no
    // reports "com.wellerix.goSmart:id/tv_order_no", which is more useful than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block, so id is always one of the R.id values above;
    // the exception propagates to the caller of bind or, through the inflate overloads, to the
    // caller of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
