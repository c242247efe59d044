/*
 * Three upcoming-item statuses whose server strings equal their constant names, so name() and
 * getServerValue give the same text. Matching should still use getServerValue, because renaming a
 * constant would not change the string.
 */
package com.wellerix.goSmart.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpcomingStatus {
    PROCESSING("PROCESSING"),
    IN_USE("IN_USE"),
    RESERVED("RESERVED");

    private final String serverValue;

    UpcomingStatus(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public static EnumEntries<UpcomingStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
