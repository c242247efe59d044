/*
 * Lists subscription orders for a logged-in account by page number, with options from
 * MyOrderSubscribeFilter constants. Each load sets the current page and asks the presenter for 10
 * items.
 */
package com.wellerix.goSmart.landing.myorder.fragment.temp;

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderSubscribeFilter;
import com.wellerix.goSmart.manager.AccountManager;

import app.order.filter.OrderSearchFilter;
import app.orders.ItemListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 訂閱訂單
 */
public final class MyOrderSubscribeFragment extends BaseMyOrderFragment {

    @Override
    public List getFilterOptions() {
        MyOrderSubscribeFilter[] filters=MyOrderSubscribeFilter.values();
        List<Object> holderList = new ArrayList<>(filters.length);
        for (MyOrderSubscribeFilter holder : filters) {
            holderList.add(holder.getData());
        }
        return holderList;
    }

    @Override public void loadOrders(OrderSearchFilter filter, boolean pullToRefresh) {
        // A logged-out call returns before the page changes.
        if(!AccountManager.instance.isLoggedIn()){
            return;
        }
        // A refresh restarts from getContractFirstPage(), not from getFirstPage(); any other load
        // adds one to the page.
        if(pullToRefresh){
            setCurrentPage(getContractFirstPage());
        } else {
            setCurrentPage(getCurrentPage() + 1);
        }
        ItemListView presenter=(ItemListView)this.presenter;
        if(presenter!=null){
            presenter.showDetailItem(filter, getCurrentPage(), 10);
        }

    }

}
