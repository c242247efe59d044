/*
 * Gson model holding a nullable list of MotionTypeModel entries from JSON "sequences".
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class GetMotionTypeResponse(

    @SerializedName("sequences")
    val sequences: ArrayList<MotionTypeModel>?
)
