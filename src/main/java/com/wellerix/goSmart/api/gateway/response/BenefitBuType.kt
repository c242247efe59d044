package com.wellerix.goSmart.api.gateway.response

/**
 * The business units a benefit applies to: serverValue is matched against the benefit
 * definitions' bizUnitsEnabled; benefitsForRent are the benefits a rental of that unit can use.
 */
enum class BenefitBuType(val serverValue: String, val benefitsForRent: List<BenefitRentalType>) {
    S2G("SMART2GO", listOf(BenefitRentalType.CarModel, BenefitRentalType.NoDuty, BenefitRentalType.CouponS2G)),
    ShortRental(
        "GOSMART",
        listOf(BenefitRentalType.CarModel, BenefitRentalType.NoDuty, BenefitRentalType.CouponSRental, BenefitRentalType.PickupReturn)
    )
}
