/*
 * Maps the server's NORMAL and FREE price codes to two constants, each with a short Chinese label.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * There is no unknown constant, so a server code outside these two has no match in this enum.
 */
public enum PriceType {
    Normal("NORMAL", "一般"),
    Free("FREE", "免費");

    public static EnumEntries<PriceType> getEntries() {
        return entries;
    }

    private static final EnumEntries<PriceType> entries;
    private final String serverValue;
    private final String text;

    public final String getServerValue() {
        return this.serverValue;
    }

    public final String getText() {
        return this.text;
    }

    private PriceType(String serverValue, String text) {
        this.serverValue = serverValue;
        this.text = text;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
