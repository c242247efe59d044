/*
 * Declares the Retrofit service for subscriptions: main contracts, their orders, renewable orders,
 * order prices, cancellation price terms and invoices. All of them are read with GET and returned
 * as RxJava Observables of BaseGatewayResponse. Contracts and orders are addressed by number in
 * the path, and the list calls page with skip and limit. The nested defaults class fills in
 * omitted paging and credit arguments for getOrderPriceInfo.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.Invoice;
import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractModel;
import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractSimpleModel;
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderModel;
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceInfoModel;
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceModel;
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderSimpleModel;
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * listMainContracts repeats contractStatuses once per element, so statuses [A, B] give
 * contractStatuses=A&contractStatuses=B. skip, limit, detail and credit are primitives and are
 * always sent.
 */
public interface SubscribeGateway {

    //get訂閱訂單取消條款
    @GET("/subscribe/priceInfo/{orderNo}/cancel")
    Observable<BaseGatewayResponse<List<SubscribeOrderPriceInfoModel>>> getCancelPriceInfo(
        @Path("orderNo") String orderNo
    );

    //訂閱訂單費用詳情
    @GET("/subscribe/v3/priceInfo/{orderNo}")
    Observable<BaseGatewayResponse<Map<String, SubscribeOrderPriceModel>>> getOrderPriceInfo(
        @Path("orderNo") String orderNo,
        @Query("skip") int skip,
        @Query("limit") int limit,
        @Query("credit") boolean credit
    );

    //主合約訂單清單
    @GET("/subscribe/v2/mainContract/{mainContractNo}/orders")
    Observable<BaseGatewayResponse<ListResponse<SubscribeOrderSimpleModel>>> listMainContractOrders(
        @Path("mainContractNo") String mainContractNo,
        @Query("skip") int skip,
        @Query("limit") int limit
    );

    //主合約清單
    @GET("/subscribe/v2/mainContract")
    Observable<BaseGatewayResponse<ListResponse<SubscribeMainContractSimpleModel>>> listMainContracts(
        @Query("contractStatuses") List<String> contractStatuses,
        @Query("detail") boolean detail,
        @Query("skip") int skip,
        @Query("limit") int limit
    );

    //可續約的訂單清單
    @GET("/subscribe/order/v2/{mainContractNo}/renewable/orders")
    Observable<BaseGatewayResponse<List<SubscribeOrderSimpleModel>>> getRenewableOrders(
        @Path("mainContractNo") String mainContractNo
    );

    //主合約詳細資訊
    @GET("/subscribe/v2/mainContract/{mainContractNo}")
    Observable<BaseGatewayResponse<SubscribeMainContractModel>> getMainContract(
        @Path("mainContractNo") String mainContractNo
    );

    //訂閱訂單詳細資訊
    @GET("/subscribe/order/v2/{orderNo}")
    Observable<BaseGatewayResponse<SubscribeOrderModel>> getOrder(
        @Path("orderNo") String orderNo
    );

    //get訂閱訂單的invoice
    @GET("/subscribe/v1/invoice/{orderNo}")
    Observable<BaseGatewayResponse<List<Invoice>>> getInvoices(@Path("orderNo") String orderNo);

    // Default argument handling: bits in mask select the defaults for omitted arguments
    abstract class SubscribeGatewayDefaults {

        /**
         * Bit 0x2 resets skip to 0, bit 0x4 sets limit to 1000 and bit 0x8 sets credit to false.
         * Bit 0x1 is never read, so orderNo always passes through. Example: mask 0x6 with skip 20,
         * limit 10 and credit true sends skip 0, limit 1000 and credit true.
         */
        public static Observable getOrderPriceInfo(SubscribeGateway subscribeGateway,
                                                   String orderNo, int skip, int limit, boolean credit,
                                                   int mask, Object marker) {
            // A non-null marker stops the call with UnsupportedOperationException before any
            // request is made, so callers pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOrderPriceInfo");
            }
            return subscribeGateway.getOrderPriceInfo(orderNo, (mask & 2) != 0 ? 0 : skip, (mask & 4) != 0 ? 1000 : limit, (mask & 8) != 0 ? false : credit);
        }
    }
}
