/*
 * Events that trigger activity templates, entering the map, finishing pickup and finishing return,
 * each holding a server string.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum S2gActivityTriggerType {
    /**
     * Server values are names such as "mapActivityTemplates" rather than short codes, so compare
     * them only through getServerValue.
     */
    EnterS2gMap("mapActivityTemplates"),
    S2gPickupCarDone("pickupActivityTemplates"),
    S2gReturnCarDone("returnActivityTemplates");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    S2gActivityTriggerType(String serverValue) {
        this.serverValue = serverValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String serverValue;
    public final String getServerValue() { return serverValue; }
}
