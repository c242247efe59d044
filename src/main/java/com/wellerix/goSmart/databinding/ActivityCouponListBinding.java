/*
 * Binds the activity_coupon_list layout, whose root is a CoordinatorLayout, to four required
 * views: a LinearLayout, a PowerfulRecyclerView, a SwipeRefreshLayout and a TextView. inflate
 * creates the tree without attaching it, adds it to a parent if asked, and passes it to bind,
 * which finds each view by id and fails at once with the missing id's name.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.zaltelio.uikit.powerfulrecyclerview.PowerfulRecyclerView;

public final class ActivityCouponListBinding implements ViewBinding {
    /**
     * Returned by getRoot; the four public fields refer to views beneath it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout llNoIllegal;

    @NonNull
    public final PowerfulRecyclerView rvCouponList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Called only from bind after every lookup has returned a non-null view.
     */
    private ActivityCouponListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout llNoIllegal, @NonNull PowerfulRecyclerView rvCouponList,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.llNoIllegal = llNoIllegal;
        this.rvCouponList = rvCouponList;
        this.swipeRefresh = swipeRefresh;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the inflated root, not the parent, which bind
        // needs for its lookups and cast.
        View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
        // A true flag with a null parent fails on addView, so pass a parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order and id always holds the current one, so with both
            // ll_no_illegal and tv_submit missing the exception names ll_no_illegal.
            id = R.id.ll_no_illegal;
            LinearLayout llNoIllegal = ViewBindings.findChildViewById(rootView, id);
            if (llNoIllegal == null) {
                break missingId;
            }

            id = R.id.rv_coupon_list;
            PowerfulRecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
            if (rvCouponList == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivityCouponListBinding((CoordinatorLayout) rootView, llNoIllegal,
                    rvCouponList, swipeRefresh, tvSubmit);
        }
        // Reached only by break; getResourceName gives the readable name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
