package com.wellerix.goSmart.api.gateway.response

/**
 * Member tier benefits; serverValue is the benefitType the gateway sends (compared ignoring case);
 * editType is how its row is edited (pickup/return opens a picker, the rest toggle).
 */
enum class BenefitRentalType(val serverValue: String, val editType: BenefitEditType = BenefitEditType.Toggle) {
    CarModel("CAR_MODEL"),
    NoDuty("NO_DUTY"),
    PickupReturn("PICKUP_RETURN", BenefitEditType.Arrow),
    CouponS2G("COUPON_S2G"),
    CouponSRental("COUPON_SRENTAL"),
    MileageRebate("MILEAGE_REBATE"),
    UseRewardMileage("USE_REWARD_MILEAGE")
}
