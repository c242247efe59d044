/*
 * Wraps the home screen layout fragment_home_new and exposes each of its identified child views as
 * a typed public field, so callers avoid repeated findViewById calls. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every required id under that root in
 * a fixed order, stops at the first one it cannot find, and throws with that id's resource name.
 * When every lookup succeeds, bind hands the root and all found views to the private constructor,
 * which stores them in final fields. The fields are never reassigned, so one instance stays tied
 * to one inflated view tree.
 */
package com.wellerix.goSmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.tutorial.view.MattFlowView;
import com.selvotor.commonbase.view.DotsIndicator;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the layout root
 * through getRoot.
 */
public final class FragmentHomeNewBinding implements ViewBinding {

    /**
     * Holds the same object passed to bind, cast to ConstraintLayout, so the layout's top-level
     * element must be a ConstraintLayout or bind fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is assigned once in the constructor from a lookup in bind
     * that has already rejected null, so callers can use it without a null check.
     */
    public final AppCompatImageView aBRentInfo;

    public final SwitchCompat aBRentSwitch;

    /**
     * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup;
     * code that needs a more specific type must cast it.
     */
    public final View aBRentSwitchMask;

    public final ConstraintLayout aBRentSwitchPanel;

    public final AppCompatTextView aBRentText;

    public final AppCompatTextView announcement;

    public final LinearLayoutCompat announcementPanel;

    public final LinearLayoutCompat bannerPanel;

    public final ConstraintLayout goS2g;

    public final AppCompatTextView goS2gText;

    public final ConstraintLayout goSRental;

    public final AppCompatTextView goSmartTitle;

    public final AppCompatImageView headerBg;

    public final LinearLayoutCompat homeHintPanel;

    /**
     * The field type decides the cast in bind: if the layout element with this id is not a
     * DotsIndicator, the assignment in bind throws ClassCastException instead of returning a
     * binding.
     */
    public final DotsIndicator indicator;

    public final CardView mainTabCard;

    /**
     * MattFlowView comes from the app's own tutorial view package; as with the other custom types,
     * the layout must declare that exact class or a subclass for bind to succeed.
     */
    public final MattFlowView mattFlow;

    /**
     * The three moreItem groups follow one pattern: a container plus description, icon and title
     * views, each looked up by its own id, so adding a fourth item means a new field set,
     * constructor parameters, assignments and lookups.
     */
    public final LinearLayoutCompat moreItem1;

    public final AppCompatTextView moreItem1Desc;

    public final AppCompatImageView moreItem1Icon;

    public final AppCompatTextView moreItem1Title;

    public final LinearLayoutCompat moreItem2;

    public final AppCompatTextView moreItem2Desc;

    public final AppCompatImageView moreItem2Icon;

    public final AppCompatTextView moreItem2Title;

    public final LinearLayoutCompat moreItem3;

    public final AppCompatTextView moreItem3Desc;

    public final AppCompatImageView moreItem3Icon;

    public final AppCompatTextView moreItem3Title;

    public final ConstraintLayout moreItemPanel;

    public final LinearLayoutCompat newsContainer;

    public final AppCompatTextView newsMore;

    public final LinearLayoutCompat newsPanel;

    public final AppCompatImageView notification;

    /**
     * Holds a LoopingViewPager from an external library; bind only finds and casts it, so adapters
     * and paging behaviour must be set up by whoever uses the binding.
     */
    public final LoopingViewPager pagger;

    public final AppCompatTextView pickupDate;

    public final AppCompatTextView pickupStation;

    public final AppCompatTextView pickupTime;

    public final AppCompatTextView pickupTitle;

    public final AppCompatTextView rentalHint;

    public final LinearLayoutCompat rentalHintPanel;

    public final AppCompatTextView returnDate;

    public final AppCompatImageView returnInfo;

    public final LinearLayoutCompat returnPanel;

    public final AppCompatTextView returnStation;

    public final AppCompatTextView returnTime;

