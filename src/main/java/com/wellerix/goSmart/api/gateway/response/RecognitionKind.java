/*
 * Kinds of identity capture: the front and back of an ID card and of a driver licence, a selfie, a
 * live video, SPECIAL_IDENTITIY, and UNKNOWN.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecognitionKind {
    ID_CARD_FRONT,
    ID_CARD_BACK,
    DRIVER_LICENCE_FRONT,
    DRIVER_LICENCE_BACK,
    SELFIE,
    LIVE_VIDEO,
    SPECIAL_IDENTITIY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
