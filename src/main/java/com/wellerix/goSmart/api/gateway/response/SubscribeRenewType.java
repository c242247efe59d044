/*
 * Renewal eligibility states, each with a server string, a numeric code, a notice text, and a text
 * colour and background used to show that notice. None is the state with nothing to show: its text
 * is empty and both resource ids are 0.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscribeRenewType {
    /**
     * 0 is not a valid Android resource id, so None's textColorRes and textBg cannot be resolved
     * and must not be applied to a view.
     */
    None("NONE", 0, "", 0, 0),

    RENEWABLE("RENEWABLE", 1, "敬愛的閣下您好：\n感謝您持續選擇悠行訂閱車服務。請您確認是否續訂或換車，若不續訂，就需要準時還車喔！", R.color.yellow_ff72, R.drawable.bg_yellow_fff4_border_yellow_ff72_round_4dp),

    NON_RENEWABLE("NON_RENEWABLE", 2, "敬愛的閣下您好：\n由於您該筆訂閱合約已到期或其他原因(車輛下架、已有其他續約訂單等)，因此未符合此次續約條件。若有任何問題，透過悠行訂閱車官方Line或撥打免費客服專線 0800-000-000，將由專人為您服務。", R.color.red_f5, R.drawable.bg_red_ffee_border_red_f5_round_4dp);

    private static final EnumEntries<SubscribeRenewType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serverValue;
    /**
     * The code equals the ordinal for all three constants: 0, 1 and 2.
     */
    private final int code;
    /**
     * The two non-empty texts begin with a greeting line followed by "\n", so a view showing them
     * needs to allow more than one line.
     */
    private final String text;
    private final int textColorRes;
    private final int textBg;

    SubscribeRenewType(String serverValue, int code, String text, int textColorRes, int textBg) {
        this.serverValue = serverValue;
        this.code = code;
        this.text = text;
        this.textColorRes = textColorRes;
        this.textBg = textBg;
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

    public final int getTextBg() {
        return this.textBg;
    }

    public final int getTextColorRes() {
        return this.textColorRes;
    }

    public static EnumEntries<SubscribeRenewType> getEntries() {
        return $ENTRIES;
    }
}
