/*
 * Rental extension states OverTime, Extendable and CannotExtend, with a cached list of all three
 * in declaration order.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExtendTimeStatus {
    OverTime,
    Extendable,
    CannotExtend;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
