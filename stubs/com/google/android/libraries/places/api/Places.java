// Stand-in for Google Places SDK (com.google.android.libraries.places; the served 6.x lacks the members this app calls):
// only the members this app calls. It is a service stand-in: there is no Google Places server behind it.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collections;

public final class Places {
    private Places() {
    }

    /**
     * A client with no Places server behind it: every autocomplete query succeeds with no
     * predictions, and every place lookup fails with API_NOT_CONNECTED.
     */
    public static PlacesClient createClient(Context context) {
        if (context == null) throw new NullPointerException("context");
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.emptyList()));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                        "No Places server in this build: place " + request.getPlaceId() + " cannot be fetched")));
            }
        };
    }
}
