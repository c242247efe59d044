/*
 * Gson-mapped member page that keeps its raw banner list and share wording private and exposes
 * getters that drop unavailable banners and fall back to default wording.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class UserMemberPage(
    @SerializedName("banners")
    private val _banners: ArrayList<UserMemberBanner>? = null,
    @SerializedName("shareWording")
    private val _shareWording: String? = null,
    @SerializedName("couponAmount")
    val couponAmount: String? = null
) {
    val banners: ArrayList<UserMemberBanner>
        get() {
            // Builds a new list on each read, so a null raw list yields an empty list.
            val bannerList = ArrayList<UserMemberBanner>()
            _banners?.forEach {
                if (it.isAvailable()) {
                    bannerList.add(it)
                }
            }
            return bannerList
        }

    val referralWording: String
        get() = _shareWording ?: "推薦好友再賺租車金"
}
