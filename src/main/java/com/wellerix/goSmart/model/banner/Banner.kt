/*
 * Gson model of one banner entry read by matching JSON keys; bannerUrl is the only nullable field.
 */
package com.wellerix.goSmart.model.banner

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("bannerId")
    val bannerId: Int,
    @SerializedName("bannerName")
    val bannerName: String,
    @SerializedName("imgPath")
    val imgPath: String,
    @SerializedName("bannerUrl")
    val bannerUrl: String?
)
