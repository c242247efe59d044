/*
 * Binds the newer coupon card layout: a CardView root with fourteen required children. They cover
 * the card body, images, left and right sections, a not-selected container and several text views.
 * inflate builds the tree and calls bind, which looks the children up in a fixed order, stops at
 * the first one missing and throws with its resource name. On success every field is non-null, and
 * rootView and couponCardViewContainer both refer to the root CardView. ivIcon is a
 * SimpleDraweeView from the com.facebook.drawee package, so the layout must inflate that class for
 * the cast to succeed.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WidgetVhCouponNewBinding implements ViewBinding {
    /**
     * A RelativeLayout found by id inside the card, distinct from the root CardView.
     */
    public final RelativeLayout cardItemCoupon;
    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the same object
     * getRoot returns.
     */
    public final CardView couponCardViewContainer;
    public final ImageView ivAlmostExpire;
    public final ImageView ivCheckSelect;
    public final SimpleDraweeView ivIcon;
    public final RelativeLayout llCouponContainer;
    public final LinearLayout llCouponRight;
    public final LinearLayout llNotSelectContainer;
    /**
     * Private and read only through getRoot. Callers needing the card can also use
     * couponCardViewContainer, which holds the same object.
     */
    private final CardView rootView;
    public final RelativeLayout rlCouponLeft;
    public final TextView textDiscountType;
    public final TextView textDollarOrPercentage;
    public final TextView tvCouponName;
    public final TextView tvDiscountPrice;
    public final TextView tvNotUseCoupon;
    public final TextView tvTime;

    /**
     * Only stores references. bind is the only caller shown, and it passes a non-null value for
     * every parameter.
     */
    private WidgetVhCouponNewBinding(CardView rootView, RelativeLayout cardItemCoupon, CardView couponCardViewContainer, ImageView ivAlmostExpire, ImageView ivCheckSelect, SimpleDraweeView ivIcon, RelativeLayout llCouponContainer, LinearLayout llCouponRight, LinearLayout llNotSelectContainer, RelativeLayout rlCouponLeft, TextView textDiscountType, TextView textDollarOrPercentage, TextView tvCouponName, TextView tvDiscountPrice, TextView tvNotUseCoupon, TextView tvTime) {
        this.rootView = rootView;
        this.cardItemCoupon = cardItemCoupon;
        this.couponCardViewContainer = couponCardViewContainer;
        this.ivAlmostExpire = ivAlmostExpire;
        this.ivCheckSelect = ivCheckSelect;
        this.ivIcon = ivIcon;
        this.llCouponContainer = llCouponContainer;
        this.llCouponRight = llCouponRight;
        this.llNotSelectContainer = llNotSelectContainer;
        this.rlCouponLeft = rlCouponLeft;
        this.textDiscountType = textDiscountType;
        this.textDollarOrPercentage = textDollarOrPercentage;
        this.tvCouponName = tvCouponName;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvNotUseCoupon = tvNotUseCoupon;
        this.tvTime = tvTime;
    }

    @NonNull
    public static WidgetVhCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no parent layout params are applied and the view is never
        // attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static WidgetVhCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater gets parent only for layout params. Attaching is left to the check below,
        // which calls addView directly and so needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_vh_coupon_new, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetVhCouponNewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the throw at the end reports the child whose
        // lookup just failed.
        int id = R.id.card_item_coupon;
        RelativeLayout cardItemCoupon = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.card_item_coupon);
        if (cardItemCoupon != null) {
            // The root cast comes after the first lookup. A non-CardView root with
            // card_item_coupon present throws ClassCastException here, before any later child is
            // checked. With card_item_coupon missing, it gets the NullPointerException instead.
            CardView couponCardViewContainer = (CardView) rootView;
            id = R.id.iv_almost_expire;
            ImageView ivAlmostExpire = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_almost_expire);
            if (ivAlmostExpire != null) {
                id = R.id.iv_check_select;
                ImageView ivCheckSelect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_check_select);
                if (ivCheckSelect != null) {
                    id = R.id.iv_icon;
                    // The cast requires the iv_icon view to be a SimpleDraweeView; a plain
                    // ImageView with that id throws ClassCastException.
                    SimpleDraweeView ivIcon = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
                    if (ivIcon != null) {
                        id = R.id.ll_coupon_container;
                        RelativeLayout llCouponContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_coupon_container);
                        if (llCouponContainer != null) {
                            id = R.id.ll_coupon_right;
                            LinearLayout llCouponRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_coupon_right);
                            if (llCouponRight != null) {
                                id = R.id.ll_not_select_container;
                                LinearLayout llNotSelectContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_not_select_container);
                                if (llNotSelectContainer != null) {
                                    id = R.id.rl_coupon_left;
                                    RelativeLayout rlCouponLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_coupon_left);
                                    if (rlCouponLeft != null) {
                                        id = R.id.text_discount_type;
                                        TextView textDiscountType = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_discount_type);
                                        if (textDiscountType != null) {
                                            id = R.id.text_dollar_or_percentage;
                                            TextView textDollarOrPercentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_dollar_or_percentage);
                                            if (textDollarOrPercentage != null) {
                                                id = R.id.tv_coupon_name;
                                                TextView tvCouponName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_coupon_name);
                                                if (tvCouponName != null) {
                                                    id = R.id.tv_discount_price;
                                                    TextView tvDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_discount_price);
                                                    if (tvDiscountPrice != null) {
                                                        id = R.id.tv_not_use_coupon;
                                                        TextView tvNotUseCoupon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_not_use_coupon);
                                                        if (tvNotUseCoupon != null) {
                                                            id = R.id.tv_time;
                                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                            if (tvTime != null) {
                                                                // The root is passed twice, once for rootView and
                                                                // once for couponCardViewContainer.
                                                                return new WidgetVhCouponNewBinding(couponCardViewContainer, cardItemCoupon, couponCardViewContainer, ivAlmostExpire, ivCheckSelect, ivIcon, llCouponContainer, llCouponRight, llNotSelectContainer, rlCouponLeft, textDiscountType, textDollarOrPercentage, tvCouponName, tvDiscountPrice, tvNotUseCoupon, tvTime);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked trace: suppose only tv_not_use_coupon is missing. The twelve lookups before it
        // succeed, id becomes R.id.tv_not_use_coupon and that lookup returns null. tv_time is
        // never searched, and the message names tv_not_use_coupon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
