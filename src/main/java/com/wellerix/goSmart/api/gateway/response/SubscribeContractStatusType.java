/*
 * Subscription contract states, each holding a server string, a numeric code, a label, a text
 * colour resource and a background drawable for a status badge. The codes are not contiguous (1,
 * 2, 10, 50, 51, 52, 80, 90, 98, 99), but they rise in declaration order. SubscribeOrderStatusType
 * has the same server strings and codes plus one extra state, yet the two are separate types. A
 * value therefore has to be converted between them by serverValue or code, never by ordinal.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.selvotor.commonbase.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscribeContractStatusType {

    Review("UNDER_REVIEW", 1, "審核中", R.color.blue_1a, com.wellerix.goSmart.R.drawable.bg_white_border_blue_1a_round_4dp),

    UnPayMargin("WAITING_FOR_DEPOSIT", 2, "待付保證金", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    WaitToPickupCar("WAITING_FOR_VEHICLE", 10, "待取車", com.wellerix.goSmart.R.color.yellow_ffc0, com.wellerix.goSmart.R.drawable.bg_yellow_fff4_border_yellow_ffc0_round_4dp),

    Contract("IN_CONTRACT", 50, "合約中", com.wellerix.goSmart.R.color.white, com.wellerix.goSmart.R.drawable.bg_blue_1a_border_blue_1a_round_4dp),

    AlmostDone("APPROACHING_EXPIRY", 51, "即將到期", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    OvertimeUnReturn("OVERDUE", 52, "逾期未還", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    NotClose("UNSETTLED", 80, "未結案", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    AlreadyDone("EXPIRED", 90, "合約到期", R.color.gray_62, com.wellerix.goSmart.R.drawable.bg_gray_fa_border_gray_62_round_4dp),

    ReviewFailed("REVIEW_FAILED", 98, "審核失敗", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    Cancel("CANCELLED", 99, "已取消", R.color.gray_62, com.wellerix.goSmart.R.drawable.bg_gray_fa_border_gray_62_round_4dp);

    private static final EnumEntries<SubscribeContractStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverValue;
    /**
     * From WaitToPickupCar onward the code and the ordinal differ; for example, WaitToPickupCar
     * has ordinal 2 but code 10.
     */
    private final int code;
    private final String text;
    /**
     * A colour resource id. Contract is the only state with white text, which sits on its solid
     * blue background.
     */
    private final int textColorRes;
    /**
     * A drawable resource id. UnPayMargin, AlmostDone, OvertimeUnReturn, NotClose and ReviewFailed
     * share the same red background, and AlreadyDone shares its grey one with Cancel, so only the
     * text separates those badges.
     */
    private final int bgRes;

    SubscribeContractStatusType(String serverValue, int code, String text, int textColorRes, int bgRes) {
        this.serverValue = serverValue;
        this.code = code;
        this.text = text;
        this.textColorRes = textColorRes;
        this.bgRes = bgRes;
    }

    public final int getBgRes() {
        return this.bgRes;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColorRes() {
        return this.textColorRes;
    }


    public static EnumEntries<SubscribeContractStatusType> getEntries() {
        return $ENTRIES;
    }
}
