/*
 * Maps opening-hour modes to the integer codes the server uses: AllDay is 0 and Partial is 1.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpenHourType {
    /**
     * Codes are stored explicitly, so reordering the constants changes ordinal() but not
     * getServerValue.
     */
    AllDay(0),
    Partial(1);

    public static EnumEntries<OpenHourType> getEntries() {
        return entries;
    }

    private static final EnumEntries<OpenHourType> entries;
    private final int serverValue;

    public final int getServerValue() {
        return this.serverValue;
    }

    private OpenHourType(int serverValue) {
        this.serverValue = serverValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
