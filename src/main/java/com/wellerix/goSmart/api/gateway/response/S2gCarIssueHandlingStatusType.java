/*
 * Car issue handling statuses, each holding Android resource ids for a background drawable and a
 * text color used to style that status.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum S2gCarIssueHandlingStatusType {
    Assigned(R.drawable.bg_yellow_fff4_border_yellow_ff72_round_8dp, R.color.yellow_ff72),
    ReviewCompleted(R.drawable.bg_green_ef_border_green_00b8_round_8dp, R.color.green_00),
    ReviewFailed(R.drawable.bg_red_ffec_border_red_f5_round_8dp, R.color.red_f5),
    /**
     * Closed uses the same yellow background and text color as Assigned, so those two look alike;
     * only ReviewCompleted and ReviewFailed differ.
     */
    Closed(R.drawable.bg_yellow_fff4_border_yellow_ff72_round_8dp, R.color.yellow_ff72);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    S2gCarIssueHandlingStatusType(int bgRes, int textColorRes) {
        this.bgRes = bgRes;
        this.textColorRes = textColorRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final int bgRes;
    final public int getBgRes() { return bgRes; }

    private final int textColorRes;
    final public int getTextColorRes() { return textColorRes; }
}
