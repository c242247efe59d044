/*
 * Supplies the pages of a tabbed branch search screen from the BranchTabItem enum. The constructor
 * instantiates one fragment per enum constant by reflection and records the tab and its fragment
 * in step, so tabItems and the inherited fragments list share indexes. createPageFragment later
 * builds a fresh fragment for a position and overwrites that slot, and getItemCount reports how
 * many tabs were constructed successfully.
 */
package com.wellerix.goSmart.rental.branch.search.adapter;

import androidx.fragment.app.FragmentActivity;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.rental.branch.search.all.AllBranchFragment;
import com.wellerix.goSmart.rental.branch.search.railway.RailwayBranchFragment;
import com.wellerix.goSmart.rental.branch.search.thsr.ThsrBranchFragment;
import com.wellerix.goSmart.view.EmptyFragment;
import com.selvotor.commonbase.util.base.BaseFragment;

import java.util.LinkedList;

import adapter.BaseTabPagerAdapter;

public class BranchTabPagerAdapter extends BaseTabPagerAdapter {

    public LinkedList<BranchTabItem> tabItems;

    public BranchTabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.tabItems = new LinkedList<>();
        for (BranchTabItem tabItem : BranchTabItem.values()) {
            try {
                // A constant whose fragment class cannot be instantiated is logged and skipped, so
                // both lists stay aligned but can hold fewer than three entries, and later tabs
                // then shift down one position.
                BaseFragment baseFragment = (BaseFragment) tabItem.getTabClass().newInstance();
                this.tabItems.add(tabItem);
                this.fragments.add(baseFragment);
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BaseFragment createPageFragment(int position) {
        try {
            // Creates a new instance on each call instead of reusing the one built in the
            // constructor; position must lie within tabItems, and on reflection failure an
            // EmptyFragment is returned while the stored slot keeps its previous fragment.
            BaseFragment baseFragment = (BaseFragment) this.tabItems.get(position).getTabClass().newInstance();
            this.fragments.set(position, baseFragment);
            return baseFragment;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return new EmptyFragment();
        }
    }


    @Override
    public int getItemCount() {
        return this.tabItems.size();
    }

    /**
     * Each constant pairs a fragment class, created through its no-argument constructor, with a
     * string resource for the tab title; declaration order sets the tab order.
     */
    public enum BranchTabItem {
        All(AllBranchFragment.class, R.string.branch_tab_title_all_branches),
        Thsr(ThsrBranchFragment.class, R.string.branch_tab_title_thsr_branches),
        Railway(RailwayBranchFragment.class, R.string.branch_tab_title_thsr_branches);

        private Class<? extends BaseFragment> mTabClass;
        private int mStringRes;

        BranchTabItem(Class<? extends BaseFragment> tabClass, int stringRes) {
            this.mTabClass = tabClass;
            this.mStringRes = stringRes;
        }

        public Class<? extends BaseFragment> getTabClass() {
            return this.mTabClass;
        }

        public int getStringRes() {
            return this.mStringRes;
        }

        public static BranchTabItem[] getItems() {
            return new BranchTabItem[]{All, Thsr, Railway};
        }
    }
}
