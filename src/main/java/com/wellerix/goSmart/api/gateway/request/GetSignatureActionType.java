/*
 * Single-constant enum that maps Get to the server string "GET", which getServerValue returns for
 * requests. getEntries returns the entries list built once from values().
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum GetSignatureActionType {
    Get("GET");

    private static final kotlin.enums.EnumEntries<GetSignatureActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverValue;

    public static kotlin.enums.EnumEntries<GetSignatureActionType> getEntries() {
        return $ENTRIES;
    }

    GetSignatureActionType(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }
}
