/*
 * Pickup choices mapped to integer server codes, GetCar to 1 and Cancel to 2, which getServerValue
 * returns. getEntries returns the entries list built once from values().
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum PickupAction {
    GetCar(1),
    Cancel(2);

    private static final kotlin.enums.EnumEntries<PickupAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int serverValue;

    public static kotlin.enums.EnumEntries<PickupAction> getEntries() {
        return $ENTRIES;
    }

    PickupAction(int serverValue) {
        this.serverValue = serverValue;
    }

    public final int getServerValue() {
        return this.serverValue;
    }
}
