/*
 * Maps six car size classes to an integer key from 1 to 6 and an Android string resource id for
 * the label, and exposes the constants as Kotlin EnumEntries.
 */
package com.wellerix.goSmart.model.banner;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HotCarType {
    Small(1, R.string.hot_car_type_small),
    Medium(2, R.string.hot_car_type_medium),
    Large(3, R.string.hot_car_type_large),
    Business(4, R.string.hot_car_type_business),
    Special(5, R.string.hot_car_type_special),
    Truck(6, R.string.hot_car_type_truck);

    /**
     * Each key equals ordinal() plus one, so Small has ordinal 0 and key 1; code must not mix the
     * two.
     */
    private final int key;
    private final int stringRes;

    HotCarType(int key, int stringRes) {
        this.key = key;
        this.stringRes = stringRes;
    }

    public final int getKey() {
        return this.key;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public static EnumEntries<HotCarType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
