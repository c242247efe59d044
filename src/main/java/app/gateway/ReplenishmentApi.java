/*
 * Declares Retrofit endpoints for supplementary payments: listing them by type, fetching one by
 * order number and paying one. Each is returned as an Observable of the gateway envelope.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.ReplenishmentPayRequest;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.ReplenishmentPayResponse;
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Both GET calls put their String argument into a path segment, which Retrofit URL-encodes. The
 * list path uses the plural supplementaries and the single lookup the singular supplementary,
 * while payment moves to v2 with a JSON body.
 */
public interface ReplenishmentApi {

    /**
     * 根据类型获取补款列表
     */
    @GET("/lannetra/v1/{type}/supplementaries")
    Observable<BaseGatewayResponse<ArrayList<ReplenishmentResponse>>> getReplenishmentsByType(
            @Path("type") String type);

    /**
     * 根据订单号获取补款详情
     */
    @GET("/lannetra/v1/{supplementaryOrderNo}/supplementary")
    Observable<BaseGatewayResponse<ReplenishmentResponse>> getReplenishmentByOrderNo(
            @Path("supplementaryOrderNo") String supplementaryOrderNo);

    /**
     * 支付补款
     */
    @POST("/lannetra/v2/pay")
    Observable<BaseGatewayResponse<ReplenishmentPayResponse>> payReplenishment(
            @Body ReplenishmentPayRequest request);
}
