/*
 * Gson data holder for the coupon attached to an activity. Each private field is filled from the
 * JSON key named in its SerializedName annotation, and a key missing from the JSON leaves its
 * field null.
 */
package com.wellerix.goSmart.model.config;

import com.google.gson.annotations.SerializedName;

public final class ActivityCoupon {
    /**
     * Boxed so that an absent discount stays null; CommonActivity.getMemberCoupon turns null into
     * the string 0.
     */
    @SerializedName(value = "discount")
    private Integer discount;
    @SerializedName(value = "discountTitle")
    private String discountTitle;
    /**
     * CommonActivity parses this with the pattern yyyy/MM/dd, so any other layout leaves the
     * coupon without an end time.
     */
    @SerializedName(value = "endDate")
    private String endDate;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "unit")
    private String unit;

    public final Integer getDiscount() {
        return this.discount;
    }

    public final void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public final String getDiscountTitle() {
        return this.discountTitle;
    }

    public final void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }
}
