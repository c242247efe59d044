/*
 * Binds the activity_enter_vip_code layout, rooted in a ConstraintLayout, to six required views: a
 * NavigationBarLarge, two CPInputView fields and three AppCompatTextViews. Each inflate overload
 * builds the layout and hands the root to bind. bind looks up each view under the root, stops at
 * the first absent one and throws a NullPointerException naming it. Otherwise it passes all six to
 * the private constructor, whose final fields keep them for the life of the binding.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.input.CPInputView;
import com.selvotor.commonbase.view.NavigationBarLarge;

public final class ActivityEnterVipCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView currentVip;

  @NonNull
  public final NavigationBarLarge navigation;

  @NonNull
  public final CPInputView referral;

  @NonNull
  public final AppCompatTextView referralBtn;

  @NonNull
  public final CPInputView vip;

  @NonNull
  public final AppCompatTextView vipBtn;

  /**
   * Private, and reached only from bind after every lookup has succeeded, so none of the six view
   * arguments is null.
   */
  private ActivityEnterVipCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView currentVip, @NonNull NavigationBarLarge navigation,
      @NonNull CPInputView referral, @NonNull AppCompatTextView referralBtn,
      @NonNull CPInputView vip, @NonNull AppCompatTextView vipBtn) {
    this.rootView = rootView;
    this.currentVip = currentVip;
    this.navigation = navigation;
    this.referral = referral;
    this.referralBtn = referralBtn;
    this.vip = vip;
    this.vipBtn = vipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterVipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it. The
   * root is added before bind runs, so a failing bind leaves it attached.
   */
  @NonNull
  public static ActivityEnterVipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_vip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterVipCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // These resource names are camelCase, so the error text would read, for example,
    // "com.wellerix.goSmart:id/vipBtn" when that button is absent.
    missingId: {
      // Lookups run in the alphabetical order of the field names, from currentVip to vipBtn. With
      // both navigation and vipBtn absent, the message therefore names navigation.
      id = R.id.currentVip;
      AppCompatTextView currentVip = ViewBindings.findChildViewById(rootView, id);
      if (currentVip == null) {
        break missingId;
      }

      id = R.id.navigation;
      NavigationBarLarge navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.referral;
      CPInputView referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.referralBtn;
      AppCompatTextView referralBtn = ViewBindings.findChildViewById(rootView, id);
      if (referralBtn == null) {
        break missingId;
      }

      id = R.id.vip;
      CPInputView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBtn;
      AppCompatTextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all six lookups, so a root of another type surfaces as
      // ClassCastException only once every view has been found.
      return new ActivityEnterVipCodeBinding((ConstraintLayout) rootView, currentVip, navigation,
          referral, referralBtn, vip, vipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
