package com.wellerix.goSmart.api.google.response;

/**
 * Shared accessors for a route segment's distance, its duration, and its start and end points.
 */
public interface IRouteBaseModel {
    RouteTextValueModel getDistance();

    RouteTextValueModel getDuration();

    RouteLatLngModel getEndLocation();

    RouteLatLngModel getStartLocation();
}
