/*
 * Binds the views of the activity_rental_branch_picker layout to typed, final fields so callers
 * reach them without repeated lookups. Either inflate overload produces the root view and hands it
 * to bind. bind checks twelve child IDs in a fixed order and calls the private constructor only
 * when all of them are found, so a binding never exists with a view absent. The root must be a
 * ConstraintLayout, and getRoot returns it for the caller to attach or set as content.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.ticket.view.PromotionTabView;
import com.wellerix.goSmart.rental.branch.search.view.ShortRentalFastPickStationCard;
import com.wellerix.goSmart.rental.map.view.ShortRentalStationDetailBottomSheet;
import com.selvotor.commonbase.view.NavigationBar;

public final class ActivityGalsaLixPickerBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to ConstraintLayout, not a looked-up child, and it is
     * reachable only through getRoot.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat fastPickCardPanel;

    /**
     * lastStation and nearStation share the ShortRentalFastPickStationCard type but are found by
     * separate IDs, so each field holds its own card.
     */
    @NonNull
    public final ShortRentalFastPickStationCard lastStation;

    @NonNull
    public final ViewPager2 mainPager;

    @NonNull
    public final FrameLayout mainPagerPanel;

    @NonNull
    public final LinearLayoutCompat mapPanel;

    @NonNull
    public final NavigationBar navigation;

    @NonNull
    public final ShortRentalFastPickStationCard nearStation;

    @NonNull
    public final ShortRentalStationDetailBottomSheet stationCard;

    /**
     * tabAll, tabRailway and tabThsr are three PromotionTabView instances, each found by its own
     * ID, while tabPanel is a separate LinearLayoutCompat.
     */
    @NonNull
    public final PromotionTabView tabAll;

    @NonNull
    public final LinearLayoutCompat tabPanel;

    @NonNull
    public final PromotionTabView tabRailway;

    @NonNull
    public final PromotionTabView tabThsr;

    /**
     * Being private, it can only be reached through inflate or bind, which check every argument
     * for null before it runs.
     */
    private ActivityGalsaLixPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat fastPickCardPanel, @NonNull ShortRentalFastPickStationCard lastStation,
            @NonNull ViewPager2 mainPager, @NonNull FrameLayout mainPagerPanel, @NonNull LinearLayoutCompat mapPanel,
            @NonNull NavigationBar navigation, @NonNull ShortRentalFastPickStationCard nearStation,
            @NonNull ShortRentalStationDetailBottomSheet stationCard, @NonNull PromotionTabView tabAll,
            @NonNull LinearLayoutCompat tabPanel, @NonNull PromotionTabView tabRailway,
            @NonNull PromotionTabView tabThsr) {
        this.rootView = rootView;
        this.fastPickCardPanel = fastPickCardPanel;
        this.lastStation = lastStation;
        this.mainPager = mainPager;
        this.mainPagerPanel = mainPagerPanel;
        this.mapPanel = mapPanel;
        this.navigation = navigation;
        this.nearStation = nearStation;
        this.stationCard = stationCard;
        this.tabAll = tabAll;
        this.tabPanel = tabPanel;
        this.tabRailway = tabRailway;
        this.tabThsr = tabThsr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached and without parent-derived layout params, so
     * the caller must attach it or set it as content.
     */
    @NonNull
    public static ActivityGalsaLixPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalsaLixPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. If it were true,
        // LayoutInflater would return the parent rather than this layout's root, and bind would
        // search the wrong view.
        View root = inflater.inflate(R.layout.activity_rental_branch_picker, parent, false);

        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This works on any already-inflated instance of this layout. rootView must be the
     * ConstraintLayout root, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityGalsaLixPickerBinding bind(@NonNull View rootView) {
        // i always holds the ID of the current lookup, so after a break it names the view that was
        // missing. When several are absent, the first in this order is reported.
        int i = R.id.fastPickCardPanel;
        // Any null lookup breaks out of this labeled block to the exception code below it,
        // skipping construction entirely.
        missingId: {
            // A view carrying this ID but of another class fails the cast with ClassCastException
            // rather than taking the missing-view path.
            LinearLayoutCompat fastPickCardPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
            if (fastPickCardPanel == null) {
                break missingId;
            }

            i = R.id.lastStation;
            ShortRentalFastPickStationCard lastStation = (ShortRentalFastPickStationCard) ViewBindings.findChildViewById(rootView, i);
            if (lastStation == null) {
                break missingId;
            }

            i = R.id.main_pager;
            ViewPager2 mainPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
            if (mainPager == null) {
                break missingId;
            }

            i = R.id.mainPagerPanel;
            FrameLayout mainPagerPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (mainPagerPanel == null) {
                break missingId;
            }

            i = R.id.mapPanel;
            LinearLayoutCompat mapPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
            if (mapPanel == null) {
                break missingId;
            }

            i = R.id.navigation;
            NavigationBar navigation = (NavigationBar) ViewBindings.findChildViewById(rootView, i);
            if (navigation == null) {
                break missingId;
            }

            i = R.id.nearStation;
            ShortRentalFastPickStationCard nearStation = (ShortRentalFastPickStationCard) ViewBindings.findChildViewById(rootView, i);
            if (nearStation == null) {
                break missingId;
            }

            i = R.id.stationCard;
            ShortRentalStationDetailBottomSheet stationCard = (ShortRentalStationDetailBottomSheet) ViewBindings.findChildViewById(rootView,
                    i);
            if (stationCard == null) {
                break missingId;
            }

            i = R.id.tabAll;
            PromotionTabView tabAll = (PromotionTabView) ViewBindings.findChildViewById(rootView, i);
            if (tabAll == null) {
                break missingId;
            }

            i = R.id.tabPanel;
            LinearLayoutCompat tabPanel = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
            if (tabPanel == null) {
                break missingId;
            }

            i = R.id.tabRailway;
            PromotionTabView tabRailway = (PromotionTabView) ViewBindings.findChildViewById(rootView, i);
            if (tabRailway == null) {
                break missingId;
            }

            i = R.id.tabThsr;
            PromotionTabView tabThsr = (PromotionTabView) ViewBindings.findChildViewById(rootView, i);
            if (tabThsr == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups returned non-null views.
            return new ActivityGalsaLixPickerBinding((ConstraintLayout) rootView, fastPickCardPanel, lastStation,
                    mainPager, mainPagerPanel, mapPanel, navigation, nearStation, stationCard, tabAll, tabPanel,
                    tabRailway, tabThsr);
        }
        // For example, if lastStation is absent, i still equals R.id.lastStation, and
        // getResourceName yields the package-qualified name ending in id/lastStation.
        String resourceName = rootView.getResources().getResourceName(i);
        // The failure surfaces as a NullPointerException, and views found before the missing one
        // are dropped; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
