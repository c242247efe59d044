/*
 * Three fixed coupon amounts, each pairing an integer value with display text that already carries
 * the currency sign and spacing.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Coupon5000PriceValue {
    Price200(200, "$ 200"),
    Price500(500, "$ 500"),
    /**
     * Display text is written by hand rather than formatted from value, so a new amount needs its
     * own string; 1000 shows as "$ 1,000".
     */
    Price1000(1000, "$ 1,000");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Coupon5000PriceValue(int value, String displayString) {
        this.value = value;
        this.displayString = displayString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String displayString;
    private final int value;

    public final String getDisplayString() { return displayString; }
    public final int getValue() { return  value; }
}
