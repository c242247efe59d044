/*
 * Two-value enum marking a message's side, Me or Other, with a Kotlin EnumEntries view built once
 * from values().
 */
package com.wellerix.goSmart.model.im;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageFrom {
    Me,
    Other;

    private static final EnumEntries<MessageFrom> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MessageFrom> getEntries() {
        return $ENTRIES;
    }
}