    public final AppCompatTextView returnTitle;

    /**
     * TextSwitcher is a framework widget that switches between two child views; bind only finds
     * it, so its view factory and animations still need configuring by the caller.
     */
    public final TextSwitcher s2gAnimationHint;

    public final RelativeLayout s2gMapContainer;

    public final AppCompatTextView s2gMapHint;

    public final LinearLayoutCompat s2gMapLockPanel;

    public final AppCompatTextView s2gMapLockText;

    /**
     * Another plain View field, so the element with this id may be of any view class.
     */
    public final View s2gMapMask;

    public final LinearLayoutCompat s2gPanel;

    public final TextSwitcher sRentalAnimationHint;

    public final LinearLayoutCompat sRentalPanel;

    /**
     * The whole scrolling area is reachable through this field, but the lookup in bind does not
     * depend on nesting: each id is searched for under the root regardless of which container
     * holds it.
     */
    public final NestedScrollView scroll;

    /**
     * Also a plain View; bind only requires that some view with this id exists.
     */
    public final View statusBarHeight;

    public final LinearLayoutCompat tabS2g;

    public final AppCompatTextView tabS2gTitle;

    public final LinearLayoutCompat tabSRental;

    public final AppCompatTextView tabSRentalTitle;

    public final LinearLayoutCompat timeContainer;

    public final AppCompatTextView timeHint;

    public final LinearLayoutCompat timePanel;

    public final AppCompatTextView timeTitle;

