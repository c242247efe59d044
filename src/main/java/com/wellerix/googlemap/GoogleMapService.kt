/*
 * Builds Retrofit calls for reverse geocoding and for a route between two points. Each Location
 * becomes a "latitude,longitude" string from its google coordinates, and the stored key and the
 * "zh-TW" language tag go to the inherited apiService.
 */
package com.wellerix.googlemap

import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import com.jalvinor.map.Location
import retrofit2.Call

/**
 * **Description**: google map的服務
 */

class GoogleMapService(apiServiceImpl: ApiServiceImpl, private val key: String) :ApiServiceBase<GoogleMapApi>(apiServiceImpl){

    //反向地理位置
    fun geocode(location: Location): Call<GeocodeResponse>
    {
        // The returned Call is not run here; the caller must enqueue or execute it.
        return apiService.geocode(location.googleLatitude.toString() + "," + location.googleLongitude, key , "zh-TW")
    }

    //取得起點到終點的路線
    fun getRoute(startLocation: Location, endLocation: Location): Call<RouteResponse>
    {
        return apiService.getRoute(startLocation.googleLatitude.toString() + "," + startLocation.googleLongitude, endLocation.googleLatitude.toString() + "," + endLocation.googleLongitude , key,"zh-TW",true)
    }
}
