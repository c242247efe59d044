/*
 * Two SMS routes, Master and Backup, each mapped to the lowercase string that getValue returns;
 * for example, Backup maps to backup. getEntries returns the entries list built once from
 * values().
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum SmsType {
    Master("master"),
    Backup("backup");

    private static final kotlin.enums.EnumEntries<SmsType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static kotlin.enums.EnumEntries<SmsType> getEntries() {
        return $ENTRIES;
    }

    SmsType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
