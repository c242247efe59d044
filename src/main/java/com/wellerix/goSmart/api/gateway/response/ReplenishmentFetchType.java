/*
 * Filters for fetching replenishment records: unpaid, paid, or all.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplenishmentFetchType {
    Unpaid("unpaid"),
    Paid("paid"),
    /**
     * All sends "ignore" rather than "all", so the value sent to the server is not derived from
     * the constant name.
     */
    All("ignore");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ReplenishmentFetchType(String serverValue) {
        this.serverValue = serverValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String serverValue;
    public final String getServerValue() { return serverValue; }
}
