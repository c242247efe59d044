/*
 * Lists charging orders for a logged-in account. getFilterOptions maps each filter enum constant
 * to its data, and loadOrders moves the page counter kept in BaseMyOrderFragment before asking the
 * presenter for 10 items.
 */
package com.wellerix.goSmart.landing.myorder.fragment.temp;

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderChargingFilter;
import com.wellerix.goSmart.manager.AccountManager;

import app.order.filter.OrderSearchFilter;
import app.orders.ItemListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充電訂單
 */
public final class MyOrderChargingFragment extends BaseMyOrderFragment {


    @Override
    public List getFilterOptions() {
        MyOrderChargingFilter[] filters=MyOrderChargingFilter.values();
        List<Object> holderList = new ArrayList<>(filters.length);
        for (MyOrderChargingFilter holder : filters) {
            holderList.add(holder.getData());
        }
        return holderList;
    }

    @Override
    public void loadOrders(OrderSearchFilter filter, boolean pullToRefresh) {
        // When the account is logged out, nothing is requested and the page counter does not move.
        if(!AccountManager.instance.isLoggedIn()){
            return;
        }
        // A refresh restarts at the first page; any other load asks for the next page, e.g. 3
        // after 2.
        if (pullToRefresh) {
            setRequestPage(getFirstRequestPage());
        } else {
            setRequestPage(getRequestPage() + 1);
        }
        ItemListView presenter=(ItemListView)this.presenter;
        if(presenter!=null){
            presenter.showItemStatus(filter, getRequestPage(), 10);
        }
    }
}
