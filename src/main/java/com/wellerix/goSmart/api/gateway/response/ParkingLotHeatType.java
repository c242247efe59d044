/*
 * Three busy levels for a parking lot, each with an integer server code and ready-made display
 * text that starts with a colored marker.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParkingLotHeatType {
    /**
     * Codes run from most to least busy: 1 is Popular, 2 is Normal and 3 is Unpopular.
     */
    Popular(1, "🔴 常有滿位情況，建議預留時間前往"),
    Normal(2, " 🟠 偶有滿位情況"),
    Unpopular(3, " 🟢 少有滿位情況");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ParkingLotHeatType(int serverValue, String text) {
        this.serverValue = serverValue;
        this.text = text;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final int serverValue;
    private final String text;

    public final int getServerValue() { return  serverValue;}
    public final String getText() { return text;}

}
