package com.wellerix.goSmart.util.model

/**
 * Holds one district: its id, parent city id, code and display name.
 */
data class Area(val areaId: Int, val cityId: Int, val areaCode: String, val areaName: String)
