/*
 * Gson-mapped remote configuration with a default for each property, so it can also be built with
 * no arguments. getIconType picks the activity icon type that is active now by matching
 * appIcon.type to an enum serverValue and checking the current time against the icon's start and
 * end strings.
 */
package com.wellerix.goSmart.model.config

import com.selvotor.commonbase.util.extension.parseDateTaipei
import com.google.gson.annotations.SerializedName

data class FirebaseConfig(
    /**
     * 加入優質駕駛優惠
     */
    @SerializedName("registerPromotion") val registerPromotion: String = "",
    @SerializedName("contractorCharge") val contractorCharge: Boolean = false,
    /**
     * 活動icon
     */
    @SerializedName("appIcon") val appIcon: FirebaseConfigAppIcon = FirebaseConfigAppIcon(),
    /**
     * 電子簽署開關
     */
    @SerializedName("electronicSignature") val electronicSignature: FirebaseElectronicSignature = FirebaseElectronicSignature(),
    /**
     * 註冊保證金
     */
    @SerializedName("registerAmount") val registerAmount: String = "$400",
    /**
     * 第一次使用即贈送
     */
    @SerializedName("rentalFirstTime") val rentalFirstTime: String = "",
    @SerializedName("bindPaymentType") val bindPaymentType: FirebaseConfigBindPaymentType = FirebaseConfigBindPaymentType()
){
    /**
     * Walks the enum in declaration order and returns the first constant whose serverValue matches
     * and whose window contains now, or null if none does.
     */
    fun getIconType(): FirebaseConfigAppIconType? {
        FirebaseConfigAppIconType.values().forEach {
            if (appIcon.type == it.serverValue) {
                val curTime = System.currentTimeMillis()
                val starDate = appIcon.start.parseDateTaipei("yyyy/MM/dd HH:mm:ss")
                val endDate = appIcon.end.parseDateTaipei("yyyy/MM/dd HH:mm:ss")
                // A null from either parse skips this constant instead of throwing.
                if (starDate != null && endDate != null) {
                    // Both ends are inclusive: with start at 1000 ms and end at 2000 ms, a current
                    // time of 2000 matches but 2001 does not.
                    if (starDate.time <= curTime && curTime <= endDate.time) {
                        return it
                    }
                }
            }
        }
        return null
    }
}
