/*
 * Gson fills these properties from the JSON keys named in each SerializedName; every list except
 * car2GoAvailableCar is declared non-null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

/**
 * car2GoAvailableCar is nullable, so callers must handle a payload that omits it.
 */
data class CarModelResponse(
    @SerializedName("id")
    val id:Int,

    @SerializedName("simpleName")
    val simpleName:String,

    @SerializedName("fullName")
    val fullName:String,

    @SerializedName("showSource")
    val showSource:ArrayList<String>,

    @SerializedName("carModelList")
    val carModelList:ArrayList<CarModel>,

    @SerializedName("car2GoAvailableCar")
    val car2GoAvailableCar:ArrayList<S2gCarModel>?
)
