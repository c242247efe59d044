/*
 * Runs the two-step charging start: a settings step and a plug-in step, shown as fragments in one
 * container with a step bar as the navigation title. On each resume it routes either from the
 * settings response passed through createIntent or, once that has been consumed, from
 * ChargingSessionManager's current order. A successful start clears the response and calls
 * routeByOrderStatus. While the order is pre-start or pending, that method queues a one-second
 * poll through PollHandler, and each poll fetches the order and routes again. This loop stops on
 * pause, on a fetch failure or on any other status.
 */
package com.wellerix.goSmart.charging.prepare

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse
import com.wellerix.goSmart.api.gateway.response.charging.YesOrderStatus
import com.wellerix.goSmart.charging.observe.ChargingObserveActivity
import com.wellerix.goSmart.charging.prepare.step1.ChargingSettingFragment
import com.wellerix.goSmart.charging.prepare.step2.ChargingInputGunFragment
import com.wellerix.goSmart.databinding.ActivityChargingPrepareBinding
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.view.StepBarIndicator
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import app.charging4.ChargingSessionManager
import payment.LoginView
import payment.audit.PaymentAuditPresenter

class ChargingPrepareActivity :
    BindingActivity<ActivityChargingPrepareBinding, Any>(), LoginView {
    companion object {
        /**
         * The same key writes the extra in createIntent and reads it back in initViews.
         */
        private const val extraKeyChargingSettingResponse = "extra.key.charging.setting.data"

        /**
         * Returns null without a context. A null response still yields an intent, and the activity
         * then falls back to the current order on resume.
         */
        fun createIntent(context: Context?, settingResponse: ChargingSettingResponse?): Intent? {
            if (context == null) return null
            val intent = Intent(context, ChargingPrepareActivity::class.java)
            intent.putExtra(extraKeyChargingSettingResponse, settingResponse)
            return intent
        }

        /**
         * The what code of poll messages; removing messages with this code is how every queued
         * poll is cancelled.
         */
        private const val MSG_WHAT_POLL = 3345678
    }

    /**
     * Confirming the settings starts charging; the instance is created on first use and reused by
     * showStep.
     */
    private val settingFragment: ChargingSettingFragment by lazy {
        ChargingSettingFragment().also { fragment ->
            fragment.confirmAction = {
                startCharging()
            }
        }
    }

    private val inputGunFragment: ChargingInputGunFragment by lazy {
        ChargingInputGunFragment().also { fragment ->
            fragment.setOnCancelClick { }
        }
    }

    /**
     * Order must match steps, because showStep uses a fragment's index here to pick its step
     * model.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf(settingFragment, inputGunFragment)
    }

    private val steps: ArrayList<StepBarIndicator.StepModel> by lazy {
        arrayListOf(
            StepBarIndicator.StepModel(0, "充電設定"),
            StepBarIndicator.StepModel(1, "插槍充電")
        )
    }

    /**
     * Bound to the main looper, so poll callbacks run on the UI thread in sequence with lifecycle
     * calls.
     */
    private val pollHandler: PollHandler by lazy { PollHandler(this, Looper.getMainLooper()) }
    private val backCallback: BackPressCallback by lazy { BackPressCallback(this@ChargingPrepareActivity) }

    /**
     * Non-null only until charging starts successfully; while set, it makes checkStartState show
     * the settings step.
     */
    private var settingResponse: ChargingSettingResponse? = null

    /**
     * Sets the status bar, the step bar and the end button that dials the service number. It also
     * creates the audit presenter with this activity as its LoginView and reads the settings
     * extra; routing waits for onResume.
     */
    override fun initViews() {
        // 狀態列
        window.statusBarColor = Color.WHITE
        initNavigation()
        binding.navigationBar.run {
            setTitleView(StepBarIndicator(this@ChargingPrepareActivity).also { stepBar ->
                stepBar.rebuildSteps(steps)
            })
            setEndClick {
                SystemIntentUtils.dialPhone(
                    this@ChargingPrepareActivity,
                    getString(R.string.charging_service_tel_no)
                )
            }
        }

        // Presenter
        presenter = PaymentAuditPresenter(this)
        // params
        settingResponse = intent?.getSerializableExtraCompat(
            extraKeyChargingSettingResponse, ChargingSettingResponse::class.java
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityChargingPrepareBinding {
        return ActivityChargingPrepareBinding.inflate(inflater)
    }

    //region lifecycle
    override fun onStart() {
        super.onStart()
        // Added on start and removed on stop, so the back handling applies only while visible and
        // is never registered twice across restarts.
        onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onResume() {
        super.onResume()
        // Routing runs on every resume, which also restarts the polling that onPause cancelled.
        checkStartState()
    }

    override fun onPause() {
        super.onPause()
        // Stops polling while the screen is not in the foreground.
        pollHandler.removeMessages(MSG_WHAT_POLL)
    }

    override fun onStop() {
        super.onStop()
        backCallback.remove()
    }
    //endregion

    //region show step
    private fun showStep(fragment: Fragment) {
        // Adds a fragment the first time and only shows it afterwards, hiding every other added
        // step in the same transaction, so each step keeps its state when switching.
        val fragmentTran = supportFragmentManager.beginTransaction()

        if (fragment.isAdded) {
            fragmentTran.show(fragment)
        } else {
            fragmentTran.add(binding.fragmentContainer.id, fragment, fragment.javaClass.simpleName)
        }

        // hide exclude current
        fragments.forEach {
            if (it != fragment && it.isAdded) {
                fragmentTran.hide(it)
            }
        }

        val curIndex = fragments.indexOf(fragment)
        // steps is read at the fragment's position in fragments, so both lists must stay the same
        // length and order.
        val curStepModel = steps[curIndex]
        (binding.navigationBar.titleView as? StepBarIndicator)?.step = curStepModel
        binding.navigationBar.setTitle(curStepModel.title)
        // The start button appears only on the settings step, matching BackPressCallback, which
        // finishes only there.
        binding.navigationBar.setStartVisible(fragment == settingFragment)

        fragmentTran.commit()
    }
    //endregion

    //region logic
    private fun checkStartState() {
        // A local copy allows a smart cast. A passed response takes priority over an existing
        // order.
        val settingResponse = settingResponse
        if (settingResponse != null) {
            showStep(settingFragment)
            settingFragment.updateResponse(settingResponse)
            return
        }

        if (ChargingSessionManager.getCurrentOrder() != null) {
            routeByOrderStatus()
            return
        }

        showErrorDialog("資料錯誤", "無法取得充電資訊，如有任何疑問，請洽客服系統！")
    }

    private fun routeByOrderStatus() {
        // Clears any queued poll first, so repeated routing never leaves two polls pending.
        pollHandler.removeMessages(MSG_WHAT_POLL)

        val order = ChargingSessionManager.getCurrentOrder()

        // A null order falls to else and closes the screen.
        when (order?.getStatus()) {
            // Each routing in these states queues exactly one poll one second later. Because a
            // successful fetch routes again, polling repeats about every second until the status
            // changes.
            YesOrderStatus.PreStart, YesOrderStatus.Pending -> {
                // 啟動訂單查詢，並插抢充電
                pollHandler.sendEmptyMessageDelayed(MSG_WHAT_POLL, 1 * 1000)
                showStep(inputGunFragment)
            }
            YesOrderStatus.Charging, YesOrderStatus.PreStop -> {
                // 充電中
                ChargingObserveActivity.createIntent(this)?.let { startActivity(it) }
                finish()
            }
            // These statuses leave the screen as it is, and polling stays stopped because the
            // queued poll was removed above.
            YesOrderStatus.PendingPay, YesOrderStatus.PendingBilling,
            YesOrderStatus.Complete -> {
                // nothing
            }
            YesOrderStatus.Invalid -> {
                showErrorDialog("資料錯誤", "無法正常啟動充電，請稍後再試！")
            }
            else -> finish()
        }
    }
    //endregion

    //region api
    private fun startCharging() {
        showLoading()

        // Without a response, empty strings are sent as identifiers; passCheck is false and no
        // location is given. On success the response is cleared, so later resumes route by order
        // status instead of reshowing settings.
        ChargingSessionManager.startCharging(
            partyId = settingResponse?.partyId ?: "",
            countryCode = settingResponse?.countryCode ?: "",
            stationId = settingResponse?.stationId ?: "",
            chargerId = settingResponse?.chargerId ?: "",
            connectorId = settingResponse?.connectorId ?: "",
            passCheck = false,
            latitude = null,
            longitude = null,
            failed = { message ->
                hideLoading()
                showErrorDialog(message)
            }, success = {
            hideLoading()
            settingResponse = null
            routeByOrderStatus()
        })
    }

    private fun checkCurrentOrder() {
        val order = ChargingSessionManager.getCurrentOrder()
        // Fetches by the current order's number. Failure stops polling and shows a dialog whose
        // confirm button closes the screen; success routes on the refreshed order.
        ChargingSessionManager.fetchOrder(
            orderNo = order?.orderNo,
            failed = {
                pollHandler.removeMessages(MSG_WHAT_POLL)
                showErrorDialog(it, true)
            }, success = {
                routeByOrderStatus()
            }
        )
    }

    private fun showErrorDialog(message: String, shouldFinish: Boolean = false) {
        // Built non-cancelable, so it cannot be dismissed by back or an outside touch; confirm
        // finishes the activity only when shouldFinish is true.
        AlertDialogBuilder2(this).createView()
            .setTitle("資料錯誤")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                getString(com.selvotor.commonbase.R.string.btn_confirm),
                if (shouldFinish) {
                    View.OnClickListener { finish() }
                } else {
                    null
                }
            ).show()
    }
    //endregion

    // 定時查詢目前訂單
    private class PollHandler(
        private val activity: ChargingPrepareActivity,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only MSG_WHAT_POLL is acted on; any other message is ignored.
            when (msg.what) {
                MSG_WHAT_POLL -> {
                    activity.checkCurrentOrder()
                }
            }
        }
    }

    // 返回鍵處理
    private class BackPressCallback(
        private val activity: ChargingPrepareActivity
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback is always enabled, so the system default never runs. Back finishes the
            // activity only while the settings step is visible; otherwise the press is consumed
            // with no effect.
            if (activity.settingFragment.isVisible) {
                activity.finish()
            }
            // 插槍步驟中忽略返回鍵
        }
    }
}
