/*
 * Retrofit declarations for the taxi dispatch endpoints. Each method posts its request object as
 * the body, serialized by the converter the Retrofit instance was built with. The paths have no
 * leading slash, so Retrofit appends them to the base URL's path instead of replacing it. The
 * Observable methods send nothing until they are subscribed. The one Call method gives the caller
 * a choice between execute() on the current thread and enqueue().
 */
package taxiapi;

import com.wellerix.goSmart.api.weltavan.request.CommonSettingRequest;
import com.wellerix.goSmart.api.weltavan.request.DispatchAuthRequest;
import com.wellerix.goSmart.api.weltavan.request.DispatchCancelRequest;
import com.wellerix.goSmart.api.weltavan.request.DispatchOrderRequest;
import com.wellerix.goSmart.api.weltavan.request.DispatchQueryRequest;
import com.wellerix.goSmart.api.weltavan.request.EstimatedFareTaxiRequest;
import com.wellerix.goSmart.api.weltavan.request.IsCustGetIn;
import com.wellerix.goSmart.api.weltavan.response.CommonSettingResponse;
import com.wellerix.goSmart.api.weltavan.response.DispatchAuthResponse;
import com.wellerix.goSmart.api.weltavan.response.DispatchCancelResponse;
import com.wellerix.goSmart.api.weltavan.response.DispatchOrderResponse;
import com.wellerix.goSmart.api.weltavan.response.DispatchQueryResponse;
import com.wellerix.goSmart.api.weltavan.response.EstimatedFareTaxiResponse;
import com.wellerix.goSmart.api.weltavan.response.IsCustGetInResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The taxi dispatch service (relative to ApiClient's dispatch root). Every call is a signed POST;
 * authorization hands out the access token the others carry.
 */
public interface DispatchApi {
    /**
     * The RxJava adapter's Observable is cold: each subscription sends its own request, so
     * subscribing twice authorizes twice.
     */
    @POST("Authorize")
    Observable<DispatchAuthResponse> authorize(@Body DispatchAuthRequest request);

    /**
     * This is the same endpoint as a Call. A Call can run only once, so sending it again needs
     * clone().
     */
    @POST("Authorize")
    Call<DispatchAuthResponse> authorizeSync(@Body DispatchAuthRequest request);

    @POST("Cancel")
    Observable<DispatchCancelResponse> cancel(@Body DispatchCancelRequest request);

    @POST("Order")
    Observable<DispatchOrderResponse> order(@Body DispatchOrderRequest request);

    @POST("Query")
    Observable<DispatchQueryResponse> query(@Body DispatchQueryRequest request);

    @POST("EstimatedFare")
    Observable<EstimatedFareTaxiResponse> estimateFare(@Body EstimatedFareTaxiRequest request);

    @POST("Settings")
    Observable<CommonSettingResponse> commonSetting(@Body CommonSettingRequest request);

    /**
     * The body is the IsCustGetIn model itself, not one of the package's Request classes.
     */
    @POST("GetIn")
    Observable<IsCustGetInResponse> isCustGetIn(@Body IsCustGetIn request);
}
