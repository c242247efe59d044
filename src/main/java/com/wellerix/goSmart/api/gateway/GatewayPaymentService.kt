/*
 * Forwards payment and credit card calls to PaymentCardApi, each passed through RxUtil.runOnMain
 * with this service. Most methods pass a prepared request body straight through. bindCreditCardsV2
 * filters its payment types against AppConfig feature flags before sending. removeCreditCard
 * builds its body from a plain card key.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.PaymentCardApi
import com.wellerix.goSmart.api.gateway.request.BindCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.request.BindingCreditCardsV2RequestBody
import com.wellerix.goSmart.api.gateway.request.PayAuthByCardRequestBody
import com.wellerix.goSmart.api.gateway.request.PayAuthRequestBody
import com.wellerix.goSmart.api.gateway.request.PaymentMethodRequestBody
import com.wellerix.goSmart.api.gateway.request.RemoveCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.request.SetDefaultCreditCardRequestBody
import com.wellerix.goSmart.api.gateway.request.UpdateCreditCardRequestBody
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.util.enumeration.PaymentBizType
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

class GatewayPaymentService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<PaymentCardApi>(apiServiceImpl) {
    fun bindCreditCard(body: BindCreditCardRequestBody) = RxUtil.runOnMain(apiService.bindCreditCard(body), this)

    /**
     * The vararg is copied into a mutable list, so removals never touch the caller's array.
     */
    fun bindCreditCardsV2(vararg paymentType: String) = RxUtil.runOnMain(apiService.getBindingCreditCards(BindingCreditCardsV2RequestBody(
        paymentType.toMutableList().apply {
            // With credit cards disabled, both the CreditCard and NewCreditCard server values are
            // dropped, compared ignoring case; AFTEE values are handled the same way below. For
            // example, passing the CreditCard and AFTEE values with only credit cards disabled
            // sends just the AFTEE value. If every type is removed, an empty list is still sent.
            if (!AppConfig.isCreditCardEnabled) {
                removeIf {
                    PaymentMethod.CreditCard.requestServerValue.equals(it,
                                                                       true) || PaymentMethod.NewCreditCard.requestServerValue.equals(
                        it, true)
                }
            }
            if (!AppConfig.isAfteeEnabled) {
                removeIf {
                    PaymentMethod.AFTEE.requestServerValue.equals(it,
                                                                  true) || PaymentMethod.NewAFTEE.requestServerValue.equals(
                        it, true)
                }
            }
        }.toList()
    )), this)

    //付款方式
    fun getPaymentMethods(bizType: PaymentBizType, payFor: String) = RxUtil.runOnMain(apiService.getPaymentMethods(PaymentMethodRequestBody(bizType.serverValue, payFor)), this)

    //請款
    fun payAuth(body: PayAuthRequestBody) = RxUtil.runOnMain(apiService.payAuth(body), this)

    //請款
    fun payAuthByCard(body: PayAuthByCardRequestBody) = RxUtil.runOnMain(apiService.payAuthByCard(body), this)

    /**
     * The card is identified only by its key string, wrapped in a RemoveCreditCardRequestBody.
     */
    fun removeCreditCard(cardKey: String) = RxUtil.runOnMain(apiService.removeCreditCard(RemoveCreditCardRequestBody(cardKey)), this)

    fun setDefaultCreditCard(body: SetDefaultCreditCardRequestBody) = RxUtil.runOnMain(apiService.setDefaultCreditCard(body), this)

    fun updateCreditCard(body: UpdateCreditCardRequestBody) = RxUtil.runOnMain(apiService.updateCreditCard(body), this)
}
