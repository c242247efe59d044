/*
 * Lists three campaign categories, each pairing a server string code with a display title, and
 * exposes the constants as an immutable Kotlin EnumEntries list.
 */
package com.wellerix.goSmart.model.banner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CampaignCategoryType {
    SRental("SHORT_RENT", "日租車"),
    Car2Go("CAR2GO", "共享車"),
    Subscription("SUBSCRIBE", "訂閱車");

    private final String title;
    private final String serverValue;

    /**
     * Arguments come server value first and title second, the reverse of the field declaration
     * order.
     */
    CampaignCategoryType(String serverValue, String title) {
        this.serverValue = serverValue;
        this.title = title;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public final String getTitle() {
        return this.title;
    }

    public static EnumEntries<CampaignCategoryType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
