/*
 * Holds one parking-lot group that Gson fills from the JSON keys named in each annotation. Every
 * field is nullable, so a missing key leaves null.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ParkingLotGroupInfo(
    @SerializedName("id")
    var id:Int?,
    @SerializedName("type")
    var type:String?,
    @SerializedName("name")
    var name:String?,
    @SerializedName("description")
    var description:ParkingLotGroupDesc?,
    @SerializedName("imageUrls")
    var imageUrls:ParkingLotImages?,
    @SerializedName("stroke")
    var stroke:String?,
    @SerializedName("fill")
    var fill:String?,
    @SerializedName("roadsideParkingLots")
    var roadsideParkingLots: ArrayList<RoadsideParkingLot>?,

    @SerializedName("haveCarDesc")
    var haveCarDesc:String?,
    @SerializedName("noCarDesc")
    var noCarDesc:String?,
    @SerializedName("gridDesc")
    var gridDesc:String?
): Serializable {
    fun isRoadside(): Boolean{
        // Lowercasing makes the match case-insensitive, so both "Roadside" and "ROADSIDE" give
        // true. A null type yields null, which never equals the literal, so it gives false.
        return type?.lowercase() == "roadside"
    }
}
