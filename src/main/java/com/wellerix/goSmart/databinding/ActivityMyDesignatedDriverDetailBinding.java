/*
 * Binds the activity_my_designated_driver_detail layout to typed references: inflate builds the
 * view tree from that layout, bind looks up each required child by id, and the private constructor
 * stores the results in final fields. The layout root must be a RelativeLayout, and it is
 * reachable both through getRoot and through the public rootView field. The first lookup that
 * finds nothing stops bind with a NullPointerException naming that id, so a returned binding
 * always holds all six child views.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.wellerix.goSmart.R;

public final class ActivityMyDesignatedDriverDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final Button btnGoToDesignatedDriverActivity;

    @NonNull
    public final LottieAnimationView loading;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvBizTypeLabel;

    @NonNull
    public final TextView tvOrderDepartDate;

    @NonNull
    public final TextView tvOrderDepartTime;

    @NonNull
    public final TextView tvOrderStatusLabel;

    /**
     * The first parameter is stored in rootView_ and the fourth in rootView; bind supplies the
     * same view for both, so the two fields end up equal.
     */
    private ActivityMyDesignatedDriverDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnGoToDesignatedDriverActivity,
            @NonNull LottieAnimationView loading, @NonNull RelativeLayout rootView_,
            @NonNull AppCompatTextView tvBizTypeLabel, @NonNull TextView tvOrderDepartDate,
            @NonNull TextView tvOrderDepartTime, @NonNull TextView tvOrderStatusLabel) {
        this.rootView_ = rootView;
        this.btnGoToDesignatedDriverActivity = btnGoToDesignatedDriverActivity;
        this.loading = loading;
        this.rootView = rootView_;
        this.tvBizTypeLabel = tvBizTypeLabel;
        this.tvOrderDepartDate = tvOrderDepartDate;
        this.tvOrderDepartTime = tvOrderDepartTime;
        this.tvOrderStatusLabel = tvOrderStatusLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityMyDesignatedDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyDesignatedDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root that parent's layout params, while passing false
        // leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_my_designated_driver_detail, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyDesignatedDriverDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Example: if only tv_order_depart_date is absent, the three earlier lookups pass, id
            // holds R.id.tv_order_depart_date at the break, and the message names that id.
            id = R.id.btn_go_to_designated_driver_activity;
            Button btnGoToDesignatedDriverActivity = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToDesignatedDriverActivity == null) {
                break missingId;
            }

            id = R.id.loading;
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The cast comes after the first two lookups, so a root that is not a RelativeLayout
            // fails with ClassCastException rather than the missing-view error, and only once
            // those two children were found.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.tv_biz_type_label;
            AppCompatTextView tvBizTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBizTypeLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_depart_date;
            TextView tvOrderDepartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDepartDate == null) {
                break missingId;
            }

            id = R.id.tv_order_depart_time;
            TextView tvOrderDepartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDepartTime == null) {
                break missingId;
            }

            id = R.id.tv_order_status_label;
            TextView tvOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusLabel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root goes in twice, once for each root
            // field.
            return new ActivityMyDesignatedDriverDetailBinding((RelativeLayout) rootView,
                    btnGoToDesignatedDriverActivity, loading, rootView_, tvBizTypeLabel, tvOrderDepartDate,
                    tvOrderDepartTime, tvOrderStatusLabel);
        }
        // getResourceName yields the package:type/entry form of the id, which is what the message
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
