/*
 * Declares the Retrofit service for an electronic signature: one resource path handled by POST,
 * PUT, GET and DELETE, plus an encrypt sub-path. Each call returns an RxJava Observable of
 * BaseGatewayResponse and is sent only on subscription.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.AgreeSignatureTermRequest;
import com.wellerix.goSmart.api.gateway.request.GetSignatureRequest;
import com.wellerix.goSmart.api.gateway.request.SaveSignatureRequest;
import com.wellerix.goSmart.api.gateway.response.AgreeSignatureTermResponse;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.SaveSignatureResponse;
import com.wellerix.goSmart.api.gateway.response.SignatureResponse;
import com.wellerix.goSmart.api.gateway.response.SignatureStatusResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface SignatureGateway {

    @POST("/audit/v2/electronic/signature")
    Observable<BaseGatewayResponse<AgreeSignatureTermResponse>> agreeSignatureTerm(@Body AgreeSignatureTermRequest agreeSignatureTermRequest);

    @PUT("/audit/v2/electronic/signature")
    Observable<BaseGatewayResponse<SaveSignatureResponse>> saveSignature(@Body SaveSignatureRequest saveSignatureRequest);

    /**
     * The encrypt call is a POST with a request body, while getSignatureStatus reads the base path
     * with a bodiless GET.
     */
    @POST("/audit/v2/electronic/signature/encrypt")
    Observable<BaseGatewayResponse<SignatureResponse>> getEncryptedSignature(@Body GetSignatureRequest getSignatureRequest);

    @DELETE("/audit/v2/electronic/signature")
    Observable<BaseGatewayResponse<Object>> deleteSignature();

    @GET("/audit/v2/electronic/signature")
    Observable<BaseGatewayResponse<SignatureStatusResponse>> getSignatureStatus();
}
