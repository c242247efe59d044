/*
 * Runs a designated-driver trip screen that follows one task's state on a map and shows dialogs
 * for matching, failed matching and arrival. On start it either creates a task or fetches the
 * current one through DesignatedDriverPresenter, which answers through the TravelCallback methods.
 * onTaskStatus stores each task it receives, redraws the screen through refreshTaskUi and
 * schedules the next fetch on the handler under the token "refresh.task.info", so the screen polls
 * for as long as answers keep arriving. A broadcast receiver and a regained network can also start
 * a fetch early. The map is built only after fine location is granted. Pick-up, return and coupon
 * data come from the shared LocationCouponHolder instance, which leaving the page clears.
 */
package com.wellerix.goSmart.designated.travel

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.CreateTaskRequestBody
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTask
import com.wellerix.goSmart.api.gateway.response.DesignatedDriverTaskState
import com.wellerix.goSmart.api.gateway.response.LineTaxiUrl
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.designated.dialog.DriverMatchingDialog
import com.wellerix.goSmart.designated.main.DesignatedDriverMainActivity
import com.wellerix.goSmart.landing.LandingActivity
import com.wellerix.goSmart.landing.LandingItem
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.LocationCouponHolder.instance as DesignatedDriverCouponManager
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.wellerix.goSmart.view.designated.DesignatedDriverInfoCardView
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.dpToPx
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.zxing.BarcodeFormat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jalvinor.locallog.LocalLogger
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

import app.prefs.PrefKeys
import app.rental.ui.StatusBarHelper
import driver.DesignatedDriverPresenter
import driver.TravelCallback
import com.journeyapps.barcodescanner.BarcodeEncoder
import androidx.core.os.HandlerCompat

/**
 * Implements TravelCallback to receive presenter results and IMapStatusChangeListener to follow
 * map camera movement. It is also the click listener for the three header buttons.
 */
class DdTravelActivity : CompanyBaseActivity<Any>(), View.OnClickListener, TravelCallback, IMapStatusChangeListener {
    private var headerStartButton: TextView? = null
    private var headerEndButton: TextView? = null
    private var headerEnd1Button: TextView? = null
    private var titleView: TextView? = null
    private var titleLayout: RelativeLayout? = null

    private var taskInfoContainer: View? = null
    private var taskInfoTips: TextView? = null
    private var mapViewContainer: RelativeLayout? = null
    private var driverInfoCard: DesignatedDriverInfoCardView? = null
    private var centerToast: View? = null
    private var toastTitle: TextView? = null
    private var toastSubtitle: TextView? = null
    /**
     * Each of these four dialogs is built the first time it is needed and then reused, so later
     * calls only show or dismiss the same instance.
     */
    private var matchFailDialog: AlertDialogBuilder2? = null
    private var matchFailAgainDialog: AlertDialogBuilder2? = null
    private var destinationQrDialog: AlertDialogBuilder2? = null
    private var destinationNoCouponDialog: AlertDialogBuilder2? = null
    /**
     * Set while the map camera moves and cleared when it stops, by the two map status callbacks.
     */
    private var mapMoving = false
    /**
     * Set to false in onResume. onNetworkRestored sets it to true on a first onAvailable and reads
     * it on later ones.
     */
    private var networkUnavailable = false
    /**
     * The latest task state. It starts from the launch extra, or null, and each onTaskStatus call
     * replaces it. Most UI decisions read it.
     */
    private var task: DesignatedDriverTask? = null

    private var map: IMap? = null
    private var mapView: View? = null
    /**
     * Only updated when a camera move ends after a user gesture. Moves started by animateMapStatus
     * do not change it.
     */
    private var lastGestureLocation: Location? = null

    /**
     * Lazy, so the presenter is created on first use, which is handleLaunchIntent in onCreate.
     */
    private val orderManager by lazy {
        DesignatedDriverPresenter(this)
    }
    private val matchingDialog by lazy {
        DriverMatchingDialog(this)
    }

