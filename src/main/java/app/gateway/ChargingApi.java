/*
 * Declares Retrofit endpoints for the charging feature. Each one returns an RxJava Observable
 * whose item is the gateway envelope BaseGatewayResponse around a typed payload. Every path starts
 * with a slash, so Retrofit resolves it against the host of the configured base URL and drops any
 * path the base URL carries; for that reason the /roaming prefix is written out in full on each
 * endpoint. Station map, filter and search calls sit under /roaming/ngs/common/charging/v1. QR
 * parsing, charging control, orders and favorites sit under /roaming/ngs/charging/v1.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.charging.AddFavoriteRequest;
import com.wellerix.goSmart.api.gateway.request.charging.CurrentOrderRequest;
import com.wellerix.goSmart.api.gateway.request.charging.MapStationListRequest;
import com.wellerix.goSmart.api.gateway.request.charging.ParseQRCodeRequest;
import com.wellerix.goSmart.api.gateway.request.charging.PayAndCompleteRequest;
import com.wellerix.goSmart.api.gateway.request.charging.SearchStationListRequest;
import com.wellerix.goSmart.api.gateway.request.charging.StartChargingRequest;
import com.wellerix.goSmart.api.gateway.request.charging.StopChargingRequest;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord;
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse;
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse;
import com.wellerix.goSmart.api.gateway.response.charging.FavoriteListResponse;
import com.wellerix.goSmart.api.gateway.response.charging.GetFilterItemsResponse;
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse;
import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse;
import com.wellerix.goSmart.api.gateway.response.charging.StationModelResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Charging APIs, accessed through the gateway with /roaming path prefix.
 */
public interface ChargingApi {

    // ========== Map & Station Endpoints ==========

    @GET("/roaming/ngs/common/charging/v1/map/details/{countryCode}/{partyId}/{stationId}")
    Observable<BaseGatewayResponse<StationModelResponse>> getStationDetails(
            @Path("countryCode") String countryCode,
            @Path("partyId") String partyId,
            @Path("stationId") String stationId);

    /**
     * Shares its URL and response type with searchStationList below. The two differ only in which
     * request class is serialized as the JSON body, so the server can tell them apart by body
     * content alone.
     */
    @POST("/roaming/ngs/common/charging/v1/map/stations")
    Observable<BaseGatewayResponse<MapStationListResponse>> getMapStationList(
            @Body MapStationListRequest request);

    /**
     * Takes no arguments, so the GET carries no query string.
     */
    @GET("/roaming/ngs/common/charging/v1/map/filters")
    Observable<BaseGatewayResponse<GetFilterItemsResponse>> getFilterItems();

    /**
     * Search stations with filters.
     */
    @POST("/roaming/ngs/common/charging/v1/map/stations")
    Observable<BaseGatewayResponse<MapStationListResponse>> searchStationList(
            @Body SearchStationListRequest request);

    // ========== Charging Status Endpoints ==========

    @POST("/roaming/ngs/charging/v1/qrcode/parse")
    Observable<BaseGatewayResponse<ChargingSettingResponse>> parseQrCode(
            @Body ParseQRCodeRequest request);

    /**
     * Status queries, start and stop all answer with CurrentOrderResponse, so one handler can
     * process the order state returned by any of the three.
     */
    @POST("/roaming/ngs/charging/v1/currentStatus")
    Observable<BaseGatewayResponse<CurrentOrderResponse>> getCurrentOrderStatus(
            @Body CurrentOrderRequest request);

    @POST("/roaming/ngs/charging/v1/startCharging")
    Observable<BaseGatewayResponse<CurrentOrderResponse>> startCharging(
            @Body StartChargingRequest request);

    @POST("/roaming/ngs/charging/v1/stopCharging")
    Observable<BaseGatewayResponse<CurrentOrderResponse>> stopCharging(
            @Body StopChargingRequest request);

    // ========== Order Endpoints ==========

    @GET("/roaming/ngs/charging/v1/order/detail")
    Observable<BaseGatewayResponse<LanroRexRecord>> getLanroRexDetail(
            @Query("orderId") int orderId);

    /**
     * The int offset and limit can never be null, so both are always sent; for example, offset 20
     * and limit 10 produce ?mode=...&offset=20&limit=10. Retrofit leaves a null mode out of the
     * query.
     */
    @GET("/roaming/ngs/charging/v1/order/list")
    Observable<BaseGatewayResponse<ListResponse<LanroRexRecord>>> getLanroRexList(
            @Query("mode") String mode,
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * Here orderId is a path segment, while getLanroRexDetail sends the same int as a query
     * parameter.
     */
    @POST("/roaming/ngs/charging/v1/order/{orderId}/payAndComplete")
    Observable<BaseGatewayResponse<LanroRexRecord>> payAndCompleteOrder(
            @Path("orderId") int orderId,
            @Body PayAndCompleteRequest request);

    // ========== Favorite Endpoints ==========

    @GET("/roaming/ngs/charging/v1/user/myFav/stations")
    Observable<BaseGatewayResponse<FavoriteListResponse>> getFavoriteStations();

    /**
     * Uses the same URL as getFavoriteStations and is told apart only by the POST method. The
     * result arrives as a Boolean payload.
     */
    @POST("/roaming/ngs/charging/v1/user/myFav/stations")
    Observable<BaseGatewayResponse<Boolean>> addFavoriteStation(
            @Body AddFavoriteRequest request);

    /**
     * Retrofit URL-encodes stationId before placing it in the path, so a value such as A/B is sent
     * as A%2FB instead of adding an extra segment.
     */
    @DELETE("/roaming/ngs/charging/v1/user/myFav/stations/{stationId}")
    Observable<BaseGatewayResponse<Boolean>> removeFavoriteStation(
            @Path("stationId") String stationId);
}
