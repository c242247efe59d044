package com.jalvinor.map;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import java.util.List;

/** A map SDK as the app uses it: the SDK set-up, a map view with markers, masks and routes, search and location. */
public interface IMap {
    void initMapSdk();

    ILocationService getLocationService();

    ISuggestionSearch getSuggestionSearch();

    IGeoCoder getGeoCoder();

    View createMapView(Context context, IOnMapLoadedCallback callback, Location center, int zoom);

    void onResume();

    void onPause();

    void onDestroy();

    void setCustomMapStylePath(Context context, String path);

    void setMapCustomEnable(boolean enable);

    void setMapPadding(int left, int top, int right, int bottom);

    /** Centres the map on location; a zoom below 0 keeps the current zoom. */
    void setLocationDataAndMapStatus(Location location, int zoom);

    /** Moves the camera so that all locations fit a view of width x height. */
    void animateMapStatus(List<Location> locations, int duration, int width, int height);

    float currentZoomLevel();

    boolean isMoveByGesture();

    Location getScreenLocationOnMap(Point point);

    void setOnMapStatusChangeListener(IMapStatusChangeListener listener);

    void setOnMarkerClickListener(IMapMarkerClickListener listener);

    void setOnMapClickListener(IMapClickListener listener);

    void setOnMapInfoWindowClickListener(IMapInfoWindowClickListener listener);

    void showInfoWindow(ShowInfoWindowData data);

    void showInfoWindow(List<ShowInfoWindowData> data);

    void updateInfoWindow(ShowInfoWindowData data);

    void hideAllInfoWidow();

    void showMapInfoWindow(ShowInfoWindowData data);

    void hideMapInfoWindow(ShowInfoWindowData data);

    void clearNearPoint(ShowInfoWindowData keep);

    void addPolyline(List<Location> points, Location start, Location end, float width, int color);

    void clearPolyline();

    void addMask(int drawableRes);

    void addCustomMask(int maskWidth, int maskHeight, List<Location> points);

    void setCircleHoleInMask(Location center, double radius, int drawableRes);

    void removeMask();
}
