package com.wellerix.goSmart.api.weltavan.enumeration

/** Where an address's coordinates come from, as the dispatch service's latSource. */
enum class LatLngType(val value: Int) {
    Gps(1),
    Geocode(2)
}
