/*
 * Three signature-fetch contexts, each paired with a fixed label that getServerValue returns for
 * the server. getEntries returns the entries list built once from values() when the class loads.
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum GetSignatureType {
    List("列表取用"),
    S2gPickup("取車取用"),
    S2gReturn("還車取用");

    private static final kotlin.enums.EnumEntries<GetSignatureType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverValue;

    public static kotlin.enums.EnumEntries<GetSignatureType> getEntries() {
        return $ENTRIES;
    }

    GetSignatureType(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }
}
