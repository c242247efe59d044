/*
 * List item contract for orders, adding a real order id and a date label text.
 */
package com.wellerix.goSmart.api.gateway.response;

import adapter.ListItem;

public interface BaseOrder extends ListItem {

    @Override
    int getItemType();

    String getRealOrderId();

    String getDateLableString();
}
