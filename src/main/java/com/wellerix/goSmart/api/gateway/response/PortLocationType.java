/*
 * Which side a port sits on, each side holding its server string, a DarkModeManager drawable type
 * used to pick its icon, and display text.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.wellerix.goSmart.manager.DarkModeManager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PortLocationType {
    /**
     * serverValue matches the constant name exactly for LEFT and RIGHT, so
     * valueOf(getServerValue()) returns the same constant.
     */
    LEFT("LEFT",
            DarkModeManager.DrawableType.RentingPagePortLocationLeft,
            "左側"),
    RIGHT("RIGHT",
            DarkModeManager.DrawableType.RentingPagePortLocationRight,
            "右側");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PortLocationType(String serverValue, DarkModeManager.DrawableType iconType, String text) {
        this.serverValue = serverValue;
        this.iconType = iconType;
        this.text = text;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private final String serverValue;
    /**
     * The icon is kept as a DarkModeManager.DrawableType rather than a fixed resource id, so the
     * actual drawable is left for DarkModeManager to choose.
     */
    private final DarkModeManager.DrawableType iconType;
    private final String text;

    public final String getServerValue() { return serverValue; }
    public final DarkModeManager.DrawableType getIconType () { return iconType; }
    public final String getText() { return text; };

}
