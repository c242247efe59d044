package com.selvotor.commonbase.bean

import com.jalvinor.map.Location

/** The last known position and its address, kept for the running app; none before the first fix. */
object LocationCache {
    private var lastLocation: Location? = null

    var lastAddress: String? = null

    @JvmStatic
    fun getLastLocation(): Location? = lastLocation

    @JvmStatic
    fun saveLocation(location: Location?) {
        lastLocation = location
    }
}
