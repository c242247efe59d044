/*
 * Supplies the pages and tab headers for a two-tab FAQ pager. FaqTabItem pairs each tab with a
 * fragment class, a title string resource and a category address; both tabs use ServiceFaqFragment
 * and differ only in the address passed as the "extra.key.url" argument. The constructor
 * instantiates one fragment per constant and keeps tabItems and the inherited fragments list
 * aligned, so position i means the same tab in both. createFragment, createTabView and getTabTitle
 * all look tabs up by that position.
 */
package com.wellerix.goSmart.faq.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixvito.library.AWTApplication;
import com.wellerix.goSmart.R;
import com.wellerix.goSmart.faq.service.ServiceFaqFragment;
import com.wellerix.goSmart.view.EmptyFragment;
import com.selvotor.commonbase.activity.LibApplication;
import com.selvotor.commonbase.util.base.BaseFragment;

import display.DisplayUtils;

import java.util.LinkedList;

import adapter.BaseTabPagerAdapter;

public class FaqTabPagerAdapter extends BaseTabPagerAdapter {

    public enum FaqTabItem {
        Service(ServiceFaqFragment.class, R.string.faq_tab_service_question, "https://www.company.example/information/faq/category/1"),
        Member(ServiceFaqFragment.class, R.string.faq_tab_member_question, "https://www.company.example/information/faq/category/7");


        private Class<? extends BaseFragment> mTabClass;
        private int mStringRes;

        private String url;

        FaqTabItem(Class<? extends BaseFragment> tabClass, int stringRes, String url) {
            mTabClass = tabClass;
            mStringRes = stringRes;
            this.url = url;
        }

        /**
         * Returns a new array on each call, in declaration order; the constructor uses values(),
         * which has the same order.
         */
        public static FaqTabItem[] getAll() {
            return new FaqTabItem[]{
                    Service,Member
            };
        }

        public Class<? extends BaseFragment> getTabClass() {
            return mTabClass;
        }

        public int getStringRes() {
            return mStringRes;
        }

        public static String getUrl(FaqTabItem item){
            return item.url;
        }
    }

    public LinkedList<FaqTabItem> tabItems = new LinkedList<>();

    public FaqTabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        // If a fragment class cannot be instantiated the item is skipped in both lists, so
        // getItemCount drops by one and later tabs shift down a position.
        for (FaqTabItem item : FaqTabItem.values()) {
            Class<? extends BaseFragment> fragmentClass = item.getTabClass();
            BaseFragment fragment;
            try {
                fragment = fragmentClass.newInstance();
                Bundle bundle = new Bundle();
                // Same key and value as in createFragment, so a page recreated there gets
                // identical arguments.
                bundle.putString("extra.key.url", FaqTabItem.getUrl(item));
                fragment.setArguments(bundle);
                tabItems.add(item);
                fragments.add(fragment);
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BaseFragment createFragment(int position) {
        // A new fragment is built on every request and overwrites the slot at position in
        // fragments, so that list holds the instance last handed out.
        try {
            Class<? extends BaseFragment> fragmentClass =
                    tabItems.get(position).getTabClass();
            BaseFragment fragment = fragmentClass.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("extra.key.url", FaqTabItem.getUrl(tabItems.get(position)));
            fragment.setArguments(bundle);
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
            FaqTabItem item = tabItems.get(position);
            ((TextView) view.findViewById(R.id.tab_item_text)).setText(item.getStringRes());
            ((TextView) view.findViewById(R.id.tab_item_text)).setTextColor(DisplayUtils.getColorStateList(R.color.selector_tab_text_color));
        }
        return view;
    }

    public CharSequence getTabTitle(int position) {
        if (tabItems.size() > position && position >= 0) {
            return AWTApplication.getResourceString(tabItems.get(position).getStringRes());
        }

        // Fallback for positions outside tabItems, for example 2 or -1.
        return "Title";
    }

    @Override
    public int getItemCount() {
        // Counts tabItems rather than the enum, so skipped tabs are never shown.
        return tabItems.size();
    }
}
