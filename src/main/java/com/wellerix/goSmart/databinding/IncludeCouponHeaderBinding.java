/*
 * Binds the include_coupon_header layout: a LinearLayout root with a divider view and a tips text
 * view. bind looks up divider and then tv_coupon_tips, and reuses the root itself as
 * tvCouponTipsContainer. Only those two ids can be reported missing.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;

public final class IncludeCouponHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain View, so any widget class under the divider id is accepted without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvCouponTips;

    /**
     * Holds the root view, not a separate child; this field and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout tvCouponTipsContainer;

    private IncludeCouponHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView tvCouponTips, @NonNull LinearLayout tvCouponTipsContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvCouponTips = tvCouponTips;
        this.tvCouponTipsContainer = tvCouponTipsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_coupon_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCouponHeaderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id kept for the error.
        int id;
        missingId: {
            id = R.id.divider;
            // Looked up first, so if both divider and tv_coupon_tips are absent the error names
            // divider.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_coupon_tips;
            TextView tvCouponTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTips == null) {
                break missingId;
            }

            // No lookup and no null check are needed, because the container is the root. It is
            // taken only after both children were found, so a non-LinearLayout root throws
            // ClassCastException only once those lookups succeeded.
            LinearLayout tvCouponTipsContainer = (LinearLayout) rootView;

            return new IncludeCouponHeaderBinding((LinearLayout) rootView, divider, tvCouponTips,
                    tvCouponTipsContainer);
        }
        // id holds the last id tried before the break: divider or tv_coupon_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
