/*
 * Enumerates four splash pages, each pairing a background drawable with a primary and a secondary
 * slogan string resource. The constants carry only resource ids from R, so resolving them to
 * images and text is left to the caller. getEntries exposes them in declaration order through a
 * Kotlin EnumEntries list built once.
 */
package com.wellerix.goSmart.model.splash;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Splash {

    Splash1(R.drawable.bg_splash_page02, R.string.splash_slogan_1_1, R.string.splash_slogan_1_2),

    Splash2(R.drawable.bg_splash_page03, R.string.splash_slogan_2_1, R.string.splash_slogan_2_2),

    Splash3(R.drawable.bg_splash_page04, R.string.splash_slogan_3_1, R.string.splash_slogan_3_2),

    Splash4(R.drawable.bg_splash_page05, R.string.splash_slogan_4_1, R.string.splash_slogan_4_2);

    private static final EnumEntries<Splash> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int drawableRes;

    /**
     * String resource ids: stringPrimary holds the first slogan line of a page and stringSecondary
     * the second, so Splash1 pairs splash_slogan_1_1 with splash_slogan_1_2.
     */
    private final int stringPrimary;

    private final int stringSecondary;

    Splash(int drawableRes, int stringPrimary, int stringSecondary) {
        this.drawableRes = drawableRes;
        this.stringPrimary = stringPrimary;
        this.stringSecondary = stringSecondary;
    }

    public static EnumEntries<Splash> getEntries() {
        return $ENTRIES;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    public final int getStringPrimary() {
        return this.stringPrimary;
    }

    public final int getStringSecondary() {
        return this.stringSecondary;
    }
}
