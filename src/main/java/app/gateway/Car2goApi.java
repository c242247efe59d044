/*
 * Declares the HTTP endpoints of the car-sharing gateway as a Retrofit interface, one method per
 * endpoint, covering member pass cards, favorite parking lots, reservations, pickup, return,
 * payment, lockers, car control and configuration. Retrofit reads each method's annotations to
 * build the request: the verb and path template, @Path values substituted into the URL, @Query
 * values appended, and @Body objects serialized by the configured converter. Every method returns
 * an RxJava Observable of BaseGatewayResponse, so callers subscribe and then unwrap the typed
 * payload, or Object where the payload is not read. The paths mix v1, v3 and v4 prefixes, and one
 * method uses a /common prefix, so a method must keep the version its path names.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.AddEasyCardRequest;
import com.wellerix.goSmart.api.gateway.request.BlePickupCarRequest;
import com.wellerix.goSmart.api.gateway.request.CancelPickUpCarRequest;
import com.wellerix.goSmart.api.gateway.request.CancelReserveCarRequest;
import com.wellerix.goSmart.api.gateway.request.ChangePickupTimeRequest;
import com.wellerix.goSmart.api.gateway.request.ChargeStationRequest;
import com.wellerix.goSmart.api.gateway.request.CurrentStatusRequest;
import com.wellerix.goSmart.api.gateway.request.EstimateRentalFeeRequest;
import com.wellerix.goSmart.api.gateway.request.ExtendReturnTimeRequest;
import com.wellerix.goSmart.api.gateway.request.GetBillRequest;
import com.wellerix.goSmart.api.gateway.request.GetReservationCarsSimpleRequest;
import com.wellerix.goSmart.api.gateway.request.LogSearchParkingLotsRequest;
import com.wellerix.goSmart.api.gateway.request.LongTermReservationParkingLotsRequest;
import com.wellerix.goSmart.api.gateway.request.LossDamageWaiverRequest;
import com.wellerix.goSmart.api.gateway.request.ModifyEasyCardRequest;
import com.wellerix.goSmart.api.gateway.request.PaymentProcessRequest;
import com.wellerix.goSmart.api.gateway.request.PickUpCarRequest;
import com.wellerix.goSmart.api.gateway.request.PickUpDoneRequest;
import com.wellerix.goSmart.api.gateway.request.ReservationsDetailsRequest;
import com.wellerix.goSmart.api.gateway.request.ReserveCarRequest;
import com.wellerix.goSmart.api.gateway.request.ReserveRoadsideCarRequest;
import com.wellerix.goSmart.api.gateway.request.ReturnAblesRequest;
import com.wellerix.goSmart.api.gateway.request.ReturnCarCheckRequest;
import com.wellerix.goSmart.api.gateway.request.ReturnCarConfirmRequest;
import com.wellerix.goSmart.api.gateway.request.ReturnParkingLotListRequest;
import com.wellerix.goSmart.api.gateway.request.RoadsideReservationCarsRequest;
import com.wellerix.goSmart.api.gateway.request.S2gCarIssueReportRequest;
import com.wellerix.goSmart.api.gateway.request.S2gFavoriteRequest;
import com.wellerix.goSmart.api.gateway.request.SaveSignatureReturnCarRequest;
import com.wellerix.goSmart.api.gateway.request.StartPickupRequest;
import com.wellerix.goSmart.api.gateway.request.VersionRequest;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.CarPicModel;
import com.wellerix.goSmart.api.gateway.response.ChargeStationResponse;
import com.wellerix.goSmart.api.gateway.response.CurrentCar;
import com.wellerix.goSmart.api.gateway.response.EasyCardModel;
import com.wellerix.goSmart.api.gateway.response.EstimateRentalFeeResponse;
import com.wellerix.goSmart.api.gateway.response.ExtendReturnTimeResponse;
import com.wellerix.goSmart.api.gateway.response.GCSUploadInfo;
import com.wellerix.goSmart.api.gateway.response.GetBillResponse;
import com.wellerix.goSmart.api.gateway.response.GetReservationCarsSimpleResponse;
import com.wellerix.goSmart.api.gateway.response.IsSpecialReturnResponse;
import com.wellerix.goSmart.api.gateway.response.MemberCoupon;
import com.wellerix.goSmart.api.gateway.response.OdoMeterResponse;
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroup;
import com.wellerix.goSmart.api.gateway.response.ParkingLotsResponse;
import com.wellerix.goSmart.api.gateway.response.PaymentProcessResponse;
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse;
import com.wellerix.goSmart.api.gateway.response.RentalTicketModel;
import com.wellerix.goSmart.api.gateway.response.ReservationDetailResponse;
import com.wellerix.goSmart.api.gateway.response.ReserveCarResponse;
import com.wellerix.goSmart.api.gateway.response.ReturnAblesResponse;
import com.wellerix.goSmart.api.gateway.response.ReturnParkingLotListResponse;
import com.wellerix.goSmart.api.gateway.response.RoadsideReservationCarsResponse;
import com.wellerix.goSmart.api.gateway.response.S2gActivityResponse;
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueOptionsResponse;
import com.wellerix.goSmart.api.gateway.response.S2gCarIssueReportResponse;
import com.wellerix.goSmart.api.gateway.response.S2gConfig;
import com.wellerix.goSmart.api.gateway.response.S2gFavoriteResponse;
import com.wellerix.goSmart.api.gateway.response.S2gFootPrintResponse;
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerModel;
import com.wellerix.goSmart.api.gateway.response.S2gOneTimeLockerResponse;
import com.wellerix.goSmart.api.gateway.response.S2gOrderCarDetail;
import com.wellerix.goSmart.api.gateway.response.S2gOrderListResponse;
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordDetail;
import com.wellerix.goSmart.api.gateway.response.S2gUpdateLossDamageWaiverResponse;
import com.wellerix.goSmart.api.gateway.response.SearchCarOptions;
import com.wellerix.goSmart.api.gateway.response.AvailableShareCar;
import com.wellerix.goSmart.api.gateway.response.SearchCarOptionsV4;
import com.wellerix.goSmart.api.gateway.response.SearchParkingLotsResponse;
import com.wellerix.goSmart.api.gateway.response.StationDetailModel;
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Car2goApi {

    /**
     * 查詢歷史訂單
     */
    @GET("/car2go/v4/orders/orderRecords")
    Observable<BaseGatewayResponse<S2gOrderListResponse>> getOrderRecords(@Query("page") int index, @Query("size") int size, @Query("orderStatusGroups") List<String> filter);

    /**
     * 取得預訂明細
     */
    @POST("/car2go/v4/reservations/details")
    Observable<BaseGatewayResponse<ReservationDetailResponse>> getReservationDetails(@Body ReservationsDetailsRequest data);

    /**
     * 確認還車
     */
    @POST("/car2go/v4/orders/return/confirm")
    Observable<BaseGatewayResponse<CurrentCar>> confirmReturn(@Body ReturnCarConfirmRequest data);

    /**
     * 取得使用者名下所有悠遊卡
     */
    @GET("/car2go/v3/member/passcard")
    Observable<BaseGatewayResponse<ArrayList<EasyCardModel>>> getEasyCards();

    /**
     * 修改悠遊卡資料
     */
    @PATCH("/car2go/v3/member/passcard")
    Observable<BaseGatewayResponse<Object>> modifyEasyCard(@Body ModifyEasyCardRequest data);

    /**
     * 還車裝置檢查
     */
    @POST("/car2go/v4/orders/return/device/check")
    Observable<BaseGatewayResponse<Object>> checkDeviceReturn(@Body ReturnCarCheckRequest data);

    /**
     * Sends no request body, so the card to mark as default is chosen only by the id in the path.
     * For example, id 7 gives PATCH /car2go/v3/member/passcard/default/7. The other pass card
     * calls share the /car2go/v3/member/passcard path and differ by verb: GET lists cards, POST
     * adds one, PATCH modifies one with a body, and DELETE removes one.
     */
    @PATCH("/car2go/v3/member/passcard/default/{id}")
    Observable<BaseGatewayResponse<Object>> setDefaultEasyCard(@Path("id") int id);

    /**
     * Unlike setDefaultEasyCard, the id goes in the query string instead of the path. id 7 gives
     * DELETE /car2go/v3/member/passcard?id=7. The payload is typed Object, so only the wrapper's
     * result is meaningful to callers.
     */
    @DELETE("/car2go/v3/member/passcard")
    Observable<BaseGatewayResponse<Object>> deleteEasyCard(@Query("id") int id);

    /**
     * 取得站點資訊
     */
    @POST("/car2go/v3/parkingLots/stationInfo")
    Observable<BaseGatewayResponse<GetReservationCarsSimpleResponse>> getStationInfo(@Body GetReservationCarsSimpleRequest data);

    /**
     * 我的最愛-取得最愛據點
     */
    @GET("/car2go/v3/member/myFav/parkingLots")
    Observable<BaseGatewayResponse<S2gFavoriteResponse>> getFavoriteParkingLots();

    /**
     * 我的最愛-添加據點到我的最愛
     */
    @POST("/car2go/v3/member/myFav/parkingLots")
    Observable<BaseGatewayResponse<Object>> addFavoriteParkingLot(@Body S2gFavoriteRequest data);

    /**
     * 我的最愛-移除據點從我的最愛
     */
    @DELETE("/car2go/v3/member/myFav/parkingLots/{orderNo}")
    Observable<BaseGatewayResponse<Object>> removeFavoriteParkingLot(@Path("orderNo") String code);

    /**
     * 取得客服資訊
     */
    @GET("/car2go/v3/cs/info")
    Observable<BaseGatewayResponse<String>> getCustomerServiceInfo();

    /**
     * 取得車輛照片
     */
    @GET("/car2go/v3/reservations/images/returnCar")
    Observable<BaseGatewayResponse<CarPicModel>> getReturnCarImages(@Query("plateNo") String plateNo, @Query("startTime") long startTime);

    /**
     * 取得據點群組資訊
     */
    @POST("/car2go/v3/parkingLots/groupInfo")
    Observable<BaseGatewayResponse<ParkingLotGroup>> getParkingLotGroupInfo(@Body VersionRequest data);

    /**
     * 重設還車
     */
    @POST("/car2go/v3/orders/return/reset/{orderNo}/{reason}")
    Observable<BaseGatewayResponse<CurrentCar>> resetReturn(@Path("orderNo") String orderNo, @Path("reason") String reason);

    /**
     * 回報車輛問題-取得選項
     */
    @GET("/car2go/v3/order/carIssue/options")
    Observable<BaseGatewayResponse<S2gCarIssueOptionsResponse>> getCarIssueOptions(@Query("orderNo") String orderNo);

    /**
     * 回報車輛問題-取得
     */
    @GET("/car2go/v3/order/carIssue")
    Observable<BaseGatewayResponse<S2gCarIssueReportResponse>> getCarIssueReport(@Query("orderNo") String orderNo, @Query("carIssue") String carIssue);

    /**
     * 回報車輛問題
     */
    @POST("/car2go/v3/order/carIssue")
    Observable<BaseGatewayResponse<Object>> reportCarIssue(@Body S2gCarIssueReportRequest data);

    /**
     * 添加悠遊卡
     */
    @POST("/car2go/v3/member/passcard")
    Observable<BaseGatewayResponse<Object>> addEasyCard(@Body AddEasyCardRequest data);

    /**
     * 訂車
     */
    @POST("/car2go/v3/reservations")
    Observable<BaseGatewayResponse<ReserveCarResponse>> reserveCar(@Body ReserveCarRequest data);

    /**
     * 狀態查詢
     */
    @POST("/car2go/v4/currentStatus")
    Observable<BaseGatewayResponse<CurrentCar>> getCurrentStatus(@Body CurrentStatusRequest data);

    /**
     * 訂單詳細內容
     */
    @GET("/car2go/v3/orders/orderDetail")
    Observable<BaseGatewayResponse<S2gOrderRecordDetail>> getOrderDetailByOrderNo(@Query("orderNo") String orderNo);

    /**
     * 訂單詳細內容
     */
    @GET("/car2go/v3/orders/orderDetail")
    Observable<BaseGatewayResponse<S2gOrderRecordDetail>> getOrderDetailByExternalNo(@Query("externalOrderNo") String externalOrderNo);

    /**
     * 路邊取車API
     */
    @POST("/car2go/v3/roadside/reservation/go")
    Observable<BaseGatewayResponse<ReserveCarResponse>> reserveRoadsideCar(@Body ReserveRoadsideCarRequest data);

    /**
     * 路邊取車CAR API
     */
    @GET("/car2go/v3/roadside/reservation/car/{orderNo}")
    Observable<BaseGatewayResponse<S2gOrderCarDetail>> getRoadsideReservationCar(@Path("orderNo") String orderNo);

    /**
     * 取得路邊取車車輛
     */
    @POST("/car2go/v4/reservations/roadside/cars")
    Observable<BaseGatewayResponse<RoadsideReservationCarsResponse>> getRoadsideReservationCars(@Body RoadsideReservationCarsRequest data);

    /**
     * 開始取車
     */
    @POST("/car2go/v4/orders/startPickUpCar")
    Observable<BaseGatewayResponse<CurrentCar>> startPickUpCar(@Body StartPickupRequest data);

    /**
     * 取車完成
     */
    @POST("/car2go/v3/orders/pickUpDone")
    Observable<BaseGatewayResponse<CurrentCar>> finishPickUp(@Body PickUpDoneRequest data);

    /**
     * Takes a PickUpCarRequest on the v3 path and, like startPickUpCar, finishPickUp and
     * pickUpCarByBle, returns the car's state as CurrentCar. Those calls sit on different paths
     * and versions and take different request types, so they cannot be swapped for one another.
     */
    @POST("/car2go/v3/orders/pickUpCar")
    Observable<BaseGatewayResponse<CurrentCar>> pickUpCar(@Body PickUpCarRequest data);

    /**
     * 修改取車時間
     */
    @POST("/car2go/v4/orders/pickUpTime/modify")
    Observable<BaseGatewayResponse<CurrentCar>> modifyPickupTime(@Body ChangePickupTimeRequest data);

    /**
     * 取消取車
     */
    @POST("/car2go/v3/orders/cancelPickUpCar")
    Observable<BaseGatewayResponse<CurrentCar>> cancelPickUpCar(@Body CancelPickUpCarRequest data);

    /**
     * 取得車燈指引
     */
    @GET("/car2go/v3/tbox/vcloud/{vigId}/headlightGuide")
    Observable<BaseGatewayResponse<Object>> getHeadlightGuide(@Path("vigId") String vigId);

    /**
     * 取得取車提醒事項與裝置
     */
    @GET("/car2go/v4/orders/pickupTipsAndDevices")
    Observable<BaseGatewayResponse<GetTipsAndDevicesResponse>> getPickupTipsAndDevices(@Query("plateNo") String plateNo);

    /**
     * 藍芽取車
     */
    @POST("/car2go/v4/orders/bltPickUpCar")
    Observable<BaseGatewayResponse<CurrentCar>> pickUpCarByBle(@Body BlePickupCarRequest data);

    /**
     * 檢查當前活動
     */
    @GET("/car2go/v3/activity/{triggerType}")
    Observable<BaseGatewayResponse<S2gActivityResponse>> getActivity(@Path("triggerType") String triggerType, @Query("orderNo") String orderNo);

    /**
     * 取得搜尋車輛選項
     */
    @GET("/car2go/v3/cars/search")
    Observable<BaseGatewayResponse<SearchCarOptions>> searchCars();

    /**
     * The cars near the member that can be rented now (S2gMainPresenter.loadReservationList).
     */
    @GET("/car2go/v3/cars")
    Observable<BaseGatewayResponse<ArrayList<AvailableShareCar>>> getNearbyCars();

    /**
     * The v4 counterpart of searchCars. It hits /car2go/v4/cars/search instead of the v3 path,
     * takes no parameters, and parses into SearchCarOptionsV4 rather than SearchCarOptions.
     */
    @GET("/car2go/v4/cars/search")
    Observable<BaseGatewayResponse<SearchCarOptionsV4>> searchCarsV4();

    /**
     * Takes no parameters. The request identifies the member only through whatever the HTTP client
     * attaches, and the payload parses into S2gFootPrintResponse.
     */
    @GET("/car2go/v3/customerStatus/footprints")
    Observable<BaseGatewayResponse<S2gFootPrintResponse>> getFootprints();

    /**
     * A POST whose criteria travel in the ChargeStationRequest body instead of the query string.
     * The result parses into ChargeStationResponse.
     */
    @POST("/car2go/v3/parkingLots/getChargeStation")
    Observable<BaseGatewayResponse<ChargeStationResponse>> getChargeStation(@Body ChargeStationRequest data);

    /**
     * 預估租金
     */
    @POST("/car2go/v3/reservations/estimateRent")
    Observable<BaseGatewayResponse<EstimateRentalFeeResponse>> estimateRentalFee(@Body EstimateRentalFeeRequest data);

    /**
     * Both the vehicle id and the control value are path segments, and the int is written in
     * decimal. For example, vigId "A1" with control 1 becomes /car2go/v3/tbox/vcloud/A1/carLock/1.
     * The payload is typed Object, so the caller can only inspect the wrapper.
     */
    @GET("/car2go/v3/tbox/vcloud/{vigId}/carLock/{control}")
    Observable<BaseGatewayResponse<Object>> controlCarLock(@Path("vigId") String vigId, @Path("control") int control);

    /**
     * Fixed trailing segment "1". It differs from openOneTimeLocker only in that literal, and both
     * parse into S2gOneTimeLockerResponse.
     */
    @GET("/car2go/v3/orders/oneTimeLocker/{orderNo}/1")
    Observable<BaseGatewayResponse<S2gOneTimeLockerResponse>> lockOneTimeLocker(@Path("orderNo") String orderNo);

    /**
     * Fixed trailing segment "0". This is the counterpart of lockOneTimeLocker for the same
     * orderNo.
     */
    @GET("/car2go/v3/orders/oneTimeLocker/{orderNo}/0")
    Observable<BaseGatewayResponse<S2gOneTimeLockerResponse>> openOneTimeLocker(@Path("orderNo") String orderNo);

    /**
     * Lists lockers with no order number, returning S2gOneTimeLockerModel items. lockOneTimeLocker
     * and openOneTimeLocker each address one order's locker and return S2gOneTimeLockerResponse
     * instead.
     */
    @GET("/car2go/v3/orders/oneTimeLocker")
    Observable<BaseGatewayResponse<ArrayList<S2gOneTimeLockerModel>>> getOneTimeLockers();

    /**
     * 取得據點詳細資料
     */
    @GET("/common/car2go/v3/place/parkingLot/{parkingLotId}")
    Observable<BaseGatewayResponse<StationDetailModel>> getParkingLotDetail(@Path("parkingLotId") int parkingLotId);

    /**
     * 記錄據點搜尋
     */
    @POST("/car2go/v4/parkingLots/searchLogs")
    Observable<BaseGatewayResponse<Object>> logParkingLotSearch(@Body LogSearchParkingLotsRequest data);

    /**
     * 搜尋據點
     */
    @GET("/car2go/v4/parkingLots/search")
    Observable<BaseGatewayResponse<SearchParkingLotsResponse>> searchParkingLots(@Query("keyword") String keyword, @Query("bizType") String bizType);

    /**
     * Posts a ReturnParkingLotListRequest to the v4 return path and parses the lots where the car
     * may be returned into ReturnParkingLotListResponse.
     */
    @POST("/car2go/v4/orders/return/parkingLot/list")
    Observable<BaseGatewayResponse<ReturnParkingLotListResponse>> getReturnParkingLots(@Body ReturnParkingLotListRequest data);

    /**
     * Shares the /orders/return/{orderNo} prefix with getReturnCoupons but ends in productCoupons
     * and yields RentalTicketModel items. The two lists have different element types, so a caller
     * cannot merge them into one list without converting.
     */
    @GET("/car2go/v4/orders/return/{orderNo}/productCoupons")
    Observable<BaseGatewayResponse<ArrayList<RentalTicketModel>>> getReturnProductCoupons(@Path("orderNo") String orderNo);

    /**
     * Returns the member coupons usable for the given order's return as MemberCoupon items. An
     * orderNo containing "/" is encoded by Retrofit and so stays within a single path segment.
     */
    @GET("/car2go/v4/orders/return/{orderNo}/coupons")
    Observable<BaseGatewayResponse<ArrayList<MemberCoupon>>> getReturnCoupons(@Path("orderNo") String orderNo);

    /**
     * Has no body, so the order number in the path is the only input. It returns the car state as
     * CurrentCar, as cancelReturn, resetReturn and confirmReturn also do, which lets a caller
     * refresh one state model from any step of the return flow.
     */
    @POST("/car2go/v4/orders/{orderNo}/return/start")
    Observable<BaseGatewayResponse<CurrentCar>> startReturn(@Path("orderNo") String orderNo);

    /**
     * Posts a PaymentProcessRequest on the v4 orders path. The outcome parses into
     * PaymentProcessResponse, not CurrentCar, so a caller wanting the car state after paying needs
     * a separate call such as getCurrentStatus.
     */
    @POST("/car2go/v4/orders/paymentProcess")
    Observable<BaseGatewayResponse<PaymentProcessResponse>> processPayment(@Body PaymentProcessRequest data);

    /**
     * 取消還車
     */
    @POST("/car2go/v3/orders/return/cancel/{orderNo}")
    Observable<BaseGatewayResponse<CurrentCar>> cancelReturn(@Path("orderNo") String orderNo);

    /**
     * The payload is a boxed Boolean inside BaseGatewayResponse. A caller that tests it as a
     * primitive unboxes the wrapper's data, which fails with a NullPointerException if that data
     * is null.
     */
    @GET("/car2go/v3/orders/return/done/{orderNo}/check")
    Observable<BaseGatewayResponse<Boolean>> checkReturnDone(@Path("orderNo") String orderNo);

    /**
     * Takes no parameters and parses the v4 configuration into S2gConfig. Unlike most calls here,
     * it is not tied to any order or parking lot.
     */
    @GET("/car2go/v4/configs")
    Observable<BaseGatewayResponse<S2gConfig>> getConfigs();

    /**
     * Uses PATCH with a SaveSignatureReturnCarRequest body on the v3 return path. The reply is
     * typed Object, so only the wrapper's result fields are usable.
     */
    @PATCH("/car2go/v3/orders/return/signature")
    Observable<BaseGatewayResponse<Object>> saveReturnSignature(@Body SaveSignatureReturnCarRequest data);

    /**
     * The one method that combines a path value and a body: orderNo picks the order in the URL,
     * and the LossDamageWaiverRequest body carries the update. For example, orderNo "X9" gives
     * PATCH /car2go/v4/orders/X9/lossDamageWaiver/update.
     */
    @PATCH("/car2go/v4/orders/{orderNo}/lossDamageWaiver/update")
    Observable<BaseGatewayResponse<S2gUpdateLossDamageWaiverResponse>> updateLossDamageWaiver(@Path("orderNo") String orderNo, @Body LossDamageWaiverRequest data);

    /**
     * 取得上傳儲存資訊
     */
    @GET("/car2go/v1/storageInfo/{orderNo}/{action}")
    Observable<BaseGatewayResponse<GCSUploadInfo>> getStorageInfo(@Path("orderNo") String orderNo, @Path("action") String action, @Query("privateQty") int privateQty, @Query("publicQty") int publicQty);

    /**
     * 續租
     */
    @POST("/car2go/v3/orders/extendReturnTime")
    Observable<BaseGatewayResponse<ExtendReturnTimeResponse>> extendReturnTime(@Body ExtendReturnTimeRequest data);

    /**
     * 確認是否為特殊還車
     */
    @GET("/car2go/v4/orders/return/special/{orderNo}/check")
    Observable<BaseGatewayResponse<IsSpecialReturnResponse>> checkSpecialReturn(@Path("orderNo") String orderNo);

    /**
     * 取得預收訂單明細
     */
    @GET("/car2go/v4/preOrderDetail")
    Observable<BaseGatewayResponse<PreOrderDetailResponse>> getPreOrderDetail(@Query("orderNo") String orderNo,
                                                                         @Query("isUnderAge") boolean isUnderAge);

    /**
     * Posts a GetBillRequest to the v4 return path and parses the bill into GetBillResponse. This
     * is the return-flow bill endpoint, on a different path from getPreOrderDetail.
     */
    @POST("/car2go/v4/orders/return/bill")
    Observable<BaseGatewayResponse<GetBillResponse>> getReturnBill(@Body GetBillRequest data);

    /**
     * 藍芽還車檢查
     */
    @POST("/car2go/v4/orders/return/bluetooth/check")
    Observable<BaseGatewayResponse<Object>> checkBluetoothReturn(@Body ReturnCarCheckRequest data);

    /**
     * 取得可還車資訊
     */
    @POST("/car2go/v3/reservations/returnables")
    Observable<BaseGatewayResponse<ReturnAblesResponse>> getReturnables(@Body ReturnAblesRequest data);

    /**
     * 取消訂單
     */
    @POST("/car2go/v3/reservations/cancelOrder")
    Observable<BaseGatewayResponse<Object>> cancelReservation(@Body CancelReserveCarRequest data);

    /**
     * 長期訂車-取車據點列表
     */
    @POST("/car2go/v4/reservations/station/cars")
    Observable<BaseGatewayResponse<ParkingLotsResponse>> getLongTermReservationParkingLots(@Body LongTermReservationParkingLotsRequest data);

    /**
     * Looks up the odometer for one order through the order number path segment and parses it into
     * OdoMeterResponse. It is a GET, so nothing beyond the URL is sent.
     */
    @GET("/car2go/v3/orders/getOdoMeter/{orderNo}")
    Observable<BaseGatewayResponse<OdoMeterResponse>> getOdoMeter(@Path("orderNo") String orderNo);
}
