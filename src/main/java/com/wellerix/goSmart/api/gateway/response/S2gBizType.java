/*
 * Two business kinds, Station and Roadside, each holding its server string and Android resource
 * ids for a search tag background drawable and icon color.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum S2gBizType {
    /**
     * Station takes its icon color from the common base module's R class while Roadside uses the
     * app's own R, so these ids come from two different modules.
     */
    Station("Station", R.drawable.bg_blue_1a_round_4dp, com.selvotor.commonbase.R.color.blue_1a),
    Roadside("Roadside", R.drawable.bg_blue_18_round_4dp, R.color.blue_18);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    S2gBizType(String serverValue, int searchTagBackground, int searchTagIconColor) {
        this.serverValue = serverValue;
        this.searchTagBackground = searchTagBackground;
        this.searchTagIconColor = searchTagIconColor;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Both fields are raw resource ids, not resolved colors or drawables, so callers must look
     * them up through Android resources before use.
     */
    private final int searchTagBackground;
    public final int getSearchTagBackground() { return  searchTagBackground; }
    private final int searchTagIconColor;
    public final int getSearchTagIconColor() { return  searchTagIconColor; }

    private final String serverValue;
    public final String getServerValue() { return  serverValue; }
}
