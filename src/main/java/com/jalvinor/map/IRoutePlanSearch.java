package com.jalvinor.map;

/** Plans a driving route between two points and draws it; results go to the added listeners. */
public interface IRoutePlanSearch {
    void drivingSearch(Location startPoint, Location endPoint, int startType, boolean needDraw);

    void drivingSearch(String start, String end, int startType);

    void zoomToSpan();

    void destory();

    void clearRoute();

    void addListener(IRoutePlanSearchListener listener);

    /** Redraws the last route from location onwards. */
    void drawRoute(Location location);
}
