/*
 * Application subclass that stores itself in a static singleton during onCreate and holds
 * whichever activity AWTActivity last registered. Static helpers read string resources and a
 * cached screen height through that singleton. getInstance() returns null until onCreate has run.
 */
package com.ixvito.library;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDexApplication;

import display.DisplayUtils;

public class AWTApplication extends MultiDexApplication {
    public static AWTApplication instance = null;
    public static int screenHeight;

    public static AWTApplication getInstance() {
        return instance;
    }

    public static int getScreenHeight() {
        // The height is measured once and then cached, so a value of 0 or less means not yet
        // measured. While no current activity is registered, the method returns 0 and tries again
        // on the next call. It calls getInstance() directly, so the application's onCreate must
        // already have run.
        if (screenHeight <= 0 && getInstance().getCurrentActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getInstance().getCurrentActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Add the system bar heights, which the metrics leave out
                screenHeight += DisplayUtils.getStatusBarHeight(getInstance().getCurrentActivity()) + DisplayUtils.getNavigationBarHeight();
            }
        }
        return screenHeight;
    }

    public static String getResourceString(int resId) {
        try {
            return getInstance().getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same lookup as getResourceString under another name, as is getResString.
     */
    public static String getStr(int resId) {
        return getResourceString(resId);
    }

    public static String getResString(int resId) {
        return getResourceString(resId);
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public Activity currentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
