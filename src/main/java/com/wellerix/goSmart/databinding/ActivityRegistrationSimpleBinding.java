/*
 * Binds the views of the activity_registration_simple layout, rooted at a LinearLayout, to typed
 * final fields. Both inflate overloads create the root and hand it to bind. bind checks
 * twenty-three child IDs in field order, jumps to the exception on the first one missing, and
 * builds the binding only when all are present. The fields stay fixed for the life of the binding.
 * getRoot returns the layout root, which is a different object from the CoordinatorLayout stored
 * in the field named root.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.view.TextInputFieldView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityRegistrationSimpleBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to LinearLayout; it is private and reached only
     * through getRoot.
     */
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final AppBarLayout contactUsAppBar;

    @NonNull
    public final CollapsingToolbarLayout contactUsCollapsingToolbar;

    /**
     * The field is declared as plain View, so bind needs no cast and accepts any view class
     * carrying divider_coupon.
     */
    @NonNull
    public final View dividerCoupon;

    @NonNull
    public final ImageView ivCollapseClose;

    /**
     * ivCouponCodeScan, ivReferralCodeScan and ivVipCodeScan are three separate ImageViews, each
     * with its own ID. The coupon, referral and vip groups each also have a container LinearLayout
     * and a value and title TextView below.
     */
    @NonNull
    public final ImageView ivCouponCodeScan;

    @NonNull
    public final ImageView ivReferralCodeScan;

    @NonNull
    public final ImageView ivVipCodeScan;

    @NonNull
    public final LinearLayout llCouponCodeContainer;

    @NonNull
    public final LinearLayout llReferralCodeContainer;

    @NonNull
    public final LinearLayout llVipCodeContainer;

    /**
     * This CoordinatorLayout is found by the ID root below the layout root. It is not what getRoot
     * returns, so code that needs the LinearLayout must call getRoot instead.
     */
    @NonNull
    public final CoordinatorLayout root;

    /**
     * tifMsgPassword, tifMsgPasswordAgain and tifName share the TextInputFieldView type and are
     * told apart only by their IDs.
     */
    @NonNull
    public final TextInputFieldView tifMsgPassword;

    @NonNull
    public final TextInputFieldView tifMsgPasswordAgain;

    @NonNull
    public final TextInputFieldView tifName;

    @NonNull
    public final TextView tvCouponCode;

    @NonNull
    public final TextView tvCouponCodeTitle;

    @NonNull
    public final TextView tvReferralCode;

    @NonNull
    public final TextView tvReferralCodeTitle;

    @NonNull
    public final TextView tvVipCode;

    @NonNull
    public final TextView tvVipCodeTitle;

    @NonNull
    public final Toolbar userAccountToolbar;

    @NonNull
    public final AppCompatImageView yulonMark;

    /**
     * Being private, it is called only by bind, after every argument has been checked for null.
     */
    private ActivityRegistrationSimpleBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull AppBarLayout contactUsAppBar, @NonNull CollapsingToolbarLayout contactUsCollapsingToolbar,
            @NonNull View dividerCoupon, @NonNull ImageView ivCollapseClose, @NonNull ImageView ivCouponCodeScan,
            @NonNull ImageView ivReferralCodeScan, @NonNull ImageView ivVipCodeScan,
            @NonNull LinearLayout llCouponCodeContainer, @NonNull LinearLayout llReferralCodeContainer,
            @NonNull LinearLayout llVipCodeContainer, @NonNull CoordinatorLayout root,
            @NonNull TextInputFieldView tifMsgPassword, @NonNull TextInputFieldView tifMsgPasswordAgain,
            @NonNull TextInputFieldView tifName, @NonNull TextView tvCouponCode, @NonNull TextView tvCouponCodeTitle,
            @NonNull TextView tvReferralCode, @NonNull TextView tvReferralCodeTitle, @NonNull TextView tvVipCode,
            @NonNull TextView tvVipCodeTitle, @NonNull Toolbar userAccountToolbar,
            @NonNull AppCompatImageView yulonMark) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.contactUsAppBar = contactUsAppBar;
        this.contactUsCollapsingToolbar = contactUsCollapsingToolbar;
        this.dividerCoupon = dividerCoupon;
        this.ivCollapseClose = ivCollapseClose;
        this.ivCouponCodeScan = ivCouponCodeScan;
        this.ivReferralCodeScan = ivReferralCodeScan;
        this.ivVipCodeScan = ivVipCodeScan;
        this.llCouponCodeContainer = llCouponCodeContainer;
        this.llReferralCodeContainer = llReferralCodeContainer;
        this.llVipCodeContainer = llVipCodeContainer;
        this.root = root;
        this.tifMsgPassword = tifMsgPassword;
        this.tifMsgPasswordAgain = tifMsgPasswordAgain;
        this.tifName = tifName;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponCodeTitle = tvCouponCodeTitle;
        this.tvReferralCode = tvReferralCode;
        this.tvReferralCodeTitle = tvReferralCodeTitle;
        this.tvVipCode = tvVipCode;
        this.tvVipCodeTitle = tvVipCodeTitle;
        this.userAccountToolbar = userAccountToolbar;
        this.yulonMark = yulonMark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so attachToParent is false, the root is left detached, and no addView
     * happens.
     */
    @NonNull
    public static ActivityRegistrationSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from returning parent in place of the inflated root,
        // which is the view bind must search.
        View root = inflater.inflate(R.layout.activity_registration_simple, parent, false);

        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search under rootView, and the LinearLayout cast happens only in the return. A root
     * of another class therefore fails with ClassCastException after every lookup has already
     * passed.
     */
    @NonNull
    public static ActivityRegistrationSimpleBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so on a break it identifies the view that was not
        // found.
        int i = R.id.btn_next;
        // Any break leaves this block, discards the views found so far, and falls through to the
        // exception.
        missingId: {
            Button btnNext = (Button) ViewBindings.findChildViewById(rootView, i);
            if (btnNext == null) {
                break missingId;
            }

            i = R.id.contact_us_app_bar;
            AppBarLayout contactUsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
            if (contactUsAppBar == null) {
                break missingId;
            }

            i = R.id.contact_us_collapsing_toolbar;
            CollapsingToolbarLayout contactUsCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, i);
            if (contactUsCollapsingToolbar == null) {
                break missingId;
            }

            i = R.id.divider_coupon;
            // No cast is needed here because the field is typed View.
            View dividerCoupon = ViewBindings.findChildViewById(rootView, i);
            if (dividerCoupon == null) {
                break missingId;
            }

            i = R.id.iv_collapse_close;
            ImageView ivCollapseClose = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivCollapseClose == null) {
                break missingId;
            }

            i = R.id.iv_coupon_code_scan;
            ImageView ivCouponCodeScan = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivCouponCodeScan == null) {
                break missingId;
            }

            i = R.id.iv_referral_code_scan;
            ImageView ivReferralCodeScan = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivReferralCodeScan == null) {
                break missingId;
            }

            i = R.id.iv_vip_code_scan;
            ImageView ivVipCodeScan = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivVipCodeScan == null) {
                break missingId;
            }

            i = R.id.ll_coupon_code_container;
            LinearLayout llCouponCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (llCouponCodeContainer == null) {
                break missingId;
            }

            i = R.id.ll_referral_code_container;
            LinearLayout llReferralCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (llReferralCodeContainer == null) {
                break missingId;
            }

            i = R.id.ll_vip_code_container;
            LinearLayout llVipCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (llVipCodeContainer == null) {
                break missingId;
            }

            // This lookup searches rootView's children and their descendants, so the ID root must
            // sit on a view inside the layout, not on the LinearLayout root itself.
            i = R.id.root;
            CoordinatorLayout root = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, i);
            if (root == null) {
                break missingId;
            }

            i = R.id.tif_msg_password;
            TextInputFieldView tifMsgPassword = (TextInputFieldView) ViewBindings.findChildViewById(rootView, i);
            if (tifMsgPassword == null) {
                break missingId;
            }

            i = R.id.tif_msg_password_again;
            TextInputFieldView tifMsgPasswordAgain = (TextInputFieldView) ViewBindings.findChildViewById(rootView, i);
            if (tifMsgPasswordAgain == null) {
                break missingId;
            }

            i = R.id.tif_name;
            TextInputFieldView tifName = (TextInputFieldView) ViewBindings.findChildViewById(rootView, i);
            if (tifName == null) {
                break missingId;
            }

            i = R.id.tv_coupon_code;
            TextView tvCouponCode = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvCouponCode == null) {
                break missingId;
            }

            i = R.id.tv_coupon_code_title;
            TextView tvCouponCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvCouponCodeTitle == null) {
                break missingId;
            }

            i = R.id.tv_referral_code;
            TextView tvReferralCode = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvReferralCode == null) {
                break missingId;
            }

            i = R.id.tv_referral_code_title;
            TextView tvReferralCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvReferralCodeTitle == null) {
                break missingId;
            }

            i = R.id.tv_vip_code;
            TextView tvVipCode = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvVipCode == null) {
                break missingId;
            }

            i = R.id.tv_vip_code_title;
            TextView tvVipCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvVipCodeTitle == null) {
                break missingId;
            }

            i = R.id.user_account_toolbar;
            Toolbar userAccountToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
            if (userAccountToolbar == null) {
                break missingId;
            }

            // This is the last lookup; passing it means all twenty-three views are present.
            i = R.id.yulon_mark;
            AppCompatImageView yulonMark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (yulonMark == null) {
                break missingId;
            }

            return new ActivityRegistrationSimpleBinding((LinearLayout) rootView, btnNext, contactUsAppBar,
                    contactUsCollapsingToolbar, dividerCoupon, ivCollapseClose, ivCouponCodeScan, ivReferralCodeScan,
                    ivVipCodeScan, llCouponCodeContainer, llReferralCodeContainer, llVipCodeContainer, root,
                    tifMsgPassword, tifMsgPasswordAgain, tifName, tvCouponCode, tvCouponCodeTitle, tvReferralCode,
                    tvReferralCodeTitle, tvVipCode, tvVipCodeTitle, userAccountToolbar, yulonMark);
        }
        // For example, if tif_name is missing, the break happens with i equal to R.id.tif_name, so
        // the message ends with the package-qualified name ending in id/tif_name.
        String resourceName = rootView.getResources().getResourceName(i);
        // Views found before the missing one are not kept; the caller gets only this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
