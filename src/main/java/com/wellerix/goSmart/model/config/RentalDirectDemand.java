/*
 * Gson holder for an alert with a title and message plus a list of date strings. Fields stay null
 * when their JSON keys are absent, and the getter returns the stored list itself, so changes made
 * through it alter this object.
 */
package com.wellerix.goSmart.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class RentalDirectDemand {
    @SerializedName(value = "alertMessage")
    private String alertMessage;
    @SerializedName(value = "alertTitle")
    private String alertTitle;
    @SerializedName(value = "dates")
    private ArrayList<String> dates;

    public final String getAlertMessage() {
        return this.alertMessage;
    }

    public final void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public final String getAlertTitle() {
        return this.alertTitle;
    }

    public final void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public final ArrayList<String> getDates() {
        return this.dates;
    }

    public final void setDates(ArrayList<String> dates) {
        this.dates = dates;
    }
}
