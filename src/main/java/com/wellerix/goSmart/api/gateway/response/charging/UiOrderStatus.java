/*
 * Links each order state shown in the UI to the drawable returned by getMapImageRes, with all six
 * constants in getEntries.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiOrderStatus {
    /**
     * Preparing and Charging use the same drawable, so the image does not distinguish them;
     * Unknown uses the scan button image.
     */
    Preparing(R.drawable.btn_home_charging_gs),
    Charging(R.drawable.btn_home_charging_gs),
    ChargingDone(R.drawable.btn_home_done_gs),
    NotPay(R.drawable.btn_home_nopaid_gs),
    Error(R.drawable.btn_home_error_gs),
    Unknown(R.drawable.btn_home_scan_gs);

    public static EnumEntries<UiOrderStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries<UiOrderStatus> entries;
    private final int mapImageRes;

    public final int getMapImageRes() {
        return this.mapImageRes;
    }

    private UiOrderStatus(int mapImageRes) {
        this.mapImageRes = mapImageRes;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
