/*
 * Defines every map marker variant for a station, pairing a normal and a focused drawable with two
 * height dimension resources and an aspect-ratio string. Constants fall into YES, CPO and NON_CPO
 * groups, each split by AC, DC or BOTH, and the first two groups further by AMPLE, EMPTY and
 * CLOSE, giving twenty-one markers. Every ratio has a width of 65, so only the second number
 * varies with the marker. The whole set is available in declaration order through getEntries.
 */
package com.wellerix.goSmart.api.gateway.response.charging;

import com.wellerix.goSmart.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StationMarker {
    /**
     * YES markers use the drawables ending in _yes and _focus_yes with heights dp_65 and dp_112;
     * BOTH gets a taller second ratio number than AC or DC, e.g. 65:54 against 65:35 for AMPLE.
     */
    CAR_YES_AC_AMPLE(R.drawable.carmarker_ac_ample_yes, R.drawable.carmarker_ac_ample_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:35"),
    CAR_YES_DC_AMPLE(R.drawable.carmarker_dc_ample_yes, R.drawable.carmarker_dc_ample_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:35"),
    CAR_YES_BOTH_AMPLE(R.drawable.carmarker_acdc_ample_yes, R.drawable.carmarker_acdc_ample_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:54"),

    CAR_YES_AC_EMPTY(R.drawable.carmarker_ac_empty_yes, R.drawable.carmarker_ac_empty_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:35"),
    CAR_YES_DC_EMPTY(R.drawable.carmarker_dc_empty_yes, R.drawable.carmarker_dc_empty_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:35"),
    CAR_YES_BOTH_EMPTY(R.drawable.carmarker_acdc_empty_yes, R.drawable.carmarker_acdc_empty_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:54"),

    /**
     * In the YES group CLOSE differs in ratio from AMPLE and EMPTY: 65:40 for AC or DC and 65:59
     * for BOTH.
     */
    CAR_YES_AC_CLOSE(R.drawable.carmarker_ac_close_yes, R.drawable.carmarker_ac_close_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:40"),
    CAR_YES_DC_CLOSE(R.drawable.carmarker_dc_close_yes, R.drawable.carmarker_dc_close_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:40"),
    CAR_YES_BOTH_CLOSE(R.drawable.carmarker_acdc_close_yes, R.drawable.carmarker_acdc_close_focus_yes, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:59"),


    /**
     * CPO markers use the drawables without the _yes suffix, with ratios of 65:34 for AC or DC and
     * 65:43 for BOTH, the same across AMPLE, EMPTY and CLOSE.
     */
    CAR_CPO_AC_AMPLE(R.drawable.carmarker_ac_ample, R.drawable.carmarker_ac_ample_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:34"),
    CAR_CPO_DC_AMPLE(R.drawable.carmarker_dc_ample, R.drawable.carmarker_dc_ample_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:34"),
    CAR_CPO_BOTH_AMPLE(R.drawable.carmarker_acdc_ample, R.drawable.carmarker_acdc_ample_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:43"),

    CAR_CPO_AC_EMPTY(R.drawable.carmarker_ac_empty, R.drawable.carmarker_ac_empty_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:34"),
    CAR_CPO_DC_EMPTY(R.drawable.carmarker_dc_empty, R.drawable.carmarker_dc_empty_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:34"),
    CAR_CPO_BOTH_EMPTY(R.drawable.carmarker_acdc_empty, R.drawable.carmarker_acdc_empty_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:43"),

    CAR_CPO_AC_CLOSE(R.drawable.carmarker_ac_close, R.drawable.carmarker_ac_close_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:34"),
    CAR_CPO_DC_CLOSE(R.drawable.carmarker_dc_close, R.drawable.carmarker_dc_close_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:34"),
    CAR_CPO_BOTH_CLOSE(R.drawable.carmarker_acdc_close, R.drawable.carmarker_acdc_close_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_112, "H,65:43"),

    /**
     * NON_CPO markers have no AMPLE, EMPTY or CLOSE split and are the only ones whose selected
     * height is dp_116 instead of dp_112; their ratios are 65:35, or 65:43 for BOTH.
     */
    CAR_NON_CPO_AC(R.drawable.carmarker_ac_nocpo, R.drawable.carmarker_ac_nocpo_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_116, "H,65:35"),
    CAR_NON_CPO_DC(R.drawable.carmarker_dc_nocpo, R.drawable.carmarker_dc_nocpo_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_116, "H,65:35"),
    CAR_NON_CPO_BOTH(R.drawable.carmarker_acdc_nocpo, R.drawable.carmarker_acdc_nocpo_focus, com.selvotor.commonbase.R.dimen.dp_65, com.selvotor.commonbase.R.dimen.dp_116, "H,65:43");

    public static EnumEntries<StationMarker> getEntries() {
        return entries;
    }

    private static final EnumEntries<StationMarker> entries;
    /**
     * height and selectedHeight hold dimension resource IDs, not pixel values, so they must be
     * resolved through the app resources before use.
     */
    private final int height;
    private final int icon;
    /**
     * Ratio strings take the form letter, comma, then width:height, such as H,65:35.
     */
    private final String ratio;
    private final int selectedHeight;
    private final int selectedIcon;

    public final int getHeight() {
        return this.height;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getRatio() {
        return this.ratio;
    }

    public final int getSelectedHeight() {
        return this.selectedHeight;
    }

    public final int getSelectedIcon() {
        return this.selectedIcon;
    }

    private StationMarker(int icon, int selectedIcon, int height, int selectedHeight, String ratio) {
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.height = height;
        this.selectedHeight = selectedHeight;
        this.ratio = ratio;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
