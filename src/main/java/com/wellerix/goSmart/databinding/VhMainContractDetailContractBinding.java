/*
 * Binds the vh_main_contract_detail_contract layout to sixteen required children: nine
 * OrderDetailInfoView, four AppCompatTextView and three LinearLayoutCompat. inflate creates the
 * root view and passes it to bind, which looks up each id in alphabetical field order and leaves
 * the labeled block at the first absent one. A NullPointerException then names that id; otherwise
 * the private constructor receives all sixteen views, so every public field of a returned binding
 * is non-null.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.detail.view.OrderDetailInfoView;

public final class VhMainContractDetailContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OrderDetailInfoView carName;

  @NonNull
  public final AppCompatTextView endDate;

  /**
   * Bound as a LinearLayoutCompat container separate from the views inside it, so callers can work
   * on the whole group as one view.
   */
  @NonNull
  public final LinearLayoutCompat feePanel;

  @NonNull
  public final OrderDetailInfoView insuranceFee;

  @NonNull
  public final OrderDetailInfoView mainContractNo;

  @NonNull
  public final OrderDetailInfoView memo;

  /**
   * memoPanel and memo are both required and bound separately, the panel as LinearLayoutCompat and
   * memo as OrderDetailInfoView.
   */
  @NonNull
  public final LinearLayoutCompat memoPanel;

  @NonNull
  public final OrderDetailInfoView mileageFee;

  @NonNull
  public final OrderDetailInfoView monthlyFee;

  @NonNull
  public final AppCompatTextView orderCount;

  @NonNull
  public final LinearLayoutCompat projectPanel;

  @NonNull
  public final OrderDetailInfoView replacementCarFee;

  @NonNull
  public final OrderDetailInfoView securityDeposit;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final OrderDetailInfoView sumMonth;

  /**
   * Only bind calls this, and only after all sixteen lookups succeeded. Parameters run in
   * alphabetical order of field names, and nine share the type OrderDetailInfoView, so a reordered
   * argument in bind would still compile but store a view in the wrong field.
   */
  private VhMainContractDetailContractBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OrderDetailInfoView carName, @NonNull AppCompatTextView endDate,
      @NonNull LinearLayoutCompat feePanel, @NonNull OrderDetailInfoView insuranceFee,
      @NonNull OrderDetailInfoView mainContractNo, @NonNull OrderDetailInfoView memo,
      @NonNull LinearLayoutCompat memoPanel, @NonNull OrderDetailInfoView mileageFee,
      @NonNull OrderDetailInfoView monthlyFee, @NonNull AppCompatTextView orderCount,
      @NonNull LinearLayoutCompat projectPanel, @NonNull OrderDetailInfoView replacementCarFee,
      @NonNull OrderDetailInfoView securityDeposit, @NonNull AppCompatTextView startDate,
      @NonNull AppCompatTextView status, @NonNull OrderDetailInfoView sumMonth) {
    this.rootView = rootView;
    this.carName = carName;
    this.endDate = endDate;
    this.feePanel = feePanel;
    this.insuranceFee = insuranceFee;
    this.mainContractNo = mainContractNo;
    this.memo = memo;
    this.memoPanel = memoPanel;
    this.mileageFee = mileageFee;
    this.monthlyFee = monthlyFee;
    this.orderCount = orderCount;
    this.projectPanel = projectPanel;
    this.replacementCarFee = replacementCarFee;
    this.securityDeposit = securityDeposit;
    this.startDate = startDate;
    this.status = status;
    this.sumMonth = sumMonth;
  }

  /**
   * Returns the view bind received, typed as LinearLayoutCompat because bind casts it so.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMainContractDetailContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMainContractDetailContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.vh_main_contract_detail_contract, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMainContractDetailContractBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the first missing child;
    // with carName through memo found and memoPanel absent, the message names memoPanel even if
    // later views are also missing.
    missingId: {
      id = R.id.carName;
      // findChildViewById is generic, so the assignment throws ClassCastException if the view
      // under this id is not an OrderDetailInfoView; the same holds for every typed lookup below.
      OrderDetailInfoView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.feePanel;
      LinearLayoutCompat feePanel = ViewBindings.findChildViewById(rootView, id);
      if (feePanel == null) {
        break missingId;
      }

      id = R.id.insuranceFee;
      OrderDetailInfoView insuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFee == null) {
        break missingId;
      }

      id = R.id.mainContractNo;
      OrderDetailInfoView mainContractNo = ViewBindings.findChildViewById(rootView, id);
      if (mainContractNo == null) {
        break missingId;
      }

      id = R.id.memo;
      OrderDetailInfoView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.memoPanel;
      LinearLayoutCompat memoPanel = ViewBindings.findChildViewById(rootView, id);
      if (memoPanel == null) {
        break missingId;
      }

      id = R.id.mileageFee;
      OrderDetailInfoView mileageFee = ViewBindings.findChildViewById(rootView, id);
      if (mileageFee == null) {
        break missingId;
      }

      id = R.id.monthlyFee;
      OrderDetailInfoView monthlyFee = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFee == null) {
        break missingId;
      }

      id = R.id.orderCount;
      AppCompatTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.projectPanel;
      LinearLayoutCompat projectPanel = ViewBindings.findChildViewById(rootView, id);
      if (projectPanel == null) {
        break missingId;
      }

      id = R.id.replacementCarFee;
      OrderDetailInfoView replacementCarFee = ViewBindings.findChildViewById(rootView, id);
      if (replacementCarFee == null) {
        break missingId;
      }

      id = R.id.securityDeposit;
      OrderDetailInfoView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }

      id = R.id.startDate;
      AppCompatTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sumMonth;
      OrderDetailInfoView sumMonth = ViewBindings.findChildViewById(rootView, id);
      if (sumMonth == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new VhMainContractDetailContractBinding((LinearLayoutCompat) rootView, carName,
          endDate, feePanel, insuranceFee, mainContractNo, memo, memoPanel, mileageFee, monthlyFee,
          orderCount, projectPanel, replacementCarFee, securityDeposit, startDate, status, sumMonth);
    }
    // getResourceName gives a package:type/entry string such as
    // "com.wellerix.goSmart:id/memoPanel", or throws Resources.NotFoundException if the id has no
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
