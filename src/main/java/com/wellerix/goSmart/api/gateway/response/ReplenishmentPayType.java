/*
 * Replenishment charge categories, each with the server string used for it; Unknown holds an empty
 * string.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplenishmentPayType {
    Unknown(""),
    ETag("ETag"),
    /**
     * CarDamage maps to "Accident" and Ticket to "Fine", so names and server values differ;
     * compare through getServerValue.
     */
    CarDamage("Accident"),
    Ticket("Fine"),
    Dispatch("Dispatch"),
    Parking("Parking");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ReplenishmentPayType(String serverValue) {
        this.serverValue = serverValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getServerValue() { return serverValue; }

    private final String serverValue;
}
