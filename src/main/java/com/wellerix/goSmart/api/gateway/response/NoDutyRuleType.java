/*
 * Nine rules, one for each pairing of a local count and a foreigner count, where each count is
 * zero, one or many.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NoDutyRuleType {
    Local_Zero_Foreigner_Zero(0, 0),
    Local_One_Foreigner_Zero(1, 0),
    /**
     * Many is stored as 5, so getLocalCount and getForeignerCount return 5 for it; for example
     * Local_Multi_Foreigner_One gives localCount 5 and foreignerCount 1.
     */
    Local_Multi_Foreigner_Zero(5,0),

    Local_Zero_Foreigner_One(0, 1),
    Local_One_Foreigner_One(1, 1),
    Local_Multi_Foreigner_One(5,1),

    Local_Zero_Foreigner_Multi(0, 5),
    Local_One_Foreigner_Multi(1, 5),
    Local_Multi_Foreigner_Multi(5,5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    NoDutyRuleType(int localCount, int foreignerCount) {
        this.localCount = localCount;
        this.foreignerCount = foreignerCount;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final int foreignerCount;
    private final int localCount;

    public final int getForeignerCount() { return  foreignerCount; }
    public final int getLocalCount() { return localCount ; }
}