    /**
     * Private, so the only way to get an instance is through bind or the inflate overloads. bind
     * passes every argument after checking it for null. Many parameters share a type such as
     * AppCompatTextView, so swapping two of them in the call would still compile and silently bind
     * the wrong view.
     */
    private FragmentHomeNewBinding(
        ConstraintLayout rootView,
        AppCompatImageView aBRentInfo,
        SwitchCompat aBRentSwitch,
        View aBRentSwitchMask,
        ConstraintLayout aBRentSwitchPanel,
        AppCompatTextView aBRentText,
        AppCompatTextView announcement,
        LinearLayoutCompat announcementPanel,
        LinearLayoutCompat bannerPanel,
        ConstraintLayout goS2g,
        AppCompatTextView goS2gText,
        ConstraintLayout goSRental,
        AppCompatTextView goSmartTitle,
        AppCompatImageView headerBg,
        LinearLayoutCompat homeHintPanel,
        DotsIndicator indicator,
        CardView mainTabCard,
        MattFlowView mattFlow,
        LinearLayoutCompat moreItem1,
        AppCompatTextView moreItem1Desc,
        AppCompatImageView moreItem1Icon,
        AppCompatTextView moreItem1Title,
        LinearLayoutCompat moreItem2,
        AppCompatTextView moreItem2Desc,
        AppCompatImageView moreItem2Icon,
        AppCompatTextView moreItem2Title,
        LinearLayoutCompat moreItem3,
        AppCompatTextView moreItem3Desc,
        AppCompatImageView moreItem3Icon,
        AppCompatTextView moreItem3Title,
        ConstraintLayout moreItemPanel,
        LinearLayoutCompat newsContainer,
        AppCompatTextView newsMore,
        LinearLayoutCompat newsPanel,
        AppCompatImageView notification,
        LoopingViewPager pagger,
        AppCompatTextView pickupDate,
        AppCompatTextView pickupStation,
        AppCompatTextView pickupTime,
        AppCompatTextView pickupTitle,
        AppCompatTextView rentalHint,
        LinearLayoutCompat rentalHintPanel,
        AppCompatTextView returnDate,
        AppCompatImageView returnInfo,
        LinearLayoutCompat returnPanel,
        AppCompatTextView returnStation,
        AppCompatTextView returnTime,
        AppCompatTextView returnTitle,
        TextSwitcher s2gAnimationHint,
        RelativeLayout s2gMapContainer,
        AppCompatTextView s2gMapHint,
        LinearLayoutCompat s2gMapLockPanel,
        AppCompatTextView s2gMapLockText,
        View s2gMapMask,
        LinearLayoutCompat s2gPanel,
        TextSwitcher sRentalAnimationHint,
        LinearLayoutCompat sRentalPanel,
        NestedScrollView scroll,
        View statusBarHeight,
        LinearLayoutCompat tabS2g,
        AppCompatTextView tabS2gTitle,
        LinearLayoutCompat tabSRental,
        AppCompatTextView tabSRentalTitle,
        LinearLayoutCompat timeContainer,
        AppCompatTextView timeHint,
        LinearLayoutCompat timePanel,
        AppCompatTextView timeTitle
    ) {
        // Assignments follow the parameter order; when adding or removing a view, the field, the
        // parameter, this assignment and the argument in bind's constructor call must all change
        // together.
        this.rootView = rootView;
        this.aBRentInfo = aBRentInfo;
        this.aBRentSwitch = aBRentSwitch;
        this.aBRentSwitchMask = aBRentSwitchMask;
        this.aBRentSwitchPanel = aBRentSwitchPanel;
        this.aBRentText = aBRentText;
        this.announcement = announcement;
        this.announcementPanel = announcementPanel;
        this.bannerPanel = bannerPanel;
        this.goS2g = goS2g;
        this.goS2gText = goS2gText;
        this.goSRental = goSRental;
        this.goSmartTitle = goSmartTitle;
        this.headerBg = headerBg;
        this.homeHintPanel = homeHintPanel;
        this.indicator = indicator;
        this.mainTabCard = mainTabCard;
        this.mattFlow = mattFlow;
        this.moreItem1 = moreItem1;
        this.moreItem1Desc = moreItem1Desc;
        this.moreItem1Icon = moreItem1Icon;
        this.moreItem1Title = moreItem1Title;
        this.moreItem2 = moreItem2;
        this.moreItem2Desc = moreItem2Desc;
        this.moreItem2Icon = moreItem2Icon;
        this.moreItem2Title = moreItem2Title;
        this.moreItem3 = moreItem3;
        this.moreItem3Desc = moreItem3Desc;
        this.moreItem3Icon = moreItem3Icon;
        this.moreItem3Title = moreItem3Title;
        this.moreItemPanel = moreItemPanel;
        this.newsContainer = newsContainer;
        this.newsMore = newsMore;
        this.newsPanel = newsPanel;
        this.notification = notification;
        this.pagger = pagger;
        this.pickupDate = pickupDate;
        this.pickupStation = pickupStation;
        this.pickupTime = pickupTime;
        this.pickupTitle = pickupTitle;
        this.rentalHint = rentalHint;
        this.rentalHintPanel = rentalHintPanel;
        this.returnDate = returnDate;
        this.returnInfo = returnInfo;
        this.returnPanel = returnPanel;
        this.returnStation = returnStation;
        this.returnTime = returnTime;
        this.returnTitle = returnTitle;
        this.s2gAnimationHint = s2gAnimationHint;
        this.s2gMapContainer = s2gMapContainer;
        this.s2gMapHint = s2gMapHint;
        this.s2gMapLockPanel = s2gMapLockPanel;
        this.s2gMapLockText = s2gMapLockText;
        this.s2gMapMask = s2gMapMask;
        this.s2gPanel = s2gPanel;
        this.sRentalAnimationHint = sRentalAnimationHint;
        this.sRentalPanel = sRentalPanel;
        this.scroll = scroll;
        this.statusBarHeight = statusBarHeight;
        this.tabS2g = tabS2g;
        this.tabS2gTitle = tabS2gTitle;
        this.tabSRental = tabSRental;
        this.tabSRentalTitle = tabSRentalTitle;
        this.timeContainer = timeContainer;
        this.timeHint = timeHint;
        this.timePanel = timePanel;
        this.timeTitle = timeTitle;
    }

