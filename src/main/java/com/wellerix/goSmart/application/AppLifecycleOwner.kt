package com.wellerix.goSmart.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.wellerix.goSmart.api.gateway.GatewayAuditService
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.manager.UnreadNotificationManager
import com.wellerix.goSmart.util.BiometricStatus
import com.wellerix.goSmart.util.extension.isNetworkAvailable
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.Logger

import app.rental.ui.BiometricHelper

class AppLifecycleOwner : LifecycleObserver {

    val tag = "AppLifecycleOwner"

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Logger.debug(tag, "onMoveToBackground()")
        SpManager.saveLastRefreshTime()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Logger.debug(tag, "onMoveToForeground()")

        // The profile refresh runs only for a logged-in account and only when isNetworkAvailable()
        // allows it.
        if (AccountManager.isLoggedIn()) {
            if (LocationApplication.getInstance().isNetworkAvailable()) {
                GatewayAuditService(LocationApplication.getInstance().gatewayApiServiceManager.apiService).queryAuditDetail().subscribe(
                    {
                        handleProfileResult(it)
                    },
                    SubscribeErrorHandler()
                )
                // This flag is set right after subscribing, not in the callback, so it is already
                // on while the request is still pending.
                LocationApplication.getInstance().gatewayApiServiceManager.setSyncing(true)
            }
        }

        UnreadNotificationManager.refreshUnreadCount()

        SpManager.updateSyncRequired()

        if (SpManager.isBiometricPhoneCurrentUser()) {
            // If biometrics can no longer be used, the stored biometric info is cleared. The
            // cleanBiometric result is not handled.
            if (BiometricHelper.getBiometricStatus(LocationApplication.getInstance()) != BiometricStatus.CanUse) {
                GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService).cleanBiometric().subscribe()
                SpManager.clearBiometricInfo()
            }
        }
    }

    companion object {
        private fun handleProfileResult(response: BaseGatewayResponse<ProfileBean>) {
            // Only a successful response updates the profile. The server system time is passed
            // along, or null if the response has none.
            if (response.isSuccess) {
                // 设置用户信息，保留系统时间
                AccountManager.setProfileWithId(response.data, response.systemTime()?.time)
            }
        }
    }

    /**
     * Overrides otherDo with an empty body, so errors that reach it produce no further handling.
     */
    class SubscribeErrorHandler : ApiErrorHandler() {

        // errors are ignored
        override fun otherDo(e: Throwable) {

        }
    }
}
