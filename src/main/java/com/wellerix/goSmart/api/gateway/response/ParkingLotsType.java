/*
 * Parking lot structure kinds, each holding a numeric code kept as a string, an English name and
 * display text.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParkingLotsType {
    Flat("1", "Flat", "平面"),
    Stereoscopic("2", "Stereoscopic", "立體"),
    Underground("3", "Underground", "地下"),
    Mechanical("4", "Mechanical", "機械"),
    /**
     * Unknown uses code "-1", an empty English name and "--" as display text, which covers any
     * kind outside the four listed.
     */
    Unknown("-1", "", "--");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ParkingLotsType(String serverValue, String serverStringValue, String displayString) {
        this.serverValue = serverValue;
        this.serverStringValue = serverStringValue;
        this.displayString = displayString;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String displayString;
    private final String serverStringValue;
    /**
     * serverValue is a String, not an int, so compare it with equals against values such as "2".
     */
    private final String serverValue;
    public final String getDisplayString() { return displayString; }
    public final String getServerStringValue() { return serverStringValue; }
    public final String getServerValue() { return serverValue; }
}
