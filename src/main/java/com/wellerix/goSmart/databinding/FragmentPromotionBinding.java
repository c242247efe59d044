/*
 * Gives typed access to the views of the fragment_promotion layout: a LinearLayout root and
 * twenty-one views found by id beneath it. Callers get an instance in one of two ways: inflate,
 * which inflates the layout and then passes the root to bind, or bind called directly on a view
 * already inflated from that layout. bind looks up every child in a fixed order and calls the
 * private constructor only after all lookups succeed, so every public field refers to a view in
 * the tree returned by getRoot. The instance holds no other state, and all its fields are final.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets code typed against that interface call getRoot without knowing
 * this concrete class.
 */
public final class FragmentPromotionBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the supplied view to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, it is set once from a lookup that bind has already checked for
   * null, so callers can use it without a null test.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Button btnNotLogin;

  @NonNull
  public final Button btnRedeemCode;

  @NonNull
  public final EditText edtRedeemCode;

  @NonNull
  public final FrameLayout flRedeemCodePanel;

  @NonNull
  public final ImageView imgRedeemCode;

  @NonNull
  public final ImageView ivMembership;

  /**
   * Typed as SimpleDraweeView, so the layout must declare that widget class, or a subclass of it,
   * under this id. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivMembershipBackground;

  @NonNull
  public final LinearLayout llCouponAmountContainer;

  @NonNull
  public final LinearLayout llEnterRedeemCodeContainer;

  @NonNull
  public final RelativeLayout llMainPagerContainer;

  @NonNull
  public final LinearLayout llMembershipContainer;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final LinearLayout llNotLoginContainer;

  @NonNull
  public final LinearLayout llReferralCodeShareContainer;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final RelativeLayout mainTabContainer;

  /**
   * Declared as a plain View, so bind accepts any widget class under this id and checks only that
   * the view is present.
   */
  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvMembership;

  /**
   * Private, so bind is the only way to build an instance. It stores the references exactly as
   * given and does no checking of its own.
   */
  private FragmentPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull Button btnNotLogin,
      @NonNull Button btnRedeemCode, @NonNull EditText edtRedeemCode,
      @NonNull FrameLayout flRedeemCodePanel, @NonNull ImageView imgRedeemCode,
      @NonNull ImageView ivMembership, @NonNull SimpleDraweeView ivMembershipBackground,
      @NonNull LinearLayout llCouponAmountContainer, @NonNull LinearLayout llEnterRedeemCodeContainer,
      @NonNull RelativeLayout llMainPagerContainer, @NonNull LinearLayout llMembershipContainer,
      @NonNull LinearLayout llNotLogin, @NonNull LinearLayout llNotLoginContainer,
      @NonNull LinearLayout llReferralCodeShareContainer, @NonNull ViewPager2 mainPager,
      @NonNull TabLayout mainTab, @NonNull RelativeLayout mainTabContainer,
      @NonNull View statusBarHeight, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvMembership) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnNotLogin = btnNotLogin;
    this.btnRedeemCode = btnRedeemCode;
    this.edtRedeemCode = edtRedeemCode;
    this.flRedeemCodePanel = flRedeemCodePanel;
    this.imgRedeemCode = imgRedeemCode;
    this.ivMembership = ivMembership;
    this.ivMembershipBackground = ivMembershipBackground;
    this.llCouponAmountContainer = llCouponAmountContainer;
    this.llEnterRedeemCodeContainer = llEnterRedeemCodeContainer;
    this.llMainPagerContainer = llMainPagerContainer;
    this.llMembershipContainer = llMembershipContainer;
    this.llNotLogin = llNotLogin;
    this.llNotLoginContainer = llNotLoginContainer;
    this.llReferralCodeShareContainer = llReferralCodeShareContainer;
    this.mainPager = mainPager;
    this.mainTab = mainTab;
    this.mainTabContainer = mainTabContainer;
    this.statusBarHeight = statusBarHeight;
    this.tvCouponAmount = tvCouponAmount;
    this.tvMembership = tvMembership;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. The binding's fields all point into
   * this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_promotion, optionally adds it to parent, then binds it. If any child is
   * missing, the call throws from bind after inflation has already happened.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout attributes.
    // Passing false stops the inflater from attaching, so this call returns the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown when the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view already inflated from fragment_promotion. The view must be a
   * LinearLayout and must contain all twenty-one ids; otherwise bind throws and never returns a
   * partial binding.
   */
  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its resource id into id before searching. When a lookup returns null,
    // break leaves this block with id still naming the view that was not found. For example, if
    // btn_redeem_code is absent, the block exits after the third lookup with id equal to
    // R.id.btn_redeem_code, and that name appears in the message.
    missingId: {
      // The lookups run in alphabetical order of id name. Each lookup is independent of the
      // others, so the order matters only for which id is reported when several are missing.
      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_not_login;
      Button btnNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnNotLogin == null) {
        break missingId;
      }

      id = R.id.btn_redeem_code;
      Button btnRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemCode == null) {
        break missingId;
      }

      id = R.id.edt_redeem_code;
      EditText edtRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (edtRedeemCode == null) {
        break missingId;
      }

      id = R.id.fl_redeem_code_panel;
      FrameLayout flRedeemCodePanel = ViewBindings.findChildViewById(rootView, id);
      if (flRedeemCodePanel == null) {
        break missingId;
      }

      id = R.id.img_redeem_code;
      ImageView imgRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemCode == null) {
        break missingId;
      }

      id = R.id.iv_membership;
      ImageView ivMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivMembership == null) {
        break missingId;
      }

      id = R.id.iv_membership_background;
      // The generic lookup result is cast to SimpleDraweeView at this assignment. A view of
      // another class under this id therefore throws ClassCastException here; it does not take the
      // missing-view path.
      SimpleDraweeView ivMembershipBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBackground == null) {
        break missingId;
      }

      id = R.id.ll_coupon_amount_container;
      LinearLayout llCouponAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponAmountContainer == null) {
        break missingId;
      }

      id = R.id.ll_enter_redeem_code_container;
      LinearLayout llEnterRedeemCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEnterRedeemCodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_main_pager_container;
      RelativeLayout llMainPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainPagerContainer == null) {
        break missingId;
      }

      id = R.id.ll_membership_container;
      LinearLayout llMembershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipContainer == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNotLogin == null) {
        break missingId;
      }

      id = R.id.ll_not_login_container;
      LinearLayout llNotLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotLoginContainer == null) {
        break missingId;
      }

      id = R.id.ll_referral_code_share_container;
      LinearLayout llReferralCodeShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReferralCodeShareContainer == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_tab_container;
      RelativeLayout mainTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      id = R.id.status_bar_height;
      // The only check here is for null, because the field type is plain View.
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_membership;
      TextView tvMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The cast of rootView to
      // LinearLayout is the only check made on the type of the root itself.
      return new FragmentPromotionBinding((LinearLayout) rootView, bannerContainer, btnNotLogin,
          btnRedeemCode, edtRedeemCode, flRedeemCodePanel, imgRedeemCode, ivMembership,
          ivMembershipBackground, llCouponAmountContainer, llEnterRedeemCodeContainer,
          llMainPagerContainer, llMembershipContainer, llNotLogin, llNotLoginContainer,
          llReferralCodeShareContainer, mainPager, mainTab, mainTabContainer, statusBarHeight,
          tvCouponAmount, tvMembership);
    }
    // id holds the value from the lookup that failed. getResourceName turns it into the
    // package:type/name form that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException. It is not an inflation error, so a handler
    // that catches only InflateException will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
