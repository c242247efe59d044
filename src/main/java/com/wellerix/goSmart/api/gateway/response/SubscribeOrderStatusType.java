/*
 * Subscription order states with the same layout as SubscribeContractStatusType: server string,
 * numeric code, label, text colour and background drawable. GoingToStart (ABOUT_TO_START, 11) is
 * the one state the contract enum lacks. OvertimeUnReturn also carries a different label here.
 * Codes still rise in declaration order.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.selvotor.commonbase.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscribeOrderStatusType {

    Review("UNDER_REVIEW", 1, "審核中", R.color.blue_1a, com.wellerix.goSmart.R.drawable.bg_white_border_blue_1a_round_4dp),

    UnPayMargin("WAITING_FOR_DEPOSIT", 2, "待付保證金", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    WaitToPickupCar("WAITING_FOR_VEHICLE", 10, "待取車", com.wellerix.goSmart.R.color.yellow_ffc0, com.wellerix.goSmart.R.drawable.bg_yellow_fff4_border_yellow_ffc0_round_4dp),

    /**
     * Uses the same yellow colour and background as WaitToPickupCar, so these two badges differ
     * only in their text.
     */
    GoingToStart("ABOUT_TO_START", 11, "即將開始", com.wellerix.goSmart.R.color.yellow_ffc0, com.wellerix.goSmart.R.drawable.bg_yellow_fff4_border_yellow_ffc0_round_4dp),

    Contract("IN_CONTRACT", 50, "合約中", com.wellerix.goSmart.R.color.white, com.wellerix.goSmart.R.drawable.bg_blue_1a_border_blue_1a_round_4dp),

    AlmostDone("APPROACHING_EXPIRY", 51, "即將到期", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    OvertimeUnReturn("OVERDUE", 52, "逾期未結", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    NotClose("UNSETTLED", 80, "未結案", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    AlreadyDone("EXPIRED", 90, "合約到期", R.color.gray_62, com.wellerix.goSmart.R.drawable.bg_gray_fa_border_gray_62_round_4dp),

    ReviewFailed("REVIEW_FAILED", 98, "審核失敗", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_ffee_border_red_f5_round_4dp),

    Cancel("CANCELLED", 99, "已取消", R.color.gray_62, com.wellerix.goSmart.R.drawable.bg_gray_fa_border_gray_62_round_4dp);

    private static final EnumEntries<SubscribeOrderStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverValue;
    /**
     * In declaration order the codes run 1, 2, 10, 11, 50, 51, 52, 80, 90, 98, 99. From Contract
     * onward each ordinal is one higher than in SubscribeContractStatusType, so ordinals cannot be
     * compared across the two enums.
     */
    private final int code;
    private final String text;
    /**
     * A colour resource id to resolve before use; AlreadyDone and Cancel come from the commonbase
     * R, like Review.
     */
    private final int textColorRes;
    /**
     * A drawable resource id. As in the contract enum, every red state shares one background and
     * the two grey states share another.
     */
    private final int bgRes;

    SubscribeOrderStatusType(String serverValue, int code, String text, int textColorRes, int bgRes) {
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

    public static EnumEntries<SubscribeOrderStatusType> getEntries() {
        return $ENTRIES;
    }
}
