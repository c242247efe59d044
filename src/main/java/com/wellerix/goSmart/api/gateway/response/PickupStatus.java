/*
 * Six pickup timing states, NotYet through NotAvailable, including IN5MIN, with a cached list of
 * all of them in declaration order.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickupStatus {
    NotYet,
    Early,
    Available,
    IN5MIN,
    Expired,
    NotAvailable;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
