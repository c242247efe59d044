package com.wellerix.googlemap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The Google Maps web services the map library calls (geocoding and directions), JSON output. */
interface GoogleMapApi {
    @GET("maps/api/geocode/json")
    fun geocode(
        @Query("latlng") latLng: String,
        @Query("key") key: String,
        @Query("language") language: String,
    ): Call<GeocodeResponse>

    @GET("maps/api/directions/json")
    fun getRoute(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String,
        @Query("language") language: String,
        @Query("alternatives") alternatives: Boolean,
    ): Call<RouteResponse>
}
