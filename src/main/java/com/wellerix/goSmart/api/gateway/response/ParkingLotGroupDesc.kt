/*
 * Holds the mutable, nullable description texts for a parking-lot group (return boundary, return
 * rules, area and the group itself), mapped from JSON by Gson.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParkingLotGroupDesc(
    @SerializedName("returnBoundaryDesc")
    var returnBoundaryDesc: String?,
    @SerializedName("returnRulesDesc")
    var returnRulesDesc: String?,
    @SerializedName("area")
    var area: String?,
    @SerializedName("groupDesc")
    var groupDesc: String?
): Serializable {
}
