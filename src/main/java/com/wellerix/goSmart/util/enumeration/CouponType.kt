package com.wellerix.goSmart.util.enumeration

import com.wellerix.goSmart.model.banner.FeatureIconModel

/**
 * The service a coupon is for (MemberCoupon.scope), the tab it is listed under, its name and the
 * feature its "go use it" button opens. A coupon whose scope names several services is Unknown and
 * is listed under each of them too (CouponListPresenter).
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
    Travel("TRAVEL", "旅遊包車", FeatureIconModel.TripGo),
    Unknown("", "其他", FeatureIconModel.Unknown);

    companion object {
        @JvmStatic
        fun fromValue(value: String?): CouponType =
            entries.firstOrNull { it != Unknown && it.serverValue.equals(value?.trim(), true) } ?: Unknown

        @JvmStatic
        fun fromString(value: String?): CouponType = fromValue(value)

        /** A scope that names one service gives that service; several or none give Unknown. */
        @JvmStatic
        fun fromScope(scope: String?): CouponType = fromValue(scope)
    }
}
