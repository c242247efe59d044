/*
 * Declares Retrofit endpoints for managing the user's bound credit cards and for payment
 * authorisation. Every call is a POST whose single argument is serialized as the JSON body,
 * including the two list lookups. Each call returns an RxJava Observable of the gateway envelope
 * BaseGatewayResponse. Card binding, update, removal and default selection each have their own
 * response type, while both authorisation calls share PayAuthResponse.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.BindCreditCardRequestBody;
import com.wellerix.goSmart.api.gateway.request.BindingCreditCardsV2RequestBody;
import com.wellerix.goSmart.api.gateway.request.PayAuthByCardRequestBody;
import com.wellerix.goSmart.api.gateway.request.PayAuthRequestBody;
import com.wellerix.goSmart.api.gateway.request.PaymentMethodRequestBody;
import com.wellerix.goSmart.api.gateway.request.RemoveCreditCardRequestBody;
import com.wellerix.goSmart.api.gateway.request.SetDefaultCreditCardRequestBody;
import com.wellerix.goSmart.api.gateway.request.UpdateCreditCardRequestBody;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.BindCreditCardResponse;
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard;
import com.wellerix.goSmart.api.gateway.response.PayAuthResponse;
import com.wellerix.goSmart.api.gateway.response.PaymentMethodResponse;
import com.wellerix.goSmart.api.gateway.response.RemoveCreditCardResponse;
import com.wellerix.goSmart.api.gateway.response.SetDefaultCreditCardResponse;
import com.wellerix.goSmart.api.gateway.response.UpdateCreditCardResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Only the binding list lookup uses the v2 path under /payment; every other endpoint here is on
 * v1. The bound cards and the payment methods both come back as an ArrayList payload. payAuth and
 * payAuthByCard differ in path and request class, not in what they return, so callers can handle
 * either authorisation result the same way.
 */
public interface PaymentCardApi {
    /**
     * 获取用户绑定的信用卡列表
     */
    @POST("/payment/v2/getBindingList")
    Observable<BaseGatewayResponse<ArrayList<BindingCreditCard>>> getBindingCreditCards(@Body BindingCreditCardsV2RequestBody requestBody);

    /**
     * 绑定信用卡
     */
    @POST("/payment/v1/bindCard")
    Observable<BaseGatewayResponse<BindCreditCardResponse>> bindCreditCard(@Body BindCreditCardRequestBody requestBody);

    /**
     * 更新信用卡信息
     */
    @POST("/payment/v1/updateCard")
    Observable<BaseGatewayResponse<UpdateCreditCardResponse>> updateCreditCard(@Body UpdateCreditCardRequestBody requestBody);

    /**
     * 移除信用卡
     */
    @POST("/payment/v1/removeCard")
    Observable<BaseGatewayResponse<RemoveCreditCardResponse>> removeCreditCard(@Body RemoveCreditCardRequestBody requestBody);

    /**
     * 设置默认信用卡
     */
    @POST("/payment/v1/paymentCardDefault")
    Observable<BaseGatewayResponse<SetDefaultCreditCardResponse>> setDefaultCreditCard(@Body SetDefaultCreditCardRequestBody requestBody);

    /**
     * 获取支付方式
     */
    @POST("/payment/v1/getPayChannel")
    Observable<BaseGatewayResponse<ArrayList<PaymentMethodResponse>>> getPaymentMethods(@Body PaymentMethodRequestBody requestBody);

    /**
     * 支付授权
     */
    @POST("/payment/v1/payAuth")
    Observable<BaseGatewayResponse<PayAuthResponse>> payAuth(@Body PayAuthRequestBody requestBody);

    /**
     * 使用信用卡进行支付授权
     */
    @POST("/payment/v1/payAuthCard")
    Observable<BaseGatewayResponse<PayAuthResponse>> payAuthByCard(@Body PayAuthByCardRequestBody requestBody);
}
