/*
 * Holds three distance filters, each pairing a radius in kilometres sent to the server with an
 * integer progress position.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterDistance {
    /**
     * Progress steps by 50 as the radius steps by 20 km: KM_10 is 0, KM_30 is 50, KM_50 is 100.
     */
    KM_10(10.0d, 0),
    KM_30(30.0d, 50),
    KM_50(50.0d, 100);

    public static EnumEntries<FilterDistance> getEntries() {
        return entries;
    }

    private static final EnumEntries<FilterDistance> entries;
    private final int progress;
    private final double serverValue;

    public final int getProgress() {
        return this.progress;
    }

    public final double getServerValue() {
        return this.serverValue;
    }

    private FilterDistance(double serverValue, int progress) {
        this.serverValue = serverValue;
        this.progress = progress;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
