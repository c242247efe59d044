package com.wellerix.goSmart.util.model

/**
 * One city with its id, name and the districts belonging to it.
 */
data class City(
    val cityId: Int,
    val cityName: String,
    val area: ArrayList<Area>)
