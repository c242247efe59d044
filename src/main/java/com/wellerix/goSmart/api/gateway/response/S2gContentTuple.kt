/*
 * Holds one key/value entry with a group label, as read from JSON by Gson; the raw group string is
 * looked up through S2gContentGroupType.findTypeByServerKey, which may return null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gContentTuple(
    @SerializedName("key") var key:String?,
    @SerializedName("value") var value:String?,
    @SerializedName("group") var group:String?
):Serializable {
    @Suppress("Unused")
    fun getGroupType():S2gContentGroupType?{
        return S2gContentGroupType.findTypeByServerKey(group)
    }
}
