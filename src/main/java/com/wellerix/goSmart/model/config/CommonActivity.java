/*
 * Gson-filled configuration for a time-limited activity shown as list item type 102. isActive
 * checks the enable flag and that now lies between startDate and endDate, both parsed with
 * DateUtils.compactDateFormat; isCouponActive adds that the coupon's end date is still ahead.
 * getMemberCoupon and getSeparator turn the activity into MemberCoupon objects: the first carries
 * the coupon's title, dates and discount, and the second is a text row with a fixed title holding
 * the activity's web URL and alert title.
 */
package com.wellerix.goSmart.model.config;

import com.wellerix.goSmart.api.gateway.response.MemberCoupon;
import com.selvotor.commonbase.util.extension.DateFormatKt;
import com.selvotor.commonbase.util.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import adapter.ListItem;

public class CommonActivity implements ListItem {
    @SerializedName(value = "alertTitle")
    private String alertTitle;
    @SerializedName(value = "coupon")
    private ActivityCoupon coupon;
    @SerializedName(value = "enable")
    private boolean enable;
    @SerializedName(value = "endDate")
    private String endDate;
    @SerializedName(value = "startDate")
    private String startDate;
    @SerializedName(value = "webUrl")
    private String webUrl;

    public final String getAlertTitle() {
        return this.alertTitle;
    }

    public final ActivityCoupon getCoupon() {
        return this.coupon;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    /**
     * Builds a MemberCoupon from startDate and the nested coupon. A missing or unparseable date
     * gives a null time, and a missing discount gives 0.
     */
    public final MemberCoupon getMemberCoupon() {
        Long start = null;
        if (this.startDate != null) {
            try {
                // startDate is read as yyyyMMdd and pinned to midnight in the Taipei zone.
                Date startTime = DateFormatKt.parseDateTaipei(this.startDate + " " + "00:00", "yyyyMMdd HH:mm");
                if (startTime != null) {
                    start = startTime.getTime();
                }
            } catch (Exception e) {
                start = null;
            }
        }

        Long end = null;
        // text is a scratch variable: first the coupon end date, then its title, then the
        // discount title and the unit.
        String text = null;
        if (this.coupon != null) {
            text = this.coupon.getEndDate();
            if (text != null) {
                try {
                    // The coupon end date uses slashes, unlike startDate, and is pinned to 23:59
                    // so that the whole last day counts.
                    Date endTime = DateFormatKt.parseDateTaipei(text + " " + "23:59", "yyyy/MM/dd HH:mm");
                    if (endTime != null) {
                        end = endTime.getTime();
                    }
                } catch (Exception e) {
                    end = null;
                }
            }
        }

        // From here text holds the coupon title, which is passed as the third constructor
        // argument.
        text = null;
        if (this.coupon != null) {
            text = this.coupon.getTitle();
        }

        String value = null;
        if (this.coupon != null) {
            Integer discount = this.coupon.getDiscount();
            value = discount != null ? discount.toString() : null;
        }

        // A coupon without a discount gets the value 0.
        if (value == null) {
            value = "0";
        }

        // start is passed twice, in the fourth and sixth positions; the other fixed values match
        // the constructor call in getSeparator.
        MemberCoupon memberCoupon = new MemberCoupon("-2", "-1", text, start, end, start, "OFFICAL", "", "-1", value, null, null, null, null, true, false, false, false, null, null, null, null, false, null, null, null, null);
        memberCoupon.setShowCheck(false);
        // When a discount title exists, it is set, the unit falls back to an empty string if
        // absent, and the method returns early.
        if (this.coupon != null) {
            text = this.coupon.getDiscountTitle();
            if (text != null) {
                value = text;
                memberCoupon.setDiscountTitle(value);
                value = "";
                if (this.coupon != null) {
                    text = this.coupon.getUnit();
                    if (text != null) {
                        value = text;
                    }
                }

                memberCoupon.setDiscountUnit(value);
                return memberCoupon;
            }
        }

        // Without a coupon or a discount title, the discount title becomes an empty string, but
        // the unit is still taken from the coupon when present.
        value = "";
        memberCoupon.setDiscountTitle(value);
        if (this.coupon != null) {
            text = this.coupon.getUnit();
            if (text != null) {
                value = text;
            }
        }

        memberCoupon.setDiscountUnit(value);
        return memberCoupon;
    }

    /**
     * Builds a new text row with a fixed title and no dates that carries this activity's web URL
     * and alert title; the coupon is not read.
     */
    public final MemberCoupon getSeparator() {
        MemberCoupon coupon = new MemberCoupon("-2", "-1", "熱門優惠", null, null, null, "OFFICAL", "", "-1", "0", null, null, null, null, true, false, false, false, null, null, null, null, false, null, null, null, null);
        coupon.setShowCheck(false);
        coupon.setText(true);
        coupon.setWebUrl(this.webUrl);
        coupon.setAlertTitle(this.alertTitle);
        return coupon;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    /**
     * Returns true only when enable is set, both dates are non-null and parse, and now lies
     * between them with both bounds inclusive; endDate is parsed before startDate is read.
     */
    public final boolean isActive() {
        try {
            if (this.enable && (this.endDate != null)) {
                Date endParsed = DateUtils.compactDateFormat.parse(this.endDate);
                if (endParsed != null && this.startDate != null) {
                    Date startParsed = DateUtils.compactDateFormat.parse(this.startDate);
                    if (startParsed != null) {
                        long end = endParsed.getTime();
                        long start = startParsed.getTime();
                        long now = (new Date()).getTime();
                        if (start <= now && now <= end) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } catch (Throwable e) {
            // A ParseException from either date is rethrown unchecked and not turned into false.
            throw sneakyThrow(e);
        }
    }

    /**
     * Requires isActive, so it can throw the same way. The coupon end date is parsed here without
     * a time, so the coupon stops counting once that day begins, unlike the 23:59 end used in
     * getMemberCoupon.
     */
    public final boolean isCouponActive() {
        if (this.isActive() && this.coupon != null && this.coupon.getEndDate() != null) {
            Date end = DateFormatKt.parseDateTaipei(this.coupon.getEndDate(), "yyyy/MM/dd");
            return end != null && end.getTime() > (new Date()).getTime();
        } else {
            return false;
        }
    }

    public final void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public final void setCoupon(ActivityCoupon coupon) {
        this.coupon = coupon;
    }

    public final void setEnable(boolean enable) {
        this.enable = enable;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public int getItemType() {
        // 102 is the item type this row reports through ListItem.
        return 102;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast compiles and the
        // original throwable leaves unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
