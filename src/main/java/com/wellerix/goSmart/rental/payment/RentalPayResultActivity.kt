/*
 * Shows the result screen after a rental payment by filling in the hooks of
 * BaseRentalPayResultActivity. The screen reads its order details from the RentalOrderManager
 * singleton: createIntent takes the order number, duration type and rental period from it, and the
 * close and record actions clear its checking-order flag. After payment, onPaymentReady sends one
 * analytics event and asks EvaluationManager whether to prompt for an evaluation. A poll timeout
 * and an error each show a dialog that cannot be cancelled.
 */
package com.wellerix.goSmart.rental.payment

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import analytics.bundle.AnalyticsBundles
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.AppEventType
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.EvaluationManager
import com.wellerix.goSmart.manager.RentalOrderManager
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class RentalPayResultActivity : BaseRentalPayResultActivity() {

    companion object {
        /**
         * Returns null when the context is null or there is no current order number; the start and
         * end times stay null if timePeriodLiveData holds no value yet.
         */
        fun createIntent(context: Context?, message: String?): Intent? {
            context ?: return null
            val orderNo = RentalOrderManager.currentOrderNo() ?: return null
            val calcOrderType = RentalOrderManager.getDurationType()
            val rentStartTime = RentalOrderManager.timePeriodLiveData.value?.from
            val rentEndTime = RentalOrderManager.timePeriodLiveData.value?.to

            return BaseRentalPayResultActivity.createIntent(
                context,
                RentalPayResultActivity::class.java,
                orderNo,
                calcOrderType,
                rentStartTime,
                rentEndTime,
                message
            )
        }
    }

    override fun onPaymentReady() {
        // The optional keys vip_code, order_no and tx_actual_amount are added only when their
        // source values are non-null. The key if_auth_button records whether the upload-license
        // button is visible at the moment this runs.
        val bundle = AnalyticsBundles.buildRentalBundle(true, true, true).apply {
            AccountManager.profile?.vipCode?.let { putString("vip_code", it) }
            orderNo?.let { putString("order_no", it) }
            RentalOrderManager.currentOrder()?.rentalAmt?.let { putInt("tx_actual_amount", it) }
            putBoolean("if_auth_button", binding.btnUploadLicense.isVisible)
            // The dollar sign is escaped, so the key is the literal text starting with "$" rather
            // than a string template.
            putBoolean("\$is_first_time", true)
        }
        LocationApplication.getInstance3().trackEventNameWithBundle("CarRental_Order_Success_Page", bundle)

        // The completion lambda is empty, so nothing runs after the evaluation check.
        EvaluationManager.checkAndShowEvaluation(this, AppEventType.SRENTAL_RESERVATION) {}
    }

    /**
     * Returns true only when the review is not done and the profile has no usable jurisdictionNum.
     * For example, if jurisdictionNum is "", takeIf gives null, so hasJurisdiction is false and
     * the method returns true.
     */
    override fun needsReviewCheck(): Boolean {
        if (RentalOrderManager.isReviewDone()) return false
        val hasJurisdiction =
            AccountManager.profile?.jurisdictionNum?.takeIf { it.isNotEmpty() } != null
        return !hasJurisdiction
    }

    override fun onCloseAction() {
        // The checking flag is cleared before leaving, so the manager no longer treats the order
        // as being checked.
        RentalOrderManager.setCheckingOrder(false)
        FeatureIconModel.Rental.actionClick(this@RentalPayResultActivity)
    }

    /**
     * Builds a back stack with LandingActivity on the My Orders tab at the bottom and the order
     * detail on top. Pressing back from the detail then returns to the order list.
     */
    override fun onCheckRecordAction() {
        RentalOrderManager.setCheckingOrder(false)
        val list = mutableListOf<Intent?>()
        Intent(this@RentalPayResultActivity, LandingActivity::class.java).apply {
            putExtra("extra.landing.target.tab.fragment.position", LandingItem.MyOrders.position)
        }
            .let {
                list.add(it)
            }
        orderNo?.let {
            MyRentalOrderDetailActivity.createIntent(this@RentalPayResultActivity, it).let {
                list.add(it)
            }
        }
        // The list holds nullable intents. filterNotNull drops any null, so when there is no order
        // number only the landing screen opens.
        startActivities(list.filterNotNull().toTypedArray())
    }

    override fun onPollTimeout() {
        // The title uses the payment-success string, so a poll timeout is shown to the user as a
        // success with an explanatory message.
        AlertDialogBuilder2(this)
            .createView()
            .setTitle(getString(R.string.rental_pay_result_success))
            .setMessage(AWTApplication.getResourceString(R.string.rental_pay_result_message))
            .setCancelable(false)
            .setPositiveButton(AWTApplication.getResourceString(com.selvotor.commonbase.R.string.common_i_know),
                null
            )
            .show()
    }

    override fun initViews() {
        super.initViews()
        // Runs after the base init, so any message set during super.initViews() is cleared too.
        AppConfig.alertState.value = ""
    }

    override fun showErrorMessage(error: String?) {
        AlertDialogBuilder2(this@RentalPayResultActivity)
            .createView()
            .setMessage(
                error ?: AWTApplication.getResourceString(
                    R.string.rental_create_order_fail
                )
            )
            .setCancelable(false)
            .setPositiveButton(AWTApplication.getResourceString(R.string.to_confirm), null)
            .show()
    }
}