    /**
     * Holds the delayed task refresh. Posts and removals all use the token "refresh.task.info", so
     * removeCallbacksAndMessages with that token cancels only the pending refresh.
     */
    private val handler = Handler()
    /**
     * Chooses between the first-failure dialog and the retry-failure dialog. It becomes false once
     * the user taps "match again" and never goes back to true for this activity.
     */
    private var initialMatchFail = true
    private val receiver by lazy {
        TaskInfoReceiver()
    }
    /**
     * The system calls this callback off the main thread, so each event is moved to the UI thread
     * with runOnUiThread before it touches views or state.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            runOnUiThread {
                onNetworkRestored()
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            runOnUiThread {
                onNetworkUnavailable()
            }
        }

    }

    /**
     * The order matters. The task extra has to be read before handleLaunchIntent, which may reuse
     * its stored request body, and the views have to exist before refreshTaskUi runs inside
     * handleLaunchIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_designated_driver_travel)
        task = intent.getSerializableExtra("extra.key.designated.driver.task") as? DesignatedDriverTask
        initViews()
        handleLaunchIntent()
        initPermissions()
        registerTaskReceiver()
    }

    private fun initPermissions() {
        requestMissingPermissions()
    }

    /**
     * Removing the token stops the polling chain, so no refresh runs after destruction. The
     * receiver registered in onCreate is unregistered here.
     */
    override fun onDestroy() {
        super.onDestroy()
        map?.onDestroy()
        handler.removeCallbacksAndMessages("refresh.task.info")
        LocalLogger.getLogger().deStroy(this)
        orderManager.onDestroy()
        unregisterTaskReceiver()
    }

    /**
     * Unregistering in onPause pairs with registering in onResume. ConnectivityManager throws when
     * a callback is registered twice or unregistered while not registered.
     */
    override fun onPause() {
        setNetworkCallbackEnabled(false)
        map?.onPause()
        super.onPause()
    }

