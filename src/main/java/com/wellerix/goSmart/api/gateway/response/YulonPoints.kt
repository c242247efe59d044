/*
 * Gson-parsed points data whose points block is exposed only when enable is true.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class YulonPoints(
    @SerializedName("enable")
    val enable: Boolean?,
    @SerializedName("pointsAvailable")
    private val _pointsAvailable: PointsAvailable?
){
    /**
     * A null enable also yields null.
     */
    val pointsAvailable: PointsAvailable?
        get() = if (enable == true) _pointsAvailable else null
}
