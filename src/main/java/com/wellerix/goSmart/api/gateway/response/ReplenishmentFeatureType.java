/*
 * Replenishment feature kinds, each pairing a server code with a display title; Unknown uses an
 * empty code.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplenishmentFeatureType {
    Unknown("", "未知"),
    /**
     * S2G and GoSmart constant names differ from their upper-case server codes, so match incoming
     * values on getServerValue.
     */
    S2G("SMART2GO", "共享車"),
    GoSmart("GOSMART", "日租車");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ReplenishmentFeatureType(String serverValue, String title) {
        this.serverValue = serverValue;
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String title;
    private final String serverValue;

    public final String getServerValue() { return  serverValue; }
    public final String getTitle() { return title; }
}
