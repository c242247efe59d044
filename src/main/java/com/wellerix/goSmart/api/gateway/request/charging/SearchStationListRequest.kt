/*
 * Carries a non-null station-name search term, sent under the key likeStationName.
 */
package com.wellerix.goSmart.api.gateway.request.charging

import com.google.gson.annotations.SerializedName

data class SearchStationListRequest(
    @SerializedName("likeStationName")
    val likeStationName: String
)