    /**
     * Returns the stored root unchanged; it is the same view that was inflated or passed to bind,
     * not a copy.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be the inflated fragment_home_new root. Every listed id is mandatory:
     * one absent view makes the whole call throw instead of returning a partly filled binding.
     */
    public static FragmentHomeNewBinding bind(View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the error.
        int id;
        // The labeled block gives a single exit for every failed lookup: each break jumps past the
        // return to the error code below, while success leaves only through the return at the end
        // of the block.
        missingId: {
            // findChildViewById returns null when no view with the id is found under rootView;
            // that null is what triggers each break. The id is stored before each lookup so the
            // error path can report the id that failed.
            id = R.id.a_b_rent_info;
            AppCompatImageView aBRentInfo = ViewBindings.findChildViewById(rootView, id);
            if (aBRentInfo == null) {
                break missingId;
            }

            id = R.id.a_b_rent_switch;
            SwitchCompat aBRentSwitch = ViewBindings.findChildViewById(rootView, id);
            if (aBRentSwitch == null) {
                break missingId;
            }

            // No cast narrower than View is needed here, so this lookup can only fail because the
            // id is absent, never because of a type mismatch.
            id = R.id.a_b_rent_switch_mask;
            View aBRentSwitchMask = ViewBindings.findChildViewById(rootView, id);
            if (aBRentSwitchMask == null) {
                break missingId;
            }

            id = R.id.a_b_rent_switch_panel;
            ConstraintLayout aBRentSwitchPanel = ViewBindings.findChildViewById(rootView, id);
            if (aBRentSwitchPanel == null) {
                break missingId;
            }

            id = R.id.a_b_rent_text;
            AppCompatTextView aBRentText = ViewBindings.findChildViewById(rootView, id);
            if (aBRentText == null) {
                break missingId;
            }

            id = R.id.announcement;
            AppCompatTextView announcement = ViewBindings.findChildViewById(rootView, id);
            if (announcement == null) {
                break missingId;
            }

            id = R.id.announcement_panel;
            LinearLayoutCompat announcementPanel = ViewBindings.findChildViewById(rootView, id);
            if (announcementPanel == null) {
                break missingId;
            }

            id = R.id.banner_panel;
            LinearLayoutCompat bannerPanel = ViewBindings.findChildViewById(rootView, id);
            if (bannerPanel == null) {
                break missingId;
            }

            id = R.id.go_s2g;
            ConstraintLayout goS2g = ViewBindings.findChildViewById(rootView, id);
            if (goS2g == null) {
                break missingId;
            }

            id = R.id.go_s2g_text;
            AppCompatTextView goS2gText = ViewBindings.findChildViewById(rootView, id);
            if (goS2gText == null) {
                break missingId;
            }

            id = R.id.go_s_rental;
            ConstraintLayout goSRental = ViewBindings.findChildViewById(rootView, id);
            if (goSRental == null) {
                break missingId;
            }

            id = R.id.go_smart_title;
            AppCompatTextView goSmartTitle = ViewBindings.findChildViewById(rootView, id);
            if (goSmartTitle == null) {
                break missingId;
            }

            // A few ids here use camelCase (headerBg, mattFlow, s2gAnimationHint,
            // sRentalAnimationHint) while the rest use snake_case; lookups match ids exactly, so
            // renaming an id in the layout means changing its R.id reference here.
            id = R.id.headerBg;
            AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.home_hint_panel;
            LinearLayoutCompat homeHintPanel = ViewBindings.findChildViewById(rootView, id);
            if (homeHintPanel == null) {
                break missingId;
            }

            // Trace of a failure: if the layout had no element with id indicator, every earlier
            // lookup would succeed, id would hold R.id.indicator at the null check, the break
            // would skip the rest, and the thrown message would name indicator.
            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.main_tab_card;
            CardView mainTabCard = ViewBindings.findChildViewById(rootView, id);
            if (mainTabCard == null) {
                break missingId;
            }

            id = R.id.mattFlow;
            MattFlowView mattFlow = ViewBindings.findChildViewById(rootView, id);
            if (mattFlow == null) {
                break missingId;
            }

            // Lookups run in alphabetical field order, not layout order; the order only decides
            // which missing id is reported first when several are absent.
            id = R.id.more_item_1;
            LinearLayoutCompat moreItem1 = ViewBindings.findChildViewById(rootView, id);
            if (moreItem1 == null) {
                break missingId;
            }

            id = R.id.more_item_1_desc;
            AppCompatTextView moreItem1Desc = ViewBindings.findChildViewById(rootView, id);
            if (moreItem1Desc == null) {
                break missingId;
            }

            id = R.id.more_item_1_icon;
            AppCompatImageView moreItem1Icon = ViewBindings.findChildViewById(rootView, id);
            if (moreItem1Icon == null) {
                break missingId;
            }

            id = R.id.more_item_1_title;
            AppCompatTextView moreItem1Title = ViewBindings.findChildViewById(rootView, id);
            if (moreItem1Title == null) {
                break missingId;
            }

            id = R.id.more_item_2;
            LinearLayoutCompat moreItem2 = ViewBindings.findChildViewById(rootView, id);
            if (moreItem2 == null) {
                break missingId;
            }

            id = R.id.more_item_2_desc;
            AppCompatTextView moreItem2Desc = ViewBindings.findChildViewById(rootView, id);
            if (moreItem2Desc == null) {
                break missingId;
            }

            id = R.id.more_item_2_icon;
            AppCompatImageView moreItem2Icon = ViewBindings.findChildViewById(rootView, id);
            if (moreItem2Icon == null) {
                break missingId;
            }

            id = R.id.more_item_2_title;
            AppCompatTextView moreItem2Title = ViewBindings.findChildViewById(rootView, id);
            if (moreItem2Title == null) {
                break missingId;
            }

            id = R.id.more_item_3;
            LinearLayoutCompat moreItem3 = ViewBindings.findChildViewById(rootView, id);
            if (moreItem3 == null) {
                break missingId;
            }

            id = R.id.more_item_3_desc;
            AppCompatTextView moreItem3Desc = ViewBindings.findChildViewById(rootView, id);
            if (moreItem3Desc == null) {
                break missingId;
            }

            id = R.id.more_item_3_icon;
            AppCompatImageView moreItem3Icon = ViewBindings.findChildViewById(rootView, id);
            if (moreItem3Icon == null) {
                break missingId;
            }

            id = R.id.more_item_3_title;
            AppCompatTextView moreItem3Title = ViewBindings.findChildViewById(rootView, id);
            if (moreItem3Title == null) {
                break missingId;
            }

            // The panel is looked up after the items it may contain; this does not matter, since
            // each search starts from rootView, not from a previously found container.
            id = R.id.more_item_panel;
            ConstraintLayout moreItemPanel = ViewBindings.findChildViewById(rootView, id);
            if (moreItemPanel == null) {
                break missingId;
            }

            id = R.id.news_container;
            LinearLayoutCompat newsContainer = ViewBindings.findChildViewById(rootView, id);
            if (newsContainer == null) {
                break missingId;
            }

            id = R.id.news_more;
            AppCompatTextView newsMore = ViewBindings.findChildViewById(rootView, id);
            if (newsMore == null) {
                break missingId;
            }

            id = R.id.news_panel;
            LinearLayoutCompat newsPanel = ViewBindings.findChildViewById(rootView, id);
            if (newsPanel == null) {
                break missingId;
            }

            id = R.id.notification;
            AppCompatImageView notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            // If this element in the layout is a different class, the cast at this assignment
            // throws ClassCastException rather than taking the missing-view path, so the error
            // names no id.
            id = R.id.pagger;
            LoopingViewPager pagger = ViewBindings.findChildViewById(rootView, id);
            if (pagger == null) {
                break missingId;
            }

            id = R.id.pickup_date;
            AppCompatTextView pickupDate = ViewBindings.findChildViewById(rootView, id);
            if (pickupDate == null) {
                break missingId;
            }

            id = R.id.pickup_station;
            AppCompatTextView pickupStation = ViewBindings.findChildViewById(rootView, id);
            if (pickupStation == null) {
                break missingId;
            }

            id = R.id.pickup_time;
            AppCompatTextView pickupTime = ViewBindings.findChildViewById(rootView, id);
            if (pickupTime == null) {
                break missingId;
            }

            id = R.id.pickup_title;
            AppCompatTextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
            if (pickupTitle == null) {
                break missingId;
            }

            id = R.id.rental_hint;
            AppCompatTextView rentalHint = ViewBindings.findChildViewById(rootView, id);
            if (rentalHint == null) {
                break missingId;
            }

            id = R.id.rental_hint_panel;
            LinearLayoutCompat rentalHintPanel = ViewBindings.findChildViewById(rootView, id);
            if (rentalHintPanel == null) {
                break missingId;
            }

            id = R.id.return_date;
            AppCompatTextView returnDate = ViewBindings.findChildViewById(rootView, id);
            if (returnDate == null) {
                break missingId;
            }

            id = R.id.return_info;
            AppCompatImageView returnInfo = ViewBindings.findChildViewById(rootView, id);
            if (returnInfo == null) {
                break missingId;
            }

            id = R.id.return_panel;
            LinearLayoutCompat returnPanel = ViewBindings.findChildViewById(rootView, id);
            if (returnPanel == null) {
                break missingId;
            }

            id = R.id.return_station;
            AppCompatTextView returnStation = ViewBindings.findChildViewById(rootView, id);
            if (returnStation == null) {
                break missingId;
            }

            id = R.id.return_time;
            AppCompatTextView returnTime = ViewBindings.findChildViewById(rootView, id);
            if (returnTime == null) {
                break missingId;
            }

            id = R.id.return_title;
            AppCompatTextView returnTitle = ViewBindings.findChildViewById(rootView, id);
            if (returnTitle == null) {
                break missingId;
            }

            // A TextSwitcher declared with this id is required just like the other views, even
            // though the caller may fill it with text views later.
            id = R.id.s2gAnimationHint;
            TextSwitcher s2gAnimationHint = ViewBindings.findChildViewById(rootView, id);
            if (s2gAnimationHint == null) {
                break missingId;
            }

            id = R.id.s2g_map_container;
            RelativeLayout s2gMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (s2gMapContainer == null) {
                break missingId;
            }

            id = R.id.s2g_map_hint;
            AppCompatTextView s2gMapHint = ViewBindings.findChildViewById(rootView, id);
            if (s2gMapHint == null) {
                break missingId;
            }

            id = R.id.s2g_map_lock_panel;
            LinearLayoutCompat s2gMapLockPanel = ViewBindings.findChildViewById(rootView, id);
            if (s2gMapLockPanel == null) {
                break missingId;
            }

            id = R.id.s2g_map_lock_text;
            AppCompatTextView s2gMapLockText = ViewBindings.findChildViewById(rootView, id);
            if (s2gMapLockText == null) {
                break missingId;
            }

            id = R.id.s2g_map_mask;
            View s2gMapMask = ViewBindings.findChildViewById(rootView, id);
            if (s2gMapMask == null) {
                break missingId;
            }

            id = R.id.s2g_panel;
            LinearLayoutCompat s2gPanel = ViewBindings.findChildViewById(rootView, id);
            if (s2gPanel == null) {
                break missingId;
            }

            id = R.id.sRentalAnimationHint;
            TextSwitcher sRentalAnimationHint = ViewBindings.findChildViewById(rootView, id);
            if (sRentalAnimationHint == null) {
                break missingId;
            }

            id = R.id.s_rental_panel;
            LinearLayoutCompat sRentalPanel = ViewBindings.findChildViewById(rootView, id);
            if (sRentalPanel == null) {
                break missingId;
            }

            // Found like any other descendant; the views inside the scrolling area are still
            // looked up from rootView, not from this view.
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // The last plain View lookup; any element class with this id is accepted.
            id = R.id.status_bar_height;
            View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHeight == null) {
                break missingId;
            }

            id = R.id.tab_s2g;
            LinearLayoutCompat tabS2g = ViewBindings.findChildViewById(rootView, id);
            if (tabS2g == null) {
                break missingId;
            }

            id = R.id.tab_s2g_title;
            AppCompatTextView tabS2gTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabS2gTitle == null) {
                break missingId;
            }

