/*
 * Self check-in states, each holding a server string, a prompt message and a result message.
 * PENDING's result message is an empty string, and so are both of COMPLETED's messages. getEntries
 * returns the six constants in declaration order.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelfCheckInStatus {
    PENDING("PENDING", "抵達門市後點擊上方按鈕，開始進行線上報到", ""),

    VERIFIED("VERIFIED", "因您需要索取紙本發票，請至櫃檯等待服務人員協助", "因您需要索取紙本發票，請至櫃檯等待服務人員協助"),

    VERIFIED_BUT_ERROR("VERIFIED_BUT_ERROR", "請等待櫃檯唱名", "請等待櫃檯唱名"),

    WAITING_PICKUP("WAITING_PICKUP", "報到成功，請前往報到點等待服務人員協助", "報到成功，請前往報到點取車"),

    CANCELLED("CANCELLED", "您的訂單需由門市人員協助處理，請移駕至櫃檯由專員為您服務，感謝您的理解", "因系統問題，無法完成線上報到，請至櫃檯由門市人員服務"),

    COMPLETED("COMPLETED", "", "");

    private static final EnumEntries<SelfCheckInStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Equal to name() for all six constants.
     */
    private final String serverValue;
    /**
     * Prompt text for the state. For VERIFIED and VERIFIED_BUT_ERROR it is the same as
     * resultMessage. For PENDING, WAITING_PICKUP and CANCELLED the two texts differ.
     */
    private final String message;
    private final String resultMessage;

    SelfCheckInStatus(String serverValue, String message, String resultMessage) {
        this.serverValue = serverValue;
        this.message = message;
        this.resultMessage = resultMessage;
    }

    public final String getMessage() {
        return this.message;
    }


    public final String getResultMessage() {
        return this.resultMessage;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public static EnumEntries<SelfCheckInStatus> getEntries() {
        return $ENTRIES;
    }
}
