/*
 * Lets any implementing type hand out a map Location object.
 */
package com.wellerix.goSmart.api.gateway.response;

import com.jalvinor.map.Location;

public interface ILocation {
    public Location getLocation();
}
