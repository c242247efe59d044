/*
 * Maps billing units to their server codes and to display suffixes that each begin with a slash,
 * so they read as per-unit text after a price.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RateUnitType {
    Hour("hour", "/時"),
    /**
     * Server codes keep mixed case as written, e.g. kWh, and TIMES uses the singular code time.
     */
    KWH("kWh", "/度"),
    Minute("minute", "/分"),
    TIMES("time", "/次");

    public static EnumEntries<RateUnitType> getEntries() {
        return entries;
    }

    private static final EnumEntries<RateUnitType> entries;
    private final String serverValue;
    private final String text;

    public final String getServerValue() {
        return this.serverValue;
    }

    public final String getText() {
        return this.text;
    }

    private RateUnitType(String serverValue, String text) {
        this.serverValue = serverValue;
        this.text = text;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
