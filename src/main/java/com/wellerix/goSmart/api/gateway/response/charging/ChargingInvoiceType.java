/*
 * Links each invoice carrier type to the short code the server sends and a Chinese display label,
 * with all four constants available through getEntries.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargingInvoiceType {
    /**
     * Server codes differ from the constant names, e.g. PhoneCode is Mobile and NatureCode is CA,
     * so lookups must go through getServerValue.
     */
    MemberCarrier("Member", "會員載具"),
    PhoneCode("Mobile", "手機條碼"),
    NatureCode("CA", "自然人憑證"),
    UNKNOWN("", "未知");

    public static EnumEntries<ChargingInvoiceType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ChargingInvoiceType> entries;
    private final String displayString;
    private final String serverValue;

    public final String getDisplayString() {
        return this.displayString;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    private ChargingInvoiceType(String serverValue, String displayString) {
        this.serverValue = serverValue;
        this.displayString = displayString;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
