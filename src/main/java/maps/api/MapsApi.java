/*
 * Declares Retrofit endpoints for text place search and for directions, each returning an RxJava
 * Observable of the parsed response.
 */
package maps.api;

import com.wellerix.goSmart.api.google.response.PlaceResponse;
import com.wellerix.goSmart.api.google.response.RouteResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapsApi {
    @GET("/maps/api/place/textsearch/json")
    Observable<PlaceResponse> searchPlaces(@Query("language") String language, @Query("query") String query, @Query("key") String key);

    /**
     * Because alternatives is a primitive boolean, it is always sent, as true or false.
     */
    @GET("/maps/api/directions/json")
    Observable<RouteResponse> getDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key, @Query("language") String language, @Query("alternatives") boolean alternatives, @Query("mode") String mode);
}
