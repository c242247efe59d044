/*
 * Car issue options, from ParkingLotFull to DedicatedParkingOccupied, with a cached list of all
 * five in declaration order.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum S2gCarIssueOptionsType {
    ParkingLotFull,
    VehicleAnomaly,
    AppAbnormal,
    ResubmitReturnPhotos,
    DedicatedParkingOccupied;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
