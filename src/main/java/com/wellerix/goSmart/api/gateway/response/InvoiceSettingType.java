/*
 * Five invoice setting choices, each mapped to an integer server code from 1 to 5.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InvoiceSettingType {
    PersonalMobile(1),
    PersonalMember(2),
    CompanyMobile(3),
    CompanyMember(4),
    Donate(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    InvoiceSettingType(int value) {
        this.serverValue = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Codes follow declaration order, so ordinal() + 1 equals serverValue at present; use
     * getServerValue rather than the ordinal, since reordering constants would change ordinals but
     * not codes.
     */
    private final int serverValue;
    public final int getServerValue() {
        return this.serverValue;
    }
}
