/*
 * Twelve photo positions for a renting report, with no fields of their own. getEntries returns
 * them in declaration order, from a list built once when the class loads.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum S2gRentingReportImageType {
    Front,
    FrontLeft,
    FrontRight,
    Rear,
    RearLeft,
    RearRight,
    ParkingGrid,
    FrontSeat,
    BackSeat,
    FuelCard,
    CarKey,
    RoadView;

    private static final EnumEntries<S2gRentingReportImageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<S2gRentingReportImageType> getEntries() {
        return $ENTRIES;
    }
}
