/*
 * Enumerates tutorial types, each holding a fixed string from getServerValue, with getEntries
 * returning them in declaration order. The strings differ in case, as shortRent_booking shows, so
 * any comparison has to match exactly.
 */
package com.wellerix.goSmart.api.gateway.response.goSmart;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TutorialType {

    HOME("home"),
    CAR2GO_MAP("car2go_map"),
    CAR2GO_INUSE("car2go_inuse"),
    CAR2GO_BOOKING("car2go_booking"),
    SHORTRENT_BOOKING("shortRent_booking");

    private final String serverValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private TutorialType(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return serverValue;
    }

}
