/*
 * Lists seasonal app themes, each holding an integer server code and drawable resource ids for the
 * launch background, launch logo, home header background and ticket header background. Only
 * CHINESE_NEW_YEAR and DRAGON_BOAT_FESTIVAL have their own drawables; the other themes and the
 * NORMAL fallback reuse the same default images. Every theme has launchLogo 0, which is not a
 * valid Android resource id.
 */
package com.wellerix.goSmart.model.config;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseConfigAppIconType {
    CHINESE_NEW_YEAR(1,R.drawable.onboarding_2025chinesenewyear,0, R.drawable.header1_2025chinesenewyear, R.drawable.header2_2025chinesenewyear),
    CHILDREN_DAY(2,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand),
    DRAGON_BOAT_FESTIVAL(3,R.drawable.onboarding_2025dragonboat,0, R.drawable.header1_2025dragonboat, R.drawable.header2_2025dragonboat),
    MOON_FESTIVAL(4,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand),
    CHRISTMAS(5,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand),
    VALENTINE_DAY(6,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand),
    SAKURA_DAY(7,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand),
    MOTHERS_DAY(8,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand),
    NEW_YEAR(9,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand),

    /**
     * NORMAL uses -1, outside the 1 to 9 range of the seasonal codes, so it cannot collide with
     * them.
     */
    NORMAL(-1,R.drawable.onboarding_defaultpage,0, R.drawable.bg_homepage_blue, R.drawable.img_coupon_backgrand);

    private final int serverValue;
    private final int launchBg;
    private final int launchLogo;
    private final int homeHeaderBg;
    private final int ticketHeaderBg;

    /**
     * Argument order is server code, launch background, launch logo, home header, then ticket
     * header; swapping two ids still compiles because all are int.
     */
    FirebaseConfigAppIconType(int serverValue, int launchBg, int launchLogo, int homeHeaderBg, int ticketHeaderBg) {
        this.serverValue = serverValue;
        this.launchBg = launchBg;
        this.launchLogo = launchLogo;
        this.homeHeaderBg = homeHeaderBg;
        this.ticketHeaderBg = ticketHeaderBg;
    }

    public final int getHomeHeaderBg() {
        return this.homeHeaderBg;
    }

    public final int getLaunchBg() {
        return this.launchBg;
    }

    public final int getLaunchLogo() {
        return this.launchLogo;
    }

    public final int getServerValue() {
        return this.serverValue;
    }

    public final int getTicketHeaderBg() {
        return this.ticketHeaderBg;
    }

    public static EnumEntries<FirebaseConfigAppIconType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
