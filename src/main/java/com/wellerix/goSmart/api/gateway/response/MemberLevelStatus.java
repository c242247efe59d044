/*
 * Member level change states REGISTER, THRESHOLD_ADJUST, DOWNGRADE, PROMOTION, RENEWAL and MAX,
 * with a cached list of all six in declaration order.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MemberLevelStatus {
    REGISTER,
    THRESHOLD_ADJUST,
    DOWNGRADE,
    PROMOTION,
    RENEWAL,
    MAX;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
