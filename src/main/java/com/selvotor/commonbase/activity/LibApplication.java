/*
 * Keeps one process-wide application instance in a static field set during onCreate, and tracks
 * activity state through lifecycle callbacks registered there. A counter rises when each activity
 * starts and falls when it stops, so isBackground reports whether any activity is visible. Created
 * and resumed activities are stored as the current activity through the inherited setter. Creating
 * any activity whose class is not the configured main class clears the main-activity flag. The
 * static helpers take an instance and read or write its public fields, and dialogShowing is a flag
 * that ApiErrorHandler shares across its dialogs.
 */
package com.selvotor.commonbase.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixvito.library.AWTApplication;

public abstract class LibApplication extends AWTApplication {

    /**
     * Assigned in onCreate, so getAppContext, getContext and getInstance2 all return null before
     * that point.
     */
    public static LibApplication sInstance;

    /** The application as a Context; null until onCreate runs. */
    public static Context getAppContext() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    /**
     * Compared by identity with the class of each created activity. While it is unset it stays
     * null, every class differs from it, and every creation clears atMainActivity.
     */
    public Class<?> mainActivityClass;

    /**
     * ApiErrorHandler sets this while its network error dialog is open and clears it from either
     * button, so at most one such dialog shows at a time, whichever handler opened it.
     */
    public boolean dialogShowing = false;

    public boolean atMainActivity = false;

    /**
     * Net count of started minus stopped activities. For example, A starts (1), B starts (2), then
     * A stops (1).
     */
    public int activityCount;

    public static int getActivityCount(LibApplication application) {
        return application.activityCount;
    }

    public static Class<?> getMainActivityClass(LibApplication application) {
        return application.mainActivityClass;
    }

    public static void setAtMainActivity(LibApplication application, boolean atMainActivity) {
        application.atMainActivity = atMainActivity;
    }

    public static void setActivityCount(LibApplication application, int activityCount) {
        application.activityCount = activityCount;
    }

    public void setMainActivityClass(Class<?> mainActivityClass) {
        this.mainActivityClass = mainActivityClass;
    }

    public static LibApplication getInstance2() {
        return sInstance;
    }

    /**
     * Reads the current activity from the base class's static instance, which the callbacks below
     * keep updated.
     */
    public Activity getCurrentActivity2() {
        return AWTApplication.getInstance().getCurrentActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored after super.onCreate so the static accessors see the instance only once base
        // setup has run.
        sInstance = this;

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setCurrentActivity(activity);
                // Nothing in these callbacks sets the flag back to true; only setAtMainActivity
                // can do that.
                if (activity.getClass() != getMainActivityClass(LibApplication.this)) {
                    setAtMainActivity(LibApplication.this, false);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each start here is paired with a stop below, so the count returns to zero when
                // every activity has stopped.
                setActivityCount(LibApplication.this, getActivityCount(LibApplication.this) + 1);
            }


            @Override
            public void onActivityResumed(Activity activity) {
                setCurrentActivity(activity);
            }


            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                setActivityCount(LibApplication.this, getActivityCount(LibApplication.this) - 1);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * True only at a count of exactly zero, which includes the time before any activity has
     * started.
     */
    public boolean isBackground() {
        return activityCount == 0;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

}
