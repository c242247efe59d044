/*
 * Wraps a Google Maps Marker as an IOverlay that moves, rotates, raises and removes the marker and
 * remembers the last Location given to setPosition.
 */
package com.wellerix.googlemap;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jalvinor.map.IOverlay;
import com.jalvinor.map.Location;

public class MyOverlay implements IOverlay {
    /**
     * Null until setPosition is called, so getLocation returns null before then.
     */
    private Location location;
    private Marker overlay;

    public MyOverlay(Marker overlay) {
        this.overlay = overlay;
    }
    @Override
    public void remove() {
        overlay.remove();
    }
    @Override
    public void setPosition(Location overlayLocation) {
        // Uses the Google coordinate fields rather than any other coordinates in Location.
        overlay.setPosition(new LatLng(overlayLocation.getGoogleLatitude(),overlayLocation.getGoogleLongitude()));
        location =overlayLocation;
    }

    @Override
    public void zoomToSpan(Context context) {

    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setToTop() {
        // Raises the marker one step above its own current z-index, so each call lifts it further.
        // It ends up above another marker only if its count of raises exceeds that marker's.
        overlay.setZIndex(overlay.getZIndex()+1);
    }

    @Override
    public void setRotate(float rotate) {
        overlay.setRotation(rotate);
    }
}
