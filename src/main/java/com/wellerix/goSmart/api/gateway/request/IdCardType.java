/*
 * Four identity document kinds, including a current and an old residence type. getEntries returns
 * the entries list built once from values().
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum IdCardType {
    IDENTITY,
    RESIDENCE,
    RESIDENCE_OLD,
    PASSPORT;

    private static final kotlin.enums.EnumEntries<IdCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<IdCardType> getEntries() {
        return $ENTRIES;
    }
}
