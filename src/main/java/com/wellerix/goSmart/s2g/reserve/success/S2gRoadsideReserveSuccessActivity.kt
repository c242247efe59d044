/*
 * Runs the screen shown after a roadside rental reservation: a map with the pickup marker and a
 * route, a car card with its actions, and the pickup, cancel and Bluetooth power-on flows. Order
 * data comes from a long-term order picked by the intent's order number, or else from
 * AccountManager.currentCar, and every getter here follows that same rule. Work is sent to an
 * OrderPresenter, and its answers return through the ReserveSuccessView overrides, which reset the
 * card's flags, show dialogs and log analytics events. A route is requested only after both the
 * map has placed its marker and the first location update has arrived, in either order.
 */
package com.wellerix.goSmart.s2g.reserve.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.BleActionResponse
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.LongTermOrder
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.S2GStatusCarInfo
import com.wellerix.goSmart.api.gateway.response.S2GStatusParkingInfo
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.api.google.response.RouteResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.map.MapActivity
import com.wellerix.goSmart.map.location.AppLocationManager
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.s2g.car.pic.CarSeatPicActivity
import com.wellerix.goSmart.s2g.equipment.S2gEquipmentActivity
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.wellerix.goSmart.s2g.reserve.success.view.S2gRoadsideReserveSuccessCard
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gNoDutyPurchaseView
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import com.wellerix.goSmart.view.customView.TriangleView
import com.selvotor.commonbase.R as BaseR
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.AppVersionUtil
import com.selvotor.commonbase.util.CommonUtils
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.view.NavigationBar
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.lib.carplusble.VIGBluetooth
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import analytics.bundle.AnalyticsBundles
import app.bluetooth.BluetoothController
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import com.selvotor.commonbase.util.MapNavigator
import app.rental.ui.RentalEntryHelper
import app.order.OrderPresenter
import app.order.OrderContract
import app.order.ReserveSuccessView
import ui.StatusBarConfig

/**
 * Serves as both the map host and the view for OrderPresenter; carCard.pickupEnable and
 * carCard.canCancel are turned off when a request starts and turned back on by the matching
 * presenter callbacks.
 */
class S2gRoadsideReserveSuccessActivity : MapActivity<OrderContract>(), ReserveSuccessView {

