package com.wellerix.googlemap

import com.jalvinor.map.IGeoCoder
import com.jalvinor.map.Location

/** A reverse geocode's answer: the short address, its position and the city with its postal prefix. */
class GeoCoderResult(
    private val address: String?,
    private val location: Location?,
    private val city: String?,
    private val cityCode: String?,
) : IGeoCoder.IGeoCoderResult {
    override fun getAddress(): String? = address

    override fun getLocation(): Location? = location

    override fun getCity(): String? = city

    override fun getCityCode(): String? = cityCode
}
