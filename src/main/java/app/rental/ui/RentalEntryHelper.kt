/*
 * Gate for opening the car-sharing main screen. It checks, in order, login, network, location
 * permission and unpaid bills, and stops at the first failure with a login screen, a dialog or the
 * offline renting screen. Bills and user review are fetched asynchronously through nested
 * callbacks. S2gMainActivity is reached only from the review callback, after it succeeds or fails.
 */
package app.rental.ui

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import app.billing.ReplenishmentFacade
import app.loader.ItemListCallback
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import display.DisplayUtils
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gCarModel
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.api.gateway.response.UserReview
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.replenishment.ReplenishmentActivity
import com.wellerix.goSmart.s2g.main.S2gMainActivity
import com.wellerix.goSmart.s2g.offline.RentingOfflineActivity
import com.wellerix.goSmart.view.dialog.CommonDialog
import com.selvotor.commonbase.util.NetworkUtil
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList

object RentalEntryHelper {

    // The loader holds its callbacks weakly, so the entry keeps the last one until the bills answer.
    private var unpaidBillListener: ItemListCallback? = null

    fun checkAndOpen(
        activity: Activity,
        keepStack: Boolean = false,
        mainActivityFlag: Boolean = true,
        model: S2gCarModel? = null,
    ) {
        // Not logged in opens the login screen and ends the flow.
        if (!AccountManager.isLoggedIn()) {
            val intent = LoginActivity.createIntent(activity)
            if (intent != null) activity.startActivity(intent)
            return
        }

        // Offline, the flow always stops here. It shows the network dialog when no car is stored,
        // opens the offline renting screen for a renting order with a BLE key, and otherwise shows
        // nothing.
        if (!NetworkUtil.isConnected(activity)) {
            val currentCar = SpManager.currentCar
            if (currentCar == null) {
                SystemIntentUtils.showNetworkUnavailableDialog(activity)
                return
            }
            if (currentCar.s2gOrderStatusEnum == S2gOrderStatus.Renting &&
                currentCar.carInfo?.bleKey != null
            ) {
                val intent = RentingOfflineActivity.createIntent(activity)
                if (intent != null) activity.startActivity(intent)
            }
            return
        }

        // Logs an analytics error event and shows a dialog that cannot be dismissed by tapping
        // outside. The flow does not resume after the user grants permission; checkAndOpen must be
        // called again.
        if (!DisplayUtils.hasLocationPermission(activity)) {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg, Bundle().apply {
                    putString("error_msg", "GPS權限未開")
                    putString("error_type", "權限未開")
                }
            )
            AlertDialogBuilder2(activity).createView()
                .setTitle("請開啟GPS")
                .setMessage("將於『搜尋站點、導航等服務中』使用您的位置資訊。")
                .setPositiveButton("開啟設定") { view ->
                    onOpenSettingsClick(activity, view)
                }
                .setCancelable(false)
                .setNegativeButton("保持關閉") { view ->
                    trackClick(view)
                }
                .show()
            return
        }

        // Each call replaces the stored listener. An older listener that answers later still runs,
        // but it no longer clears the field.
        ReplenishmentFacade.loadUnpaid(
            true, UnpaidBillListener(activity, keepStack, model).also { unpaidBillListener = it }
        )
    }

    private class UnpaidBillListener(
        private val activity: Activity,
        private val keepStack: Boolean,
        private val model: S2gCarModel?,
    ) : ItemListCallback {

        override fun onItemsLoaded(data: ArrayList<*>) {
            if (unpaidBillListener === this) unpaidBillListener = null
            // Any unpaid item blocks entry with a repay dialog. Only an empty list moves on to the
            // user review fetch.
            if (data.size > 0) {
                AlertDialogBuilder2(activity).createView()
                    .setCancelable(false)
                    .setMessage("您尚有未繳款費用，繳款完成後才可以繼續使用共享車服務。")
                    .setPositiveButton("前往繳款") { view ->
                        onRepayClick(activity, view)
                    }
                    .setNegativeButton("取消", null)
                    .show()
                return
            }
            // The review result is never read, and both the success and failure paths open the
            // main screen.
            AuthFlowHelper.fetchUserReview(
                UserReviewCallback(activity, keepStack, model)
            )
        }

        private class UserReviewCallback(
            private val activity: Activity,
            private val keepStack: Boolean,
            private val model: S2gCarModel?,
        ) : ResultCallback<UserReview> {
            override fun onSuccess(result: UserReview?) {
                val intent = S2gMainActivity.createIntent(activity, keepStack, model)
                // createIntent may return null, and then nothing is launched.
                if (intent != null) {
                    activity.startActivity(intent)
                }
            }

            override fun onFail(errorMessage: String?) {
                // 無論成功或失敗都照常開共享車
                val intent = S2gMainActivity.createIntent(activity, keepStack, model)
                if (intent != null) {
                    activity.startActivity(intent)
                }
            }
        }

        companion object {
            private fun onRepayClick(activity: Activity, view: View) {
                val intent = ReplenishmentActivity.createIntent(activity)
                if (intent != null) activity.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun onOpenSettingsClick(activity: Activity, view: View) {
        DisplayUtils.openAppSettings(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun trackClick(view: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onOpenAppLinkClick(activity: Activity, view: View) {
        SystemIntentUtils
            .openUrl(activity, "https://wemoscooter.onelink.me/a864/d4a4d602")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Returns false when the context is null, the connectivity service is missing, or there is no
     * active network.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        return (context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.isAvailable ?: false
    }

    fun showOpnDialog(activity: Activity) {
        // Dialog whose single action opens an external app link through onOpenAppLinkClick.
        CommonDialog(activity).apply {
            setCloseIcon(R.drawable.ic_close_black)
            setImageHeader(null, R.drawable.img_main_motor_sharing_nobadge)
            setText(null, AWTApplication.getResourceString(R.string.wemo_opn_message))
            setActionTextAndOnClickListener(
                AWTApplication.getResourceString(R.string.opn_action_text)
            ) { v -> onOpenAppLinkClick(activity, v) }
            show()
        }
    }
}
