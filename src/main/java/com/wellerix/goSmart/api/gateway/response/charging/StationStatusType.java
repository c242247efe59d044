/*
 * Maps station status codes, sent by the server in lowercase, to two constants.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StationStatusType {
    /**
     * Unknown here carries a real code, unknown, rather than an empty one as in several sibling
     * enums.
     */
    Repairing("repairing"),
    Unknown("unknown");

    public static EnumEntries<StationStatusType> getEntries() {
        return entries;
    }

    private static final EnumEntries<StationStatusType> entries;
    private final String serverValue;

    public final String getServerValue() {
        return this.serverValue;
    }

    private StationStatusType(String serverValue) {
        this.serverValue = serverValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
