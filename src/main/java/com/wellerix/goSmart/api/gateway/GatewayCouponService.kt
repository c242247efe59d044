/*
 * Calls coupon gateway endpoints for gift packages and coupon redemption.
 * requestGiftPackageIfLoggedIn builds on createGiftPackage and keeps its outcome in preferences
 * for other code to read later.
 */
package com.wellerix.goSmart.api.gateway

import app.gateway.CouponApi
import app.prefs.PrefKeys
import com.wellerix.goSmart.api.gateway.request.CreateGiftPackageRequest
import com.wellerix.goSmart.api.gateway.request.RedeemRequest
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.GiftPackage
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.manager.UtmStore
import com.selvotor.commonbase.util.PrefsHelper
import com.jalvinor.api.RxUtil
import com.jalvinor.api.service.ApiServiceBase
import com.jalvinor.api.service.ApiServiceImpl

class GatewayCouponService(apiServiceImpl: ApiServiceImpl) : ApiServiceBase<CouponApi>(apiServiceImpl) {
    //禮物
    fun createGiftPackage() = RxUtil.runOnMain(apiService.createGiftPackage(CreateGiftPackageRequest()), this)

    //自動領禮物
    fun requestGiftPackageIfLoggedIn() {
        // The request runs at most once per daily cache period and is skipped until SpManager
        // reports the cache expired.
        if (SpManager.isDailyCacheExpired()) {
            createGiftPackage().subscribe {
                val response = it as BaseGatewayResponse
                // The time is saved on every response, successful or not, so a failed request is
                // not retried until the cache expires again.
                SpManager.saveUserScopedTime()
                if (response.isSuccess) {
                    PrefsHelper.getInstance(LocationApplication.getAppContext()).put(PrefKeys.SHOW_GIFT_PACKAGE_DIALOG_KEY, true)
                    // Only a successful response sets the dialog flag and stores the wording; data
                    // is cast to GiftPackage at this point.
                    PrefsHelper.getInstance(LocationApplication.getAppContext()).put(PrefKeys.GIFT_PACKAGE_MESSAGE_KEY, (response.data as GiftPackage).wording)
                }
            }
        }
    }

    fun redeemCoupon(code: String) = run {
        // utmSecondary is cleared before the redeem call is built.
        UtmStore.utmSecondary.postValue("")
        RxUtil.runOnMain(apiService.redeemCoupon(RedeemRequest(code)), this)
    }
}
