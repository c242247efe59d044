/*
 * Enumerates three onboarding pages, each tied to one drawable resource id from R; getEntries
 * returns a Kotlin EnumEntries list built once from values(), in declaration order.
 */
package com.wellerix.goSmart.model.rental;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnBoarding {

    OnBoarding1(R.drawable.img_onboarding01),

    OnBoarding2(R.drawable.img_onboarding02),

    OnBoarding3(R.drawable.img_onboarding03);

    private static final EnumEntries<OnBoarding> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Android resource id, fixed per constant at construction.
     */
    private final int drawableRes;

    OnBoarding(int drawableRes) {
        this.drawableRes = drawableRes;
    }


    public static EnumEntries<OnBoarding> getEntries() {
        return $ENTRIES;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }
}
