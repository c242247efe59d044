/*
 * Gson-mapped member banner whose start and expiry timestamps bound when it may be shown;
 * isAvailable checks both against the current clock.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserMemberBanner(
    @SerializedName("bannerId")
    val bannerId: Int?,
    @SerializedName("bannerImg")
    val bannerImg: String?,
    @SerializedName("bannerType")
    val bannerType: String?,
    @SerializedName("expiredDate")
    val expiredDate: Long?,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("startingDate")
    val startingDate: Long?
) {
    // Copies every field of another banner
    constructor(userMemberBanner: UserMemberBanner) : this(
        userMemberBanner.bannerId,
        userMemberBanner.bannerImg,
        userMemberBanner.bannerType,
        userMemberBanner.expiredDate,
        userMemberBanner.redirectUrl,
        userMemberBanner.startingDate
    )

    /**
     * Returns false if either bound is null. Both ends are inclusive epoch milliseconds from
     * Date().time, so the server values must use that unit; e.g. start 1000, end 2000, now 2000
     * gives true.
     */
    fun isAvailable(): Boolean {
        val start = this.startingDate ?: return false
        val end = this.expiredDate ?: return false
        val now = Date().time
        return start <= now && now <= end
    }
}
