/*
 * Versioned list of parking-lot group info entries, mapped by Gson into mutable nullable fields.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ParkingLotGroup (
    @SerializedName("version")
    var version: String?,
    @SerializedName("groupInfo")
    var groupInfo: ArrayList<ParkingLotGroupInfo>?
): Serializable {
    /**
     * The no-argument constructor sets an empty version and an empty list instead of nulls.
     */
    constructor() : this("", arrayListOf())
}
