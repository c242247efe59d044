/*
 * Car kinds for search filters, each carrying the integer code the server uses.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchOptionCarTypeEnum {
    Electric(1),// 電車

    Gasoline(2); // 汽車

    private static final EnumEntries<SearchOptionCarTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Electric is 1 and Gasoline is 2, while their ordinals are 0 and 1, so ordinal() cannot stand
     * in for this value.
     */
    private final int serverValue;

    SearchOptionCarTypeEnum(int serverValue) {
        this.serverValue = serverValue;
    }

    public final int getServerValue() {
        return this.serverValue;
    }

    public static EnumEntries<SearchOptionCarTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
