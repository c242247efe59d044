/*
 * Gson-mapped settings for a coupon campaign with public fields. getCampaignUrl returns the
 * configured URL trimmed, or a built-in campaign page when url is null or empty.
 */
package com.wellerix.goSmart.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Coupon5000 {

    @SerializedName(value = "active")
    public boolean active;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "url")
    public String url;

    @SerializedName(value = "tip")
    public String tip;

    @SerializedName(value = "tipByDigital")
    public String tipByDigital;

    @SerializedName(value = "tipByPaper")
    public String tipByPaper;

    @SerializedName(value = "showInBanner")
    public boolean showInBanner;

    public Coupon5000() {
    }

    public Coupon5000(boolean active, String title, String url) {
        this.active = active;
        this.title = title;
        this.url = url;
    }

    public String getCampaignUrl() {
        // TextUtils.isEmpty treats null and the empty string alike, but a URL of only spaces
        // passes this check and trims to an empty string.
        if (!TextUtils.isEmpty(url)) {
            return url.trim();
        } else {
            return "https://www.rentco.example/rebate_page/664";
        }
    }
}
