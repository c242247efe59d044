/*
 * Whether a car issue is handled Auto or Manual, with a cached list of both constants in
 * declaration order.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum S2gCarIssueHandlingActionType {
    Auto,
    Manual;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
