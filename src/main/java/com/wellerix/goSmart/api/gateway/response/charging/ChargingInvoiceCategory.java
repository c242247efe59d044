/*
 * Pairs each invoice category with its server code and three Chinese display labels of differing
 * length, and exposes all constants as a Kotlin EnumEntries list built once in the static
 * initializer.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargingInvoiceCategory {
    /**
     * Arguments run server code, display string, simple label, detail label, which is the
     * constructor's order rather than the order the fields are declared; the Personal code is
     * Person, not the constant name.
     */
    Personal("Person", "二聯式個人發票", "個人發票", "二聯發票"),
    Company("Company", "三聯式統一發票", "公司發票", "三聯發票"),
    Donate("Donate", "捐贈發票", "捐贈發票", "捐贈發票"),
    UNKNOWN("", "未知", "未知", "未知");

    public static EnumEntries<ChargingInvoiceCategory> getEntries() {
        return entries;
    }

    private static final EnumEntries<ChargingInvoiceCategory> entries;
    private final String displayString;
    private final String displayStringDetail;
    private final String displayStringSimple;
    private final String serverValue;

    public final String getDisplayString() {
        return this.displayString;
    }

    public final String getDisplayStringDetail() {
        return this.displayStringDetail;
    }

    public final String getDisplayStringSimple() {
        return this.displayStringSimple;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    private ChargingInvoiceCategory(String serverValue, String displayString, String displayStringSimple,
            String displayStringDetail) {
        this.serverValue = serverValue;
        this.displayString = displayString;
        this.displayStringSimple = displayStringSimple;
        this.displayStringDetail = displayStringDetail;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
