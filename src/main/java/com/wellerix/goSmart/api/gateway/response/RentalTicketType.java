/*
 * Rental ticket kinds, each pairing a server code with a display name; Unknown leaves both empty.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RentalTicketType {
    IntraDay("INTRA_DAY", "當日券"),
    Daily("DAILY", "日租券"),
    Hourly("HOURLY", "時租券"),
    Cash("CASH", "現金券"),
    /**
     * No other constant uses the empty code "", so Unknown is the only match for an empty server
     * value.
     */
    Unknown("", "");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    RentalTicketType(String serverValue, String typeName) {
        this.serverValue = serverValue;
        this.typeName = typeName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String serverValue;
    private final String typeName;
    public final String getServerValue() { return serverValue; }
    public final String getTypeName() { return typeName; }
}
