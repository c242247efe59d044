/*
 * Three order actions, each mapped to the camelCase string that getActionValue returns; for
 * example, PickUpCar maps to driveCar. getEntries returns the entries list built once from
 * values().
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum OrderOSSInfoAction {
    PickUpCar("driveCar"),
    ReturnCar("returnCar"),
    CarIssue("carIssue");

    private static final kotlin.enums.EnumEntries<OrderOSSInfoAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String actionValue;

    public static kotlin.enums.EnumEntries<OrderOSSInfoAction> getEntries() {
        return $ENTRIES;
    }

    OrderOSSInfoAction(String actionValue) {
        this.actionValue = actionValue;
    }

    public final String getActionValue() {
        return this.actionValue;
    }
}
