/*
 * Handles the gift-package broadcast. It first reports the broadcast to the analytics push helper,
 * then checks the action string. Only for a logged-in account does it ask the gateway coupon
 * service, built on the application's shared gateway API service, to request the gift package.
 */
package com.wellerix.goSmart.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.wellerix.goSmart.api.gateway.GatewayCouponService
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jalvinor.api.service.ApiServiceImpl

class CreateGiftPackageReceiver(
):BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent?.action == "action.create.gift.package") {
            if(AccountManager.isLoggedIn) {
                val apiService: ApiServiceImpl = LocationApplication.getInstance().gatewayApiServiceManager.apiService;
                GatewayCouponService(apiService).requestGiftPackageIfLoggedIn();
            }
        }
    }

    companion object
}
