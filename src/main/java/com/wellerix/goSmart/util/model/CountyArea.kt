/*
 * Loads two bundled JSON assets on first access and exposes them as lookup tables for city and
 * district selection. `countyArea` maps county names to district names. `cityArea` holds `City`
 * records with nested `Area` objects. The remaining lists are derived by index so pickers can show
 * parallel columns. Each `by lazy` property is computed once, synchronised by default. An empty
 * asset leaves the collection empty, and lookups then return null or an empty string.
 */
package com.wellerix.goSmart.util.model

import android.text.TextUtils
import app.rental.ui.BitmapSaver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CountyArea {
    /**
     * `LinkedHashMap` keeps the JSON key order, which `counties` and `areas` rely on to stay
     * index-aligned.
     */
    val countyArea: LinkedHashMap<String, ArrayList<String>> by lazy {
        val json = BitmapSaver.readAsset("TaiwanAdministrativeArea.json")
        var localCityArea = LinkedHashMap<String, ArrayList<String>>()
        if (!TextUtils.isEmpty(json)) {
            localCityArea = Gson().fromJson(json, object : TypeToken<LinkedHashMap<String, ArrayList<String>>>() {}.type)
        }
        localCityArea
    }
    val cityArea: ArrayList<City> by lazy {
        val json = BitmapSaver.readAsset("AreaCity.json")
        var localCityArea: ArrayList<City> = ArrayList()
        if (!TextUtils.isEmpty(json)) {
            localCityArea = Gson().fromJson(json, object : TypeToken<ArrayList<City>>() {}.type)
        }
        localCityArea
    }

    /**
     * `counties[i]` is the county whose district names are `areas[i]`.
     */
    val counties: ArrayList<String> by lazy {
        val localCounties = ArrayList<String>()
        localCounties.addAll(countyArea.keys)
        localCounties
    }

    val areas: ArrayList<ArrayList<String>> by lazy {
        val localAreas: ArrayList<ArrayList<String>> = ArrayList()
        countyArea.entries.forEach {
            localAreas.add(it.value)
        }
        localAreas
    }
    /**
     * `cities[i]` pairs with `areasNew[i]`, both following the order of `cityArea`.
     */
    val cities: ArrayList<String> by lazy {
        val localCities = ArrayList<String>()
        cityArea.forEach {
            localCities.add(it.cityName)
        }
        localCities
    }

    val areasNew: ArrayList<ArrayList<String>> by lazy {
        val localAreas: ArrayList<ArrayList<String>> = ArrayList()
        cityArea.forEach {
            val areas: ArrayList<String> = ArrayList()
            it.area.forEach { area ->
                areas.add(area.areaName)
            }
            localAreas.add(areas)
        }
        localAreas
    }

    fun findCityByCityId(cityId: Int?): City? {
        // Null and 0 are both treated as "no city" and return null without scanning.
        if (cityId != null && cityId != 0) {
            cityArea.forEach {
                if (cityId == it.cityId) {
                    return it
                }
            }
        }
        return null
    }

    fun findAreaByAreaId(areaId: Int?): Area? {
        if (areaId != null && areaId != 0) {
            // Searches every city and returns the first district with that id, whatever city it
            // belongs to.
            cityArea.forEach { city ->
                city.area.forEach { area ->
                    if (area.areaId == areaId) {
                        return area
                    }
                }
            }
        }
        return null
    }

    fun findAreaByCityIdAndAreaId(cityId: Int?, areaId: Int?): Area? {
        if (cityId != null && cityId != 0) {
            if (areaId != null && areaId != 0) {
                // Matches the district only inside the city with the given id, so an area id under
                // another city returns null.
                cityArea.forEach { city ->
                    if (cityId == city.cityId) {
                        city.area.forEach { area ->
                            if (area.areaId == areaId) {
                                return area
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    fun findAreaByCityAndAreaName(cityName: String, areaName: String): Area? {

        // Both names must be exactly equal strings.
        cityArea.forEach { city ->
            if (cityName == city.cityName) {
                city.area.forEach { area ->
                    if (area.areaName == areaName) {
                        return area
                    }
                }
            }
        }
        return null
    }

    fun getDisplayString(cityId: Int?, areaId: Int?): String {
        val cityName = findCityByCityId(cityId)?.cityName
        // The district is found by id alone, not checked against the city.
        val areaName = findAreaByAreaId(areaId)?.areaName
        // Returns text only when both lookups succeed, joined by one space, e.g. "CityName
        // AreaName". Otherwise it returns an empty string.
        return if (cityName != null && areaName != null) "$cityName $areaName" else ""
    }

}
