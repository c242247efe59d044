/*
 * Represents one parking lot in the favorites response and also acts as a list item whose view
 * type depends on the isRecent flag.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

import adapter.ListItem

data class S2gFavoriteParkingLot(
    @SerializedName("parkingLotId") val parkingLotId:Int,
    @SerializedName("parkingLotName") val parkingLotName:String,
    @SerializedName("groupId") val groupId:Int?
): ListItem{

    var isRecent=false

    /**
     * Recent entries report type 2 and others type 3. Because isRecent starts false, an entry
     * counts as type 3 until the flag is set.
     */
    override val itemType get():Int{
        return if(isRecent){
            2
        }else{
            3
        }
    }
}
