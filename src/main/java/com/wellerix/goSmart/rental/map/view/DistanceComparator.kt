/*
 * Orders Landmark objects by ascending distance, nearest first, by comparing their distance
 * values.
 */
package com.wellerix.goSmart.rental.map.view

import com.wellerix.goSmart.api.gateway.response.Landmark

class DistanceComparator : Comparator<Landmark> {
    override fun compare(a: Landmark, b: Landmark): Int {
        return compareValues(a.distance, b.distance)
    }
}
