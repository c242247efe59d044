/*
 * Loads designated-driver orders for a logged-in account, using the last task id as the cursor
 * instead of a page number.
 */
package com.wellerix.goSmart.landing.myorder.fragment.temp;

import com.wellerix.goSmart.manager.AccountManager;

import app.order.filter.OrderSearchFilter;
import app.orders.ItemListView;

import java.util.List;

/**
 * 代駕訂單
 */
public final class MyOrderDesignatedDriverFragment extends BaseMyOrderFragment {


    @Override
    public List getFilterOptions() {
        // There are no filter options: this returns null, not an empty list.
        return null;
    }

    @Override public void loadOrders(OrderSearchFilter filter, boolean pullToRefresh) {
        if(!AccountManager.instance.isLoggedIn()){
            return;
        }
        // A refresh sends a null cursor; any other load reuses the stored id.
        if (pullToRefresh) {
            setLastTaskId(null);
        }
        ItemListView presenter=(ItemListView)this.presenter;
        if(presenter!=null){
            presenter.showBadgeCount(getLastTaskId(), 10);
        }
    }
}
