/*
 * Maps each charger state to the uppercase code the server uses, and keeps a Kotlin EnumEntries
 * list of all nine constants, built once in the static initializer.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargerStatus {
    Available("AVAILABLE"),
    Blocked("BLOCKED"),
    Charging("CHARGING"),
    /**
     * Server codes drop the internal capitals, so InOperative is INOPERATIVE and OutOfOrder is
     * OUTOFORDER; compare against getServerValue rather than name().
     */
    InOperative("INOPERATIVE"),
    OutOfOrder("OUTOFORDER"),
    Planned("PLANNED"),
    Removed("REMOVED"),
    Reserved("RESERVED"),
    Unknown("UNKNOWN");

    public static EnumEntries<ChargerStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries<ChargerStatus> entries;
    private final String serverValue;

    public final String getServerValue() {
        return this.serverValue;
    }

    private ChargerStatus(String serverValue) {
        this.serverValue = serverValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
