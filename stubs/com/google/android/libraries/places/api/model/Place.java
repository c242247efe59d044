// Stand-in for Google Places SDK (com.google.android.libraries.places; the served 6.x lacks the members this app calls):
// only the members this app calls. It is a service stand-in: Places.createClient asks the backend stand-in for what Google's server would answer.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract LatLng getLatLng();

    public abstract String getName();

    public abstract String getAddress();

    public abstract AddressComponents getAddressComponents();

    /** The place data a fetch can ask for. */
    public enum Field {
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG
    }
}
