/*
 * Declares the Retrofit service for taxi orders: polling for state changes, calculating payments,
 * paying (with a separate card-payment call), and fetching one order or a summary list. Every
 * method, including the read-only ones, is a POST with a request body. Each returns an RxJava
 * Observable of BaseGatewayResponse that is sent only on subscription.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.TtOrderDetailRequestBody;
import com.wellerix.goSmart.api.gateway.request.TtOrderStateChangeRequestBody;
import com.wellerix.goSmart.api.gateway.request.TtOrdersRequestBody;
import com.wellerix.goSmart.api.gateway.request.TtPayByCardRequestBody;
import com.wellerix.goSmart.api.gateway.request.TtPayRequestBody;
import com.wellerix.goSmart.api.gateway.request.TtPaymentCalculateRequestBody;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.TtOrdersResponse;
import com.wellerix.goSmart.api.gateway.response.TtPayResponse;
import com.wellerix.goSmart.api.gateway.response.TtPaymentCalculateResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getOrderDetails and listTaxiOrders post to different paths but both return TtOrdersResponse.
 * payForOrder and payByCard both return TtPayResponse. pollOrderState returns an untyped Object
 * payload that callers must inspect themselves.
 */
public interface TaxiGateway {
    //poll taxi order state change
    @POST("/taiwantaxiservice/v1/order/polling")
    Observable<BaseGatewayResponse<Object>> pollOrderState(
        @Body TtOrderStateChangeRequestBody ttOrderStateChangeRequestBody
    );


    //post pay
    @POST("/taiwantaxiservice/v1/payment")
    Observable<BaseGatewayResponse<TtPayResponse>> payForOrder(
        @Body TtPayRequestBody ttPayRequestBody
    );

    //post pay for card
    @POST("/taiwantaxiservice/v1/paymentCard")
    Observable<BaseGatewayResponse<TtPayResponse>> payByCard(
        @Body TtPayByCardRequestBody ttPayByCardRequestBody
    );

    //post calculate taxi payment
    @POST("/taiwantaxiservice/v1/paymentCalculate")
    Observable<BaseGatewayResponse<TtPaymentCalculateResponse>> calculatePayment(
        @Body TtPaymentCalculateRequestBody ttPaymentCalculateRequestBody
    );

    //get taxi order detail
    @POST("/taiwantaxiservice/v1/order/listByOrderId")
    Observable<BaseGatewayResponse<TtOrdersResponse>> getOrderDetails(
        @Body TtOrderDetailRequestBody ttOrderDetailRequestBody
    );

    //get list of taxi orders (summary)
    @POST("/taiwantaxiservice/v1/order/list")
    Observable<BaseGatewayResponse<TtOrdersResponse>> listTaxiOrders(
        @Body TtOrdersRequestBody ttOrdersRequestBody
    );

}