            id = R.id.tab_s_rental;
            LinearLayoutCompat tabSRental = ViewBindings.findChildViewById(rootView, id);
            if (tabSRental == null) {
                break missingId;
            }

            id = R.id.tab_s_rental_title;
            AppCompatTextView tabSRentalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabSRentalTitle == null) {
                break missingId;
            }

            id = R.id.time_container;
            LinearLayoutCompat timeContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeContainer == null) {
                break missingId;
            }

            id = R.id.time_hint;
            AppCompatTextView timeHint = ViewBindings.findChildViewById(rootView, id);
            if (timeHint == null) {
                break missingId;
            }

            id = R.id.time_panel;
            LinearLayoutCompat timePanel = ViewBindings.findChildViewById(rootView, id);
            if (timePanel == null) {
                break missingId;
            }

            // Last lookup; reaching past this check means all required views exist and have the
            // expected types.
            id = R.id.time_title;
            AppCompatTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
            if (timeTitle == null) {
                break missingId;
            }

            // The cast of rootView happens only after every child lookup has passed, so a root of
            // the wrong class throws ClassCastException here instead of reporting a missing id.
            // Arguments must stay in the constructor's parameter order.
            return new FragmentHomeNewBinding((ConstraintLayout) rootView, aBRentInfo,
                    aBRentSwitch, aBRentSwitchMask, aBRentSwitchPanel, aBRentText, announcement,
                    announcementPanel, bannerPanel, goS2g, goS2gText, goSRental, goSmartTitle,
                    headerBg, homeHintPanel, indicator, mainTabCard, mattFlow, moreItem1,
                    moreItem1Desc, moreItem1Icon, moreItem1Title, moreItem2, moreItem2Desc,
                    moreItem2Icon, moreItem2Title, moreItem3, moreItem3Desc, moreItem3Icon,
                    moreItem3Title, moreItemPanel, newsContainer, newsMore, newsPanel,
                    notification, pagger, pickupDate, pickupStation, pickupTime, pickupTitle,
                    rentalHint, rentalHintPanel, returnDate, returnInfo, returnPanel,
                    returnStation, returnTime, returnTitle, s2gAnimationHint, s2gMapContainer,
                    s2gMapHint, s2gMapLockPanel, s2gMapLockText, s2gMapMask, s2gPanel,
                    sRentalAnimationHint, sRentalPanel, scroll, statusBarHeight, tabS2g,
                    tabS2gTitle, tabSRental, tabSRentalTitle, timeContainer, timeHint, timePanel,
                    timeTitle);
        }
        // Runs only after a break; id still holds the id whose lookup returned null.
        // getResourceName gives the full package:type/entry form, which is more readable in a
        // crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException; only the first missing id is named, so fixing one and
        // rerunning may reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, LayoutInflater has no container to build LayoutParams from, so the root's
     * layout_ attributes are not applied until the view is added somewhere that supplies them.
     */
    public static FragmentHomeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise the addView call below
     * throws NullPointerException.
     */
    public static FragmentHomeNewBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false so inflate returns the inflated root itself instead of the
        // parent; parent is still passed so the root gets LayoutParams matching that container
        // type.
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        // Attaching is done here by hand instead of by inflate, so the value handed to bind is
        // always the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw for a missing view; when attachToParent was true, the root has
        // already been added to parent at that point.
        return bind(root);
    }

}