    private lateinit var navigationBar: NavigationBar
    private lateinit var locationButton: AppCompatImageView
    private lateinit var carCard: S2gRoadsideReserveSuccessCard
    private lateinit var luckyBoButton: AppCompatImageView
    private lateinit var noDutyView: S2gNoDutyPurchaseView
    /**
     * Holds the last onPreOrderLoaded response. onClickGrid uses its imagesReturnCarV2 when
     * present and otherwise falls back to a lookup by plate number.
     */
    private var preOrderDetail: PreOrderDetailResponse? = null
    /**
     * Set by setTipsAndDevices; its devices list goes to the equipment screen and is still null if
     * the card is tapped before the response arrives.
     */
    private var tipsAndDevices: GetTipsAndDevicesResponse? = null
    /**
     * Holds the single marker built in onMapLoaded. createInfoWindowView only inflates a view for
     * this object, and onClickRoute does nothing while it is null.
     */
    private var selectedMarkerData: ShowInfoWindowData? = null
    /**
     * Holds the last route from onRouteLoaded. zoomToRoute fits its first bounds when they exist
     * and otherwise frames the pickup point alone.
     */
    private var routeResponse: RouteResponse? = null
    /**
     * Set once the map has loaded and the marker is placed. refreshRoute needs this flag and
     * locationReady, in either order.
     */
    private var carMarkerShown = false
    /**
     * Set only by the first onLocationUpdated, so later location updates never ask for the route
     * again.
     */
    private var locationReady = false
    /**
     * Read from the intent in onCreate. When true, a finished or blocked cancel opens the rental
     * entry with keepStack = true instead of only finishing this page.
     */
    private var cancelToMap = false
    /**
     * Set only when the intent's order number matches one of currentCar's longTermOrders; an
     * unknown number leaves it null, and the getters then use currentCar.
     */
    private var longTermOrder: LongTermOrder? = null
    /**
     * Built on first use by getBluetoothController, reused afterwards, and disconnected in
     * onDestroy.
     */
    private var bluetoothController: BluetoothController? = null
    /**
     * Computed once, on first use, and then cached, so it must not be read before bindViews has
     * set carCard and luckyBoButton. Later changes to the card's content or to the button's
     * visibility do not change the camera's bottom padding.
     */
    private val cardHeight by lazy { getCardHeightInternal() }
    /**
     * These are lazy because resources and the context are not usable during field initialization,
     * before onCreate.
     */
    private val mapPadding by lazy { resources.getDimensionPixelOffset(BaseR.dimen.dp_50) }
    private val routeColor by lazy { ContextCompat.getColor(this, R.color.blue_17) }
    private val routeWidth by lazy { resources.getDimensionPixelOffset(BaseR.dimen.dp_4).toFloat() }
    /**
     * Serves as the loading indicator through show4 and dismiss2; its isShowing2 state blocks
     * light taps while a request is running.
     */
    private val toastHelper by lazy { TipDialog(this) }
    /**
     * Tracks the power-on step. It is Start once powerOn is issued, Connect after onConnect, and
     * back to Disconnect after each result or disconnect; onDisconnect reads it to decide which
     * failure to report.
     */
    private var bleState: BleActionResponse = BleActionResponse.Disconnect
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started.
     */
    private val permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionResult(it)
            }
    /**
     * Receives the Bluetooth events that follow startBleAction and turns them into reports sent to
     * the server through onBleResult.
     */
    private val bluetoothCallback =
            object : BluetoothController.Listener {
                override fun onConnect() {
                    bleState = BleActionResponse.Connect
                }

                // A disconnect before onConnect is reported as a connection failure, and one after
                // onConnect but before any result is reported as a power failure with status
                // Connect. In the Disconnect state nothing is sent, so the disconnect that follows
                // onResult stays silent.
                override fun onDisconnect() {
                    if (bleState == BleActionResponse.Start) {
                        onBleResult(BleActionResponse.Disconnect, "藍芽連線失敗")
                    } else if (bleState == BleActionResponse.Connect) {
                        onBleResult(BleActionResponse.Connect, "動力有效失敗")
                    }
                    bleState = BleActionResponse.Disconnect
                }

                // Only the result string "00" counts as Success. Any other value, including null,
                // is sent with status Connect and the raw result as the message, for example "05"
                // becomes (Connect, "05").
                override fun onResult(result: String?, commend: VIGBluetooth.Commend?) {
                    val status =
                            if (result == "00") BleActionResponse.Success
                            else BleActionResponse.Connect
                    onBleResult(status, result)
                    bleState = BleActionResponse.Disconnect
                }

                // Turns pickup back on and requests the connect and scan permissions in one
                // request. The set drops any permission that appears in both lists, and the answer
                // arrives in onPermissionResult.
                override fun permissionDenied(commend: VIGBluetooth.Commend?) {
                    carCard.pickupEnable = true
                    val permissions = hashSetOf<String>()
                    permissions.addAll(BluetoothController.connectPermissions)
                    permissions.addAll(BluetoothController.scanPermissions)
                    permissionLauncher.launch(permissions.toTypedArray())
                }

                // Only turns the pickup button back on; nothing is reported and no dialog is
                // shown.
                override fun bluetoothClosed(commend: VIGBluetooth.Commend?) {
                    carCard.pickupEnable = true
                }
            }
    /**
     * Used to launch the pickup screen so that its result code can close this page through
     * onLauncherResult.
     */
    private val activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLauncherResult(it) }

    companion object Starter {
        /**
         * Does nothing for a null activity. The order-number extra is added only when it is
         * non-null, so onCreate then reads null and uses currentCar. FLAG_ACTIVITY_CLEAR_TOP
         * clears any activities above an existing instance of this screen in the task.
         */
        fun start(
                activity: Activity?,
                first: Boolean = false,
                orderNo: String? = null,
                cancelToMap: Boolean = false,
                openLuckyBo: Boolean = false
        ) {
            if (activity != null) {
                val intent = Intent(activity, S2gRoadsideReserveSuccessActivity::class.java)
                intent.putExtra("extra.key.reserve.successfully.first.time", first)
                intent.putExtra("extra.key.reserve.successfully.cancel.to.map", cancelToMap)
                orderNo?.let { intent.putExtra("extra.key.reserve.successfully.long.term.order.no", it) }
                intent.putExtra("extra.key.reserve.successfully.open.lucky.bo", openLuckyBo)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_s2g_reservation_success_roadside
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    override fun getMapContainerId(): Int {
        return R.id.map_container
    }

    override val mapListener: MapActivity.MapListener
        get() = mapCallbacks

    fun onMapStyleLoaded() {}

    override fun showLoading() {
        toastHelper.show4()
    }

    override fun hideLoading() {
        toastHelper.dismiss2()
    }

    fun showMapError(msg: String?) {
        hideLoading()
        ToastUtils.showToast(this, msg ?: "繪製地圖失敗，請重新開啟！")
    }

    /**
     * Returns a view only for the marker this screen created, compared with ==; every other marker
     * gets null. The label reads 停車場 only when isDispatchMode() is true, so a null mode shows 路邊.
     */
    override fun createInfoWindowView(markerData: ShowInfoWindowData?): View? {
        return if (markerData == selectedMarkerData) {
            val view =
                    LayoutInflater.from(this@S2gRoadsideReserveSuccessActivity)
                            .inflate(R.layout.include_s2g_reserve_success_roadside_window, null)
            view.findViewById<TriangleView>(R.id.arrow)?.setColor(
                    ContextCompat.getColor(this, BaseR.color.gray_06)
            )
            view.findViewById<AppCompatTextView>(R.id.location)?.let {
                if (isDispatchMode() == true) {
                    it.text = "停車場"
                } else {
                    it.text = "路邊"
                }
            }
            view
        } else {
            null
        }
    }

    /**
     * Either missing Bluetooth value logs a pickup failure and shows the fail dialog instead of
     * connecting. If the controller still cannot be built, nothing more happens and bleState keeps
     * its value.
     */
    fun startBleAction() {
        if (AccountManager.currentCar?.carInfo?.macAddr == null
        ) {
            logPickupFailure()
            return
        }
        if (AccountManager.currentCar?.carInfo?.bleKey == null
        ) {
            logPickupFailure()
            return
        }
        val bluetoothController = getBluetoothController()
        if (bluetoothController != null) {
            bleState = BleActionResponse.Start
            bluetoothController.powerOn()
        }
    }

    /**
     * The run blocks return null from the whole function, so a missing MAC address or key shows a
     * toast and leaves the field null, and the next call tries again. Once built, the controller
     * keeps the MAC address and key it was created with.
     */
    private fun getBluetoothController(): BluetoothController? {
        if (bluetoothController == null) {
            bluetoothController =
                    BluetoothController(
                            this,
                            AccountManager.currentCar?.carInfo?.macAddr
                                    ?: run {
                                        ToastUtils.showToast(this, "藍芽資訊錯誤！(0)")
                                        return null
                                    },
                            AccountManager.currentCar?.carInfo?.bleKey
                                    ?: run {
                                        ToastUtils.showToast(this, "藍芽資訊錯誤！(1)")
                                        return null
                                    },
                            bluetoothCallback
                    )
        }
        return bluetoothController
    }

    /**
     * Ignores the per-permission map and asks the controller whether it now holds its permissions.
     * Only an explicit false shows the toast, so when no controller can be built nothing is shown.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        if (getBluetoothController()?.hasPermissions() == false) {
            ToastUtils.showToast(this, "無法取得藍芽使用權限")
        }
    }

    /**
     * RESULT_CLOSE is the code defined on S2gReserveSuccessActivity; any other result code leaves
     * this page open.
     */
    private fun onLauncherResult(result: ActivityResult) {
        // 取車頁回傳 5103 時一併關閉此頁
        if (result.resultCode == S2gReserveSuccessActivity.RESULT_CLOSE) {
            finish()
        }
    }

    /**
     * Without an order number it logs a pickup failure and stops. Otherwise it posts to carCard,
     * so dispatchBleAction runs on the UI thread after the current callback returns.
     */
    private fun onBleResult(bleAction: BleActionResponse, msg: String?) {
        val orderNumber =
                getOrderNo()
                        ?: run {
                            logPickupFailure()
                            return
                        }
        carCard.post { dispatchBleAction(orderNumber, bleAction, msg) }
    }

    /**
     * Shows the loading indicator before the request is sent. The app version name falls back to
     * an empty string when it cannot be read.
     */
    private fun dispatchBleAction(orderNumber: String, bleAction: BleActionResponse, msg: String?) {
        toastHelper.show4()
        presenter?.sendBleAction(
                orderNumber,
                bleAction,
                msg,
                DefaultLocation.getDefaultLocation(),
                AppVersionUtil.getVersionName(LocationApplication.instance) ?: ""
        )
    }

    /**
     * Turns pickup back on, logs a successful pickup-start event and opens the pickup screen with
     * false. onOrderStatus opens the same screen with true.
     */
    override fun onPickupSuccess() {
        carCard.pickupEnable = true
        LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.S2G_Pickup_Start,
                Bundle().apply {
                    putString("bizType", "路邊租還")
                    putString("\$is_first_time", "true")
                    putString("pickup_parkinglot_id", getParkingInfo()?.id?.toString() ?: "")
                    putBoolean("is_success", true)
                    putString("fail_reason", "")
                    putString("car_model", "${getCarInfo()?.carBrand} ${getCarInfo()?.carSeries}")
                    putString("insurance_profile", noDutyView.getNoDutyProjectType().eventValue)
                }
        )
        PickupCarNewActivity.createIntent(this, false)?.let { activityLauncher.launch(it) }
    }

    /**
     * Hides the loading indicator and takes the shared failure path; the user sees the fixed fail
     * dialog, not msg.
     */
    override fun onPickupFailure(msg: String?) {
        toastHelper.dismiss2()
        logPickupFailure()
    }

    /**
     * Logs the same failure event as logPickupFailure but shows a toast instead of the dialog,
     * using a default text when msg is null.
     */
    override fun onPickupStartFailed(msg: String?) {
        carCard.pickupEnable = true
        LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.S2G_Pickup_Start,
                Bundle().apply {
                    putString("bizType", "路邊租還")
                    putString("\$is_first_time", "true")
                    putString("pickup_parkinglot_id", getParkingInfo()?.id?.toString() ?: "")
                    putBoolean("is_success", false)
                    putString(
                            "fail_reason",
                            "車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。"
                    )
                    putString("car_model", "${getCarInfo()?.carBrand} ${getCarInfo()?.carSeries}")
                    putString("insurance_profile", noDutyView.getNoDutyProjectType().eventValue)
                }
        )
        ToastUtils.showToast(this, msg ?: "開始取車失敗，請洽客服系統！")
    }

    /**
     * A missing vigId shows a dialog that cannot be dismissed by touch and skips the scan;
     * otherwise the vehicle scan is handed to the presenter.
     */
    private fun startVehicleCheck() {
        val vigId =
                getCarInfo()?.vigId
                        ?: run {
                            AlertDialogBuilder2(this)
                                    .createView()
                                    .setCancelable(false)
                                    .setMessage("車輛資訊錯誤，請電洽客服系統！")
                                    .setPositiveButton("我知道了", null)
                                    .show()
                            return
                        }
        presenter?.scanVehicle(vigId)
    }

    override fun onLoadingError(msg: String?) {}

    /**
     * Stores the route before calling zoomToRoute so that the camera fits its first bounds. The
     * old polyline is cleared before the new one is drawn; with no pickup location the clear still
     * happens and nothing is drawn.
     */
    override fun onRouteLoaded(response: RouteResponse) {
        hideLoading()
        routeResponse = response
        zoomToRoute()
        clearPolyline()
        addPolyline(response.getRoutePolylineArray(), getCurrentLocation(), getPickupLocation() ?: return, getRouteWidthValue(), getRouteColorValue())
    }

    override fun showError(msg: String?, duration: Int) {
        toastHelper.showIconAndText(msg.orEmpty(), duration)
    }

    override fun onWarning(msg: String?) {}

    override fun onLightFlashed() {}

    /**
     * Order matters here: the presenter and longTermOrder must be set before bindViews, because
     * bindViews reads car info and ends by querying the presenter through checkPlateNo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfig.setBarTransparent(false)
        presenter = OrderPresenter(this)
        cancelToMap = intent.getBooleanExtra("extra.key.reserve.successfully.cancel.to.map", false)
        val orderNo = intent.getStringExtra("extra.key.reserve.successfully.long.term.order.no")
        longTermOrder =
                if (orderNo != null)
                        AccountManager.currentCar?.longTermOrders?.find { it.orderNo == orderNo }
                else null
        // The loading indicator is shown only when GPS is available; onGpsStatusChanged,
        // onRouteLoaded or either branch of refreshRoute hides it.
        if (AppLocationManager.gpsStatus == AppLocationManager.GPSStatus.Available) showLoading()
        bindViews()
        // Runs only on the first arrival after reserving: it shows a toast on the navigation bar
        // and fetches the profile to check the email.
        if (intent.getBooleanExtra("extra.key.reserve.successfully.first.time", false)) {
            ToastUtils.showNavigationToast(navigationBar, R.drawable.ic_login_check, "預約成功")
            AuthFlowHelper.fetchAuditData(object : ResultCallback<ProfileBean> {
                override fun onSuccess(result: ProfileBean?) {
                    val review = AccountManager.userReviewLiveData.value
                    // The prompt appears only when a user review value exists and the fetched
                    // email is null or empty; that review object is passed on to the profile
                    // screen.
                    if (review != null && result?.email?.isNotEmpty() != true) {
                        AlertDialogBuilder2(this@S2gRoadsideReserveSuccessActivity)
                                .createView()
                                .setCancelable(false)
                                .setTitle("電子信箱待更新")
                                .setMessage("因您未輸入電子信箱，租車電子發票與發票中獎通知皆會採用Email發送，建議您更新資訊。")
                                .setPositiveButton("前往更新") { view ->
                                    S2gProfile2Activity.createIntent(this@S2gRoadsideReserveSuccessActivity, review)
                                            ?.let { startActivity(it) }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                }
                                .setNegativeButton("下次再說", null)
                                .show()
                    }
                }

                override fun onFail(msg: String?) {}
            })
        }
        // For company reservations that await approval, the pending dialog is shown with
        // showLuckyBo true, so its confirm button leads on to the lucky-bo dialog. The text title
        // is replaced by red text and an info icon that reopens the pending dialog without that
        // chain. Other reservations show the lucky-bo dialog directly.
        if (AccountManager.currentCar?.isWaitCompanyVerify == true) {
            showReviewPending(true)
            // The cast selects the CharSequence overload of setTitle so that null clears the text
            // title before the custom view is set.
            navigationBar.setTitle(null as CharSequence?)
            navigationBar.setTitleView(LinearLayoutCompat(this).apply {
                val gapSize = resources.getDimensionPixelOffset(BaseR.dimen.dp_2)
                val titleTextSize = resources.getDimensionPixelOffset(BaseR.dimen.dp_16).toFloat()
                val iconSize = resources.getDimensionPixelOffset(BaseR.dimen.dp_26)
                val textColor = ContextCompat.getColor(this@S2gRoadsideReserveSuccessActivity, R.color.red_f5)
                orientation = LinearLayoutCompat.HORIZONTAL
                gravity = Gravity.CENTER
                addView(AppCompatTextView(this@S2gRoadsideReserveSuccessActivity).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
                    setTextColor(textColor)
                    text = "預約審核中"
                }, LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
                addView(AppCompatImageView(this@S2gRoadsideReserveSuccessActivity).apply {
                    setImageResource(R.drawable.ic_info_red)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setPadding(gapSize, gapSize, gapSize, gapSize)
                    setOnClickListener { view -> onInfoIconClick(view) }
                }, LinearLayoutCompat.LayoutParams(iconSize, iconSize))
            })
        } else {
            showLuckyBoDialog()
        }
        // Runs on every create, whatever branch was taken above; the answer arrives in
        // onPreOrderLoaded.
        requestOrderDetail()
    }

    /**
     * Disconnects only a controller that getBluetoothController actually built.
     */
    override fun onDestroy() {
        if (bluetoothController != null) {
            bluetoothController?.disconnect()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 車輛燈閃功能 Dialog 提示
     */
    override fun showLightError(msg: String?) {
        AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setMessage(msg?.takeIf(String::isNotEmpty) ?: "尋車閃燈功能異常，請電洽客服系統！")
                .setPositiveButton("我知道了", null)
                .show()
    }

    /**
     * Passes the detail to noDutyView and keeps it for onClickGrid.
     */
    override fun onPreOrderLoaded(response: PreOrderDetailResponse?) {
        preOrderDetail = response
        noDutyView.bindPreOrder(response)
    }

    override fun setTipsAndDevices(response: GetTipsAndDevicesResponse?) {
        tipsAndDevices = response
    }

    /**
     * Only StartPickUpCar counts as success: it logs a successful event and opens the pickup
     * screen with true. Any other status, or a null car, logs the failure event and shows the fail
     * dialog, which leads back to the rental map.
     */
    override fun onOrderStatus(car: CurrentCar?) {
        toastHelper.dismiss2()
        carCard.pickupEnable = true
        if (car?.s2gOrderStatusEnum == S2gOrderStatus.StartPickUpCar) {
            LocationApplication.instance.trackSensorsEventWithBundle(
                    SensorsEvent.S2G_Pickup_Start,
                    Bundle().apply {
                        putString("bizType", "路邊租還")
                        putString("\$is_first_time", "true")
                        putString("pickup_parkinglot_id", getParkingInfo()?.id?.toString() ?: "")
                        putBoolean("is_success", true)
                        putString("fail_reason", "")
                        putString(
                                "car_model",
                                "${getCarInfo()?.carBrand} ${getCarInfo()?.carSeries}"
                        )
                        putString(
                                "insurance_profile",
                                noDutyView.getNoDutyProjectType().eventValue
                        )
                    }
            )
            PickupCarNewActivity.createIntent(this, true)?.let { intent ->
                activityLauncher.launch(intent)
            }
        } else {
            LocationApplication.instance.trackSensorsEventWithBundle(
                    SensorsEvent.S2G_Pickup_Start,
                    Bundle().apply {
                        putString("bizType", "路邊租還")
                        putString("\$is_first_time", "true")
                        putString(
                                "pickup_parkinglot_id",
                                getParkingInfo()?.id?.toString() ?: ""
                        )
                        putBoolean("is_success", false)
                        putString(
                                "fail_reason",
                                "車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。"
                        )
                        putString(
                                "car_model",
                                "${getCarInfo()?.carBrand} ${getCarInfo()?.carSeries}"
                        )
                        putString(
                                "insurance_profile",
                                noDutyView.getNoDutyProjectType().eventValue
                        )
                    }
            )
            showPickupFailDialog()
        }
    }

    /**
     * Turns cancelling back on and clears AppConfig.alertState, with a toast only when temporary
     * is true. In the cancelToMap branch the rental entry opens on top of the kept stack and this
     * page is not finished.
     */
    override fun onCancelSuccess(temporary: Boolean) {
        carCard.canCancel = true
        if (temporary) {
            ToastUtils.showToast(this, "取消預約成功")
        }
        AppConfig.alertState.value = ""
        if (cancelToMap) {
            RentalEntryHelper.checkAndOpen(this, keepStack = true)
        } else {
            finish()
        }
    }

    /**
     * For example, msg "timeout" gives 取消預約失敗：, a line break and then timeout; a null msg leaves
     * only the prefix.
     */
    override fun showCancelFailed(msg: String?) {
        carCard.canCancel = true
        AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("錯誤")
                .setMessage("取消預約失敗${msg?.let { "：\n$it" } ?: ""}")
                .setPositiveButton("確定", null)
                .show()
    }

    /**
     * Clears alertState and shows a dialog that cannot be dismissed by touch; its only button
     * leaves through onCancelLimitConfirm.
     */
    override fun onCancelLimitReached(msg: String?) {
        AppConfig.alertState.value = ""
        AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("連續取消次數已達上限")
                .setMessage(
                        msg
                                ?: "本次訂單已取消。提醒您。下次取消將暫停租車權利，要謹慎預約喔！(337)"
                )
                .setPositiveButton("我知道了") { view -> onCancelLimitConfirm(view) }
                .show()
    }

    /**
     * Follows the same pattern as onCancelLimitReached with a different default text; the button
     * leaves through onCancelViolationConfirm.
     */
    override fun onViolationCancel(msg: String?) {
        AppConfig.alertState.value = ""
        AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("連續取消次數已達上限")
                .setMessage(
                        msg
                                ?: "本次訂單已取消。因您違反樂駕汽車共享通用型租賃契約，將暫停預約車輛。原因：特定時間內連續取消訂單超過租賃契約限制次數(338)"
                )
                .setPositiveButton("我知道了") { view -> onCancelViolationConfirm(view) }
                .show()
    }

    fun getRouteColorValue(): Int {
        return routeColor
    }

    fun getRouteWidthValue(): Float {
        return routeWidth
    }

    /**
     * Named mapPaddingOf on the JVM, while Kotlin callers still use getMapPadding; onMapLoaded
     * passes this value into the marker data.
     */
    @JvmName("mapPaddingOf")
    fun getMapPadding(): Int {
        return mapPadding
    }

    /**
     * Named cardHeightOf on the JVM; it returns the lazily cached cardHeight used as bottom
     * padding in zoomToRoute.
     */
    @JvmName("cardHeightOf")
    private fun getCardHeight(): Int {
        return cardHeight
    }

    /**
     * Measures the card without constraints, adds the lucky-bo button's measured height when it is
     * visible, and subtracts dp_34, with a floor of 0. For example, a 300 px card, a 60 px button
     * and dp_34 = 102 px give 258; an 80 px card alone gives 0.
     */
    private fun getCardHeightInternal(): Int {
        carCard.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        var height = carCard.measuredHeight
        if (luckyBoButton.visibility == View.VISIBLE) {
            height += luckyBoButton.measuredHeight
        }
        val padding = resources.getDimensionPixelOffset(BaseR.dimen.dp_34)

        return if (height - padding < 0) 0 else height - padding
    }

    /**
     * 若有加選吉時保，提示前往網頁填寫資料
     */
    private fun showLuckyBoDialog() {
        // A missing or false open.lucky.bo extra skips the dialog.
        val canReserve = intent.getBooleanExtra(
                "extra.key.reserve.successfully.open.lucky.bo",
                false
        )
        if (canReserve) {
            // Posted to the main looper so that the dialog is built after the current work, such
            // as onCreate, has finished.
            Handler(Looper.getMainLooper()).post {
                AlertDialogBuilder2(this).createView()
                        .setTitle("預約成功")
                        .setMessage("因您加選了吉時保服務，即將引導您到網頁填寫資料。")
                        .setGravity(Gravity.CENTER)
                        .setPositiveButton("前往網頁") {
                            trackEvent("S2G_Map_Reserve_Confirmation_GoInsurance")
                            SystemIntentUtils.openUrl(
                                    this@S2gRoadsideReserveSuccessActivity,
                                    "https://bit.ly/312PqOz"
                            )
                        }
                        .setNegativeButton(AWTApplication.getResourceString(R.string.cancel), null)
                        .show()
            }
        }
    }

    /**
     * Posts the dialog so that it appears after the current call returns, both from onCreate and
     * from the title icon's click.
     */
    private fun showReviewPending(showLuckyBo: Boolean) {
        Handler(Looper.getMainLooper()).post {
            showReviewPendingDialog(this, showLuckyBo)
        }
    }

    /**
     * 企業身分租車，提醒等待審核
     */
    private fun showReviewPendingDialog(activity: S2gRoadsideReserveSuccessActivity, showLuckyBo: Boolean) {
        // The confirm button leads on to showLuckyBoDialog only when showLuckyBo is true, and that
        // dialog still checks the intent extra.
        AlertDialogBuilder2(activity).createView()
                .setCancelable(false)
                .setTitle("預約審核中")
                .setMessage("因您使用企業身份租車，須待您的企業管理者審核通過後才可用車。")
                .setPositiveButton("確認") {
                    if (showLuckyBo) {
                        activity.showLuckyBoDialog()
                    }
                }
                .show()
    }

    /**
     * 取車失敗提示，確認後返回租車地圖
     */
    private fun showPickupFailDialog() {
        AlertDialogBuilder2(this).createView()
                .setMessage("車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。")
                .setPositiveButton("確認") { view -> onRentalClick(view) }
                .setCancelable(false)
                .show()
    }

    /**
     * 從取車失敗後，點選到租車地圖
     */
    private fun onRentalClick(view: View) {
        // Opens the rental entry without keepStack, unlike the cancel paths, and then finishes
        // this page.
        RentalEntryHelper.checkAndOpen(this)
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Shared failure path for missing Bluetooth data, a missing order number and onPickupFailure.
     * It logs a failed pickup-start event with the fixed reason and then shows the fail dialog.
     */
    fun logPickupFailure() {
        LocationApplication.instance.trackSensorsEventWithBundle(
                SensorsEvent.S2G_Pickup_Start,
                Bundle().apply {
                    putString("bizType", "路邊租還")
                    putString("\$is_first_time", "true")
                    putString("pickup_parkinglot_id", getParkingInfo()?.id?.toString() ?: "")
                    putBoolean("is_success", false)
                    putString(
                            "fail_reason",
                            "車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。"
                    )
                    // When both values are null, the string template records the text "null null".
                    putString("car_model", "${getCarInfo()?.carBrand} ${getCarInfo()?.carSeries}")
                    putString("insurance_profile", noDutyView.getNoDutyProjectType().eventValue)
                }
        )
        showPickupFailDialog()
    }

    /**
     * Called at the end of bindViews. Without a plate number it shows a toast and skips the
     * current-car query; otherwise the answer comes back through onOrderStatus.
     */
    fun checkPlateNo() {
        val plateNo =
                getCarInfo()?.plateNo
                        ?: run {
                            ToastUtils.showToast(this, "缺少車車牌號碼")
                            return
                        }
        presenter?.queryCurrentCar(plateNo)
    }

    /**
     * A missing order number is sent as an empty string instead of skipping the request.
     */
    fun requestOrderDetail() {
        presenter?.loadOrderDetail(getOrderNo() ?: "", noDutyView.getPurchaseType())
    }

    private fun onCancelViolationConfirm(view: View) {
        if (cancelToMap) {
            RentalEntryHelper.checkAndOpen(this, keepStack = true)
        } else {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 讀取路況資訊
     */
    fun refreshRoute() {
        // Both flags must be set, so whichever of onMapLoaded and the first onLocationUpdated
        // arrives second sends the request.
        if (carMarkerShown && locationReady) {
            val location = getPickupLocation()
            if (location == null) {
                hideLoading()
            } else {
                // 距離超過 2000 時只縮放地圖，不規劃路線
                if (CommonUtils.distanceBetween(
                                getCurrentLocation().googleLatitude,
                                getCurrentLocation().googleLongitude,
                                location.googleLatitude,
                                location.googleLongitude
                        ) > 2000.0
                ) {
                    // For example, a distance of 2500.0 takes this branch and only reframes the
                    // camera, while 1500.0 asks the presenter for a route, which arrives in
                    // onRouteLoaded.
                    hideLoading()
                    zoomToRoute()
                } else {
                    presenter?.requestRoute(
                            getCurrentLocation(),
                            location
                    )
                }
            }
        }
    }

    /**
     * Copies the points into an ArrayList for moveCameraToBounds, using the card height as bottom
     * padding so the framed area sits above the card.
     */
    fun zoomToRoute() {
        val firstBounds = routeResponse?.getFirstBounds()
        if (firstBounds != null) {
            val list = ArrayList<Location>()
            list.addAll(firstBounds)
            moveCameraToBounds(list, bottomPadding = getCardHeight())
            return
        }
        val list = ArrayList<Location>()
        val location = getPickupLocation() ?: return
        list.add(location)
        moveCameraToBounds(list, bottomPadding = getCardHeight())
    }

    /**
     * Dispatch mode prefers the parking lot's coordinates and falls back to the car's; every other
     * mode, a null mode included, prefers the car's. If a coordinate is missing from both sources,
     * the result is null.
     */
    fun getPickupLocation(): Location? {
        val longitude: Double
        val latitude: Double
        if (isDispatchMode() == true) {
            latitude =
                    getParkingInfo()?.latitude?.toDouble()
                            ?: getCarInfo()?.latitude
                                    ?: run {
                                        return null
                                    }
            longitude =
                    getParkingInfo()?.longitude?.toDouble()
                            ?: getCarInfo()?.longitude
                                    ?: run {
                                        return null
                                    }
        } else {
            latitude =
                    getCarInfo()?.latitude
                            ?: getParkingInfo()?.latitude?.toDouble()
                                    ?: run {
                                        return null
                                    }
            longitude =
                    getCarInfo()?.longitude
                            ?: getParkingInfo()?.longitude?.toDouble()
                                    ?: run {
                                        return null
                                    }
        }
        // Both the plain and the google coordinates get the same values, and refreshRoute reads
        // the google ones for its distance check.
        return Location(latitude, longitude).apply {
            googleLatitude = latitude
            googleLongitude = longitude
        }
    }

    /**
     * Rotates the car icon by carInfo.direction, or by 0 when the direction is absent.
     */
    fun createCarMarkerView(carInfo: S2GStatusCarInfo): View {
        return LayoutInflater.from(this@S2gRoadsideReserveSuccessActivity)
                .inflate(R.layout.include_s2g_pickup_roadside_car_marker, null)
                .apply {
                    findViewById<AppCompatImageView>(R.id.car_icon).apply {
                        setImageResource(R.drawable.img_cartop)
                        rotation = carInfo.direction ?: 0F
                    }
                }
    }

    /**
     * 此訂單是否為調度
     */
    fun isDispatchMode(): Boolean? {
        val mode =
                longTermOrder?.let { order ->
                    order.isDispatch
                }
                        ?: run {
                            val car = AccountManager.currentCar
                            if (car == null) {
                                return null
                            } else {
                                car.isDispatch
                            }
                        }
        return mode
    }

    /**
     * When a long-term order is set, its carInfo is returned even if null; currentCar is read only
     * when there is no long-term order.
     */
    private fun getCarInfo(): S2GStatusCarInfo? {
        val order = longTermOrder
        if (order != null) {
            return order.carInfo
        }
        return AccountManager.currentCar?.carInfo
    }

    /**
     * Follows the same rule as getCarInfo: the long-term order's orderNo, otherwise currentCar's
     * preOrder number.
     */
    private fun getOrderNo(): String? {
        val order = longTermOrder
        if (order != null) {
            return order.orderNo
        }
        return AccountManager.currentCar?.preOrder?.orderNo
    }

    /**
     * Returns the long-term order's startTime, otherwise currentCar's reservationStart;
     * onClickGrid uses it for the photo lookup.
     */
    private fun getStartTime(): Long? {
        val order = longTermOrder
        if (order != null) {
            return order.startTime
        }
        return AccountManager.currentCar?.preOrder?.reservationStart
    }

    /**
     * Follows the same rule; the parking id goes into every pickup event and into the station
     * detail sheet.
     */
    private fun getParkingInfo(): S2GStatusParkingInfo? {
        val order = longTermOrder
        if (order != null) {
            return order.parkingInfos
        }
        return AccountManager.currentCar?.parkingInfos
    }

    /**
     * The run block returns currentCar's external number only when no long-term order is set.
     */
    private fun getExternalOrderNo(): String? {
        val order =
                longTermOrder
                        ?: run {
                            return AccountManager.currentCar?.preOrder?.externalOrderNo
                        }
        return order.externalOrderNo
    }

    /**
     * Adds order_no only when an external order number exists.
     */
    private fun getBaseBundle(): Bundle {
        return AnalyticsBundles.buildTrackingBundle().also { bundle ->
            getExternalOrderNo()?.let { externalOrderNo ->
                bundle.putString("order_no", externalOrderNo)
            }
        }
    }

    private fun trackEvent(eventName: String) {
        LocationApplication.instance.trackEventNameWithBundle(eventName, getBaseBundle())
    }

    /**
     * Must run before anything reads the lateinit views. It wires every carCard action and ends
     * with checkPlateNo, which needs the presenter already set.
     */
    private fun bindViews() {
        navigationBar = findViewById(R.id.navigation_bar)
        locationButton = findViewById(R.id.location)
        carCard = findViewById(R.id.carCard)
        luckyBoButton = findViewById(R.id.lucky_bo)
        noDutyView = findViewById(R.id.noDuty)
        // Fetches the default phone number and hands it to ErrorDialogCallback, which opens the
        // call dialog.
        navigationBar.setEndClick { view ->
            AuthFlowHelper.fetchDefaultTel(this, ErrorDialogCallback(this))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The light action is enabled only when the search config allows it and the car's
        // headlightGuide is true.
        carCard.lightEnable = (
                CarSearchManager.config.carLightForSearching &&
                        getCarInfo()?.headlightGuide == true
        )
        // Ignored while the loading indicator is showing, so repeated taps do not start
        // overlapping scans.
        carCard.onClickLight = {
            if (!toastHelper.isShowing2) {
                startVehicleCheck()
            }
        }
        // Asks for confirmation before handing off to Google Maps; the destination is the marker's
        // "lat,lng" text, for example 25.03,121.56.
        carCard.onClickRoute = route@{
            val data = selectedMarkerData ?: return@route
            val message =
                    "「${AWTApplication.getResourceString(R.string.app_name)}」${getString(R.string.branch_detail_open_map_hint)}「Google Maps」"
            AlertDialogBuilder2(this@S2gRoadsideReserveSuccessActivity).createView()
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getString(BaseR.string.btn_confirm), {
                        MapNavigator.navigateToAddress(
                                this@S2gRoadsideReserveSuccessActivity as Activity,
                                "${data.location.latitude},${data.location.longitude}"
                        )
                    })
                    .setNegativeButton(getString(BaseR.string.btn_cancel)) {}
                    .show()
        }
        // Opens the station sheet with the current parking id, which may be null.
        carCard.onClickStationDetail = {
            BottomSheetS2gStationDetail().show(
                    this@S2gRoadsideReserveSuccessActivity.supportFragmentManager,
                    this@S2gRoadsideReserveSuccessActivity.getParkingInfo()?.id,
                    "S2G_Map_ParkingLot_ParkingInfo_Route"
            )
        }
        // Uses the preloaded return images when the order detail has them; otherwise it asks for
        // them by plate number and start time.
        carCard.onClickGrid = {
            val imagesReturnCarV2 = preOrderDetail?.imagesReturnCarV2
            if (imagesReturnCarV2 != null) {
                CarSeatPicActivity.createIntent(this, imagesReturnCarV2)?.let { startActivity(it) }
            } else {
                CarSeatPicActivity.createPlateIntent(
                        this,
                        getCarInfo()?.plateNo,
                        getStartTime()
                )?.let { startActivity(it) }
            }
        }
        // An unknown car series is passed as an empty string.
        carCard.onClickEquipment = {
            S2gEquipmentActivity.createIntent(
                    this,
                    tipsAndDevices?.devices,
                    getCarInfo()?.carSeries ?: ""
            )?.let { startActivity(it) }
        }
        // The card passes the temporary flag, which onCancelSuccess later uses to decide on the
        // toast.
        carCard.onClickCancel = { cancelReservation(it) }
        carCard.onClickPickup = { startPickupFlow() }
        locationButton.setOnClickListener { view -> onLocationClick(view) }
        luckyBoButton.setOnClickListener { view -> onLuckyBoClick(view) }
        noDutyView.setViewMode(S2gNoDutyPurchaseView.ViewMode.ReserveSuccess)
        noDutyView.setGetFragmentManager { supportFragmentManager }
        checkPlateNo()
    }

    private fun onLocationClick(view: View) {
        zoomToRoute()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Declining the confirm dialog turns pickup back on without contacting the presenter.
     */
    private fun onPickupCancel(view: View) {
        carCard.pickupEnable = true
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * pickupEnable stays false after this call until a presenter callback that sets it turns it
     * back on.
     */
    private fun onPickupConfirm(orderNumber: String, view: View) {
        presenter?.startPickup(
                orderNumber,
                this@S2gRoadsideReserveSuccessActivity.getCurrentLocation()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onInfoIconClick(view: View) {
        showReviewPending(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 開啟保險網頁
     */
    private fun onLuckyBoClick(view: View) {
        trackEvent("S2G_Reserve_Click_Insurance")
        if (intent.getBooleanExtra("extra.key.reserve.successfully.first.time", false)) {
            SystemIntentUtils.openUrl(this, "https://bit.ly/312PqOz")
        } else {
            SystemIntentUtils.openUrl(this, "https://bit.ly/3c8IUMN")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Turns cancelling off before the request; onCancelSuccess or showCancelFailed turns it back
     * on.
     */
    fun cancelReservation(temporary: Boolean) {
        carCard.canCancel = false
        presenter?.cancelOrder(getOrderNo() ?: return, temporary)
    }

    /**
     * Does nothing without an order number. Otherwise it turns the pickup button off so it cannot
     * be tapped twice while the dialog is open, and the captured order number is the one sent on
     * confirm.
     */
    fun startPickupFlow() {
        val orderNumber = getOrderNo() ?: return
        carCard.pickupEnable = false
        trackEvent("S2G_PickUp_StartPickUpCar_Button")
        AlertDialogBuilder2(this).createView()
                .setTitle("旅途準備啟程")
                .setMessage("是否要開始取車呢？")
                .setCancelable(false)
                .setPositiveButton("取車") { view -> onPickupConfirm(orderNumber, view) }
                .setNegativeButton("取消") { view -> onPickupCancel(view) }
                .show()
    }

    /**
     * Follows the same exit rule as onCancelViolationConfirm: open the rental entry with keepStack
     * when cancelToMap is true, otherwise finish.
     */
    private fun onCancelLimitConfirm(view: View) {
        if (cancelToMap) {
            RentalEntryHelper.checkAndOpen(this, keepStack = true)
        } else {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Feeds map events into the two-flag handshake that refreshRoute waits for.
     */
    private val mapCallbacks = object : MapActivity.MapListener {

        // Any change in GPS status hides the loading indicator shown in onCreate.
        override fun onGpsStatusChanged(gpsStatus: AppLocationManager.GPSStatus) {
            hideLoading()
        }

        override fun onLocationReady() {
        }

        // Only the first update counts; it sets locationReady and then tries the route.
        override fun onLocationUpdated(location: Location) {
            if (!locationReady) {
                locationReady = true
                refreshRoute()
            }
        }

        // The marker uses currentCar's carInfo even when a long-term order is set. Without it
        // nothing is drawn, carMarkerShown stays false, and no route is requested.
        override fun onMapLoaded() {
            val car = AccountManager.currentCar ?: return
            val carInfo = car.carInfo ?: return
            val endLocation = getPickupLocation() ?: return
            val carView = createCarMarkerView(carInfo)
            selectedMarkerData = ShowInfoWindowData(
                carView,
                endLocation,
                getMapPadding(),
                0f,
                null
            )
            // Registers the marker in the info-window list and opens its window straight away.
            selectedMarkerData?.let {
                showInfoWindows(arrayListOf(it))
                showInfoWindow(it)
            }
            carMarkerShown = true
            refreshRoute()
        }

        override fun onMapStatusIdle() {}

        override fun onUserMoveFinished() {}

        fun onRefreshTimer() {}

        override fun onGestureIdle() {}

        // Tapping the open window hides it, and onClickMarker shows it again.
        override fun onInfoWindowClicked(markerData: ShowInfoWindowData) {
            hideMapInfoWindow(markerData)
        }

        override fun onZoomThresholdCrossed() {}

        override fun onClickMarker(markerData: ShowInfoWindowData) {
            showInfoWindow(markerData)
        }

        override fun onMapClicked(location: Location) {}
    }
}
