/*
 * Binds the activity_coupon_detail layout. inflate builds the view tree, and bind finds twelve
 * required views in it by id, then passes them with the root, cast to ConstraintLayout, to the
 * private constructor. Six of those fields share the type TicketDetailInfoView and differ only by
 * id, so swapping two ids in bind would still compile. The binding holds final references only and
 * stays tied to the one tree it was bound to.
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
import com.wellerix.goSmart.landing.ticket.detail.view.TicketDetailInfoView;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityCouponDetailBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout of the bound tree; getRoot exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required child view; this and the other public fields are assigned once in the constructor
     * and are non-null after a successful bind.
     */
    @NonNull
    public final TicketDetailInfoView discountType;

    @NonNull
    public final LinearLayoutCompat discountTypePanel;

    @NonNull
    public final AppCompatButton go;

    @NonNull
    public final TicketDetailInfoView limit;

    @NonNull
    public final LinearLayoutCompat limitPanel;

    @NonNull
    public final NavigationBar navigation;

    @NonNull
    public final TicketDetailInfoView rule;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TicketDetailInfoView service;

    @NonNull
    public final TicketDetailInfoView time;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TicketDetailInfoView type;

    /**
     * Private; bind passes arguments in declaration order, so a new field needs matching changes
     * in the field list, this signature, the assignments and bind.
     */
    private ActivityCouponDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TicketDetailInfoView discountType,
            @NonNull LinearLayoutCompat discountTypePanel, @NonNull AppCompatButton go,
            @NonNull TicketDetailInfoView limit, @NonNull LinearLayoutCompat limitPanel,
            @NonNull NavigationBar navigation, @NonNull TicketDetailInfoView rule,
            @NonNull NestedScrollView scroll, @NonNull TicketDetailInfoView service,
            @NonNull TicketDetailInfoView time, @NonNull AppCompatTextView title,
            @NonNull TicketDetailInfoView type) {
        this.rootView = rootView;
        this.discountType = discountType;
        this.discountTypePanel = discountTypePanel;
        this.go = go;
        this.limit = limit;
        this.limitPanel = limitPanel;
        this.navigation = navigation;
        this.rule = rule;
        this.scroll = scroll;
        this.service = service;
        this.time = time;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent, not attached.
     */
    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false so inflate returns
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
        // addView is called on parent here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each id in turn and either returns a complete binding or throws for the first id it
     * cannot find.
     */
    @NonNull
    public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step records the id before searching, which lets the error path after the block
            // name the failed one; e.g. if limit and rule are both missing, only limit is
            // reported.
            id = R.id.discountType;
            TicketDetailInfoView discountType = ViewBindings.findChildViewById(rootView, id);
            if (discountType == null) {
                break missingId;
            }

            id = R.id.discountTypePanel;
            LinearLayoutCompat discountTypePanel = ViewBindings.findChildViewById(rootView, id);
            if (discountTypePanel == null) {
                break missingId;
            }

            id = R.id.go;
            AppCompatButton go = ViewBindings.findChildViewById(rootView, id);
            if (go == null) {
                break missingId;
            }

            id = R.id.limit;
            TicketDetailInfoView limit = ViewBindings.findChildViewById(rootView, id);
            if (limit == null) {
                break missingId;
            }

            id = R.id.limitPanel;
            LinearLayoutCompat limitPanel = ViewBindings.findChildViewById(rootView, id);
            if (limitPanel == null) {
                break missingId;
            }

            id = R.id.navigation;
            NavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }

            id = R.id.rule;
            TicketDetailInfoView rule = ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.service;
            TicketDetailInfoView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.time;
            TicketDetailInfoView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            TicketDetailInfoView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Every lookup succeeded; the ConstraintLayout cast is the last check on the tree's
            // shape.
            return new ActivityCouponDetailBinding((ConstraintLayout) rootView, discountType,
                    discountTypePanel, go, limit, limitPanel, navigation, rule, scroll, service,
                    time, title, type);
        }
        // id here is the one whose lookup returned null, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
