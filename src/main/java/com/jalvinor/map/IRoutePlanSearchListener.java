package com.jalvinor.map;

/** Receives the outcome of an IRoutePlanSearch driving search. */
public interface IRoutePlanSearchListener {
    /** distance in metres, duration in seconds; overlay is the drawn route, location its first point. */
    void onGetDrivingRouteResult(int distance, int duration, int price, IOverlay overlay, Location location);

    void onGetDrivingFail();
}
