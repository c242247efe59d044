/*
 * Carries one parking-lot search result, parsed by Gson from the gateway or built from a Google
 * place or a bare name, and serves it as a list row; a name-only item has no coordinates or
 * address.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.api.google.response.PlaceModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import adapter.ListItem

data class SearchParkingLotsModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("address")
    val address: String?
) : ListItem, Serializable {

    // constructor to handle google places search item
    constructor(placeModel: PlaceModel) : this(
        id = placeModel.placeId?.hashCode(),
        name = placeModel.name,
        latitude = placeModel.geometry?.location?.lat,
        longitude = placeModel.geometry?.location?.lng,
        address = placeModel.formattedAddress
    )

    // constructor for an item known only by its name
    constructor(name: String) : this(
        id = name.hashCode(),
        name = name,
        latitude = null,
        longitude = null,
        address = null
    )

    /**
     * Every instance reports the same view type, taken from a shared function.
     */
    override val itemType: Int
        get() = S2gRentalModelKt.getSearchParkingLotsItemType()

    /**
     * Declared in the body, so this flag and isGoogleSearch are outside equals, hashCode and copy
     * and must be set after construction.
     */
    var isFromRecent = false

    var isGoogleSearch = false
}
