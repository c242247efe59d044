/*
 * Holds a Gson-mapped seasonal configuration: an on/off flag, two date windows given as start and
 * end strings, a list of day strings, several page strings and a campaign visibility flag.
 * isInRegion combines the flag with checkRegion, which parses each window's bounds with a shared
 * date format from DateUtils and compares them against the current time. Setters and getters pass
 * the raw values through unchanged, so the window strings are parsed only when isInRegion is
 * called, and a badly formatted string surfaces there as a ParseException.
 */
package com.wellerix.goSmart.model.config;

import com.selvotor.commonbase.util.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public final class SpringFestival {

    @SerializedName("active")
    private boolean active;

    @SerializedName("afterRegionEnd")
    private String afterRegionEnd;

    @SerializedName("afterRegionStart")
    private String afterRegionStart;

    @SerializedName("beforeRegionEnd")
    private String beforeRegionEnd;

    @SerializedName("beforeRegionStart")
    private String beforeRegionStart;

    /**
     * Stored as given; nothing in this class reads or interprets the entries.
     */
    @SerializedName("daysOfCloseAtSix")
    private ArrayList<String> daysOfCloseAtSix;

    @SerializedName("eventPage")
    private String eventPage;

    @SerializedName("interceptPage")
    private String interceptPage;

    @SerializedName("earlyBirdCampaignPage")
    private String earlyBirdCampaignPage;

    @SerializedName("showLunarNewYearEarlyBirdCampaign")
    private boolean showLunarNewYearEarlyBirdCampaign;

    /**
     * Returns true only when both bounds are present, both parse to non-null dates, and the
     * current moment lies strictly between them; a null bound yields false rather than an
     * exception, while a non-null string the format cannot parse throws ParseException to the
     * caller.
     */
    private final boolean checkRegion(String regionStart, String regionEnd) throws ParseException {
        // Captured once before parsing, so both comparisons use the same instant.
        Date currentDate = new Date();
        if (regionStart == null) {
            return false;
        }
        Date startDate = DateUtils.slashDateTimeSecondFormat.parse(regionStart);
        if (startDate == null) {
            return false;
        }
        if (regionEnd == null) {
            return false;
        }
        Date endDate = DateUtils.slashDateTimeSecondFormat.parse(regionEnd);
        if (endDate == null) {
            return false;
        }
        // Both comparisons are strict, so at exactly the start or end instant the result is false;
        // for example, a window ending at noon returns false at noon itself.
        return startDate.before(currentDate) && endDate.after(currentDate);
    }


    public final boolean getActive() {
        return this.active;
    }

    public final String getAfterRegionEnd() {
        return this.afterRegionEnd;
    }

    public final String getAfterRegionStart() {
        return this.afterRegionStart;
    }

    public final String getBeforeRegionEnd() {
        return this.beforeRegionEnd;
    }

    public final String getBeforeRegionStart() {
        return this.beforeRegionStart;
    }

    public final ArrayList<String> getDaysOfCloseAtSix() {
        return this.daysOfCloseAtSix;
    }

    public final String getEarlyBirdCampaignPage() {
        return this.earlyBirdCampaignPage;
    }

    public final String getEventPage() {
        return this.eventPage;
    }

    public final String getInterceptPage() {
        return this.interceptPage;
    }

    public final boolean getShowLunarNewYearEarlyBirdCampaign() {
        return this.showLunarNewYearEarlyBirdCampaign;
    }

    /**
     * Short-circuits: when active is false neither window is parsed, and when the before window
     * matches, the after window is not parsed, so a malformed after string throws only when the
     * before window does not match.
     */
    public final boolean isInRegion() throws ParseException {
        return this.active &&
                (checkRegion(this.beforeRegionStart, this.beforeRegionEnd) ||
                        checkRegion(this.afterRegionStart, this.afterRegionEnd));
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setAfterRegionEnd(String afterRegionEnd) {
        this.afterRegionEnd = afterRegionEnd;
    }

    public final void setAfterRegionStart(String afterRegionStart) {
        this.afterRegionStart = afterRegionStart;
    }

    public final void setBeforeRegionEnd(String beforeRegionEnd) {
        this.beforeRegionEnd = beforeRegionEnd;
    }

    public final void setBeforeRegionStart(String beforeRegionStart) {
        this.beforeRegionStart = beforeRegionStart;
    }

    public final void setDaysOfCloseAtSix(ArrayList<String> daysOfCloseAtSix) {
        this.daysOfCloseAtSix = daysOfCloseAtSix;
    }

    public final void setEarlyBirdCampaignPage(String earlyBirdCampaignPage) {
        this.earlyBirdCampaignPage = earlyBirdCampaignPage;
    }

    public final void setEventPage(String eventPage) {
        this.eventPage = eventPage;
    }

    public final void setInterceptPage(String interceptPage) {
        this.interceptPage = interceptPage;
    }

    public final void setShowLunarNewYearEarlyBirdCampaign(boolean showLunarNewYearEarlyBirdCampaign) {
        this.showLunarNewYearEarlyBirdCampaign = showLunarNewYearEarlyBirdCampaign;
    }
}
