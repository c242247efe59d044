// Stand-in for Google Places SDK (com.google.android.libraries.places; the served 6.x lacks the members this app calls):
// only the members this app calls. It is a service stand-in: Places.createClient asks the backend stand-in for what Google's server would answer.
package com.google.android.libraries.places.api.model;

import java.util.List;

/** One part of an address (its name, and types such as "route" or "postal_code"). */
public abstract class AddressComponent {
    public abstract String getName();

    public abstract List<String> getTypes();
}
