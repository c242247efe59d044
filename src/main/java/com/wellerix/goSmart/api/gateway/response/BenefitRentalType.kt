package com.wellerix.goSmart.api.gateway.response

/**
 * Member tier benefits; serverValue is the benefitType the gateway sends (compared ignoring case).
 */
enum class BenefitRentalType(val serverValue: String) {
    CarModel("CAR_MODEL"),
    NoDuty("NO_DUTY"),
    PickupReturn("PICKUP_RETURN"),
    CouponS2G("COUPON_S2G"),
    CouponSRental("COUPON_SRENTAL"),
    MileageRebate("MILEAGE_REBATE"),
    UseRewardMileage("USE_REWARD_MILEAGE")
}
