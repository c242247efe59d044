/*
 * Extends CommonActivity with two more Gson-mapped URLs, a web URL and a banner URL, and keeps all
 * of the parent's date checks and coupon conversion.
 */
package com.wellerix.goSmart.model.config;

import com.google.gson.annotations.SerializedName;

public final class Agoda extends CommonActivity {
    @SerializedName("agodaWebUrl")
    private String agodaWebUrl;
    @SerializedName("bannerUrl")
    private String bannerUrl;

    public final String getAgodaWebUrl() {
        return this.agodaWebUrl;
    }

    public final void setAgodaWebUrl(String agodaWebUrl) {
        this.agodaWebUrl = agodaWebUrl;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