    /**
     * map is null until location permission leads to initMap, so the map lifecycle calls are
     * skipped before then.
     */
    override fun onResume() {
        super.onResume()
        setNetworkCallbackEnabled(true)
        map?.onResume()
        // reset status
        networkUnavailable = false
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_start_btn -> {
                finish()
            }
            R.id.header_end_btn -> {
                // createIntent may return null, and in that case nothing is started.
                val intent = NotificationActivity.createIntent(this)
                if (intent != null) {
                    startActivity(intent)
                }
            }
            R.id.header_end_btn_1 -> {
                SystemIntentUtils.dialPhone(this, AWTApplication.getResourceString(R.string.dd_service_tel_no))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1236 matches the code passed in requestLocationPermissions. Without fine location the
        // permissions are asked for again while the system still shows a rationale.
        if (requestCode == 1236) {
            if (hasFineLocationPermission()) {
                onLocationPermissionGranted()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestMissingPermissions()
            }
        }
    }

    override fun onMapStatusChangeStart() {
        mapMoving = true
    }

    override fun onMapStatusChangeFinish(location: Location?) {
        mapMoving = false
        // Only a gesture-driven move updates lastGestureLocation.
        if (map?.isMoveByGesture == true) {
            lastGestureLocation = location
        }
    }

    /**
     * The presenter asks for these three actions through TravelCallback, and each one goes
     * straight to the matching private method.
     */
    override fun onCreateTaskRequested() = createTaskOrder()

    override fun onRefreshTaskRequested() = refreshTaskInfo()

    override fun onLeaveRequested() = leaveTravelPage()

    private fun initViews() {
        StatusBarHelper.applyTo(this)
        titleLayout = findViewById(R.id.main_title_layout)
        titleView = findViewById(R.id.header_title)
        headerStartButton = findViewById(R.id.header_start_btn)
        headerStartButton?.setOnClickListener(this)
        headerEndButton = findViewById(R.id.header_end_btn)
        headerEndButton?.setOnClickListener(this)
        headerEnd1Button = findViewById(R.id.header_end_btn_1)
        headerEnd1Button?.setOnClickListener(this)
        taskInfoContainer = findViewById(R.id.ll_refresh_task_info_container)
        taskInfoTips = findViewById(R.id.tv_task_info_tips)
        mapViewContainer = findViewById(R.id.map_view_container)
        driverInfoCard = findViewById(R.id.dd_driver_info_card)
        // Cancel only runs when the current task has a taskNo. It logs the analytics event before
        // asking the presenter to cancel, so the bundle still reflects the task before the cancel.
        driverInfoCard?.setOnClickCallback(object : DesignatedDriverInfoCardView.CancelCallback {
            override fun onCancel() {
                task?.taskNo?.let {
                    val application = LocationApplication.getInstance()
                    application.trackEventNameWithBundle("Drive4U_Click_Cancel_Button", buildTrackingBundle())
                    orderManager.cancelTask(it)
                }
            }
        })
        centerToast = findViewById(R.id.center_toast)
        toastTitle = findViewById(R.id.tv_toast_title)
        // This subtitle id comes from the common base module's R class, not the app's own R.
        toastSubtitle = findViewById(com.selvotor.commonbase.R.id.tv_toast_subtitle)
    }

    /**
     * The first onAvailable after resume only sets networkUnavailable to true. On later
     * onAvailable calls the flag is already true, so the restore toast shows and the task is
     * fetched again. Example: resume, then onAvailable sets the flag and shows nothing; a second
     * onAvailable shows the toast and refreshes.
     */
    private fun onNetworkRestored() {
        if (networkUnavailable) {
            ToastUtils.showToast(
                this,
                AWTApplication.getResourceString(R.string.network_restore_title),
                AWTApplication.getResourceString(R.string.network_restore_message)
            )
            refreshTaskInfo()
        }
        if (!networkUnavailable) {
            networkUnavailable = true
        }
    }

    /**
     * This only shows a toast. networkUnavailable is not changed here.
     */
    private fun onNetworkUnavailable() {
        ToastUtils.showToast(
            this,
            AWTApplication.getResourceString(R.string.network_unavailable_title),
            AWTApplication.getResourceString(R.string.network_unavailable_message)
        )
    }

    /**
     * Uses the default-network callback, so onAvailable and onLost follow the network the system
     * treats as default.
     */
    private fun setNetworkCallbackEnabled(enabled: Boolean) {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (enabled) {
            manager.registerDefaultNetworkCallback(networkCallback)
        } else {
            manager.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * If fine location is already granted, the map is built at once. The loop still asks for any
     * other permission in locationPermissions that is missing, for example ACCESS_WIFI_STATE, even
     * when fine location is granted. With an empty list, no request is made.
     */
    private fun requestMissingPermissions() {
        if (hasFineLocationPermission()) {
            onLocationPermissionGranted()
        }
        val missingPermissions = ArrayList<String>()
        for (permission in locationPermissions) {
            if (!isPermissionGranted(permission)) {
                missingPermissions.add(permission)
            }
        }
        if (missingPermissions.size > 0) {
            requestLocationPermissions(missingPermissions.toTypedArray())
        }
    }

    /**
     * Logs an analytics error event before each request. The request code 1236 must match the
     * check in onRequestPermissionsResult.
     */
    private fun requestLocationPermissions(permissions: Array<String>) {
        val application = LocationApplication.getInstance()
        application.trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, Bundle().apply {
            putString("error_msg", "Location\u6b0a\u9650\u672a\u958b")
            putString("error_type", "\u6b0a\u9650\u672a\u958b")
        })
        ActivityCompat.requestPermissions(this, permissions, 1236)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * This can run more than once, from requestMissingPermissions and again from the permission
     * result, and each run rebuilds the map.
     */
    private fun onLocationPermissionGranted() {
        initMap()
    }

    /**
     * The boolean extra set by launch decides between creating a new task and fetching the
     * existing one. Either way refreshTaskUi then draws whatever task came in the launch extra,
     * and does nothing if there was none.
     */
    private fun handleLaunchIntent() {
        if (intent.getBooleanExtra("extra.key.start.calling", false)) {
            createTaskOrder()
        } else {
            refreshTaskInfo()
        }

        refreshTaskUi()
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    /**
     * statusChanged is worked out before this.task is overwritten, because it compares the old
     * state with the new one. The success dialog appears only on a move from Matching to
     * DriverReceive, not when the first state received is already DriverReceive.
     */
    override fun onTaskStatus(task: DesignatedDriverTask) {
        val statusChanged = this.task?.taskStatus == DesignatedDriverTaskState.Matching
                && task.taskStatus == DesignatedDriverTaskState.DriverReceive
        this.task = task
        refreshTaskUi()
        if (statusChanged) {
            showMatchSuccessDialog()
        }

        // Sets how long to wait before the next poll. StartMatch polls again after 3 s. The listed
        // later or terminal states wait 60 s. Any other state, such as Matching, waits 15 s.
        // Example: a Pause task posts its next refreshTaskInfo 60,000 ms later under the shared
        // token.
        val duration = when (task.taskStatus) {
            DesignatedDriverTaskState.StartMatch -> 3000L
            DesignatedDriverTaskState.DriverReceive,
            DesignatedDriverTaskState.DriverArrive,
            DesignatedDriverTaskState.DesignatedDriving,
            DesignatedDriverTaskState.Pause,
            DesignatedDriverTaskState.Destination,
            DesignatedDriverTaskState.MatchFail,
            DesignatedDriverTaskState.TerminateByWelleRix -> 60_000L
            else -> 15_000L
        }
        HandlerCompat.postDelayed(
            handler, {
                refreshTaskInfo()
            }, "refresh.task.info", duration
        )
    }

    private fun hideCenterToast() {
        centerToast?.visibility = View.GONE
    }

    private fun showCenterToast(title: String, subtitle: String) {
        toastTitle?.text = title
        toastSubtitle?.text = subtitle
        centerToast?.visibility = View.VISIBLE
    }

    /**
     * Each block below is independent and runs on every update. Because of that, a state change
     * also hides or dismisses the parts that belong to other states.
     */
    private fun refreshTaskUi() {
        task?.let {
            val state = it.taskStatus
            if (state == DesignatedDriverTaskState.StartMatch) {
                val title = AWTApplication.getResourceString(R.string.designated_driver_create_task_title)
                val subtitle = AWTApplication.getResourceString(R.string.designated_driver_create_task_message)
                showCenterToast(title, subtitle)
            } else {
                hideCenterToast()
            }

            // Matching shows the countdown dialog. Every other state dismisses it.
            if (state == DesignatedDriverTaskState.Matching) {
                showMatchingCountdown(it.timeout)
            } else {
                matchingDialog.dismiss()
            }

            // This event is logged on every refresh that sees DriverReceive, not just once.
            if (state == DesignatedDriverTaskState.DriverReceive) {
                LocationApplication.getInstance().trackEventNameWithBundle("Drive4U_Call_Task_Accepted", buildTrackingBundle())
            }

            // Which states show the driver card and the top tips is decided by showBottomButton
            // and showTopTips on the state.
            if (state.showBottomButton()) {
                driverInfoCard?.visibility = View.VISIBLE
                driverInfoCard?.setDriverInfo(it.driverName, state, it.driverGender, it.driverRating)
            } else {
                driverInfoCard?.visibility = View.GONE
            }

            if (state.showTopTips()) {
                taskInfoContainer?.visibility = View.VISIBLE
                // If showTopTips is true for states other than these two, the container shows with
                // whatever tip text it already had.
                if (state == DesignatedDriverTaskState.DriverReceive) {
                    taskInfoTips?.setText(R.string.dd_refresh_task_info_hint)
                } else if (state == DesignatedDriverTaskState.DriverArrive) {
                    taskInfoTips?.setText(R.string.dd_refresh_task_info_hint_driver_arrival)
                }
            } else {
                taskInfoContainer?.visibility = View.GONE
            }

            // Destination shows a QR dialog when the task has a non-blank qrcodeUrl, and otherwise
            // the no-coupon dialog. Any other state dismisses both.
            if (state == DesignatedDriverTaskState.Destination) {
                showDestinationDialog(it.qrcodeUrl)
            } else {
                destinationQrDialog?.dismiss()
                destinationNoCouponDialog?.dismiss()
            }

            if (state == DesignatedDriverTaskState.Finish) {
                LocationApplication.getInstance().trackEventNameWithBundle("Drive4U_Call_Task_Completed", buildTrackingBundle())
            }

            // Markers are redrawn on every update, so the map follows the driver as polls arrive.
            showMapMarkers()

            // Whenever state.hasError() is true, the match-failure dialog flow runs. That flow
            // reuses the shared dialogs, and a dialog already showing is not shown twice.
            if (state.hasError()) {
                showMatchFailDialog()
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the user has to pick a button.
     */
    override fun onCreateTaskFailed(code: Int, message: String?) {
        val dialog = AlertDialogBuilder2(this).createView()
            .setTitle(AWTApplication.getResourceString(R.string.dd_create_order_fail_title))
            .setCancelable(false)
            .setNegativeButton(AWTApplication.getResourceString(R.string.dd_cancel_create_task)) {
                // Cancelling clears the shared coupon and location data, returns to
                // DesignatedDriverMainActivity and closes this screen.
                DesignatedDriverCouponManager.clear()
                DesignatedDriverMainActivity.start(this)
                finish()
            }
        // For code -29 the extra button clears the selected coupon and creates the order again; a
        // task's stored body is resent without its coupon.
        // Any other code shows the server message, or the generic one when it is null.
        if (code == -29) {
            dialog.setMessage(AWTApplication.getResourceString(R.string.error_designated_driver_coupon_fail_message))
                .setPositiveButton(AWTApplication.getResourceString(R.string.dd_create_task_without_coupon)) {
                    DesignatedDriverCouponManager.setSelectedCoupon(null)
                    task?.getCreateTaskRequestBody()?.let { orderManager.createTask(it.copy(couponCode = null)) } ?: createTaskOrder()
                }
        } else {
            dialog.setMessage(message ?: AWTApplication.getResourceString(com.selvotor.commonbase.R.string.common_response_has_error))
        }

        dialog.show()
    }

    /**
     * Uses the request body stored on the current task when one exists, which keeps a retry the
     * same as the first call. Otherwise it builds a body from the shared pick-up location. With no
     * task body and no pick-up location, nothing is sent and no callback follows.
     */
    private fun createTaskOrder() {
        task?.let {
            val body = it.getCreateTaskRequestBody()
            if (body != null) {
                orderManager.createTask(body)
                return
            }
        }

        val pickUpLocation = DesignatedDriverCouponManager.getPickUpLocation()

        if (pickUpLocation != null) {
            orderManager.createTask(
                CreateTaskRequestBody(
                    latitude = pickUpLocation.googleLatitude,
                    longitude = pickUpLocation.googleLongitude,
                    zip = pickUpLocation.cityCode?.toInt(),
                    address = pickUpLocation.addrStr ?: "",
                    DestAddressKey = DesignatedDriverCouponManager.getReturnLocation()?.addrStr,
                    couponCode = DesignatedDriverCouponManager.getSelectedCoupon()?.sequenceId
                )
            )
        }
    }

    /**
     * Clears any pending scheduled refresh after starting the fetch. The next delay is set again
     * when onTaskStatus receives the answer.
     */
    private fun refreshTaskInfo() {
        orderManager.fetchTask()
        handler.removeCallbacksAndMessages("refresh.task.info")
    }

    /**
     * "Match again" calls checkStatus on the presenter, not createTask, so the resulting state
     * arrives through onTaskStatus.
     */
    private fun cancelMatching() {
        orderManager.checkStatus()
    }

    /**
     * Clearing the shared holder first means the next booking does not reuse this trip's pick-up,
     * return or coupon.
     */
    private fun leaveTravelPage() {
        DesignatedDriverCouponManager.clear()
        finish()
    }

    /**
     * With a timeout of zero or less, nothing happens, and a dialog already showing stays as it
     * is. Each refresh sets the remaining seconds again and replaces the finish listener, so the
     * last listener set is the one that opens the failure dialog when the countdown ends.
     */
    private fun showMatchingCountdown(seconds: Int) {
        if (seconds > 0) {
            if (!matchingDialog.isShowing) {
                matchingDialog.show()
            }
            matchingDialog.setCountDownTime(seconds)
            matchingDialog.setOnFinishListener(object : DriverMatchingDialog.OnFinishListener {
                override fun onFinish() {
                    showMatchFailDialog()
                }
            })
        }
    }

    /**
     * Both failure dialogs are built once and then reused. The takeIf check keeps a visible dialog
     * from being shown again when both the countdown and a hasError refresh call this.
     */
    private fun showMatchFailDialog() {
        if (initialMatchFail) {
            if (matchFailDialog == null) {
                matchFailDialog = AlertDialogBuilder2(this).createView()
                    .setTitle(getString(R.string.dd_matching_fail_title))
                    .setMessage(getString(R.string.dd_matching_fail_message))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.dd_matching_fail_match_again)) {
                        // From now on any failure shows the retry-failure dialog, which has the
                        // extra taxi option.
                        initialMatchFail = false
                        cancelMatching()
                    }
                    .setNegativeButton(getString(R.string.cancel)) {
                        leaveTravelPage()
                    }
            }
            matchFailDialog?.takeIf {
                !it.isShowing
            }?.show()
        } else {
            if (matchFailAgainDialog == null) {
                matchFailAgainDialog = AlertDialogBuilder2(this).createView()
                    .setTitle(getString(R.string.dd_matching_fail_title))
                    .setMessage(getString(R.string.dd_matching_fail_message_again))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.dd_matching_fail_match_again)) {
                        initialMatchFail = false
                        cancelMatching()
                    }
                    .setNeutralButton(getString(R.string.dd_matching_fail_call_line_taxi)) {
                        // The taxi option depends on the flag. When it is on, the presenter
                        // fetches a URL that arrives in onLineTaxiUrl. When it is off, a logged-in
                        // user goes to WeltaVanMainActivity and anyone else goes to login, if
                        // createIntent returns an intent.
                        if (PrefKeys.ENABLED_FLAG) {
                            orderManager.fetchLineTaxiUrl()
                        } else if (AccountManager.isLoggedIn) {
                            WeltaVanMainActivity.launch(this)
                        } else {
                            LoginActivity.createIntent(this)?.let {
                                startActivity(it)
                            }
                        }
                    }
                    .setNegativeButton(getString(R.string.cancel)) {
                        leaveTravelPage()
                    }
            }
            matchFailAgainDialog?.takeIf {
                !it.isShowing
            }?.show()
        }
    }

    /**
     * The QR bitmap is encoded at 120 dp square only when the dialog is first built. A later call
     * with a different URL shows the first image again.
     */
    private fun showDestinationDialog(qrCodeUrl: String?) {
        if (!qrCodeUrl.isNullOrBlank()) {
            if (destinationQrDialog == null) {
                val size = 120.dpToPx().toInt()
                destinationQrDialog = AlertDialogBuilder2(this).createView()
                    .setTitle(getString(R.string.dd_destination_title))
                    .setMessage(getString(R.string.dd_destination_message_has_coupon))
                    .setImage(BarcodeEncoder().encodeBitmap(qrCodeUrl, BarcodeFormat.QR_CODE, size, size))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.dd_matching_success_ok)) {
                        leaveTravelPage()
                    }
            }
            destinationQrDialog?.takeIf {
                !it.isShowing
            }?.show()
        } else {
            if (destinationNoCouponDialog == null) {
                destinationNoCouponDialog = AlertDialogBuilder2(this).createView()
                    .setTitle(getString(R.string.dd_destination_title))
                    .setMessage(getString(R.string.dd_destination_message_no_coupon))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.dd_matching_success_ok)) {
                        leaveTravelPage()
                    }
            }
            destinationNoCouponDialog?.takeIf {
                !it.isShowing
            }?.show()
        }
    }

    /**
     * A new dialog is built on each call, unlike the cached dialogs. onTaskStatus calls this only
     * on the Matching to DriverReceive change.
     */
    private fun showMatchSuccessDialog() {
        AlertDialogBuilder2(this).createView()
            .setTitle(getString(R.string.dd_matching_success_title))
            .setMessage(getString(R.string.dd_matching_success_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.dd_matching_success_go_to_my_order)) {
                // Opens LandingActivity on its MyOrders tab, passing the tab position in an extra.
                // This page is not finished, so it stays in the back stack.
                startActivity(
                    Intent(this, LandingActivity::class.java)
                        .apply { putExtra("extra.landing.target.tab.fragment.position", LandingItem.MyOrders.position) }
                )
            }
            .setNegativeButton(getString(R.string.dd_matching_success_ok)) {

            }.show()
    }

    /**
     * With a null url, the page stays open. Otherwise the URL is opened and the page left, which
     * also clears the shared holder.
     */
    override fun onLineTaxiUrl(lineTaxiUrl: LineTaxiUrl) {
        lineTaxiUrl.url?.let {
            SystemIntentUtils.openUrl(this, it)
            leaveTravelPage()
        }
    }

    /**
     * Builds a new map SDK instance and view, centred on DefaultLocation at zoom 17. setupMapView
     * runs only after the map reports it has loaded. removeAllViews keeps a single map view in the
     * container when initMap runs again. onResume is called here because the activity's onResume
     * may already have passed before the map existed.
     */
    private fun initMap() {
        map = LocationApplication.getInstance().createMapSdk(this)
        mapView = null
        mapView = map?.createMapView(
            this,
            IOnMapLoadedCallback { setupMapView() },
            DefaultLocation.getDefaultLocation(),
            17
        )
        mapView?.visibility = View.GONE
        mapViewContainer?.removeAllViews()
        mapViewContainer?.addView(mapView)
        mapView?.visibility = View.VISIBLE
        map?.onResume()
    }

    /**
     * Runs from the map-loaded callback, so the view has its size by then. The camera is fitted to
     * the pick-up point using the map view's width and height as the viewport, with 500 passed as
     * the animation argument.
     */
    private fun setupMapView() {
        map?.setOnMapStatusChangeListener(this)
        // Passes an empty style path.
        map?.setCustomMapStylePath(this, "")
        mapView?.let {
            DesignatedDriverCouponManager.getPickUpLocation()?.let { pickUpLocation ->
                map?.animateMapStatus(arrayListOf(pickUpLocation), 500, it.width, it.height)
            }
        }
    }

    /**
     * Gathers the driver and user markers into parallel lists. If the task has neither location,
     * the existing markers and camera stay as they are.
     */
    private fun showMapMarkers() {
        val locations = ArrayList<Location>()
        val markers = ArrayList<ShowInfoWindowData>()

        task?.let {
            it.getDriverLocation()?.let { driverLocation ->
                val driverMarker = LayoutInflater.from(this)
                    .inflate(R.layout.include_designated_driver_maker, null)
                    .findViewById<ImageView>(R.id.iv_driver_icon)
                // A driverGender of 0 gets the male pin. Any other value, including unknown, gets
                // the female pin.
                if (it.driverGender == 0) {
                    driverMarker?.setImageResource(R.drawable.ic_male_driver_pin)
                } else {
                    driverMarker?.setImageResource(R.drawable.ic_female_driver_pin)
                }
                // Both markers use a 34 dp size argument.
                markers.add(ShowInfoWindowData(driverMarker, driverLocation, 34.dpToPx().toInt()))
                locations.add(driverLocation)
            }

            it.getUserLocation()?.let { userLocation ->
                val userMarker = ImageView(this)
                userMarker.setImageResource(R.drawable.ic_avatar_pin)
                markers.add(ShowInfoWindowData(userMarker, userLocation, 34.dpToPx().toInt()))
                locations.add(userLocation)
            }
        }

        if (locations.isNotEmpty()) {
            // All info windows are hidden before the new set is shown, so old positions do not
            // remain.
            map?.hideAllInfoWidow()
            map?.showInfoWindow(markers)
            mapView?.let {
                // The camera is fitted to every location collected here, driver and user together.
                map?.animateMapStatus(locations, 500, it.width, it.height)
            }
        }
    }

    /**
     * A broadcast with this action only triggers a fetch. The task data itself always comes back
     * through onTaskStatus.
     */
    private fun registerTaskReceiver() {
        helper?.registerReceiver(receiver, IntentFilter(PrefKeys.DD_TASK_STATE_CHANGE_ACTION))
    }

    private fun unregisterTaskReceiver() {
        helper?.unregisterReceiver(receiver)
    }

    /**
     * Optional keys are added only when a value exists. wellerix_order_no is added whenever there
     * is a task, since taskId is always converted to text. coupon_amount comes from the holder's
     * selected coupon, not from the task.
     */
    private fun buildTrackingBundle(): Bundle {
        return Bundle().apply {
            AccountManager.phone?.let {
                putString("user_phone", it)
            }
            task?.let {
                it.taskNo?.let { taskNo ->
                    putString("twdd_task_no", taskNo)
                }
                putString("wellerix_order_no", it.taskId.toString())
                it.couponCode?.let { couponCode ->
                    putString("coupon_code", couponCode)
                }
            }
            DesignatedDriverCouponManager.getSelectedCoupon()?.let {
                putString("coupon_amount", it.discount)
            }
        }
    }

    /**
     * An inner class, so onReceive can call refreshTaskInfo on this activity. The push helper is
     * told about the broadcast before the refresh.
     */
    inner class TaskInfoReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            refreshTaskInfo()
        }
    }

    companion object {

        /**
         * Fine location decides whether the map is built. Wi-Fi state is only requested along with
         * it when missing.
         */
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
        )

        /**
         * A null context does nothing. The extra keys must match those read in onCreate and
         * handleLaunchIntent. Passing startCallingTask as true makes the new screen create a task,
         * using the task's stored body if one is given.
         */
        fun launch(context: Context?, task: DesignatedDriverTask? = null, startCallingTask: Boolean = false) {
            context?.let {
                val intent = Intent(context, DdTravelActivity::class.java)
                task?.let {
                    intent.putExtra("extra.key.designated.driver.task", it)
                }
                intent.putExtra("extra.key.start.calling", startCallingTask)
                it.startActivity(intent)
            }
        }
    }
}
