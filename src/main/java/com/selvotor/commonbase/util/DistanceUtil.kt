package com.selvotor.commonbase.util

object DistanceUtil {
    /** Metres between two points; a missing coordinate gives the largest distance. */
    @JvmStatic
    fun distance(lat1: Double?, lng1: Double?, lat2: Double?, lng2: Double?): Double {
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) return Double.MAX_VALUE
        val results = FloatArray(1)
        android.location.Location.distanceBetween(lat1, lng1, lat2, lng2, results)
        return results[0].toDouble()
    }
}
