package vip.code

import app.login2.AuthFlowHelper
import com.wellerix.goSmart.api.gateway.GatewayAuthService
import com.wellerix.goSmart.api.gateway.response.VipCodeRedeemResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.BasePresenter

/**
 * The VIP code and friend referral code screen. The check calls verify a typed code first and
 * exchange it when it is valid; the redeem calls exchange a scanned code at once.
 */
class VipCodePresenter(rootView: VipCodeRedeemView) : BasePresenter<VipCodeRedeemView>(rootView) {

    private val authService by lazy {
        GatewayAuthService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    init {
        apiTasks.add(authService)
    }

    fun checkReferralCode(referralCode: String) {
        authService.verifyReferralCode(referralCode).subscribe({ response ->
            if (response.isSuccess) {
                redeemReferralCode(referralCode)
            } else {
                view?.showCodeError(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showCodeError(throwable?.message)
            }
        })
    }

    /** Exchanges the referral code; a failure goes out with the code for the MGM event. */
    fun redeemReferralCode(referralCode: String) {
        authService.checkReferralCode(referralCode).subscribe({ response ->
            if (response.isSuccess) {
                view?.showRedeemSuccess(referralCode)
            } else {
                view?.showCodeResult(referralCode, response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showCodeResult(referralCode, throwable?.message)
            }
        })
    }

    fun checkVipCode(vipCode: String) {
        authService.verifyVipCode(vipCode).subscribe({ response ->
            if (response.isSuccess) {
                redeemVipCode(vipCode)
            } else {
                view?.showCodeHint(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showCodeHint(throwable?.message)
            }
        })
    }

    fun redeemVipCode(vipCode: String) {
        authService.redeemVipCode(vipCode).subscribe({ response ->
            if (response.isSuccess) {
                view?.showRedeemResult(response.data)
            } else {
                view?.showRedeemError(response.message)
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(throwable: Throwable?) {
                view?.showRedeemError(throwable?.message)
            }
        })
    }

    /** After a redeem the member's profile (inviter, VIP level) is read again. */
    fun releaseDataConsumer() {
        AuthFlowHelper.fetchAuditData(null)
    }
}
