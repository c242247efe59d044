/*
 * Five app event kinds used by gateway requests. getEntries returns an entries list built once
 * from values() when the enum class loads.
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum AppEventType {
    SRENTAL_RESERVATION,
    SRENTAL_RETURN,
    SMART2GO_RESERVATION,
    SMART2GO_PICK_UP,
    SMART2GO_RETURN;

    private static final kotlin.enums.EnumEntries<AppEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<AppEventType> getEntries() {
        return $ENTRIES;
    }
}
