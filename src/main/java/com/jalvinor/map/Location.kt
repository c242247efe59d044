package com.jalvinor.map

import java.io.Serializable

/**
 * A map position: latitude/longitude as given, plus the coordinate the Google map draws at
 * (googleLatitude/googleLongitude) and the address parts a reverse geocode fills in.
 */
class Location @JvmOverloads constructor(
    var latitude: Double,
    var longitude: Double,
    var addrStr: String? = null,
    var direction: Float = 0f,
    var time: Long = 0L,
) : Serializable, IGeoCoder.IGeoCoderResultError {
    var googleLatitude: Double = 0.0
    var googleLongitude: Double = 0.0
    var speed: Float = 0f
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var route: String? = null
    var streetNumber: String? = null
    var areaCode: String? = null
}
