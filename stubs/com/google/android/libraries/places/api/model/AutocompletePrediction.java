// Stand-in for Google Places SDK (com.google.android.libraries.places; the served 6.x lacks the members this app calls):
// only the members this app calls. It is a service stand-in: Places.createClient asks the backend stand-in for what Google's server would answer.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {
    public abstract String getPlaceId();

    public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

    public abstract SpannableString getSecondaryText(CharacterStyle matchStyle);
}
