/*
 * Holds process-wide static defaults for a name and a location; the location getter builds a
 * fallback on first read and setDefaultLocation replaces it.
 */
package com.selvotor.commonbase.bean;

import com.jalvinor.map.Location;

public abstract class DefaultLocation {

    public static String defaultName;

    public static Location defaultLocation;

    // Falls back to a fixed coordinate until a location has been set.
    public static Location getDefaultLocation() {
        // If setDefaultLocation(null) is called, the next read rebuilds the same fallback instead
        // of returning null.
        if (defaultLocation == null) {
            defaultLocation = new Location(0.0, 0.0);
            defaultLocation.setGoogleLatitude(25.048288);
            defaultLocation.setGoogleLongitude(121.517302);
        }
        return defaultLocation;
    }

    public static void setDefaultLocation(Location location) {
        defaultLocation = location;
    }
}
