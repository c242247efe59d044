/*
 * Names two sources of an upcoming item, each carrying a lowercase serverValue string, and returns
 * all constants in declaration order through getEntries.
 */
package com.wellerix.goSmart.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpcomingSource {
    SRental("srental"),
    Car2Go("car2go");

    private final String serverValue;

    UpcomingSource(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public static EnumEntries<UpcomingSource> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
