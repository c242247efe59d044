/*
 * Holds Gson-mapped upgrade info and compares the running app's version name with three
 * server-supplied thresholds. Each need* method reads the installed version through AppVersionUtil
 * and the application context, then checks VersionUtils.compareVersion for an exact -1 or 1. The
 * getters for the version fields substitute a default when the field is null or empty, so the
 * comparisons never receive a missing threshold from this class.
 */
package com.wellerix.goSmart.model.version;

import android.text.TextUtils;

import com.wellerix.goSmart.application.LocationApplication;
import com.selvotor.commonbase.util.AppVersionUtil;
import com.selvotor.commonbase.util.VersionUtils;
import com.google.gson.annotations.SerializedName;

public class AppUpgrade {

    @SerializedName("latestReviewedVersion")
    public String latestReviewedVersion;

    @SerializedName("latestVersion")
    public String latestVersion;

    @SerializedName("message")
    public String message;

    @SerializedName("oldSupportVersion")
    public String oldSupportVersion;

    @SerializedName("storeLink")
    public String storeLink;

    @SerializedName("title")
    public String title;

    /**
     * Falls back to "1.0.0" when absent; TextUtils.isEmpty treats null and "" alike.
     */
    public String getLatestReviewedVersion() {
        if (!TextUtils.isEmpty(this.latestReviewedVersion)) {
            return this.latestReviewedVersion;
        }
        return "1.0.0";
    }

    public String getLatestVersion() {
        if (!TextUtils.isEmpty(this.latestVersion)) {
            return this.latestVersion;
        }
        return "1.0.0";
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Defaults to "0.0.0", so with no value set, needForceUpgrade compares against the lowest
     * version.
     */
    public String getOldSupportVersion() {
        if (!TextUtils.isEmpty(this.oldSupportVersion)) {
            return this.oldSupportVersion;
        }
        return "0.0.0";
    }

    public String getStoreLink() {
        return this.storeLink;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * True when the installed version compares below oldSupportVersion; the check relies on
     * compareVersion returning exactly -1 for lower.
     */
    public boolean needForceUpgrade() {
        return VersionUtils.compareVersion(AppVersionUtil.getVersionName(LocationApplication.getAppContext()), getOldSupportVersion()) == -1;
    }

    /**
     * True when compareVersion returns exactly 1, for example installed 2.1.0 against a reviewed
     * 2.0.0 when 1 means higher.
     */
    public boolean needHideSomethingInThisVersion() {
        return VersionUtils.compareVersion(AppVersionUtil.getVersionName(LocationApplication.getAppContext()), getLatestReviewedVersion()) == 1;
    }

    public boolean needPrompt() {
        return VersionUtils.compareVersion(AppVersionUtil.getVersionName(LocationApplication.getAppContext()), getLatestVersion()) == -1;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOldSupportVersion(String oldSupportVersion) {
        this.oldSupportVersion = oldSupportVersion;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
