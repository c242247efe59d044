/*
 * Loads taxi orders for a logged-in account, using the last order id as the cursor, and offers no
 * filter options.
 */
package com.wellerix.goSmart.landing.myorder.fragment.temp;

import com.wellerix.goSmart.manager.AccountManager;

import app.order.filter.OrderSearchFilter;
import app.orders.ItemListView;

import java.util.List;

/**
 * 計程車訂單
 */
public final class MyOrderTwTaxiFragment extends BaseMyOrderFragment {

    @Override
    public List getFilterOptions() {
        return null;
    }

    @Override
    public void loadOrders(OrderSearchFilter filter, boolean pullToRefresh) {
        if (!AccountManager.instance.isLoggedIn()) {
            return;
        }

        // A refresh clears the cursor, so the presenter gets a null id and a count of 10.
        if (pullToRefresh) {
            setLastOrderId(null);
        }
        ItemListView presenter=(ItemListView)MyOrderTwTaxiFragment.this.presenter;
        if(presenter!=null){
            presenter.showToastMessage(getLastOrderId(), 10);
        }
    }

}
