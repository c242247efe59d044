/*
 * Route pieces share this shape: nullable distance, duration, and start and end coordinates.
 */
package com.wellerix.goSmart.api.google.response

interface IRouteBaseModel {
    val distance: RouteTextValueModel?

    val duration: RouteTextValueModel?

    val endLocation: RouteLatLngModel?

    val startLocation: RouteLatLngModel?
}
