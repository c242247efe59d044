/*
 * Shows the rental payment result opened from a rental order detail by overriding hooks of
 * BaseRentalPayResultActivity. The check-record and close actions both rebuild the same back
 * stack: the landing screen on its My Orders tab, with the order detail on top. The poll-timeout
 * and error hooks both show one fixed dialog that cannot be cancelled. createIntent adds a
 * moto-order flag to the base intent, and needsReviewCheck reads that flag back.
 */
package com.wellerix.goSmart.landing.myorder.detail.rental.payment.result

import android.content.Context
import android.content.Intent

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.rental.payment.BaseRentalPayResultActivity
import com.selvotor.commonbase.R
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class MyRentalDetailPaymentResultActivity : BaseRentalPayResultActivity() {

    /**
     * This is true only when the moto flag is false or absent and the profile has no
     * jurisdictionNum, and a null profile counts as empty. For example, a non-moto order for a
     * profile whose jurisdictionNum is null gives true, while any moto order gives false.
     */
    override fun needsReviewCheck(): Boolean {
        return intent?.getBooleanExtra("extra.key.is.moto.order", false) != true &&
                AccountManager.getProfile()?.jurisdictionNum.isNullOrEmpty()
    }

    override fun onPaymentReady() { /*跳過*/ }

    /**
     * startActivities opens the intents in array order, so the detail screen ends up on top with
     * the landing screen beneath it. When orderNo is null or createIntent returns null, only the
     * landing screen opens.
     */
    override fun onCheckRecordAction() {
        val landing = Intent(this, LandingActivity::class.java).apply {
            putExtra("extra.landing.target.tab.fragment.position", LandingItem.MyOrders.position)
        }
        val array = ArrayList<Intent>().apply {
            add(landing)
            orderNo?.let {
                val orderDetail = MyRentalOrderDetailActivity.createIntent(this@MyRentalDetailPaymentResultActivity, it)
                orderDetail?.let { detail -> add(detail) }
            }
        }
        startActivities(array.toTypedArray())
    }

    /**
     * Builds the same two-screen stack as onCheckRecordAction.
     */
    override fun onCloseAction() {
        val landing = Intent(this, LandingActivity::class.java).apply {
            putExtra("extra.landing.target.tab.fragment.position", LandingItem.MyOrders.position)
        }
        val array = ArrayList<Intent>().apply {
            add(landing)
            orderNo?.let {
                val orderDetail = MyRentalOrderDetailActivity.createIntent(this@MyRentalDetailPaymentResultActivity, it)
                orderDetail?.let { detail -> add(detail) }
            }
        }
        startActivities(array.toTypedArray())
    }

    override fun onPollTimeout() {
        AlertDialogBuilder2(this).createView()
            .setTitle(getString(com.wellerix.goSmart.R.string.rental_pay_result_success))
            .setMessage("您已完成付款，由於系統忙碌中，將於30分鐘內完成更新，請您稍後前往「我的訂單」查看。")
            .setCancelable(false)
            .setPositiveButton(AWTApplication.getResString(R.string.common_i_know), null)
            .show()
    }

    /**
     * Shows the same fixed title and message as onPollTimeout.
     */
    override fun showErrorMessage(msg: String?) {
        AlertDialogBuilder2(this).createView()
            .setTitle(getString(com.wellerix.goSmart.R.string.rental_pay_result_success))
            .setMessage("您已完成付款，由於系統忙碌中，將於30分鐘內完成更新，請您稍後前往「我的訂單」查看。")
            .setCancelable(false)
            .setPositiveButton(AWTApplication.getResString(R.string.common_i_know), null)
            .show()
    }

    companion object {
        fun createIntent(
            context: Context?,
            orderNo: String?,
            paymentStatus: Int?,
            startDate: Long?,
            endDate: Long?,
            type: String?,
            isMotoOrder: Boolean?
        ): Intent?{
            // Returns null before building anything when context or orderNo is missing. The base
            // builder may also return null, and then no extra is added.
            if (context == null) return null
            if (orderNo == null) return null
            return BaseRentalPayResultActivity.createIntent(
                context,
                MyRentalDetailPaymentResultActivity::class.java,
                orderNo,
                paymentStatus,
                startDate,
                endDate,
                type
            )?.apply {
                // needsReviewCheck reads this back with getBooleanExtra, where a null value reads
                // as false.
                putExtra("extra.key.is.moto.order", isMotoOrder)
            }
        }
    }
}
