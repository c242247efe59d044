package com.wellerix.goSmart.manager

import android.app.Activity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.request.AppEventType
import com.wellerix.goSmart.application.LocationApplication

/**
 * After an app event (a rental booked), asks the server whether to invite the member to rate the
 * app (/gosmart/v3/customer/invitations/evaluation/{appEvent}); when it says so, offers the store
 * page. onFinish runs once the check is over, whatever the answer.
 */
object EvaluationManager {

    fun checkAndShowEvaluation(activity: Activity, appEventType: AppEventType, onFinish: () -> Unit) {
        GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .getInvitationEvaluation(appEventType)
            .subscribe({ response ->
                if (response.isSuccess && response.data?.shouldInviteCustomerToEvaluate == true && !activity.isFinishing) {
                    AlertDialogBuilder2(activity).createView()
                        .setMessage("喜歡 Go Smart 嗎？歡迎到商店為我們評分")
                        .setPositiveButton("前往評分") { SystemIntentUtils.openMarket(activity) }
                        .setNegativeButton("下次再說") { }
                        .show()
                }
                onFinish()
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    onFinish()
                }
            })
    }
}
