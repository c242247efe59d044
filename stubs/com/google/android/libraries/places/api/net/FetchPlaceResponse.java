// Stand-in for Google Places SDK (com.google.android.libraries.places; the served 6.x lacks the members this app calls):
// only the members this app calls. It is a service stand-in: there is no Google Places server behind it.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place a fetch found (never produced here: fetchPlace always fails without a server). */
public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
