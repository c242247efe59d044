/*
 * Maps payment states reported by the server to Chinese display text, keeping every constant in an
 * EnumEntries list.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChargingPaymentStatus {
    Normal("Normal", "付款成功"),
    Refund("Refund", "已退款"),
    NoPay("NoPay", "無須付款"),
    Paying("Paying", "付款中"),
    /**
     * The server code is Need3DSecure, without the s in the constant name, and its label is the
     * same text as Paying, so the label alone cannot tell these two states apart.
     */
    Needs3DSecure("Need3DSecure", "付款中"),
    PaymentFailed("PaymentFailed", "付款失敗"),
    BizUnpaid("BizUnpaid", "待企業結算"),
    BizPaid("BizPaid", "企業已付款"),
    Unknown("", "-");

    public static EnumEntries<ChargingPaymentStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries<ChargingPaymentStatus> entries;
    private final String displayString;
    private final String serverValue;

    public final String getDisplayString() {
        return this.displayString;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    private ChargingPaymentStatus(String serverValue, String displayString) {
        this.serverValue = serverValue;
        this.displayString = displayString;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
