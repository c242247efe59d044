/*
 * Maps a station's business code from the server to one of three constants, listed by getEntries.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StationBusinessType {
    YES("YES"),
    /**
     * Unknown sits between the other two, so ordinal() order is YES, Unknown, GoogleSearch.
     */
    Unknown(""),
    GoogleSearch("GoogleSearch");

    public static EnumEntries<StationBusinessType> getEntries() {
        return entries;
    }

    private static final EnumEntries<StationBusinessType> entries;
    private final String serverValue;

    public final String getServerValue() {
        return this.serverValue;
    }

    private StationBusinessType(String serverValue) {
        this.serverValue = serverValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
