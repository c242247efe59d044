/*
 * Point history directions: GAINED maps to the server value "deposit" and USED maps to
 * "withdrawal".
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PointTransactionType {
    GAINED("deposit"),
    USED("withdrawal");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PointTransactionType(String serverValue) {
        this.serverValue = serverValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Constant names differ from their server strings, so convert through getServerValue, not
     * name().
     */
    private final String serverValue;
    public final String getServerValue() { return serverValue; }
}
