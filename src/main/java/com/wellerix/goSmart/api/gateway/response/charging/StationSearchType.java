/*
 * Gives each station search category two drawable resources, a main icon and an ngsIcon, with all
 * four constants reachable through getEntries.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StationSearchType {
    RECENT(R.drawable.ic_time_gray, R.drawable.ic_list_clock),
    /**
     * YES and UNKNOWN share the same ngsIcon drawable, so that icon alone does not tell them
     * apart; their main icons differ.
     */
    YES(R.drawable.logo_yes_nostroke, R.drawable.ic_list_plug),
    GOOGLE(R.drawable.ic_location, R.drawable.ic_list_point),
    UNKNOWN(R.drawable.ic_chargingstation, R.drawable.ic_list_plug);

    public static EnumEntries<StationSearchType> getEntries() {
        return entries;
    }

    private static final EnumEntries<StationSearchType> entries;
    private final int icon;
    private final int ngsIcon;

    public final int getIcon() {
        return this.icon;
    }

    public final int getNgsIcon() {
        return this.ngsIcon;
    }

    private StationSearchType(int icon, int ngsIcon) {
        this.icon = icon;
        this.ngsIcon = ngsIcon;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
