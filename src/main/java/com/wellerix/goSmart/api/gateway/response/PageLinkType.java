/*
 * Link targets, each pairing the string key used by the server with a flag saying whether the user
 * must be logged in first. Only TwTaxi and DesignatedDriver set that flag to true; every other
 * target has it false.
 */
package com.wellerix.goSmart.api.gateway.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageLinkType {
    TwTaxi("twTaxi", true),
    DesignatedDriver("designatedDriver", true),

    Home("home", false),
    Landing("landing", false),

    CreditCardList("creditCardList", false),
    Notification("notification", false),
    WebInApp("webInApp", false),
    WebOutApp("webOutApp", false),
    Dialog("dialog", false),
    Replenishment("replenishment", false),
    UserAccount("userAccount", false),
    ReferralCode("referralCode", false),
    Car2goMap("car2goMap", false),
    Car2goFilter("car2goFilter", false),
    /**
     * Most keys are the constant name with a lowercase first letter, but SRentalRecall maps to
     * "srentalRecall", so derive keys from getServerValue, not from name().
     */
    SRentalRecall("srentalRecall", false),
    Car2goPromotionsFilter("car2goPromotionsFilter", false),
    Car2goStationParkingLot("car2goStationParkingLot", false),
    Car2goRoadsideParkingLot("car2goRoadsideParkingLot", false);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PageLinkType(String serverValue, boolean needLogin) {
        this.serverValue = serverValue;
        this.needLogin = needLogin;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String serverValue;
    private final boolean needLogin;
    public final boolean getNeedLogin() { return needLogin; }
    public final String getServerValue() { return serverValue; }

}
