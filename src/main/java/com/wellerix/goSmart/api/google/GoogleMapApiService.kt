/*
 * Builds calls on the MapsApi interface. getRoute asks getDirections for a route between two
 * Location values, and getPlaceDetails passes a place query to searchPlaces. Each call is wrapped
 * by RxUtil.runOnMain with this service, and both send the same fixed key argument.
 */
package com.wellerix.goSmart.api.google

import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl
import com.jalvinor.map.Location
import maps.api.MapsApi

/**
 * getRoute formats each point as "latitude,longitude" from the google coordinates, so 25.03 and
 * 121.56 give "25.03,121.56". Its mode defaults to "walking". A null place in getPlaceDetails is
 * sent as an empty string.
 */
class GoogleMapApiService(apiServiceImpl: ApiServiceImpl) :
    ApiServiceBase<MapsApi>(apiServiceImpl) {

    /**
     * 取得路線結果
     * @param startLocation Location
     * @param endLocation Location
     * @param mode String
     * @return ObservableSubscribeProxy
     */
    fun getRoute(
        startLocation: Location,
        endLocation: Location,
        mode: String = "walking"
    ) =
        RxUtil.runOnMain(
            apiService.getDirections(
                "${startLocation.googleLatitude},${startLocation.googleLongitude}",
                "${endLocation.googleLatitude},${endLocation.googleLongitude}",
                "YOUR_GOOGLE_MAPS_API_KEY",
                "zh-TW",
                false,
                mode
            ),
            this
        )

    /**
     * 搜尋地址詳細資訊
     * @param place String?
     * @param language String
     * @return ObservableSubscribeProxy
     */
    fun getPlaceDetails(
        place: String?,
        language: String = "zh-tw"
    ) =
        RxUtil.runOnMain(
            apiService.searchPlaces(
                language,
                place ?: "",
                "YOUR_GOOGLE_MAPS_API_KEY"
            ),
            this
        )
}
