/*
 * Main subscription contract states, mapped from an integer server value to a label. Unlike the
 * contract and order status enums, the server value here is an int and no colour or background is
 * attached.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscribeMainContractStatusType {

    Create(0, "建立"),

    Going(1, "進行中"),

    Complete(10, "完成"),

    Cancel(99, "取消");

    private static final EnumEntries<SubscribeMainContractStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The values are 0, 1, 10 and 99. Only Create and Going match their ordinals, so lookups must
     * compare against this field.
     */
    private final int serverValue;
    private final String text;

    SubscribeMainContractStatusType(int serverValue, String text) {
        this.serverValue = serverValue;
        this.text = text;
    }

    public final int getServerValue() {
        return this.serverValue;
    }

    public final String getText() {
        return this.text;
    }

    public static EnumEntries<SubscribeMainContractStatusType> getEntries() {
        return $ENTRIES;
    }
}
