/*
 * Two benefit edit styles, Toggle and Arrow, with a cached list of both constants in declaration
 * order.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BenefitEditType {
    Toggle,
    Arrow;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
