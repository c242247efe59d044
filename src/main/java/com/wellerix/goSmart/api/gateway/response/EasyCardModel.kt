/*
 * Gson-mapped, Serializable stored card entry whose default marker from the server is an integer
 * flag.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EasyCardModel(
    @SerializedName("createDate")
    var createDate:Long?,

    @SerializedName("id")
    var id:Int,

    @SerializedName("isDefault")
    var isDefault:Int = 0,

    @SerializedName("name")
    var name:String?,

    @SerializedName("publicCode")
    var publicCode:String?,

    @SerializedName("type")
    var type:String?
):Serializable{
    /**
     * Only exactly 1 counts as default; 0 (the constructor default) or any other value gives
     * false.
     */
    fun isDefaultFlag():Boolean{
        return isDefault==1
    }

}
