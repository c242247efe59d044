/*
 * Lists the kinds of price component the server can send, each carrying its server code.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriceComponentType {
    /**
     * Each server code equals the constant's name except for UNKNOWN, whose code is empty, so
     * name() and getServerValue agree for the other five.
     */
    ENERGY("ENERGY"),
    PARKING_TIME_BUFFER("PARKING_TIME_BUFFER"),
    PARKING_TIME("PARKING_TIME"),
    TIME("TIME"),
    FLAT("FLAT"),
    UNKNOWN("");

    public static EnumEntries<PriceComponentType> getEntries() {
        return entries;
    }

    private static final EnumEntries<PriceComponentType> entries;
    private final String serverValue;

    public final String getServerValue() {
        return this.serverValue;
    }

    private PriceComponentType(String serverValue) {
        this.serverValue = serverValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
