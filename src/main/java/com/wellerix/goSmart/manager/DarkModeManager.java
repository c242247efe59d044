/*
 * Tracks whether the system is in dark mode and picks colours and drawables to match. applyMode
 * reads the night bits of the application's configuration into the static darkModeLiveData, which
 * starts at false, so everything resolves to light until applyMode runs. Observers subscribe
 * through the observe methods, either bound to a lifecycle or forever. ColorType and DrawableType
 * check isDark each time they are asked, so a screen must read them again after the LiveData
 * changes. All instance accessors return the one eagerly created instance.
 */
package com.wellerix.goSmart.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.application.LocationApplication;

/**
 * Follows the system's dark mode (night mode) for the renting pages: a LiveData of whether it is
 * dark, and the colour and drawable pairs (light_dark, named light first) those pages switch.
 */
public class DarkModeManager {

    /**
     * getInstance, modeHelper and Companion.getInstance all return this same object.
     */
    private static final DarkModeManager instance = new DarkModeManager();

    /** True while the system is in dark mode; LandingActivity applies the mode at start. */
    public static final MutableLiveData<Boolean> darkModeLiveData = new MutableLiveData<>(false);

    /** The same instance for callers that reach it through Companion. */
    public static final CompanionAccess Companion = new CompanionAccess();

    public static final class CompanionAccess {
        public DarkModeManager getInstance() {
            return instance;
        }
    }

    public static DarkModeManager getInstance() {
        return instance;
    }

    /**
     * This getter, liveData and darkState return the same LiveData, so any of them sees the same
     * values.
     */
    public static MutableLiveData<Boolean> getDarkModeLiveData() {
        return darkModeLiveData;
    }

    public static MutableLiveData<Boolean> liveData() {
        return darkModeLiveData;
    }

    public static MutableLiveData<Boolean> darkState() {
        return darkModeLiveData;
    }

    public static DarkModeManager modeHelper() {
        return instance;
    }

    static boolean isDark() {
        // A null value counts as light, because Boolean.TRUE.equals(null) is false.
        return Boolean.TRUE.equals(darkModeLiveData.getValue());
    }

    /** Reads the system's night mode into the LiveData. */
    public void applyMode() {
        Context context = LocationApplication.getInstance();
        // With no application context, the LiveData keeps its last value.
        if (context == null) return;
        // Masking keeps only the night bits of uiMode: UI_MODE_NIGHT_YES gives dark, while NO or
        // UNDEFINED give light.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean dark = night == Configuration.UI_MODE_NIGHT_YES;
        // Sets the value only when it changes, so observers are not called again with the same
        // mode. setValue must run on the main thread.
        if (!Boolean.valueOf(dark).equals(darkModeLiveData.getValue())) {
            darkModeLiveData.setValue(dark);
        }
    }

    /**
     * Bound to the owner's lifecycle, so LiveData removes the observer when the owner is
     * destroyed.
     */
    public void observeDarkMode(LifecycleOwner owner, Observer<Boolean> observer) {
        darkModeLiveData.observe(owner, observer);
    }

    /**
     * Forever observers stay registered until removeDarkModeObserver or removeObserver is called
     * with the same observer.
     */
    public void observeDarkModeForever(Observer<Boolean> observer) {
        darkModeLiveData.observeForever(observer);
    }

    public void removeDarkModeObserver(Observer<Boolean> observer) {
        darkModeLiveData.removeObserver(observer);
    }

    /**
     * Same as observeDarkModeForever.
     */
    public void addObserver(Observer<Boolean> observer) {
        darkModeLiveData.observeForever(observer);
    }

    public void removeObserver(Observer<Boolean> observer) {
        darkModeLiveData.removeObserver(observer);
    }

    /**
     * Each constant pairs a light colour resource with a dark one, in that order.
     */
    public enum ColorType {
        Gray06_White(R.color.gray_06, R.color.white),
        GrayEB_Gray62(R.color.gray_eb, R.color.gray_62),
        Gray62_White(R.color.gray_62, R.color.white),
        GrayDE_Gray62(R.color.gray_de, R.color.gray_62),
        White_Gray06(R.color.white, R.color.gray_06),
        Black_White(R.color.black, R.color.white),
        GrayEB_Gray06(R.color.gray_eb, R.color.gray_06),
        White_80_Black_80(R.color.white_80, R.color.black_80),
        White_Black(R.color.white, R.color.black);

        private final int lightColor;
        private final int darkColor;

        ColorType(int lightColor, int darkColor) {
            this.lightColor = lightColor;
            this.darkColor = darkColor;
        }

        /** The light mode's colour resource id. */
        public int getLightColor() {
            return lightColor;
        }

        /** The colour value for the current mode. */
        public int getColor() {
            // Resolved through the application context using the mode at call time. For example,
            // Gray06_White gives gray_06 in light mode and white in dark mode.
            return ContextCompat.getColor(LocationApplication.getInstance(), isDark() ? darkColor : lightColor);
        }
    }

    public enum DrawableType {
        RentingPagePortLocationLeft(R.drawable.ic_nav_back_black, R.drawable.ic_nav_back_white),
        /**
         * Both ids are the same, so this one looks the same in either mode.
         */
        RentingPagePortLocationRight(R.drawable.ic_arrow_right, R.drawable.ic_arrow_right),
        PopupHintBackground(R.drawable.bg_gray_06_round_8dp, R.drawable.bg_white_round_8dp),
        PopupHintArrow(R.drawable.bg_gray_06_round_8dp, R.drawable.bg_white_round_8dp),
        PopupHintClose(R.drawable.ic_nav_closs_white, R.drawable.ic_nav_closs_black),
        RentingPageBackground(R.drawable.bg_mode_light, R.drawable.bg_mode_dark),
        NaviClose(R.drawable.ic_nav_closs_black, R.drawable.ic_nav_closs_white),
        NaviService(R.drawable.ic_nav_connection_black, R.drawable.ic_nav_connection_white),
        RentingPageItemBackground(R.drawable.bg_white_round_16dp, R.drawable.bg_gray_06_round_8dp),
        RentingPageStartPickupCarItemBackground(R.drawable.bg_white_round_8dp, R.drawable.bg_gray_06_round_8dp),
        RentingPageDarkModeItemBackground(R.drawable.bg_white_round_8dp, R.drawable.bg_gray_06_round_8dp),
        RentingPageDarkModeItemIcon(R.drawable.bg_mode_light, R.drawable.bg_mode_dark);

        private final int lightDrawable;
        private final int darkDrawable;

        DrawableType(int lightDrawable, int darkDrawable) {
            this.lightDrawable = lightDrawable;
            this.darkDrawable = darkDrawable;
        }

        public int getLightDrawable() {
            return lightDrawable;
        }

        /** The drawable resource id for the current mode. */
        public int getDrawableRes() {
            // Returns only the resource id, so it can be used without a context.
            return isDark() ? darkDrawable : lightDrawable;
        }

        public Drawable getDrawable() {
            // Resolves again through getDrawableRes on each call, so it follows the mode at call
            // time.
            return ContextCompat.getDrawable(LocationApplication.getInstance(), getDrawableRes());
        }
    }
}
