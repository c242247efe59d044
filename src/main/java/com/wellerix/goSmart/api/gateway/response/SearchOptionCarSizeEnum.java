/*
 * Car size search options, each paired with the string the server uses for that size.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchOptionCarSizeEnum {
    Big("FULL_SIZE"),

    Middle("MID_SIZE"),

    Small("COMPACT");

    private static final EnumEntries<SearchOptionCarSizeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The server spelling differs from the constant name (for example, Small maps to "COMPACT"),
     * so read this field rather than name().
     */
    private final String serverValue;

    SearchOptionCarSizeEnum(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public static EnumEntries<SearchOptionCarSizeEnum> getEntries() {
        return $ENTRIES;
    }
}
