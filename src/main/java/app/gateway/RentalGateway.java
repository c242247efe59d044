/*
 * Declares the Retrofit service for car rental: stations and branches, available cars and dates,
 * accessories, coupons, order pricing, and placing, listing, checking in and cancelling orders,
 * plus company lookup, area codes, split tests, settings and user validation. Each method returns
 * an RxJava Observable of BaseGatewayResponse, so the request is sent only on subscription. An
 * existing order is addressed by its number in the path for detail, check-in, return pricing and
 * cancellation. createOrder yields only a String in its wrapper.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.CalculationReturnPriceRequest;
import com.wellerix.goSmart.api.gateway.request.CancelRentalOrderRequest;
import com.wellerix.goSmart.api.gateway.request.OrderCalculationRequest;
import com.wellerix.goSmart.api.gateway.request.OrderRequest;
import com.wellerix.goSmart.api.gateway.request.RentalDemandRequest;
import com.wellerix.goSmart.api.gateway.request.SRentalAvailableCouponListRequest;
import com.wellerix.goSmart.api.gateway.request.SRentalAvailableOfflineCouponListRequest;
import com.wellerix.goSmart.api.gateway.request.ValidateUserInfoRequest;
import com.wellerix.goSmart.api.gateway.response.ABTestResponse;
import com.wellerix.goSmart.api.gateway.response.AccessoryResponse;
import com.wellerix.goSmart.api.gateway.response.AlongWayCarsResponse;
import com.wellerix.goSmart.api.gateway.response.AreaCityResponse;
import com.wellerix.goSmart.api.gateway.response.AuditAbTestResponse;
import com.wellerix.goSmart.api.gateway.response.AvailableCarDate;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.CalculationOrder;
import com.wellerix.goSmart.api.gateway.response.CalendarModel;
import com.wellerix.goSmart.api.gateway.response.CarCategoryModel;
import com.wellerix.goSmart.api.gateway.response.CarModelResponse;
import com.wellerix.goSmart.api.gateway.response.Company;
import com.wellerix.goSmart.api.gateway.response.InvitationEvaluationResponse;
import com.wellerix.goSmart.api.gateway.response.MemberCoupon;
import com.wellerix.goSmart.api.gateway.response.RecommendStationResponse;
import com.wellerix.goSmart.api.gateway.response.RentalAutoOrderResponse;
import com.wellerix.goSmart.api.gateway.response.GalsaLix;
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail;
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel;
import com.wellerix.goSmart.api.gateway.response.SRentalPointsSettingsResponse;
import com.wellerix.goSmart.api.gateway.response.ValidateUserInfoResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RentalGateway {

    //依統一編號取得公司
    @GET("/common/srental/v1/external/company/{vatNumber}")
    Observable<BaseGatewayResponse<Company>> getCompany(
            @Path("vatNumber") String vatNumber
    );

    //取車
    @POST("/srental/v1/order/{orderNo}/checkIn")
    Observable<BaseGatewayResponse<RentalOrderDetail>> checkInOrder(
            @Path("orderNo") String orderNo
    );

    //取得會員可用的 全部的 線下票卷
    @POST("/srental/v1/order/availableOfflineCouponList")
    Observable<BaseGatewayResponse<List<RentalTicketModel>>> listOfflineCoupons(
            @Body SRentalAvailableOfflineCouponListRequest request
    );

    //取得縣市和電話國碼
    @GET("/common/gosmart/v1/nationalCode/getAreaCity")
    Observable<BaseGatewayResponse<ArrayList<AreaCityResponse>>> getAreaCities();

    //SplitTesting test case for onboading login
    @GET("/common/gosmart/v1/splitTesting/login")
    Observable<BaseGatewayResponse<ABTestResponse>> getLoginAbTest();

    //邀請好友 / 是否有邀請碼 && 拿優惠券
    @GET("/gosmart/v3/customer/invitations/evaluation/{appEvent}")
    Observable<BaseGatewayResponse<InvitationEvaluationResponse>> getInvitationEvaluation(
            @Path("appEvent") String appEvent
    );

    //站點可租車輛
    @GET("/common/srental/v3/station/{stationCode}/availableCars")
    Observable<BaseGatewayResponse<ArrayList<CarModelResponse>>> getAvailableCars(
            @Path("stationCode") String departureStationCode,
            @Query("from") Long begDate,
            @Query("to") Long endDate,
            @Query("toStation") String returnStationCode,
            @Query("carCategoryTop") List<Integer> carCategories
    );

    //配件
    @GET("/common/srental/v1/accessories")
    Observable<BaseGatewayResponse<ArrayList<AccessoryResponse>>> getAccessories(
            @Query("from") Long from,
            @Query("to") Long to
    );

    //取得會員可使用的優惠卷
    @POST("/srental/v1/order/availableCouponList")
    Observable<BaseGatewayResponse<ArrayList<MemberCoupon>>> listAvailableCoupons(
            @Body SRentalAvailableCouponListRequest request
    );

    //取消訂單
    @HTTP(method = "DELETE", path = "/srental/v1/order/{orderNo}", hasBody = true)
    Observable<BaseGatewayResponse<RentalOrderDetail>> cancelOrder(
            @Path("orderNo") String orderNo,
            @Body CancelRentalOrderRequest orderNoCancelBody
    );

    //訂單詳情
    @GET("/srental/v1/order/{rsvNo}")
    Observable<BaseGatewayResponse<RentalOrderDetail>> getOrderDetail(
            @Path("rsvNo") String orderNumber
    );

    /**
     * Sends a GET to a fixed path with no parameters. The payload is typed Object, so the
     * converter returns an untyped value and callers must check its shape themselves. The path
     * string is sent exactly as written.
     */
    @GET("/common/gosmart/v3/VVmZz8q6A7RaNQeMZrEzRxLdqG9I9PMT")
    Observable<BaseGatewayResponse<Object>> fetchObject();

    //順途用車
    @GET("/common/srental/v1/station/alongway")
    Observable<BaseGatewayResponse<ArrayList<AlongWayCarsResponse>>> getAlongWayCars(
            @Query("departFrom") Long pickUpBegDate,
            @Query("departTo") Long pickUpEndDate,
            @Query("departStationCodes") String pickUpStationCode,
            @Query("returnFrom") Long returnBegDate,
            @Query("returnTo") Long returnEndDate,
            @Query("returnStationCodes") String returnStationCode,
            @Query("status") String status
    );

    //訂單金額試算
    @POST("/srental/v1/order/calculation")
    Observable<BaseGatewayResponse<CalculationOrder>> calculateOrder(
            @Body OrderCalculationRequest calculationPriceRequest
    );

    //calculation of return price by order number
    @POST("/srental/v1/order/calculation/{orderNo}")
    Observable<BaseGatewayResponse<RentalOrderDetail>> calculateReturnPrice(
            @Path("orderNo") String orderNo,
            @Body CalculationReturnPriceRequest calculationReturnPriceRequest
    );

    /**
     * Carries no query, path value or body, so the request is a bare GET on this path, and the
     * result wraps one RecommendStationResponse.
     */
    @GET("/srental/v1/station/recommend")
    Observable<BaseGatewayResponse<RecommendStationResponse>> getRecommendedStations();

    /**
     * Also takes no parameters, and returns a single CalendarModel rather than a list.
     */
    @GET("/common/srental/v2/calendar")
    Observable<BaseGatewayResponse<CalendarModel>> getCalendar();

    /**
     * stationCode fills the path segment and must not be null, or Retrofit throws
     * IllegalArgumentException while building the request. toStationCode and carModelCode are
     * optional query values: with toStation null and carModelCode "A", only carModelCode=A is
     * appended.
     */
    @GET("/common/srental/v2/station/{stationCode}/availableCarDates")
    Observable<BaseGatewayResponse<AvailableCarDate>> getAvailableCarDates(
            @Path("stationCode") String stationCode,
            @Query("toStation") String toStationCode,
            @Query("carModelCode") String carModelCode
    );

    //rental branch
    @GET("/common/srental/v1/station")
    Observable<BaseGatewayResponse<ArrayList<GalsaLix>>> getRentalBranches(
        @Query("lat") Double lat,
        @Query("lng") Double lng,
        @Query("area") String area,
        @Query("name") String name,
        @Query("d") Double dFilter,
        @Query("type") Integer orderField
    );

    //訂單列表
    @GET("/srental/v1/order")
    Observable<BaseGatewayResponse<ArrayList<RentalOrderDetail>>> listOrders(
        @Query("searchType") String searchType,
        @Query("previousOrderId") String previousOrderId,
        @Query("limit") int limit
    );

    //取得某一筆訂單
    @GET("/common/srental/v1/order/interruptRecall/{key}")
    Observable<BaseGatewayResponse<RentalAutoOrderResponse>> getInterruptedRecallOrder(
        @Path("key") String key
    );

    //希望提供的車款
    @POST("/common/srental/v1/demand")
    Observable<BaseGatewayResponse<Object>> submitDemand(
        @Body RentalDemandRequest request
    );

    //SplitTesting test case
    @GET("/audit/v1/splitTesting/{projectId}")
    Observable<BaseGatewayResponse<AuditAbTestResponse>> getAuditAbTest(
        @Path("projectId") String projectId
    );

    //租車下訂
    @POST("/srental/v2/order")
    Observable<BaseGatewayResponse<String>> createOrder(
        @Body OrderRequest orderRequest
    );

    /**
     * type becomes a path segment that Retrofit URL-encodes, so a value containing a slash is sent
     * as %2F rather than as a new segment. A null type fails while the request is being built.
     */
    @GET("/common/srental/v1/setting/{type}")
    Observable<BaseGatewayResponse<SRentalPointsSettingsResponse>> getPointsSettings(
        @Path("type") String type
    );

    //取得站點車種分類
    @GET("/common/srental/v1/carCategory")
    Observable<BaseGatewayResponse<ArrayList<CarCategoryModel>>> getCarCategories(@Query("showSource") String showSource);

    /**
     * Despite the parameter name, the configured converter serializes the whole
     * ValidateUserInfoRequest as the POST body.
     */
    @POST("/gosmart/v1/validate/user/info")
    Observable<BaseGatewayResponse<ValidateUserInfoResponse>> validateUserInfo(@Body ValidateUserInfoRequest name);
}
