package com.wellerix.goSmart.util.enumeration

import com.wellerix.goSmart.model.banner.FeatureIconModel

/**
 * The service a coupon is for (its scope), with the home feature that uses it; Unknown for a scope the
 * app doesn't know.
 */
enum class CouponType(val serverValue: String, val displayString: String, val featureIconModel: FeatureIconModel) {
    Official("SRENTAL", "短租", FeatureIconModel.Rental),
    Smart2Go("S2G", "共享汽車", FeatureIconModel.CarSharing),
    Subscribe("SUBSCRIBE", "訂閱制", FeatureIconModel.CarSubscription),
    TwTaxi("TWTAXI", "台灣大車隊", FeatureIconModel.SmartTaxi),
    SmartTaxi("SMARTTAXI", "智慧計程車", FeatureIconModel.SmartTaxi),
    TWDD("TWDD", "代駕", FeatureIconModel.DesignatedDriving),
    Airport("AIRPORT", "機場接送", FeatureIconModel.AirGo),
    LongTermCare("LONGTERMCARE", "長照接送", FeatureIconModel.LongTermCare),
    Business("BUSINESS", "商務接送", FeatureIconModel.BusinessGo),
    Travel("TRAVEL", "旅遊接送", FeatureIconModel.TripGo),
    Unknown("", "", FeatureIconModel.Unknown);

    companion object {
        @JvmStatic
        fun fromValue(value: String?): CouponType = entries.firstOrNull { it != Unknown && it.serverValue.equals(value?.trim(), true) } ?: Unknown

        @JvmStatic
        fun fromString(value: String?): CouponType = fromValue(value)

        /** A scope naming several services ("S2G,SRENTAL") is Unknown: callers split it themselves. */
        @JvmStatic
        fun fromScope(scope: String?): CouponType = fromValue(scope)
    }
}
