package com.wellerix.googlemap

/** A directions reply, with the Directions API's field names: routes, their legs and the overview line. */
class RouteResponse(
    val routes: List<RoutesBean>?,
    val status: String?,
) {
    class RoutesBean(
        val legs: List<LegsBean>,
        val overview_polyline: OverviewPolylineBean?,
    ) {
        class LegsBean(
            val distance: TextValueBean,
            val duration: TextValueBean,
        )
    }

    class OverviewPolylineBean(val points: String?)

    /** A distance in metres or a duration in seconds, with its display text. */
    class TextValueBean(val text: String?, val value: Int)
}
