/*
 * Gson response that holds the list under the JSON key vehicles as Vehicle objects.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TtOrdersResponse(
    @SerializedName("vehicles")
    val vehicles: ArrayList<Vehicle>
)
