/*
 * Four action responses, Start, Connect, Disconnect and Success. getEntries returns an entries
 * list built once from values().
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum BleActionResponse {
    Start,
    Connect,
    Disconnect,
    Success;

    private static final kotlin.enums.EnumEntries<BleActionResponse> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<BleActionResponse> getEntries() {
        return $ENTRIES;
    }
}
