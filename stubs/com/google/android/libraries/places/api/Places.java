// Stand-in for Google Places SDK (com.google.android.libraries.places; the served 6.x lacks the members this app calls):
// only the members this app calls. It is a service stand-in: it asks the places web service's autocomplete and details
// at the app's backend address (app.rental.ui.ApiEndpoints), which the backend stand-in answers from the places it knows.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.rental.ui.ApiEndpoints;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Places {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private Places() {
    }

    /** A client whose predictions and place details come from the places web service at the backend's address. */
    public static PlacesClient createClient(Context context) {
        // Only a null context is checked here; the SDK's createClient throws IllegalStateException
        // unless Places.initialize has run first, and this stub has no such step.
        if (context == null) throw new NullPointerException("context");
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                return call(() -> {
                    // Only the query text is sent; any countries set on the request are ignored,
                    // whereas the SDK limits predictions to those countries.
                    JSONObject answer = get(HttpUrl.get(ApiEndpoints.getBaseUrl() + "/maps/api/place/autocomplete/json").newBuilder()
                            .addQueryParameter("input", request.getQuery() == null ? "" : request.getQuery()).build());
                    JSONArray found = answer.optJSONArray("predictions");
                    List<AutocompletePrediction> predictions = new ArrayList<>();
                    for (int i = 0; found != null && i < found.length(); i++) predictions.add(prediction(found.getJSONObject(i)));
                    return FindAutocompletePredictionsResponse.newInstance(predictions);
                });
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                return call(() -> {
                    // The requested place fields are ignored and every field the answer carries is
                    // filled in, whereas the SDK fills in only the fields that were asked for.
                    JSONObject answer = get(HttpUrl.get(ApiEndpoints.getBaseUrl() + "/maps/api/place/details/json").newBuilder()
                            .addQueryParameter("place_id", request.getPlaceId()).build());
                    if (!"OK".equals(answer.optString("status"))) {
                        throw new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: place " + request.getPlaceId()));
                    }
                    Place place = place(answer.getJSONObject("result"));
                    return new FetchPlaceResponse() {
                        @Override
                        public Place getPlace() {
                            return place;
                        }
                    };
                });
            }
        };
    }

    private static <T> Task<T> call(Callable<T> work) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        WORKER.execute(() -> {
            try {
                result.setResult(work.call());
            } catch (Exception e) {
                result.setException(e instanceof ApiException ? e : new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e))));
            }
        });
        return result.getTask();
    }

    private static JSONObject get(HttpUrl url) throws Exception {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static AutocompletePrediction prediction(JSONObject json) {
        JSONObject texts = json.optJSONObject("structured_formatting");
        String placeId = json.optString("place_id");
        String primary = texts == null ? json.optString("description") : texts.optString("main_text");
        String secondary = texts == null ? "" : texts.optString("secondary_text");
        return new AutocompletePrediction() {
            @Override
            public String getPlaceId() {
                return placeId;
            }

            @Override
            public SpannableString getPrimaryText(CharacterStyle matchStyle) {
                // matchStyle is ignored, so the text carries no spans; the SDK applies that style
                // to the parts of the text that match the query.
                return new SpannableString(primary);
            }

            @Override
            public SpannableString getSecondaryText(CharacterStyle matchStyle) {
                return new SpannableString(secondary);
            }
        };
    }

    private static Place place(JSONObject json) throws Exception {
        JSONObject location = json.getJSONObject("geometry").getJSONObject("location");
        LatLng latLng = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
        List<AddressComponent> components = new ArrayList<>();
        JSONArray parts = json.optJSONArray("address_components");
        for (int i = 0; parts != null && i < parts.length(); i++) {
            JSONObject part = parts.getJSONObject(i);
            List<String> types = new ArrayList<>();
            for (int t = 0; t < part.getJSONArray("types").length(); t++) types.add(part.getJSONArray("types").getString(t));
            String name = part.getString("long_name");
            components.add(new AddressComponent() {
                @Override
                public String getName() {
                    return name;
                }

                @Override
                public List<String> getTypes() {
                    return types;
                }
            });
        }
        String name = json.optString("name");
        String address = json.optString("formatted_address");
        return new Place() {
            @Override
            public LatLng getLatLng() {
                return latLng;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getAddress() {
                return address;
            }

            @Override
            public AddressComponents getAddressComponents() {
                return new AddressComponents() {
                    @Override
                    public List<AddressComponent> asList() {
                        return components;
                    }
                };
            }
        };
    }
}
