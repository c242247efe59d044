/*
 * Holds a fixed item type id for parking lot search rows and a helper that makes text end with a
 * full stop.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.text.StringsKt;

public final class S2gRentalModelKt {
    public final static int getSearchParkingLotsItemType() {
        return SearchParkingLotsItemType;
    }

    private final static int SearchParkingLotsItemType = 1234;

    /**
     * Empty input comes back unchanged; text already ending in "。" or "｡" is kept; otherwise "。"
     * is added, so "ok" becomes "ok。".
     */
    final static String appendEndMarker(String source) {
        if (source.length() == 0) { return source; }

        if (StringsKt.endsWith(source, "。", false) ||
                StringsKt.endsWith(source, "｡", false)) {
                    return source;
        }

        return source + "。";
    }
}
