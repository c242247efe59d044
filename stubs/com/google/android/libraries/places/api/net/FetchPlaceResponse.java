// Stand-in for Google Places SDK (com.google.android.libraries.places; the served 6.x lacks the members this app calls):
// only the members this app calls. It is a service stand-in: Places.createClient asks the backend stand-in for what Google's server would answer.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place a fetch found. */
public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
