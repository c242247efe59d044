/*
 * Uses the Places SDK client to turn typed text into autocomplete suggestions and a chosen place
 * id into a detailed result. requestSuggestion feeds handlePredictions, and searchByUid feeds
 * handlePlace. Both send their results to every registered listener, and both report failure by
 * passing null to onGetSuggestionResult. Results reach only the listeners registered when a
 * request completes, so register listeners before making requests. The client is created lazily
 * from the constructor's context on the first request.
 */
package com.wellerix.googlemap

import android.content.Context
import android.text.TextUtils
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.jalvinor.map.ISuggestionSearch
import com.jalvinor.map.Location
import com.jalvinor.map.SuggestionResult

/**
 * **Description**: 建議搜尋
 */
class GoogleSuggestionSearch(context : Context) : ISuggestionSearch {
    /**
     * Listeners are appended and never removed here, so registering the same listener twice
     * delivers each result to it twice.
     */
    private val iOnGetSuggestionResultListeners = mutableListOf<ISuggestionSearch.IOnGetSuggestionResultListener>()
    // Create a new Places client instance.
    private val placesClient: PlacesClient by lazy {
        // This runs only on the first access to placesClient, and the Places SDK must be
        // initialized before that access.
        Places.createClient(context)
    }

    /**
     * Predictions carry no coordinates, so each SuggestionResult holds only display text and the
     * place id, with a 0,0 location and null city and district. Callers pass the placeId to
     * searchByUid to get the full details.
     */
    private fun handlePredictions(response: FindAutocompletePredictionsResponse){
        val suggestionResultList = mutableListOf<SuggestionResult?>()
        for (autocompletePrediction in response.autocompletePredictions) {
            val location = Location(0.0, 0.0)
            location.city = null
            location.district = null
            // Primary text fills the name slot and secondary text fills the address slot, matching
            // where handlePlace puts place.name and place.address. Passing null to getPrimaryText
            // and getSecondaryText drops the style spans.
            suggestionResultList.add(SuggestionResult(
                autocompletePrediction.getPrimaryText(null).toString(),
                null,
                null,
                location,
                autocompletePrediction.placeId,
                null,
                autocompletePrediction.getSecondaryText(null).toString(),
                arrayListOf()
            ))
        }
        // A query with no matches still reaches listeners as an empty, non-null list, while
        // failures send null.
        for(iOnGetSuggestionResultListener in iOnGetSuggestionResultListeners)
        {
            iOnGetSuggestionResultListener.onGetSuggestionResult(suggestionResultList)
        }
    }

    /**
     * Both failure paths use this method, so a listener cannot tell a failed autocomplete from a
     * failed place fetch.
     */
    private fun notifyEmptySuggestions()
    {
        for(iOnGetSuggestionResultListener in iOnGetSuggestionResultListeners)
        {
            iOnGetSuggestionResultListener.onGetSuggestionResult(null)
        }
    }

    private fun handlePlace(response: FetchPlaceResponse)
    {
        val place = response.place
        val location = Location(0.0, 0.0)
        // A missing latLng falls back to 0.0, so a place without coordinates looks like a point at
        // 0,0.
        location.googleLatitude = place.latLng?.latitude ?: 0.0
        location.googleLongitude = place.latLng?.longitude ?: 0.0
        var district: String? = ""
        var cityCode: String? = null

        var city: String? = null

        var areaCode: String?
        var admin1: String ?= null
        var admin2: String ?= null
        var admin3: String ?= null
        var route  = ""
        var streetNumber = ""

        val addressComponents = place.addressComponents
        if(addressComponents != null)
        {
            // A component can have several types, and each matching type assigns a value, so a
            // later component of the same type overwrites an earlier one.
            for (component in addressComponents.asList()) {
                for (type in component.types) {
                    when (type) {
                        "postal_code" -> {
                            // Postal codes are cut to their first three characters, for example
                            // "10617" becomes "106". Shorter codes are kept as they are.
                            cityCode = component.name
                            if (cityCode.length >= 3)
                                cityCode = cityCode.substring(0, 3)
                        }
                        "country" -> component.name
                        "city" -> city = component.name
                        "route" -> route = component.name
                        "street_number" -> streetNumber = component.name
                        "administrative_area_level_1" -> admin1 = component.name
                        "administrative_area_level_2" -> admin2 = component.name
                        "administrative_area_level_3" -> admin3 = component.name
                    }
                }
            }
        }

        // The location gets the resolved city, the suggestion result keeps the raw city component
        val resolvedCity = if (!TextUtils.isEmpty(city)) {
            city
        } else {
            // With no "city" component, the first-level administrative area is used, then the
            // second-level one. For example, no city and no admin1 yields admin2, which may be
            // null.
            if (!TextUtils.isEmpty(admin1)) {
                admin1
            } else {
                admin2
            }
        }

        // The empty-string start value of district never survives this line; district is null when
        // no third-level component was found.
        district = admin3
        areaCode = cityCode
        location.city = resolvedCity
        location.district = district
        location.cityCode = areaCode
        location.addrStr = place.address
        location.route = route
        location.streetNumber = streetNumber

        // The id slot is left empty and the last argument is null, unlike the prediction results,
        // which pass placeId and an empty list.
        val suggestionResult = SuggestionResult(
            place.name,
            city,
            district,
            location,
            "",
            areaCode,
            place.address,
            null
        )
        // Detail results go to onGetUIdResult, but a failed fetch is reported through
        // onGetSuggestionResult(null).
        for (iOnGetSuggestionResultListener in iOnGetSuggestionResultListeners) {
            iOnGetSuggestionResultListener.onGetUIdResult(suggestionResult)
        }
    }

    /**
     * The query text comes from key, and results are limited to country code TW.
     */
    override fun requestSuggestion(city: String, key: String, sessionToken: String?) {
        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(key)
            .setCountries("TW")
            .build()

        // The callbacks run when the Task completes, and each request produces exactly one
        // notification: either the mapped list or null.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                handlePredictions(response)
            }.addOnFailureListener {
                notifyEmptySuggestions()
            }
    }

    /**
     * Every Place.Field is requested, so handlePlace can read latLng, addressComponents, address
     * and name from a single fetch.
     */
    override fun searchByUid(uid: String) {
        // Use the builder to create a FetchPlaceRequest.
        val request = FetchPlaceRequest.builder(
            uid, Place.Field.values().toList())
            .build()

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                handlePlace(response)
            }.addOnFailureListener {
                notifyEmptySuggestions()
            }
    }

    override fun setOnGetSuggestionResultListener(iOnGetSuggestionResultListener: ISuggestionSearch.IOnGetSuggestionResultListener) {
        iOnGetSuggestionResultListeners.add(iOnGetSuggestionResultListener)
    }

    fun clear() {

    }
}
