/*
 * Declares two Retrofit POST endpoints of the coupon service. Each sends its request object as the
 * JSON body and returns the gateway envelope as an Observable.
 */
package app.gateway;

import com.wellerix.goSmart.api.gateway.request.CreateGiftPackageRequest;
import com.wellerix.goSmart.api.gateway.request.RedeemRequest;
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse;
import com.wellerix.goSmart.api.gateway.response.GiftPackage;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Redeeming yields an untyped Object payload, while gift package creation maps its payload to
 * GiftPackage. Redemption is on v1 and gift packages on v2.
 */
public interface CouponApi {

    /**
     * 使用兑换码领取优惠券
     */
    @POST("/coupon/v1/receiveCouponByCode")
    Observable<BaseGatewayResponse<Object>> redeemCoupon(@Body RedeemRequest request);

    /**
     * 创建礼品包
     */
    @POST("/coupon/v2/createGiftPackageByGroup")
    Observable<BaseGatewayResponse<GiftPackage>> createGiftPackage(@Body CreateGiftPackageRequest request);
}
