/*
 * Signature review states that map a one-letter server code to a title, a text colour resource and
 * a background drawable. Colour ids come from two R classes. NoSignature, ReviewPassed and
 * Reviewing use the imported commonbase R. ReviewFailed and Invalid use the app's own R, written
 * fully qualified because the simple name R already refers to the import.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.selvotor.commonbase.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignatureReviewStatus {
    NoSignature("N", "未設定", R.color.gray_62, com.wellerix.goSmart.R.drawable.bg_transparent),

    ReviewPassed("A", "審核通過", R.color.blue_1a, com.wellerix.goSmart.R.drawable.bg_blue_1a_round_8dp),

    Reviewing("R", "審核中", R.color.gray_62, com.wellerix.goSmart.R.drawable.bg_gray_d2_round_8dp),

    ReviewFailed("X", "審核失敗", com.wellerix.goSmart.R.color.red_f5, com.wellerix.goSmart.R.drawable.bg_red_f5_round_8dp),

    Invalid("I", "簽名失效", com.wellerix.goSmart.R.color.red_f5,com.wellerix.goSmart.R.drawable.bg_red_f5_round_8dp);

    private static final EnumEntries<SignatureReviewStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverValue;
    private final String title;
    /**
     * An Android colour resource id, not a colour value, so it has to be resolved through
     * resources before use.
     */
    private final int textColor;
    /**
     * A drawable resource id. ReviewFailed and Invalid share the same red background, so only the
     * title tells those two apart.
     */
    private final int bgRes;

    SignatureReviewStatus(String serverValue, String title, int textColor, int bgRes) {
        this.serverValue = serverValue;
        this.title = title;
        this.textColor = textColor;
        this.bgRes = bgRes;
    }

    public final int getBgRes() {
        return this.bgRes;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public static EnumEntries<SignatureReviewStatus> getEntries() {
        return $ENTRIES;
    }
}
