/*
 * Immutable holder for one location fix: the location, a numeric type and a time string are set
 * once in the constructor and returned unchanged through the ILocationService.LocationResult
 * getters.
 */
package com.wellerix.googlemap;

import com.jalvinor.map.ILocationService;
import com.jalvinor.map.Location;

public class GoogleLocationResult implements ILocationService.LocationResult {
    private Location location;
    private int type;
    private String time;

    public GoogleLocationResult(Location location, int type, String time) {
        this.location = location;
        this.type = type;
        this.time = time;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        // Quotes the time but not the location or type, which print through their own string
        // forms.
        return "GoogleLocationResult{" +
                "location=" + location +
                ", type=" + type +
                ", time='" + time + '\'' +
                '}';
    }
}
