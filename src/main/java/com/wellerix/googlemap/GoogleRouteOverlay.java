/*
 * Wraps one drawn route so callers can handle it through IOverlay. It holds the route polyline,
 * the points it was drawn from, and the map size and padding captured when it was made. remove
 * takes the line off the map, and zoomToSpan moves the camera so every point fits.
 */
package com.wellerix.googlemap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.Location;

import java.util.List;

public class GoogleRouteOverlay implements IOverlay {

    private Polyline polyline;
    private GoogleMap googleMap;
    private  List<LatLng> latLngs;
    private int mapPadding;
    private int width;
    private int height;

    public GoogleRouteOverlay(Polyline polyline, GoogleMap googleMap, List<LatLng> latLngs, int mapPadding, int width, int height) {
        this.polyline = polyline;
        this.googleMap = googleMap;
        this.latLngs = latLngs;
        this.mapPadding = mapPadding;
        this.width = width;
        this.height = height;
    }

    @Override
    public void remove() {
        if (polyline != null) {
            polyline.remove();
        }
    }

    @Override
    public void setToTop() {

    }

    @Override
    public void setRotate(float rotate) {

    }

    @Override
    public void setPosition(Location position) {

    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public void zoomToSpan(Context context) {
        // An empty or missing point list, or a missing map, leaves the camera where it is.
        if (latLngs != null && latLngs.size() > 0 && googleMap != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : latLngs) {
                builder.include(latLng);
            }
            // Uses the width and height stored at construction, not the map's current size, with
            // mapPadding kept clear on each edge.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, mapPadding);
            // 250 is the animation duration in milliseconds, and the null callback means
            // completion is not observed.
            googleMap.animateCamera(cameraUpdate, 250, null);
        }
    }
}
