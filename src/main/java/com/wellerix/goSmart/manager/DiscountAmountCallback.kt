/*
 * On the otherDo error hook, it resets the discount in RentalOrderManager to a default
 * RentalDiscountAmountResponse, then calls the optional callback if one was given.
 */
package com.wellerix.goSmart.manager

import com.wellerix.goSmart.api.gateway.response.RentalDiscountAmountResponse
import com.selvotor.commonbase.api.ApiErrorHandler

class DiscountAmountCallback(
    private val callback: (() -> Unit)?
) : ApiErrorHandler(){
    override fun otherDo(e: Throwable?) {
        RentalOrderManager.updateDiscountAmount(RentalDiscountAmountResponse())
        callback?.invoke()
    }
}
