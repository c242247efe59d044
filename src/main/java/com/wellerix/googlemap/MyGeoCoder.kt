/*
 * Reverse-geocodes a Location through GoogleMapService and hands the outcome to a single
 * registered listener. reverseGeoCode enqueues the Retrofit call with this object as its Callback.
 * onResponse formats the first result as the main location and up to two further results as
 * alternatives, then posts them to the main thread. Failed and empty responses call the listener
 * directly with null, null. Set the listener before calling reverseGeoCode, because only the
 * latest one is kept.
 */
package com.wellerix.googlemap

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.wellerix.googlemap.constant.Constant
import com.jalvinor.map.IGeoCoder
import com.jalvinor.map.Location
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyGeoCoder(apiService: ApiServiceImpl, context: Context) : IGeoCoder, Callback<GeocodeResponse> {
    /**
     * The handler is created lazily on the main looper, so successful results are delivered on the
     * main thread.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var onGetRoutePlanResultListener: IGeoCoder.OnGetGeoCoderResultListener? =
        null

    private val routeService: GoogleMapService by lazy {
        GoogleMapService(
            apiService.apiService,
            Constant.getKey(context)
        )
    }

    private var newLocation: Location? = null

    override fun onFailure(
        call: Call<GeocodeResponse>,
        t: Throwable
    ) {
        onGetRoutePlanResultListener?.onGetReverseGeoCodeResult(null, null)
    }

    /**
     * Mirrors the type matching in GoogleSuggestionSearch.handlePlace, but every part starts as an
     * empty string and the postal code fills area.
     */
    private fun formatLocation(responseBean: GeocodeResponse.ResultsBean): Location
    {
        var country  = ""
        var city  = ""
        var area  = ""
        var admin1  = ""
        var admin2  = ""
        var admin3  = ""
        var addr = responseBean.formatted_address
        var route=""
        var streetNumber=""
        for (address_component in responseBean.address_components) {
            for (type in address_component.types) {
                when (type) {
                    "route" ->    route = address_component.long_name   //路名
                    "street_number" ->   streetNumber = address_component.long_name   //門牌
                    "country" ->   country = address_component.long_name   //國家
                    "city" ->    city = address_component.long_name   //城市
                    "administrative_area_level_1" ->  admin1 = address_component.long_name
                    "administrative_area_level_2" ->  admin2 = address_component.long_name
                    "administrative_area_level_3" ->  admin3 = address_component.long_name
                    "postal_code" ->  {
                        area= address_component.long_name   //區號
                        // Keeps the first three characters of a postal code, for example "10617"
                        // gives "106".
                        if(!TextUtils.isEmpty(area) && area.length>=3) {
                            area = area.substring(0, 3)
                        }
                    }
                }
            }
        }
        // This first pass falls back only to admin1, and this value is the one stripped from the
        // address below.
        city = if (!TextUtils.isEmpty(city)) {
            city
        } else {
            admin1
        }
        // Removes the city, country and postal prefix from the formatted address, then keeps only
        // the text before the first space when that space is past index 0. For example, "Xinyi Rd
        // 5" becomes "Xinyi".
        addr = addr.replace(city, "").replace(country, "").replace(area, "");
        if (addr.indexOf(" ") > 0) {
            addr = addr.substring(0, addr.indexOf(" "));
        }
        val location= Location(0.0, 0.0)
        location.district = admin3
        location.addrStr= addr


        // This second pass adds admin2 as a fallback, so it changes city only when both city and
        // admin1 were empty.
        city = if (!TextUtils.isEmpty(city))
        {
            city
        } else {
            if (!TextUtils.isEmpty(admin1)) {
                admin1
            } else {
                admin2
            }
        }

        location.city = city
        // cityCode set here is replaced by area further down, while areaCode keeps compound_code.
        responseBean.plus_code?.let {
            location.cityCode = responseBean.plus_code.global_code
            location.areaCode = responseBean.plus_code.compound_code
        }
        // The coordinates come from the result's geometry, not from the location that was
        // requested.
        location.googleLongitude = responseBean.geometry.location.lng
        location.googleLatitude = responseBean.geometry.location.lat
        location.route =  route;
        location.streetNumber= streetNumber
        location.cityCode = area
        return location
    }

    override fun onResponse(
        call: Call<GeocodeResponse>,
        response: Response<GeocodeResponse>
    ) {
        val httpResponse = response.body()
        // A missing body, null results or an empty result list all report null, null without going
        // through the handler.
        if (httpResponse == null || httpResponse.results == null || httpResponse.results.size == 0) {
            onGetRoutePlanResultListener?.onGetReverseGeoCodeResult(null, null)
            return
        }
        val responseBean = httpResponse.results[0]
        val suggestionResultList = ArrayList<Location>()
        // Alternatives come from the results after the first, and the size check stops once two
        // are held. For example, five results yield alternatives from results 1 and 2 only.
        if (httpResponse.results.size > 1) {
            for (i in 1 until httpResponse.results.size) {
                if(suggestionResultList.size>1)
                    break
                suggestionResultList.add(formatLocation(httpResponse.results[i]))
            }
        }
        val currentLocation = formatLocation(responseBean)

        // The address, city and cityCode (the postal prefix) are copied out of the main location.
        val geoCoderResult = GeoCoderResult(
            currentLocation.addrStr,
            currentLocation,
            currentLocation.city,
            currentLocation.cityCode
        )
        handler.post {
            onGetRoutePlanResultListener?.onGetReverseGeoCodeResult(
                geoCoderResult,
                suggestionResultList
            )
        }
    }

    /**
     * Each call enqueues a separate request, and every response goes to the single current
     * listener.
     */
    override fun reverseGeoCode(location: Location) {
        newLocation = location
        val call = routeService.geocode(location)
        call.enqueue(this)
    }

    /**
     * Replaces any earlier listener.
     */
    override fun setOnGetGeoCodeResultListener(onGetGeoCodeResultListener: IGeoCoder.OnGetGeoCoderResultListener) {
        onGetRoutePlanResultListener = onGetGeoCodeResultListener
    }

    override fun destroy() {

    }
}
