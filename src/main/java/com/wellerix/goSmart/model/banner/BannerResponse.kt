/*
 * Gson model pairing the Banner list under iconList with the separately sent count iconListSize.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("iconListSize")
    val iconListSize: Int,
    @SerializedName("iconList")
    val iconList: ArrayList<Banner>
)
