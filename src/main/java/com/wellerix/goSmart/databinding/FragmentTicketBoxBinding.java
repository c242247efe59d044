/*
 * Holds typed references to the ten required child views of the fragment_ticket_box layout, among
 * them four PromotionTabView tabs and a ViewPager2. Callers build an instance either with inflate,
 * which inflates the layout and optionally adds it to a parent, or with bind, which takes a root
 * that is already inflated. Both paths end in bind, which looks up every view by ID in a fixed
 * order and passes them to the private constructor. Once built, the instance does not change, and
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.view.PromotionTabView;

public final class FragmentTicketBoxBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once in the constructor from a lookup in bind that
     * did not return null, so callers can use them without null checks.
     */
    @NonNull
    public final AppCompatTextView exchange;

    @NonNull
    public final AppCompatImageView headerBg;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final View statusBarHeight;

    @NonNull
    public final PromotionTabView tabBenefit;

    @NonNull
    public final PromotionTabView tabCoupon;

    @NonNull
    public final LinearLayoutCompat tabPanel;

    @NonNull
    public final PromotionTabView tabPromotion;

    @NonNull
    public final PromotionTabView tabRental;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind, after every argument has been found in the
     * layout.
     */
    private FragmentTicketBoxBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatTextView exchange, @NonNull AppCompatImageView headerBg,
                                     @NonNull ViewPager2 pager, @NonNull View statusBarHeight,
                                     @NonNull PromotionTabView tabBenefit, @NonNull PromotionTabView tabCoupon,
                                     @NonNull LinearLayoutCompat tabPanel,
                                     @NonNull PromotionTabView tabPromotion,
                                     @NonNull PromotionTabView tabRental, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.exchange = exchange;
        this.headerBg = headerBg;
        this.pager = pager;
        this.statusBarHeight = statusBarHeight;
        this.tabBenefit = tabBenefit;
        this.tabCoupon = tabCoupon;
        this.tabPanel = tabPanel;
        this.tabPromotion = tabPromotion;
        this.tabRental = tabRental;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build the root's layout
        // params from parent while still returning the layout's own root. With attach set to true
        // it would return parent instead, which bind could not use as the layout root.
        View root = inflater.inflate(R.layout.fragment_ticket_box, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketBoxBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break out of the labeled block, it
        // still holds the ID of the view that was not found.
        int id;
        // Lookups stop at the first null. For example, if tabCoupon is absent, the five earlier
        // lookups succeed and id is left as R.id.tabCoupon, so only that ID is reported even if
        // later views are missing too.
        missingId: {
            id = R.id.exchange;
            AppCompatTextView exchange = ViewBindings.findChildViewById(rootView, id);
            if (exchange == null) {
                break missingId;
            }

            id = R.id.headerBg;
            AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.statusBarHeight;
            View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeight == null) {
                break missingId;
            }

            id = R.id.tabBenefit;
            PromotionTabView tabBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tabBenefit == null) {
                break missingId;
            }

            id = R.id.tabCoupon;
            PromotionTabView tabCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tabCoupon == null) {
                break missingId;
            }

            id = R.id.tabPanel;
            LinearLayoutCompat tabPanel = ViewBindings.findChildViewById(rootView, id);
            if (tabPanel == null) {
                break missingId;
            }

            id = R.id.tabPromotion;
            PromotionTabView tabPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tabPromotion == null) {
                break missingId;
            }

            id = R.id.tabRental;
            PromotionTabView tabRental = ViewBindings.findChildViewById(rootView, id);
            if (tabRental == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new FragmentTicketBoxBinding((ConstraintLayout) rootView, exchange, headerBg,
                    pager, statusBarHeight, tabBenefit, tabCoupon, tabPanel, tabPromotion, tabRental,
                    title);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the exception
        // message identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
