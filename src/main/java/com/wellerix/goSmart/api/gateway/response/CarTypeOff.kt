/*
 * A Gson-parsed name with an integer discount, Serializable so it can be passed in serialized
 * form.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CarTypeOff(
    @SerializedName("name")
    val name:String,

    @SerializedName("discount")
    val discount:Int
):Serializable
