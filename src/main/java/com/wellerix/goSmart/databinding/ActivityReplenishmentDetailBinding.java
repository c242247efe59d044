/*
 * Binds the activity_replenishment_detail layout to typed references for its root ConstraintLayout
 * and twenty child views. Most of those views are AppCompatTextView pairs such as amount and
 * amountTitle, alongside two AppCompatButton views, a NavigationBar, a NestedScrollView and a
 * LinearLayoutCompat panel. Both inflate overloads create the view tree and end in bind, and bind
 * also accepts a tree inflated elsewhere. bind resolves each child by id in a fixed order and
 * builds the binding only if all twenty are found, so callers never get a partly filled instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityReplenishmentDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * amount and amountTitle, like the other name and nameTitle pairs here, are separate views with
   * separate ids, each checked on its own in bind.
   */
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountTitle;

  /**
   * attachment and payment are the two AppCompatButton fields; the binding only hands them out and
   * sets no listeners.
   */
  @NonNull
  public final AppCompatButton attachment;

  @NonNull
  public final AppCompatTextView billTime;

  @NonNull
  public final AppCompatTextView billTimeTitle;

  @NonNull
  public final LinearLayoutCompat bottomActionPanel;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView endTimeTitle;

  @NonNull
  public final AppCompatTextView kind;

  @NonNull
  public final AppCompatTextView kindTitle;

  @NonNull
  public final NavigationBar navigation;

  @NonNull
  public final AppCompatTextView no;

  @NonNull
  public final AppCompatTextView noTitle;

  @NonNull
  public final AppCompatButton payment;

  @NonNull
  public final AppCompatTextView relation;

  @NonNull
  public final AppCompatTextView relationTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView statusTitle;

  /**
   * Private so every instance comes from bind after all lookups succeeded; fifteen parameters
   * share the type AppCompatTextView, so the argument order in bind must match this list, because
   * a swap would still compile.
   */
  private ActivityReplenishmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountTitle,
      @NonNull AppCompatButton attachment, @NonNull AppCompatTextView billTime,
      @NonNull AppCompatTextView billTimeTitle, @NonNull LinearLayoutCompat bottomActionPanel,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatTextView endTimeTitle, @NonNull AppCompatTextView kind,
      @NonNull AppCompatTextView kindTitle, @NonNull NavigationBar navigation,
      @NonNull AppCompatTextView no, @NonNull AppCompatTextView noTitle,
      @NonNull AppCompatButton payment, @NonNull AppCompatTextView relation,
      @NonNull AppCompatTextView relationTitle, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView statusTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.attachment = attachment;
    this.billTime = billTime;
    this.billTimeTitle = billTimeTitle;
    this.bottomActionPanel = bottomActionPanel;
    this.desc = desc;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.kind = kind;
    this.kindTitle = kindTitle;
    this.navigation = navigation;
    this.no = no;
    this.noTitle = noTitle;
    this.payment = payment;
    this.relation = relation;
    this.relationTitle = relationTitle;
    this.scroll = scroll;
    this.status = status;
    this.statusTitle = statusTitle;
  }

  /**
   * Returns the same root on every call; when inflate ran with attachToParent false, this is the
   * view the caller still has to place.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into LayoutParams and nothing
   * is attached.
   */
  @NonNull
  public static ActivityReplenishmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets matching LayoutParams; attach is always
   * false there, and addView attaches afterwards only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityReplenishmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replenishment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so when a lookup returns null and the labeled block is
   * left, id still names the view that failed.
   */
  @NonNull
  public static ActivityReplenishmentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // Lookups follow the alphabetical id order, and reaching the return means all twenty
    // succeeded; for example, with both desc and status absent, desc is checked first and is the
    // one reported.
    missingId: {
      id = R.id.amount;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view with this id but of another class throws ClassCastException here instead of taking
      // the missing-view path.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_title;
      AppCompatTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.attachment;
      AppCompatButton attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.bill_time;
      AppCompatTextView billTime = ViewBindings.findChildViewById(rootView, id);
      if (billTime == null) {
        break missingId;
      }

      id = R.id.bill_time_title;
      AppCompatTextView billTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTimeTitle == null) {
        break missingId;
      }

      id = R.id.bottom_action_panel;
      LinearLayoutCompat bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionPanel == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      AppCompatTextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.kind;
      AppCompatTextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      id = R.id.kind_title;
      AppCompatTextView kindTitle = ViewBindings.findChildViewById(rootView, id);
      if (kindTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_title;
      AppCompatTextView noTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTitle == null) {
        break missingId;
      }

      id = R.id.payment;
      AppCompatButton payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.relation;
      AppCompatTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.relation_title;
      AppCompatTextView relationTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_title;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityReplenishmentDetailBinding((ConstraintLayout) rootView, amount,
          amountTitle, attachment, billTime, billTimeTitle, bottomActionPanel, desc, endTime,
          endTimeTitle, kind, kindTitle, navigation, no, noTitle, payment, relation, relationTitle,
          scroll, status, statusTitle);
    }
    // getResourceName turns the failed int id into its package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
