/*
 * Three reservation modes, each mapped to the server action string that getServerValue returns.
 * Reserve sends Query, ReserveAndCancel cancels the previous reservation before placing one, and
 * ReserveWithoutCancel places one without cancelling. getEntries returns the cached entries list.
 */
package com.wellerix.goSmart.api.gateway.request;

import kotlin.enums.EnumEntriesKt;

public enum RoadsideReserveAction {
    Reserve("Query"),
    ReserveAndCancel("CancelPreviousAndPlaceReservation"),
    ReserveWithoutCancel("PlaceReservationWithoutCancelling");

    private static final kotlin.enums.EnumEntries<RoadsideReserveAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverValue;

    public static kotlin.enums.EnumEntries<RoadsideReserveAction> getEntries() {
        return $ENTRIES;
    }

    RoadsideReserveAction(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }
}
