/*
 * Casts any object to Geocoder.GeocodeListener: a wrong type throws ClassCastException, and null
 * passes through.
 */
package com.wellerix.goSmart.util.extension;

import android.location.Geocoder;

public abstract class GeocodeListenerKt {
    public static Geocoder.GeocodeListener asGeocodeListener(Object object) {
        return (Geocoder.GeocodeListener) object;
    }
}
