/*
 * Plain holders filled from a reverse-geocode JSON reply. results and status may be null, and so
 * may short_name, plus_code and the plus-code strings; the other fields are declared non-null.
 */
package com.wellerix.googlemap

/** A reverse-geocoding reply, with the Geocoding API's field names. */
class GeocodeResponse(
    val results: List<ResultsBean>?,
    val status: String?,
) {
    class ResultsBean(
        val formatted_address: String,
        val address_components: List<AddressComponentsBean>,
        val plus_code: PlusCodeBean?,
        val geometry: GeometryBean,
    )

    class AddressComponentsBean(
        val long_name: String,
        val short_name: String?,
        val types: List<String>,
    )

    class PlusCodeBean(
        val global_code: String?,
        val compound_code: String?,
    )

    class GeometryBean(val location: LocationBean)

    class LocationBean(val lat: Double, val lng: Double)
}
