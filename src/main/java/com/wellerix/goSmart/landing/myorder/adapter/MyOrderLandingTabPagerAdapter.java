/*
 * Supplies the four order-history pages and their tab headers for a pager. MyOrderTabItem ties
 * each tab to a fragment class and a literal label string rather than a string resource, so the
 * titles do not follow the device language. The constructor instantiates one fragment per constant
 * and keeps tabItems and the inherited fragments list aligned by position. createFragment later
 * replaces the stored instance, and createTabView and getTabTitle read the label for a position.
 */
package com.wellerix.goSmart.landing.myorder.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.landing.myorder.fragment.temp.MyOrderChargingFragment;
import com.wellerix.goSmart.landing.myorder.fragment.temp.MyOrderRentalFragment;
import com.wellerix.goSmart.landing.myorder.fragment.temp.MyOrderS2gFragment;
import com.wellerix.goSmart.landing.myorder.fragment.temp.MyOrderSubscribeFragment;
import com.wellerix.goSmart.view.EmptyFragment;
import com.selvotor.commonbase.activity.LibApplication;
import com.selvotor.commonbase.util.base.BaseFragment;

import display.DisplayUtils;

import java.util.LinkedList;

import adapter.BaseTabPagerAdapter;

public class MyOrderLandingTabPagerAdapter extends BaseTabPagerAdapter {

    public enum MyOrderTabItem {
        CarShare(MyOrderS2gFragment.class,"共享車"),
        Rental(MyOrderRentalFragment.class,"日租車"),
        Subscribe(MyOrderSubscribeFragment.class,"訂閱車"),
        Charging(MyOrderChargingFragment.class,"充電"),
        /**
         * Tab order follows declaration order because the constructor iterates values(); a new
         * constant placed before this semicolon becomes a new tab.
         */
        ;

        private Class<? extends BaseFragment> mTabClass;
        private String mString;

        MyOrderTabItem(Class<? extends BaseFragment> tabClass, String string) {
            mTabClass = tabClass;
            mString = string;
        }

        public static MyOrderTabItem[] getAll() {
            return new MyOrderTabItem[]{
                    CarShare, Rental,Subscribe,Charging
            };
        }

        public Class<? extends BaseFragment> getTabClass() {
            return mTabClass;
        }

        public String getString() {
            return mString;
        }

    }

    public LinkedList<MyOrderTabItem> tabItems = new LinkedList<>();

    public MyOrderLandingTabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // An item whose fragment cannot be instantiated is left out of both lists, so later tabs
        // shift down a position.
        for (MyOrderTabItem item : MyOrderTabItem.values()) {
            Class<? extends BaseFragment> fragmentClass = item.getTabClass();
            BaseFragment fragment;
            try {
                // These pages receive no arguments; each fragment class alone decides its content.
                fragment = fragmentClass.newInstance();
                tabItems.add(item);
                fragments.add(fragment);
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BaseFragment createFragment(int position) {
        try {
            Class<? extends BaseFragment> fragmentClass =
                    tabItems.get(position).getTabClass();
            // A new fragment is built on every request and overwrites the slot at position, so
            // fragments holds the instance last handed out.
            BaseFragment fragment = fragmentClass.newInstance();
            fragments.set(position, fragment);
            return fragment;
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
            // On failure a blank page is returned and the stored fragment is left unchanged.
            return new EmptyFragment();
        }
    }

    public View createTabView(int position) {

        // Inflated without a parent from the application context; the caller attaches it.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(LibApplication.getAppContext()).inflate(R.layout.widget_tab_item_text_only, null);

        // An out-of-range position returns the layout with its default text instead of throwing.
        if (tabItems.size() > position && position >= 0) {
            MyOrderTabItem item = tabItems.get(position);
            ((TextView) view.findViewById(R.id.tab_item_text)).setText(item.getString());
            ((TextView) view.findViewById(R.id.tab_item_text)).setTextColor(DisplayUtils.getColorStateList(R.color.selector_tab_text_color));
        }
        return view;
    }

    public CharSequence getTabTitle(int position) {
        if (tabItems.size() > position && position >= 0) {
            // The label is returned as-is, with no resource lookup, so the tab view and this title
            // always show the same text.
            return tabItems.get(position).getString();
        }
        // Fallback for positions outside tabItems, for example 4 or -1.
        return "Title";
    }

    @Override
    public int getItemCount() {
        // Counts tabItems rather than the enum, so skipped tabs are never shown.
        return tabItems.size();
    }
}
