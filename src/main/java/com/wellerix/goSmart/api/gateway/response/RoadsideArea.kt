/*
 * Serializable map area made of Location points with stroke and fill colours, both defaulting to
 * zero.
 */
package com.wellerix.goSmart.api.gateway.response

import com.jalvinor.map.Location
import java.io.Serializable
import java.util.ArrayList

data class RoadsideArea(
    var id: Int?,
    var locations: ArrayList<Location> = ArrayList(),
    var strokeColor: Int = 0,
    var fillColor: Int = 0
): Serializable
