/*
 * Lists S2g orders for a logged-in account by page number. Filter options come from
 * MyOrderS2GFilter constants, and each load resets or advances the current page before asking the
 * presenter for 10 items.
 */
package com.wellerix.goSmart.landing.myorder.fragment.temp;

import com.wellerix.goSmart.landing.myorder.adapter.MyOrderS2GFilter;
import com.wellerix.goSmart.manager.AccountManager;

import app.order.filter.OrderSearchFilter;
import app.orders.ItemListView;

import java.util.ArrayList;
import java.util.List;

public final class MyOrderS2gFragment extends BaseMyOrderFragment {


    @Override
    public List getFilterOptions() {
        MyOrderS2GFilter[] filters=MyOrderS2GFilter.values();
        List<Object> holderList = new ArrayList<>(filters.length);
        for (MyOrderS2GFilter holder : filters) {
            holderList.add(holder.getData());
        }
        return holderList;
    }

    @Override
    public void loadOrders(OrderSearchFilter filter, boolean pullToRefresh) {
        if(!AccountManager.instance.isLoggedIn()){
            return;
        }
        // A refresh goes back to getFirstPage(); any other load adds one to the page, e.g. 4 after
        // 3.
        if (pullToRefresh) {
            setCurrentPage(getFirstPage());
        } else {
            setCurrentPage(getCurrentPage() + 1);
        }
        // A null presenter skips the request, though the page has already moved.
        ItemListView presenter=(ItemListView)this.presenter;
        if(presenter!=null){
            presenter.showItemPreview(filter, getCurrentPage(), 10);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
