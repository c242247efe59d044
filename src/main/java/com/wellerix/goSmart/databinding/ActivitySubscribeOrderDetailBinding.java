/*
 * Binds the activity_subscribe_order_detail layout, whose root is a LinearLayoutCompat, to
 * nineteen typed final fields. inflate builds the layout without attaching, adds it to a parent
 * when asked, and hands the root to bind. bind looks up each child in a fixed order and returns
 * only when all are present, otherwise throwing with the first missing id's resource name. Nine of
 * the fields are OrderDetailInfoView from the app's own package, so those ids must refer to that
 * class in the layout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.detail.view.OrderDetailInfoView;
import com.selvotor.commonbase.view.NavigationBar;

/**
 * The class is final and its constructor private, so each instance comes from bind with every
 * field non-null.
 */
public final class ActivitySubscribeOrderDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to it; the scroll field is a separate
   * NestedScrollView found below the root, not the root itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A view with this id that is not an AppCompatButton makes bind fail with ClassCastException on
   * assignment.
   */
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final LinearLayoutCompat detailPanel;

  /**
   * One of nine OrderDetailInfoView fields; the binding only holds these views and sets nothing on
   * them.
   */
  @NonNull
  public final OrderDetailInfoView disclaimerFee;

  @NonNull
  public final OrderDetailInfoView endDate;

  @NonNull
  public final LinearLayoutCompat feePanel;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final OrderDetailInfoView insuranceFee;

  @NonNull
  public final LinearLayoutCompat invoice;

  @NonNull
  public final OrderDetailInfoView mileageFee;

  @NonNull
  public final OrderDetailInfoView monthlyFee;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final OrderDetailInfoView orderNo;

  @NonNull
  public final LinearLayoutCompat projectPanel;

  @NonNull
  public final AppCompatTextView rentalPeriod;

  @NonNull
  public final OrderDetailInfoView replacementCarFee;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final OrderDetailInfoView securityDeposit;

  @NonNull
  public final OrderDetailInfoView startDate;

  @NonNull
  public final AppCompatTextView status;

  /**
   * Parameters follow the same order as the call in bind. Adding a view needs a field, a parameter
   * and a lookup kept in step.
   */
  private ActivitySubscribeOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton action, @NonNull LinearLayoutCompat detailPanel,
      @NonNull OrderDetailInfoView disclaimerFee, @NonNull OrderDetailInfoView endDate,
      @NonNull LinearLayoutCompat feePanel, @NonNull AppCompatTextView hint,
      @NonNull OrderDetailInfoView insuranceFee, @NonNull LinearLayoutCompat invoice,
      @NonNull OrderDetailInfoView mileageFee, @NonNull OrderDetailInfoView monthlyFee,
      @NonNull NavigationBar navigation, @NonNull OrderDetailInfoView orderNo,
      @NonNull LinearLayoutCompat projectPanel, @NonNull AppCompatTextView rentalPeriod,
      @NonNull OrderDetailInfoView replacementCarFee, @NonNull NestedScrollView scroll,
      @NonNull OrderDetailInfoView securityDeposit, @NonNull OrderDetailInfoView startDate,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.action = action;
    this.detailPanel = detailPanel;
    this.disclaimerFee = disclaimerFee;
    this.endDate = endDate;
    this.feePanel = feePanel;
    this.hint = hint;
    this.insuranceFee = insuranceFee;
    this.invoice = invoice;
    this.mileageFee = mileageFee;
    this.monthlyFee = monthlyFee;
    this.navigation = navigation;
    this.orderNo = orderNo;
    this.projectPanel = projectPanel;
    this.rentalPeriod = rentalPeriod;
    this.replacementCarFee = replacementCarFee;
    this.scroll = scroll;
    this.securityDeposit = securityDeposit;
    this.startDate = startDate;
    this.status = status;
  }

  /**
   * Returns the LinearLayoutCompat that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which is allowed only because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is returned for bind. parent still
    // provides layout params for that root.
    View root = inflater.inflate(R.layout.activity_subscribe_order_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out with that view's id.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // set to the id that failed.
    missingId: {
      // Lookups follow field-name order, so the first absent id wins. For example, if both hint
      // and status were missing, the exception would name hint.
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.detailPanel;
      LinearLayoutCompat detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }

      id = R.id.disclaimerFee;
      OrderDetailInfoView disclaimerFee = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerFee == null) {
        break missingId;
      }

      id = R.id.endDate;
      OrderDetailInfoView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.feePanel;
      LinearLayoutCompat feePanel = ViewBindings.findChildViewById(rootView, id);
      if (feePanel == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.insuranceFee;
      OrderDetailInfoView insuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFee == null) {
        break missingId;
      }

      id = R.id.invoice;
      LinearLayoutCompat invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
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

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.orderNo;
      OrderDetailInfoView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.projectPanel;
      LinearLayoutCompat projectPanel = ViewBindings.findChildViewById(rootView, id);
      if (projectPanel == null) {
        break missingId;
      }

      id = R.id.rentalPeriod;
      AppCompatTextView rentalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rentalPeriod == null) {
        break missingId;
      }

      id = R.id.replacementCarFee;
      OrderDetailInfoView replacementCarFee = ViewBindings.findChildViewById(rootView, id);
      if (replacementCarFee == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.securityDeposit;
      OrderDetailInfoView securityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (securityDeposit == null) {
        break missingId;
      }

      id = R.id.startDate;
      OrderDetailInfoView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. A root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ActivitySubscribeOrderDetailBinding((LinearLayoutCompat) rootView, action,
          detailPanel, disclaimerFee, endDate, feePanel, hint, insuranceFee, invoice, mileageFee,
          monthlyFee, navigation, orderNo, projectPanel, rentalPeriod, replacementCarFee, scroll,
          securityDeposit, startDate, status);
    }
    // The numeric id is turned into its package:type/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
