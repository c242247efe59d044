/*
 * Lists the four main landing tabs, each with its position, fragment class, title string, icon
 * selector and a flag for darkening the status bar, which is false for all four.
 * getLandingItemByPosition maps a position back to its tab by scanning the constants.
 */
package com.wellerix.goSmart.landing;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.home.HomeFragment;
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment;
import com.wellerix.goSmart.landing.ticket.TicketBoxFragment;
import com.wellerix.goSmart.landing.user.MemberFragment;
import com.selvotor.commonbase.util.base.BaseFragment;

/**
 * Home Page item.
 */
public enum LandingItem {
    /**
     * Home page
     */
    Home(0, HomeFragment.class, R.string.tab_rental_service, R.drawable.selector_ic_home_rent, false),
    MyOrders(1, OrderLandingFragment.class, R.string.tab_my_orders, R.drawable.selector_ic_home_order, false),
    Coupon(2, TicketBoxFragment.class, R.string.tab_coupons, R.drawable.selector_ic_home_coupon, false),
    MyAccount(3, MemberFragment.class, R.string.tab_my_account, R.drawable.selector_ic_home_user, false);


    /**
     * Set explicitly and equal to each constant's ordinal today (Home 0 to MyAccount 3); lookups
     * match on this field, not on the ordinal, so reordering constants does not change positions.
     */
    private int mPosition;
    private Class<? extends BaseFragment> mTabClass;
    private int mStringRes;
    private boolean shouldChangeStatusBarTintToDark;
    private int mIconRes;


    LandingItem(int position, Class<? extends BaseFragment> tabClass, int stringRes, int iconRes, boolean shouldChangeStatusBarTintToDark) {
        mPosition = position;
        mTabClass = tabClass;
        mStringRes = stringRes;
        mIconRes = iconRes;
        this.shouldChangeStatusBarTintToDark = shouldChangeStatusBarTintToDark;
    }

    /**
     * A new array on each call, so a caller that changes it does not affect other callers.
     */
    public static LandingItem[] getAll() {
        return new LandingItem[]{
                Home, MyOrders, Coupon, MyAccount
        };
    }

    public static LandingItem getLandingItemByPosition(int position) {
        // Linear scan over the constants; the first match wins.
        for (LandingItem item : LandingItem.values()) {
            if (item.mPosition == position) {
                return item;
            }
        }
        // Any position without a match, for example 4 or -1, yields null, so callers must check
        // for it.
        return null;
    }

    /**
     * @return TabIcon Resource Id of each Page
     */
    public int getIconRes() {
        return mIconRes;
    }


    /**
     * @return Page Position in Landing page
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * @return Tab String resource
     */
    public int getStringRes() {
        return mStringRes;
    }

    /**
     * @return Class for each Fragment
     */
    public Class<? extends BaseFragment> getTabClass() {
        return mTabClass;
    }

    /**
     * @return whether the status bar tint should change to dark
     */
    public boolean isShouldChangeStatusBarTintToDark() {
        return shouldChangeStatusBarTintToDark;
    }
}
