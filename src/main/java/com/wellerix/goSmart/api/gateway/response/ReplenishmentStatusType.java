/*
 * Replenishment payment states, each holding an integer server code, a short title and a longer
 * detail text.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReplenishmentStatusType {
    /**
     * Unknown uses -1, outside the 1 to 5 range taken by the other states.
     */
    Unknown(-1, "未知", "未知"),
    Unpaid(1, "待繳款", "未繳納"),
    Paid(2, "已繳款", "已繳納"),
    Cancel(3, "已取消", "已取消"),
    ReturnPart(4, "部分已退款", "部分已退款"),
    ReturnAll(5, "已退款", "已退款");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String title;
    private final String detail;
    private final int serverValue;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getServerValue() { return serverValue; }
    public final String getTitle() { return title; }
    public final String getDetail() { return detail; }
    /**
     * Paid, ReturnPart and ReturnAll give true, so partial and full refunds count as paid;
     * Unknown, Unpaid and Cancel give false.
     */
    public final boolean isPaid() { return this == Paid || this == ReturnPart || this == ReturnAll; }

    ReplenishmentStatusType(int serverValue, String title, String detail) {
        this.serverValue = serverValue;
        this.title = title;
        this.detail = detail;
    }
}
