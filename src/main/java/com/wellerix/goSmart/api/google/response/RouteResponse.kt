/*
 * Models a directions reply parsed by Gson and derives two lists from its first route: bound
 * corner locations and step polyline strings. Each list is built on first call and then reused.
 */
package com.wellerix.goSmart.api.google.response

import com.google.gson.annotations.SerializedName
import com.jalvinor.map.Location
import java.util.ArrayList

data class RouteResponse(
    @SerializedName("geocoded_waypoints") val geocodedWaypoints: ArrayList<GeocodedWaypointsModel>?,
    @SerializedName("routes") val routes: ArrayList<RouteModel>?,
    @SerializedName("status") val status: String?
) {
    private var _firstBounds: ArrayList<Location>? = null

    private var _routePolylineArray: ArrayList<String>? = null

    fun getFirstBounds(): ArrayList<Location>? {
        if (_firstBounds == null) {
            _firstBounds = ArrayList<Location>()
            // Northeast is added before southwest, so index 0 is northeast when both exist; a
            // missing corner is skipped and shortens the list.
            routes?.firstOrNull()?.bounds?.northeast?.location?.let {
                _firstBounds?.add(it)
            }
            routes?.firstOrNull()?.bounds?.southwest?.location?.let {
                _firstBounds?.add(it)
            }
        }
        return _firstBounds
    }

    fun getRoutePolylineArray(): ArrayList<String> {
        if (_routePolylineArray == null) {
            _routePolylineArray = ArrayList()
            // Only the first leg of the first route is read; with no routes, legs or steps the
            // list stays empty but is still cached.
            val steps: List<RouteStepModel>? = routes?.firstOrNull()?.legs?.firstOrNull()?.steps
            steps?.forEach { item ->
                item.polyline?.points?.let {
                    _routePolylineArray?.add(it)
                }
            }
        }
        return _routePolylineArray!!
    }
}
