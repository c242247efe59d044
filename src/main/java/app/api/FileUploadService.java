/*
 * Declares a Retrofit endpoint that uploads a request body with HTTP PUT and emits the response
 * through RxJava.
 */
package app.api;

import kotlin.Unit;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FileUploadService {
  /**
   * The name is marked encoded, so Retrofit puts it into the path as given; each map entry becomes
   * a query parameter.
   */
  @PUT("{name}") Observable<Response<Unit>> putResource(@Path(value = "name", encoded = true) String name, @QueryMap Map<String,String> data, @Body RequestBody requestBody);
}
