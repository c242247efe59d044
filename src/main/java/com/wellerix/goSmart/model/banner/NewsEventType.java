/*
 * Associates three news event categories with an integer server code and a display title. The
 * codes 1, 13 and 14 are not contiguous, so lookups must compare getServerValue and not rely on
 * ordinal.
 */
package com.wellerix.goSmart.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NewsEventType {
    Car2Go(1, "共享車"),
    SRental(13, "日租車"),
    Subscription(14, "訂閱車");

    private final String title;
    private final int serverValue;

    public final String getTitle() {
        return this.title;
    }

    public final int getServerValue() {
        return this.serverValue;
    }

    /**
     * Takes the server code first, then the title.
     */
    private NewsEventType(int serverValue, String title) {
        this.serverValue = serverValue;
        this.title = title;
    }

    public static EnumEntries<NewsEventType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
