/*
 * Ties each power type to its lowercase server code, an uppercase label, and the drawable and
 * color resources used for its free-gun styling.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PowerType {
    AC("ac", "AC", R.drawable.bg_favorite_free_gun_ac, R.color.green_3f),
    DC("dc", "DC", R.drawable.bg_favorite_free_gun_dc, R.color.blue_49),
    /**
     * UNKNOWN uses 0 for both resources, which Android treats as no resource, so code that loads
     * getFreeGunBg or getFreeGunColor must check for 0 first.
     */
    UNKNOWN("", "", 0, 0);

    public static EnumEntries<PowerType> getEntries() {
        return entries;
    }

    private static final EnumEntries<PowerType> entries;
    private final int freeGunBg;
    private final int freeGunColor;
    private final String serverValue;
    private final String text;

    public final int getFreeGunBg() {
        return this.freeGunBg;
    }

    public final int getFreeGunColor() {
        return this.freeGunColor;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public final String getText() {
        return this.text;
    }

    private PowerType(String serverValue, String text, int freeGunBg, int freeGunColor) {
        this.serverValue = serverValue;
        this.text = text;
        this.freeGunBg = freeGunBg;
        this.freeGunColor = freeGunColor;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
