/*
 * Holds one place result as Gson deserializes it. PlaceGeometry, PlaceOpeningHours, PlacePhoto and
 * PlaceCode carry its nested parts, and each JSON key is mapped to a camelCase property by its
 * SerializedName.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so readers must handle null. priceLevel, userRatingsTotal and
 * rating stay null rather than 0 when their keys are absent.
 */
data class PlaceModel(
    @SerializedName("business_status")
    val businessStatus: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String?,
    @SerializedName("geometry")
    val geometry: PlaceGeometry?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("icon_background_color")
    val iconBackgroundColor: String?,
    @SerializedName("icon_mask_base_uri")
    val iconMaskBaseUri: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("opening_hours")
    val openingHours: PlaceOpeningHours?,
    @SerializedName("photos")
    val photos: ArrayList<PlacePhoto>?,
    @SerializedName("place_id")
    val placeId: String?,
    @SerializedName("plus_code")
    val plusCode: PlaceCode?,
    @SerializedName("price_level")
    val priceLevel: Int?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("types")
    val types: ArrayList<String>?,
    @SerializedName("user_ratings_total")
    val userRatingsTotal: Int?
)
