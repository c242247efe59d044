/*
 * Binds the set-password layout to seventeen views found below a ConstraintLayout root, each
 * stored in a final field. The views include two CPInputView fields, six LinearLayoutCompat
 * panels, a NestedScrollView, a BottomAlertView and a plain View. inflate builds the tree and
 * delegates to bind. bind walks the ids in a fixed order and either constructs the binding with
 * all seventeen views or throws naming the first absent id. A built instance therefore never holds
 * a null field.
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
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.s2g.review.camera.card.BottomAlertView;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityLoginSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAlertView alertView;

  /**
   * Typed as plain View, so bind makes no cast and accepts any view class under alert_view_mask.
   */
  @NonNull
  public final View alertViewMask;

  @NonNull
  public final LinearLayoutCompat countPanel;

  @NonNull
  public final AppCompatTextView coupon;

  @NonNull
  public final LinearLayoutCompat couponPanel;

  @NonNull
  public final LinearLayoutCompat digitalPanel;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final CPInputView password;

  @NonNull
  public final CPInputView passwordAgain;

  @NonNull
  public final LinearLayoutCompat promotionPanel;

  @NonNull
  public final AppCompatTextView referral;

  @NonNull
  public final LinearLayoutCompat referralPanel;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView vip;

  @NonNull
  public final LinearLayoutCompat vipPanel;

  @NonNull
  public final AppCompatImageView yulonMark;

  /**
   * Only bind calls this. Six parameters are LinearLayoutCompat and three are AppCompatTextView,
   * so passing them out of order still compiles and silently swaps fields. Keep this order in step
   * with the call in bind.
   */
  private ActivityLoginSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAlertView alertView, @NonNull View alertViewMask,
      @NonNull LinearLayoutCompat countPanel, @NonNull AppCompatTextView coupon,
      @NonNull LinearLayoutCompat couponPanel, @NonNull LinearLayoutCompat digitalPanel,
      @NonNull NavigationBarLarge navigation, @NonNull AppCompatButton next,
      @NonNull CPInputView password, @NonNull CPInputView passwordAgain,
      @NonNull LinearLayoutCompat promotionPanel, @NonNull AppCompatTextView referral,
      @NonNull LinearLayoutCompat referralPanel, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView vip, @NonNull LinearLayoutCompat vipPanel,
      @NonNull AppCompatImageView yulonMark) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.alertViewMask = alertViewMask;
    this.countPanel = countPanel;
    this.coupon = coupon;
    this.couponPanel = couponPanel;
    this.digitalPanel = digitalPanel;
    this.navigation = navigation;
    this.next = next;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.promotionPanel = promotionPanel;
    this.referral = referral;
    this.referralPanel = referralPanel;
    this.scroll = scroll;
    this.vip = vip;
    this.vipPanel = vipPanel;
    this.yulonMark = yulonMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; that happens explicitly below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // id is updated before every lookup, so the code after the block reports exactly the view that
    // was absent. For example, with coupon and vip both missing, coupon is named because it comes
    // earlier in the sequence.
    missingId: {
      // Ids mix alert_view style and countPanel style names, while every field name is camelCase.
      // Renaming an id in the layout has to be matched in the R.id reference here.
      id = R.id.alert_view;
      // A view with this id that is not a BottomAlertView throws ClassCastException; only absence
      // leads to the named error.
      BottomAlertView alertView = (BottomAlertView) ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.alert_view_mask;
      View alertViewMask = ViewBindings.findChildViewById(rootView, id);
      if (alertViewMask == null) {
        break missingId;
      }

      id = R.id.countPanel;
      LinearLayoutCompat countPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (countPanel == null) {
        break missingId;
      }

      id = R.id.coupon;
      AppCompatTextView coupon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.couponPanel;
      LinearLayoutCompat couponPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (couponPanel == null) {
        break missingId;
      }

      id = R.id.digitalPanel;
      LinearLayoutCompat digitalPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (digitalPanel == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = (NavigationBarLarge) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.password;
      // password and passwordAgain share the CPInputView type; only their distinct ids keep them
      // apart.
      CPInputView password = (CPInputView) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordAgain;
      CPInputView passwordAgain = (CPInputView) ViewBindings.findChildViewById(rootView, id);
      if (passwordAgain == null) {
        break missingId;
      }

      id = R.id.promotionPanel;
      LinearLayoutCompat promotionPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (promotionPanel == null) {
        break missingId;
      }

      id = R.id.referral;
      AppCompatTextView referral = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.referralPanel;
      LinearLayoutCompat referralPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (referralPanel == null) {
        break missingId;
      }

      // findChildViewById searches each child's subtree in turn and returns the first match. Views
      // nested inside containers such as scroll are found just like direct children, and with
      // duplicate ids the earliest child subtree wins.
      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.vip;
      AppCompatTextView vip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipPanel;
      LinearLayoutCompat vipPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (vipPanel == null) {
        break missingId;
      }

      id = R.id.yulonMark;
      AppCompatImageView yulonMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (yulonMark == null) {
        break missingId;
      }

      // All seventeen lookups passed; the root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ActivityLoginSetPasswordBinding((ConstraintLayout) rootView, alertView,
          alertViewMask, countPanel, coupon, couponPanel, digitalPanel, navigation, next, password,
          passwordAgain, promotionPanel, referral, referralPanel, scroll, vip, vipPanel, yulonMark);
    }
    // getResourceName yields the package:type/entry name; an id missing from the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
