/*
 * Photo kinds for upload, each mapped to the key string the server uses. The keys do not follow
 * the constant names: DAMAGE uses "extra", STREET uses "roadView", and the corner constants map to
 * front or rear keys with the side placed last.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadPhotoKind {
    ID_CARD_FRONT("idCardFront"),

    ID_CARD_BACK("idCardBack"),

    DRIVER_LICENCE_FRONT("driverLicenceFront"),

    DRIVER_LICENCE_BACK("driverLicenceBack"),

    SELFIE("selfie"),

    LEFT_FRONT("frontLeft"),

    RIGHT_FRONT("frontRight"),

    RIGHT_BACK("rearRight"),

    LEFT_BACK("rearLeft"),

    DAMAGE("extra"),

    SIGNATURE("signature"),

    PARKING_SPACE("parkingSpace"),

    FUEL_CARD("fuelCard"),

    FRONT_SEAT("frontSeat"),

    BACK_SEAT("backSeat"),

    CAR_KEY("carKey"),

    STREET("roadView");

    private static final EnumEntries<UploadPhotoKind> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Read this field rather than name(). For example, RIGHT_BACK yields "rearRight" and
     * LEFT_FRONT yields "frontLeft", matching the spelling of the S2gRentingReportImageType
     * constants rather than this enum's own names.
     */
    private final String key;

    UploadPhotoKind(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public static EnumEntries<UploadPhotoKind> getEntries() {
        return $ENTRIES;
    }


}
