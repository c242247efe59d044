/*
 * Binds the activity_charging_result layout, which holds a result image, a detail view, two hint
 * texts, an action button in a footer and a navigation bar. inflate turns the layout resource into
 * views and passes the root to bind. bind resolves seven child ids in a fixed order; it either
 * returns a holder with every field set or throws on the first id it cannot find. The holder keeps
 * these references for its lifetime, so callers read fields instead of repeating findViewById.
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
import com.wellerix.goSmart.charging.result.view.LanroRexDetailView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityChargingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final LinearLayoutCompat footerBar;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final AppCompatTextView need3DSecureHint;

  @NonNull
  public final LanroRexDetailView orderDetailView;

  @NonNull
  public final AppCompatTextView pendingBillingHint;

  /**
   * Private, so instances only come from bind, which has already checked each argument against
   * null.
   */
  private ActivityChargingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton action, @NonNull LinearLayoutCompat footerBar,
      @NonNull AppCompatImageView ivResult, @NonNull NavigationBar navigationBar,
      @NonNull AppCompatTextView need3DSecureHint,
      @NonNull LanroRexDetailView orderDetailView,
      @NonNull AppCompatTextView pendingBillingHint) {
    this.rootView = rootView;
    this.action = action;
    this.footerBar = footerBar;
    this.ivResult = ivResult;
    this.navigationBar = navigationBar;
    this.need3DSecureHint = need3DSecureHint;
    this.orderDetailView = orderDetailView;
    this.pendingBillingHint = pendingBillingHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand below, so the inflater returns the
    // layout's own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_charging_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingResultBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if iv_result and
    // navigation_bar are both absent, the block stops at iv_result and the message names only that
    // id.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      LinearLayoutCompat footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.need3DSecureHint;
      AppCompatTextView need3DSecureHint = ViewBindings.findChildViewById(rootView, id);
      if (need3DSecureHint == null) {
        break missingId;
      }

      id = R.id.order_detail_view;
      // If a view under this id is not a LanroRexDetailView, the assignment throws
      // ClassCastException, not the missing-view error.
      LanroRexDetailView orderDetailView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailView == null) {
        break missingId;
      }

      id = R.id.pending_billing_hint;
      AppCompatTextView pendingBillingHint = ViewBindings.findChildViewById(rootView, id);
      if (pendingBillingHint == null) {
        break missingId;
      }

      return new ActivityChargingResultBinding((ConstraintLayout) rootView, action, footerBar,
          ivResult, navigationBar, need3DSecureHint, orderDetailView, pendingBillingHint);
    }
    // getResourceName turns the int id into a readable name such as <package>:id/iv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
