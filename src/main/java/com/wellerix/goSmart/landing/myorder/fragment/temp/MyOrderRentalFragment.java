/*
 * Lists rental orders for a logged-in account. Each rental filter constant's data becomes an
 * option, and paging uses the last order id held in BaseMyOrderFragment.
 */
package com.wellerix.goSmart.landing.myorder.fragment.temp;

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderSRentalFilter;
import com.wellerix.goSmart.manager.AccountManager;

import app.order.filter.OrderSearchFilter;
import app.orders.ItemListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车订单
 */
public final class MyOrderRentalFragment extends BaseMyOrderFragment {

    @Override
    public List getFilterOptions() {
        // One entry per enum constant, in declaration order, so the options follow
        // MyOrderSRentalFilter's order.
        MyOrderSRentalFilter[] filters=MyOrderSRentalFilter.values();
        List<Object> holderList = new ArrayList<>(filters.length);
        for (MyOrderSRentalFilter holder : filters) {
            holderList.add(holder.getData());
        }
        return holderList;
    }

    @Override
    public void loadOrders(OrderSearchFilter filter, boolean pullToRefresh) {
        if(!AccountManager.instance.isLoggedIn()){
            return;
        }
        // A refresh clears the cursor, so a null id goes to the presenter along with a count of
        // 10.
        if (pullToRefresh) {
            setLastOrderId(null);
        }
        ItemListView presenter=(ItemListView)this.presenter;
        if(presenter!=null){
            presenter.showItemWithMessage(filter, getLastOrderId(), 10);
        }

    }
}
