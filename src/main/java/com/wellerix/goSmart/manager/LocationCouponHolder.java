/*
 * Keeps a pick-up location, a return location and a chosen coupon in static fields, so every
 * caller shares one set. The singleton's getters, setters and clear all touch the same fields.
 */
package com.wellerix.goSmart.manager;

import com.wellerix.goSmart.api.gateway.response.MemberCoupon;
import com.jalvinor.map.Location;

public final class LocationCouponHolder {
    public static final LocationCouponHolder instance = new LocationCouponHolder();


    public static Location pickUpLocation;

    public static Location returnLocation;

    public static MemberCoupon selectedCoupon;

    public final MemberCoupon getSelectedCoupon() {
        return selectedCoupon;
    }

    public final Location getReturnLocation() {
        return returnLocation;
    }

    public final Location getPickUpLocation() {
        return pickUpLocation;
    }

    /**
     * Clears all three together; each getter then returns null until its value is set again.
     */
    public final void clear() {
        pickUpLocation = null;
        returnLocation = null;
        selectedCoupon = null;
    }

    /**
     * this.selectedCoupon names the static field, so the value is shared across the process.
     */
    public final void setSelectedCoupon(MemberCoupon selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }

    public final void setReturnLocation(Location returnLocation) {
        this.returnLocation = returnLocation;
    }

    public final void setPickUpLocation(Location pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }
}
