/*
 * Shows a confirmed station-based car reservation and lets the user act on it before pickup:
 * cancel it, change the pickup time, buy no-duty cover, flash the headlights, read tips and
 * equipment, and start pickup. Every order value is read through getters that prefer the long-term
 * order found from the intent and otherwise use the current car's pre-order in AccountManager.
 * User actions call RentalOrderPresenter, and its results come back through the ReserveContract
 * overrides, which rebind views, log analytics events and open dialogs or the next page. While the
 * page is resumed, refreshPickupStatus re-reads the pickup status every 30 seconds through handler
 * messages tagged with a token that onPause removes. A Bluetooth controller is built on demand
 * from the car's macAddr and bleKey, and reports its outcome to the presenter through
 * handleBleResult.
 */
package com.wellerix.goSmart.s2g.reserve.success

import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import analytics.bundle.AnalyticsBundles
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import app.bluetooth.BluetoothController
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.request.BleActionResponse
import com.wellerix.goSmart.api.gateway.request.S2gNoDutyProjectType
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.EstimateRentalFeeResponse
import com.wellerix.goSmart.api.gateway.response.LongTermOrder
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.api.gateway.response.PickupStatus
import com.wellerix.goSmart.api.gateway.response.PreOrderDetailResponse
import com.wellerix.goSmart.api.gateway.response.ProfileBean
import com.wellerix.goSmart.api.gateway.response.PromotionInfo
import com.wellerix.goSmart.api.gateway.response.S2GStatusCarInfo
import com.wellerix.goSmart.api.gateway.response.S2GStatusParkingInfo
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.api.gateway.response.S2gUncleanInfo
import com.wellerix.goSmart.api.gateway.response.car2go.GetTipsAndDevicesResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.databinding.ActivityS2gReservationSuccessBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.map.location.AppLocationManager
import com.wellerix.goSmart.personal.activity.profile.s2g.S2gProfile2Activity
import com.wellerix.goSmart.s2g.car.pic.CarSeatPicActivity
import com.wellerix.goSmart.s2g.equipment.S2gEquipmentActivity
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.wellerix.goSmart.s2g.promotion.PromotionDetailActivity
import com.wellerix.goSmart.s2g.reserve.dialog.BottomSheetS2gReservationEstimateRentDetailDialog
import com.wellerix.goSmart.s2g.reserve.dialog.S2gChangePickupTimeDialog
import com.wellerix.goSmart.s2g.reserve.success.dialog.BottomSheetS2gCancelOrder
import com.wellerix.goSmart.s2g.reserve.view.noDuty.S2gNoDutyPurchaseView
import com.wellerix.goSmart.station.BottomSheetS2gStationDetail
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.R as CommonR
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.AppVersionUtil
import com.selvotor.commonbase.util.NetworkUtil
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.selvotor.commonbase.util.extension.splitDuration
import com.selvotor.commonbase.util.extension.toDate
import com.selvotor.commonbase.util.extension.toPriceSpan
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.selvotor.lib.carplusble.VIGBluetooth
import com.jalvinor.map.ILocationService
import com.jalvinor.map.Location
import com.selvotor.commonbase.util.MapNavigator
import app.rental.ui.RentalEntryHelper
import app.rental.ui.StatusBarHelper
import app.membership.MemberLevelManager
import app.order.RentalOrderPresenter
import app.order.ReserveContract
import java.util.ArrayList
import java.util.Date
import java.util.HashSet

class S2gReserveSuccessActivity : BindingActivity<ActivityS2gReservationSuccessBinding, Any>(), ReserveContract {

    // ── State ────────────────────────────────────────────────────────────────
    private var bluetoothManager: BluetoothController? = null
    /**
     * Tracks how far the current Bluetooth exchange has got. onBleStart sets Start, onConnect sets
     * Connect, and every disconnect or result resets it to Disconnect. onDisconnect reads it to
     * decide which failure, if any, to report.
     */
    private var bleAction = BleActionResponse.Disconnect
    /**
     * Holds the last detail handed to bindPreOrderDetail. It is null until the first load and is
     * reset to null by onCancelFailed, so every reader falls back to 0, false or an empty view.
     */
    private var preOrderDetail: PreOrderDetailResponse? = null
    /**
     * Set only by onTipsLoaded after checkVehiclePlate asks for tips and devices. While it is null
     * the tips link shows a toast and the equipment page receives null devices.
     */
    private var sponsorResponse: GetTipsAndDevicesResponse? = null
    /**
     * Read once from the intent in initViews. When it is true, every successful cancel path opens
     * the rental entry with keepStack = true instead of finishing this page.
     */
    private var cancelToMap = false
    /**
     * Makes the IN5MIN expiry warning appear at most once per activity instance, even though
     * refreshPickupStatus runs again every 30 seconds.
     */
    private var alertShown = false
    /**
     * Chosen in initViews from the intent's order number and replaced in onActiveOrderChanged.
     * While it is non-null, all order getters at the bottom read from it and ignore the pre-order.
     */
    private var longTermOrder: LongTermOrder? = null
    /**
     * Filled asynchronously by the AppLocationManager fetch in initViews. pickupCar substitutes
     * DefaultLocation.getDefaultLocation() while it is still null.
     */
    private var pickupLocation: Location? = null

    /**
     * Every network request goes through this presenter. It receives the activity as its
     * ReserveContract, so its replies arrive in the override methods further down.
     */
    val mPresenter by lazy { RentalOrderPresenter(this) }

    /**
     * Refresh callbacks are posted on this main-thread handler with REFRESH_TIME_STATUS_TOKEN.
     * That lets onPause and each new refresh remove only the pending status refreshes.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Built lazily and then reused, so refreshPickupStatus can check isShowing() and avoid
     * stacking copies. The dialog cannot be cancelled, and its only button leaves through
     * exitToHome.
     */
    val expiredDialog by lazy {
        AlertDialogBuilder2(this).createView()
            .setTitle(AWTApplication.getResourceString(R.string.s2g_pick_up_status_expired_remind))
            .setMessage(AWTApplication.getResourceString(R.string.s2g_pick_up_status_expired_remind_message))
            .setPositiveButton(AWTApplication.getResourceString(R.string.confirm)) { _ -> exitToHome() }
            .setCancelable(false)
    }

    /**
     * The extra keys are read in initViews and showLuckyBoxIfNeeded. A missing extra always reads
     * as false or null.
     */
    companion object {
        const val EXTRA_FIRST_TIME = "extra.key.reserve.successfully.first.time"
        const val EXTRA_CANCEL_MAP = "extra.key.reserve.successfully.cancel.to.map"
        const val EXTRA_LONG_TERM_ORDER_NO = "extra.key.reserve.successfully.long.term.order.no"
        const val EXTRA_OPEN_LUCKY_BOX = "extra.key.reserve.successfully.open.lucky.bo"

        /**
         * Used as the message token for the pickup-status polling in mHandler.
         */
        private const val REFRESH_TIME_STATUS_TOKEN = "refresh.time.status"

        // Result code with which a following page asks this page to close
        const val RESULT_CLOSE = 5103

        /**
         * Returns silently when activity is null. The order number extra is only written when it
         * is non-null, so without it initViews leaves longTermOrder null and the page shows the
         * pre-order.
         */
        fun start(
            activity: Activity?,
            isFirstTime: Boolean = false,
            longTermOrderNo: String? = null,
            cancelToMap: Boolean = false,
            openLuckyBox: Boolean = false) {
            activity ?: return
            activity.startActivity(
                Intent(activity, S2gReserveSuccessActivity::class.java).apply {
                    putExtra(EXTRA_FIRST_TIME, isFirstTime)
                    putExtra(EXTRA_CANCEL_MAP, cancelToMap)
                    longTermOrderNo?.let { putExtra(EXTRA_LONG_TERM_ORDER_NO, it) }
                    putExtra(EXTRA_OPEN_LUCKY_BOX, openLuckyBox)
                })
        }
    }

    // ── BLE permission launcher ───────────────────────────────────────────────
    private val bluetoothPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->
        val manager = createBluetoothManager()
        // Runs after the system permission dialog closes, whatever the user chose. It reuses or
        // builds the controller and only shows a toast if permissions are still missing; powerOn
        // is not retried here. createBluetoothManager may also show its own error toast and return
        // null, in which case nothing more happens.
        if (manager != null && !manager.hasPermissions()) {
            ToastHelper.showToast(this, "無法取得藍芽使用權限")
        }
    }

    private val bluetoothListener = object : BluetoothController.Listener {
        // A closed adapter just hands the pickup button back to the user. setPickupEnabled still
        // keeps it disabled while company review is pending.
        override fun bluetoothClosed(commend: VIGBluetooth.Commend?) {
            setPickupEnabled(true)
        }

        override fun onConnect() { bleAction = BleActionResponse.Connect }

        // A disconnect while bleAction is Start means the link dropped before onConnect, and it is
        // reported as a Disconnect action. A disconnect after Connect but before onResult is
        // reported with the Connect action. In any other state nothing is reported, and bleAction
        // is reset either way.
        override fun onDisconnect() {
            if (bleAction == BleActionResponse.Start) {
                handleBleResult(BleActionResponse.Disconnect, "藍芽連線失敗")
            } else if (bleAction == BleActionResponse.Connect) {
                handleBleResult(BleActionResponse.Connect, "動力有效失敗")
            }
            bleAction = BleActionResponse.Disconnect
        }

        // A result string equal to "00" is reported as Success. Any other value, including null,
        // is reported with the Connect action and the raw result as the token. For example, "07"
        // is sent as (Connect, "07").
        override fun onResult(result: String?, commend: VIGBluetooth.Commend?) {
            if (result == "00") {
                handleBleResult(BleActionResponse.Success, result)
            } else {
                handleBleResult(BleActionResponse.Connect, result)
            }
            bleAction = BleActionResponse.Disconnect
        }

        // Re-enables pickup and then asks for the union of the connect and scan permissions. The
        // HashSet drops any permission that appears in both lists, so it is requested only once.
        override fun permissionDenied(commend: VIGBluetooth.Commend?) {
            setPickupEnabled(true)
            val permissions = HashSet<String>().apply {
                addAll(BluetoothController.connectPermissions)
                addAll(BluetoothController.scanPermissions)
            }
            bluetoothPermissionLauncher.launch(permissions.toTypedArray())
        }
    }

    /**
     * Used to open PickupCarNewActivity. If that page returns RESULT_CLOSE, this page closes too,
     * so the user does not come back to a reservation that is already being picked up.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_CLOSE) finish()
    }

    /**
     * Each fix updates DefaultLocation and the app-wide GPS location. The listener unregisters
     * itself only after a fix where both coordinates are non-zero, so a 0.0 latitude or longitude
     * keeps it listening. A null result is logged as an error event, and a toast is shown only
     * when the network is available.
     */
    private val locationCallback = ILocationService.LocationListener { result ->
        if (result != null) {
            val location = result.location
            DefaultLocation.defaultName = location.addrStr
            DefaultLocation.setDefaultLocation(location)
            LocationApplication.getInstance().setGpsLocation(location)
            // Returning from the lambda here skips unregistering, so the listener waits for
            // another fix.
            if (location.googleLatitude == 0.0 || location.googleLongitude == 0.0) return@LocationListener
            unregisterLocationListener()
        } else {
            LocationApplication.getInstance().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg,
                Bundle().apply {
                    putString("error_msg", "未成功獲取當前位置")
                    putString("error_type", "GPS取用失敗")
                }
            )
            if (!NetworkUtil.isNetworkAvailable(this)) return@LocationListener
            ToastHelper.showLongBackgroundToast(this, "未成功獲取當前位置")
        }
    }

    // ── Life cycle ────────────────────────────────────────────────────────────

    override fun inflateBinding(inflater: LayoutInflater): ActivityS2gReservationSuccessBinding =
        ActivityS2gReservationSuccessBinding.inflate(inflater)

    /**
     * Builds the page once. It reads the intent extras, binds the static car, parking and time
     * fields, and wires the no-duty view. It then picks either the review-pending title or the
     * lucky-box prompt, starts a one-shot location fetch and requests tips for the plate. Pickup
     * status and pre-order detail are loaded later in onResume.
     */
    override fun initViews() {
        StatusBarHelper.setLightStatusBar(this)
        window.statusBarColor = getColor(R.color.default_bg)

        cancelToMap = intent.getBooleanExtra(EXTRA_CANCEL_MAP, false)

        // longTermOrder becomes non-null only when the extra is present and the current car's
        // longTermOrders contains that exact order number. Otherwise every getter falls back to
        // the pre-order.
        val orderNo = intent.getStringExtra(EXTRA_LONG_TERM_ORDER_NO)
        longTermOrder = orderNo?.let { no ->
            AccountManager.currentCar?.let { car ->
                car.longTermOrders?.find { it.orderNo == no }
            }
        }

        // Only for the first arrival after booking: a success tip is shown for 1500 ms and company
        // verification is fetched.
        if (intent.getBooleanExtra(EXTRA_FIRST_TIME, false)) {
            TipDialog(this@S2gReserveSuccessActivity)
                .showIconAndText("預約成功", R.drawable.ic_login_check, 1500L)
            AuthFlowHelper.fetchCompanyVerification(
                object : ResultCallback<ProfileBean> {
                    override fun onSuccess(data: ProfileBean?) {
                        val review = AccountManager.userReviewLiveData.value
                        // With no review value in AccountManager, nothing is shown. That value is
                        // also what S2gProfile2Activity needs to build its intent.
                        if (review != null) {
                            // Ask for an e-mail only when the profile has none
                            if (data != null && !data.email.isNullOrEmpty()) return
                            val activity = this@S2gReserveSuccessActivity
                            // The dialog cannot be dismissed by tapping outside it. The user
                            // either opens the profile page or chooses the negative button, which
                            // closes it with no action.
                            AlertDialogBuilder2(activity).createView()
                                .setCancelable(false)
                                .setTitle("電子信箱待更新")
                                .setMessage("因您未輸入電子信箱，租車電子發票與發票中獎通知皆會採用Email發送，建議您更新資訊。")
                                .setPositiveButton("前往更新") { _ ->
                                    S2gProfile2Activity.createIntent(activity, review)
                                        ?.let { activity.startActivity(it) }
                                }
                                .setNegativeButton("下次再說", null)
                                .show()
                        }
                    }

                    // A failed verification fetch shows nothing, and the page carries on without
                    // the e-mail prompt.
                    override fun onFail(msg: String?) { /* ignore */ }
                })
        }
        // Attaches every click handler and registers the location listener before the views are
        // filled below.
        setupViews()

        // The no-duty view needs the fragment manager for its own dialogs. Every change to its
        // checkbox sends an update request through requestNoDutyChange.
        binding.noDuty.setViewMode(S2gNoDutyPurchaseView.ViewMode.ReserveSuccess)
        binding.noDuty.setGetFragmentManager { supportFragmentManager }
        binding.noDuty.setOnCheckChanged { requestNoDutyChange() }
        binding.noDuty.setOnUpgradeCanceled {
            // The event is logged only when the project type is NONE after the upgrade is
            // cancelled. It uses the same fields as the first-load event in onPreOrderLoaded, but
            // with is_success false.
            if (binding.noDuty.getNoDutyProjectType() == S2gNoDutyProjectType.NONE) {
                LocationApplication.getInstance().trackSensorsEventWithBundle(
                    SensorsEvent.S2G_PostReserve_AddInsurance,
                    Bundle().apply {
                        // car_model is lowercased in this event. The pickup events below send it
                        // unchanged.
                        putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}".lowercase())
                        putString("bizType", "站點租還")
                        // The parking id may be null here, unlike the pickup events, which
                        // substitute an empty string.
                        putString("get_car_parkinglot", parkingInfo?.id?.toString())
                        putString("estimated_reservation_start",
                            reservationStart?.toDate()?.time?.formatDateTaipei("yyyy-MM-dd HH:mm:ss.SSS") ?: "")
                        putString("estimated_reservation_end",
                            reservationEnd?.toDate()?.time?.formatDateTaipei("yyyy-MM-dd HH:mm:ss.SSS") ?: "")
                        putInt("estimated_rent_no_insurance",
                            preOrderDetail?.estimate?.promotionTimeAmount ?: 0)
                        putInt("insurance_fee_per_hour",
                            preOrderDetail?.lossDamageWaiverRate ?: 0)
                        putBoolean("is_success", false)
                        putInt("estimated_insurance_amount",
                            preOrderDetail?.estimate?.lossDamageWaiverAmount ?: 0)
                        putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
                    })
            }
        }

        // Pickup stays disabled until refreshPickupStatus in onResume decides from the current
        // status.
        setPickupEnabled(false)
        // The search button is shown only when the global config allows light searching and this
        // car has headlightGuide set to true. A null car counts as false.
        binding.searchCar.visibility =
            if (CarSearchManager.config.carLightForSearching &&
                carInfo?.headlightGuide == true
            ) View.VISIBLE else View.GONE

        binding.carCardImage.setImageURI(carInfo?.carPic)
        binding.carCardCarName.text = carInfo?.carSeries
        binding.carCardPlateNumber.text = carInfo?.plateNo
        binding.parkingLotsName.text = parkingInfo?.name
        binding.rentalDuring.text = rentalDuringText
        binding.rentalTime.text = rentalTimeText

        // Show review-pending UI
        val car = AccountManager.currentCar
        // For a car waiting for company verification, the title becomes a red label with an info
        // icon. Tapping the icon shows the review dialog again without the lucky-box follow-up.
        // The first automatic showing passes true, so the lucky box, if requested, comes after the
        // user confirms.
        if (car?.isWaitCompanyVerify == true) {
            showReviewPending(true)
            binding.navigation.setTitle(null)
            binding.navigation.setTitleView(LinearLayoutCompat(this).apply {
                val iconSize = resources.getDimensionPixelOffset(CommonR.dimen.dp_22)
                val textSize = resources.getDimensionPixelOffset(CommonR.dimen.dp_16)
                val iconTotalSize = resources.getDimensionPixelOffset(CommonR.dimen.dp_26)
                val textColor = ContextCompat.getColor(this@S2gReserveSuccessActivity, R.color.red_f5)
                orientation = LinearLayoutCompat.HORIZONTAL
                gravity = Gravity.CENTER
                addView(AppCompatTextView(this@S2gReserveSuccessActivity).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    setTextColor(textColor)
                    text = "預約審核中"
                }, LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT))
                addView(AppCompatImageView(this@S2gReserveSuccessActivity).apply {
                    setImageResource(R.drawable.ic_info_red)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setPadding(iconSize, iconSize, iconSize, iconSize)
                    setOnClickListener { showReviewPending(false) }
                }, LinearLayoutCompat.LayoutParams(iconTotalSize, iconTotalSize))
            })
        } else {
            // Without pending review, the lucky-box prompt, if the intent asked for it, appears
            // straight away.
            showLuckyBoxIfNeeded()
        }

        // pickupLocation stays null when no location comes back, and startPickup then receives null.
        AppLocationManager.fetchLocation { location: android.location.Location? ->
            if (location != null) {
                pickupLocation = Location(location.latitude, location.longitude)
            }
        }
        // The tips and devices request starts now, so sponsorResponse is usually filled before the
        // user taps the tips or equipment links.
        checkVehiclePlate()
    }

    /**
     * Covers pages opened through the older startActivityForResult path. Any RESULT_CLOSE,
     * whatever the request code, closes this page before the superclass sees the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_CLOSE) {
            finish()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The location listener and Bluetooth link are released before the presenter, so no callback
     * arrives after the presenter has been torn down.
     */
    override fun onDestroy() {
        unregisterLocationListener()
        bluetoothManager?.disconnect()
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Stops the 30-second polling while the page is hidden. onResume restarts it.
     */
    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacksAndMessages(REFRESH_TIME_STATUS_TOKEN)
    }

    /**
     * Each return to the page re-evaluates the pickup status, which also restarts polling, reloads
     * the pre-order without the full flag, and logs a page view with the external order number
     * when one exists.
     */
    override fun onResume() {
        super.onResume()
        refreshPickupStatus()
        refreshPreOrder(full = false)
        LocationApplication.getInstance().trackEventNameWithBundle(
            "S2G_Reserve_Page",
            AnalyticsBundles.buildTrackingBundle().apply { externalOrderNo?.let { putString("order_no", it) } }
        )
    }

    // ── Views ─────────────────────────────────────────────────────────────────

    override fun setupViews() {
        // Also called from initViews. Registering the location listener here matters because
        // locationCallback unregisters itself after the first usable fix.
        registerLocationListener()
        binding.navigation.setEndClick { AuthFlowHelper.openHelpCenter(this) }
        binding.parkingGrid.setThrottledClickListener { openCarSeat() }
        binding.cancel.setThrottledClickListener { cancelReservation() }
        binding.pickupCar.setThrottledClickListener { pickupCar() }
        binding.equipment.setThrottledClickListener { openEquipmentList() }
        // Headlight search uses a 100 ms throttle, shorter than the other buttons use.
        binding.searchCar.setThrottledClickListener(100L) { searchCar() }
        binding.goToStation.setThrottledClickListener { openRouteMap() }
        // Tapping the parking name forwards to the icon, so both go through the same throttled
        // parking dialog.
        binding.parkingLotsName.setThrottledClickListener { binding.parkingLotIcon.performClick() }
        binding.parkingLotIcon.setThrottledClickListener { openParkingDialog() }
        binding.changePickupTime.setUnderlineAll()
        // Unlike the other actions, changing the pickup time uses a plain click listener without
        // throttling.
        binding.changePickupTime.setOnClickListener { changePickupTime() }
        binding.fuelIntro.setUnderlineAll()
        binding.fuelIntro.setThrottledClickListener { openSponsorList() }
        binding.estimateFunction.setThrottledClickListener { openEstimateDialog() }
        // Tapping the amount opens the same estimate dialog as the estimate button.
        binding.amount.setThrottledClickListener { binding.estimateFunction.performClick() }
    }

    // ── Pickup status ─────────────────────────────────────────────────────────

    private fun refreshPickupStatus() {
        // Removes any pending refresh first, so calls from onResume or onActiveOrderChanged never
        // leave two polling chains running.
        mHandler.removeCallbacksAndMessages(REFRESH_TIME_STATUS_TOKEN)
        // Resolves to NotAvailable when there is neither a long-term order nor a pre-order, or
        // when the status itself is null.
        val status = pickupStatus
        when (status) {
            // Before the pickup window opens, the button shows the earliest pickup time and both
            // actions stay disabled.
            PickupStatus.NotYet -> {
                binding.pickupCar.text = "$earliestPickupTimeText 開放取車"
                setPickupEnabled(false)
                setSearchEnabled(false)
            }
            // These three statuses all allow pickup and search. The button shows the expiry time,
            // and pickupCar accepts exactly the same three.
            PickupStatus.Early, PickupStatus.Available, PickupStatus.IN5MIN -> {
                binding.pickupCar.text = "開始取車 (${expireTimeText}前)"
                setPickupEnabled(true)
                setSearchEnabled(true)
                // alertShown keeps this warning from reappearing on the next 30-second refresh.
                if (status == PickupStatus.IN5MIN && !alertShown) {
                    alertShown = true
                    AlertDialogBuilder2(this).createView()
                        .setTitle("取車時間即將到期")
                        .setMessage("取車時間快到囉，請盡快取車")
                        .setPositiveButton("我知道了", null)
                        .setCancelable(false)
                        .show()
                }
            }
            PickupStatus.Expired -> {
                binding.pickupCar.text = "超過成時間"
                setPickupEnabled(false)
                setSearchEnabled(false)
                // The lazy dialog is checked first, so repeated refreshes do not show it twice.
                if (!expiredDialog.isShowing()) expiredDialog.show()
                mHandler.removeCallbacksAndMessages(REFRESH_TIME_STATUS_TOKEN)
            }
            // The page cannot continue without a known status, so it shows a toast and closes.
            PickupStatus.NotAvailable -> {
                setPickupEnabled(false)
                setSearchEnabled(false)
                ToastHelper.showLongBackgroundToast(this, "發生未預期的錯誤！請重新開啟共享車服務")
                finish()
            }
        }
        // Reposts itself under the token 30000 ms later, so while the page is resumed the status
        // is re-read about every 30 seconds.
        HandlerCompat.postDelayed(mHandler, { refreshPickupStatus() }, REFRESH_TIME_STATUS_TOKEN, 30000L)
    }

    /**
     * Pending company verification always wins. For example, setPickupEnabled(true) leaves the
     * button disabled while isWaitCompanyVerify is true.
     */
    private fun setPickupEnabled(enabled: Boolean) {
        val car = AccountManager.currentCar
        if (car?.isWaitCompanyVerify == true) {
            binding.pickupCar.isEnabled = false
        } else {
            binding.pickupCar.isEnabled = enabled
        }
    }

    /**
     * Applies the same company-review override as setPickupEnabled, but to the search button.
     */
    fun setSearchEnabled(enabled: Boolean) {
        val car = AccountManager.currentCar
        if (car?.isWaitCompanyVerify == true) {
            binding.searchCar.isEnabled = false
        } else {
            binding.searchCar.isEnabled = enabled
        }
    }

    // ── Location ──────────────────────────────────────────────────────────────

    private fun registerLocationListener() {
        // Adds locationCallback to the app-wide location service.
        LocationApplication.getInstance().locationService.registerLocationListener(locationCallback)
    }

    private fun unregisterLocationListener() {
        // Removes the same callback instance that was registered, either from the callback itself
        // or from onDestroy.
        LocationApplication.getInstance().locationService.unRegisterLocationListener(locationCallback)
    }

    // ── Bluetooth manager creation ────────────────────────────────────────────

    private fun createBluetoothManager(): BluetoothController? {
        // Returns the cached controller if there is one. A new one needs both macAddr and bleKey
        // from the current car. If either is missing, a toast numbered (0) for the address or (1)
        // for the key is shown, null is returned, and nothing is cached, so the next call tries
        // again.
        val manager = bluetoothManager
        if (manager != null) return manager
        val macAddr = AccountManager.currentCar?.carInfo?.macAddr
        if (macAddr == null) {
            ToastHelper.showToast(this, "藍芽資訊錯誤！(0)")
            return null
        }
        val bleKey = AccountManager.currentCar?.carInfo?.bleKey
        if (bleKey == null) {
            ToastHelper.showToast(this, "藍芽資訊錯誤！(1)")
            return null
        }
        // The controller is cached only after it is built successfully, and bluetoothListener
        // receives all of its callbacks.
        return BluetoothController(this, macAddr, bleKey, bluetoothListener).also { bluetoothManager = it }
    }

    // ── Actions ───────────────────────────────────────────────────────────────

    val analyticsBundle: Bundle
        get() = AnalyticsBundles.buildTrackingBundle().apply {
            // A new bundle is built on every access. order_no is added only when an external order
            // number exists.
            externalOrderNo?.let { putString("order_no", it) }
        }

    /**
     * Opens the rental entry page before finishing, so the user does not end up with no screen.
     */
    private fun exitToHome() {
        RentalEntryHelper.checkAndOpen(this)
        finish()
    }

    private fun openParkingDialog() {
        trackEvent("S2G_Reserve_Click_ParkingInfo")
        // The parking id may be null when neither order source has parking info. The bottom sheet
        // receives it as it is.
        BottomSheetS2gStationDetail().show(supportFragmentManager, parkingInfo?.id, null)
    }

    private fun openEstimateDialog() {
        BottomSheetS2gReservationEstimateRentDetailDialog()
            .showWithPreOrder(supportFragmentManager, preOrderDetail)
    }

    private fun openEquipmentList() {
        // devices is null until onTipsLoaded has run, and a missing series becomes an empty model
        // name.
        val items = sponsorResponse?.devices
        val model = carInfo?.carSeries ?: ""
        S2gEquipmentActivity.createIntent(this, items, model)
            ?.let { startActivity(it) }
    }

    private fun openSponsorList() {
        // A null response and an empty tips list both end here with a toast.
        if (sponsorResponse?.tips.isNullOrEmpty()) {
            ToastHelper.showToast(this, "當前車輛沒有取車錦囊！")
            return
        }
        // Each tip becomes a web page item, with a missing title or content replaced by an empty
        // string.
        val tips = sponsorResponse?.tips?.map {
            CommonWebViewActivity.WebPageItem(it.title ?: "", it.content ?: "")
        } ?: emptyList()
        CommonWebViewActivity.createUrlArrayIntent(this@S2gReserveSuccessActivity, tips)
            ?.let { startActivity(it) }
    }

    private fun searchCar() {
        // Taps are ignored while the loading dialog is showing, so a second flash request is not
        // sent while one is still in flight.
        if (loadingDialog.isShowing2) return
        connectVehicle()
    }

    private fun openCarSeat() {
        trackEvent("S2G_Reserve_Click_CarPlaceInfo")
        // The V2 return-car images are used when the pre-order detail has them. Otherwise the page
        // is built from the plate number and reservation start.
        val imagesV2 = preOrderDetail?.imagesReturnCarV2
        if (imagesV2 != null) {
            CarSeatPicActivity.createIntent(this, imagesV2)?.let { startActivity(it) }
        } else {
            val intent = CarSeatPicActivity.createPlateIntent(this, carInfo?.plateNo, reservationStart)
            intent?.let { startActivity(it) }
        }
    }

    private fun pickupCar() {
        trackEvent("S2G_PickUp_StartPickUpCar_Button")
        // Without an order number the tap only logs the click event.
        val orderNo = orderNo ?: return
        val status = pickupStatus
        // Only the statuses that refreshPickupStatus treats as open are accepted. The button stays
        // disabled until onPickupStarted, onPickupFailed or onCarStatusLoaded re-enables it.
        if (status == PickupStatus.Available || status == PickupStatus.Early || status == PickupStatus.IN5MIN) {
            setPickupEnabled(false)
            mPresenter.startPickup(orderNo, pickupLocation ?: DefaultLocation.getDefaultLocation())
        }
    }

    private fun openRouteMap() {
        trackEvent("S2G_Reserve_Click_Route")
        // The user confirms leaving the app before Google Maps opens. The destination is sent as
        // "latitude,longitude" from parkingInfo, and nothing opens when parkingInfo is null.
        AlertDialogBuilder2(this@S2gReserveSuccessActivity).createView()
            .setMessage("「${AWTApplication.getResourceString(R.string.app_name)}」" +
                getString(R.string.branch_detail_open_map_hint) + "「Google Maps」")
            .setCancelable(false)
            .setPositiveButton(getString(CommonR.string.btn_confirm)) { _ ->
                parkingInfo?.let {
                    MapNavigator.navigateToAddress(this, "${it.latitude},${it.longitude}")
                }
            }
            .setNegativeButton(getString(CommonR.string.btn_cancel)) { _ -> }
            .show()
    }

    private fun changePickupTime() {
        // Only one pickup-time change is allowed per order, so a modified start shows an
        // explanation instead of the picker.
        if (isStartModified()) {
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("變更取車時間")
                .setMessage("很抱歉，您已變更過取車時間，每張訂單僅可變更一次。" +
                    "如仍需變更，可先取消本訂單後，重新預約。")
                .setPositiveButton("我知道了", null)
                .show()
        } else {
            // pickupTime keeps date and time on separate lines, and the picker receives them on
            // one line: "A\nB" becomes "A B". The picked result goes to requestInsuranceChange.
            S2gChangePickupTimeDialog().showPicker(supportFragmentManager, pickupTime.replace("\n", " ")) { isLost, price ->
                requestInsuranceChange(isLost, price)
            }
        }
    }

    /**
     * Once the start has been modified, the bottom sheet's offer to change the time instead is
     * skipped, and the confirmation path of doCancelReservation is used.
     */
    private fun cancelReservation() {
        if (isStartModified()) {
            doCancelReservation(true)
        } else {
            BottomSheetS2gCancelOrder().showWithCallbacks(
                supportFragmentManager,
                {
                    // When benefits are applied, the user must confirm once more, pressing the red
                    // negative button, before the cancel is sent.
                    if (!preOrderDetail?.benefitInfos.isNullOrEmpty()) {
                        AlertDialogBuilder2(this).createView()
                            .setCancelable(false)
                            .setTitle("將返還您的會員權益")
                            .setMessage("此訂單已套用會員權益，若取消預約，會員權益將自動返還給您。")
                            .setPositiveButton("保留預約", null)
                            .setNegativeButtonWithColor("仍要取消預約", { _ ->
                                doCancelReservation(false)
                            }, getColor(R.color.red_f5))
                            .show()
                    } else {
                        doCancelReservation(false)
                    }
                },
                {
                    // The bottom sheet's second callback offers the same time picker as
                    // changePickupTime.
                    S2gChangePickupTimeDialog().showPicker(supportFragmentManager, pickupTime.replace("\n", " ")) { isLost, price ->
                        requestInsuranceChange(isLost, price)
                    }
                })
        }
    }

    /**
     * Logs reservation_type "2" when the start is more than 86,400,000 ms, which is 24 hours,
     * after the current epoch milliseconds, and "1" otherwise. For example, a start 30 hours away
     * logs "2" and one 3 hours away logs "1". A missing start logs "unknown".
     */
    fun doCancelReservation(needConfirm: Boolean) {
        val bundle = AnalyticsBundles.buildTrackingBundle()
        reservationStart?.let { start ->
            bundle.putString("reservation_type",
                if (start - Date().time > 24 * 60 * 60 * 1000) "2" else "1")
        } ?: bundle.putString("reservation_type", "unknown")
        LocationApplication.getInstance().trackEventNameWithBundle(
            "S2G_Reserve_Click_Cancel", bundle)

        // The confirmation route cancels the long-term order if there is one, and otherwise the
        // current car's pre-order. With neither, no dialog appears and nothing is sent.
        if (needConfirm) {
            val orderNo = longTermOrder?.orderNo
            if (orderNo != null) {
                AlertDialogBuilder2(this).createView()
                    .setTitle(getString(R.string.s2g_cancel_reservation))
                    .setMessage(getString(R.string.s2g_cancel_reservation_check_message))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.s2g_cancel_reservation)) { _ ->
                        mPresenter.cancelLongTermOrder(orderNo)
                    }
                    .setNegativeButton(getString(R.string.back), null)
                    .show()
            } else {
                val preOrder = AccountManager.currentCar?.preOrder
                if (preOrder != null) {
                    AlertDialogBuilder2(this).createView()
                        .setTitle(getString(R.string.s2g_cancel_reservation))
                        .setMessage(getString(R.string.s2g_cancel_reservation_check_message))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.s2g_cancel_reservation)) { _ ->
                            mPresenter.cancelPreOrder(preOrder.orderNo)
                        }
                        .setNegativeButton(getString(R.string.back), null)
                        .show()
                }
            }
            return
        }
        // Without confirmation, the number from the orderNo getter is sent to cancelPreOrder. A
        // null number sends nothing.
        val orderNo = orderNo
        if (orderNo != null) {
            mPresenter.cancelPreOrder(orderNo)
        }
    }

    /**
     * The loading dialog shown here is dismissed in onActiveOrderChanged or onChangeFailed. A
     * missing order number is sent as an empty string.
     */
    private fun requestInsuranceChange(isLost: Boolean, price: Int) {
        showLoading()
        mPresenter.changePickupTime(orderNo ?: "", isLost, price)
    }

    /**
     * Sends the Bluetooth outcome together with the default location and the app's version name,
     * which becomes an empty string when it is unavailable.
     */
    private fun sendBleCommand(orderNo: String, action: BleActionResponse?, token: String?) {
        loadingDialog.showLoading()
        mPresenter.reportBleResult(
            orderNo, action, token,
            DefaultLocation.getDefaultLocation(),
            AppVersionUtil.getVersionName(LocationApplication.getInstance()) ?: "")
    }

    /**
     * Posting through the pickup button queues the report on the UI thread, because this is
     * reached from Bluetooth callbacks. With no order number there is nothing to report, so a
     * failed pickup is logged and the car-fault dialog is shown.
     */
    fun handleBleResult(action: BleActionResponse?, token: String?) {
        val orderNo = orderNo
        if (orderNo != null) {
            binding.pickupCar.post { sendBleCommand(orderNo, action, token) }
        } else {
            LocationApplication.getInstance().trackSensorsEventWithBundle(
                SensorsEvent.S2G_Pickup_Start,
                Bundle().apply {
                    putString("bizType", "站點租還")
                    putString("\$is_first_time", "true")
                    putString("pickup_parkinglot_id", parkingInfo?.id?.toString() ?: "")
                    putBoolean("is_success", false)
                    putString("fail_reason",
                        "車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。")
                    putBoolean("is_insurance", preOrderDetail?.hasNoDuty == true)
                    putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}")
                    putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
                })
            showCarFaultDialog()
        }
    }

    fun connectVehicle() {
        // The headlight flash needs the car's vigId. Without it, a non-cancelable info dialog is
        // shown instead.
        val vigId = carInfo?.vigId
        if (vigId != null) {
            mPresenter.flashHeadlight(vigId)
        } else {
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setMessage("車輛資訊錯誤，請電洽客服系統！")
                .setPositiveButton("我知道了", null)
                .show()
        }
    }

    fun checkVehiclePlate() {
        // Tips and devices are looked up by plate number. A missing plate shows only a toast, so
        // sponsorResponse stays null.
        val plateNo = carInfo?.plateNo
        if (plateNo != null) {
            mPresenter.loadTipsAndDevices(plateNo)
        } else {
            ToastHelper.showToast(this, "缺少車車牌號碼")
        }
    }

    /**
     * Without an order number the checkbox is unchecked again, so the view never shows cover that
     * was not requested. Otherwise the selected project type and its amount from the current
     * detail are sent. The amount is null when no detail has loaded.
     */
    fun requestNoDutyChange() {
        val orderNo = orderNo
        if (orderNo == null) {
            binding.noDuty.setCheck(false)
            return
        }
        mPresenter.updateNoDuty(
            orderNo,
            preOrderDetail?.getNoDutyAmount(binding.noDuty.getNoDutyProjectType()),
            binding.noDuty.getNoDutyProjectType())
    }

    // ── Required abstract methods ─────────────────────────────────────────────

    override fun showLoading() { loadingDialog.showLoading() }

    /**
     * Dismisses the same loadingDialog that showLoading, refreshPreOrder and sendBleCommand open.
     */
    override fun hideLoading() { loadingDialog.dismissLoading() }

    /**
     * Intentionally left empty: no UI reacts to this callback.
     */
    override fun onEmptyEvent() {}

    fun onEmptyCallback() {}

    override fun onMessage(message: String?) {}

    /**
     * The server message, when present, is appended after a colon and a line break. Otherwise only
     * the generic failure text is shown.
     */
    override fun showCancelFailed(message: String?) {
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("錯誤")
            .setMessage("取消預約失敗${if (message != null) "：\n${message}" else ""}")
            .setPositiveButton("確定", null)
            .show()
    }

    /**
     * After an upgrade, the full detail is reloaded so fees and the no-duty view reflect the
     * purchase.
     */
    override fun onNoDutyUpgrade(data: Any?) { refreshPreOrder(full = true) }

    /**
     * Confirming rebinds the no-duty view from the last detail, which puts the checkbox back to
     * the state the server still holds.
     */
    override fun showInsuranceFailed(message: String?) {
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setMessage(message ?: "加購安心免責失敗，請電洽客服人員！")
            .setPositiveButton("我知道了") { _ -> binding.noDuty.bindPreOrder(preOrderDetail) }
            .show()
    }

    /**
     * bleAction becomes Start only when a controller exists, so onDisconnect can tell an early
     * drop from a later one. Without a controller, only the creation toast appears.
     */
    fun onBleStart() {
        createBluetoothManager()?.let {
            bleAction = BleActionResponse.Start
            it.powerOn()
        }
    }

    /**
     * A fault token from the server ends the pickup attempt: the loading dialog closes, a failure
     * is logged, and the fault dialog leads home.
     */
    override fun onPickupCarFault(faultToken: String?) {
        loadingDialog.dismissLoading()
        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Pickup_Start,
            Bundle().apply {
                putString("bizType", "站點租還")
                putString("\$is_first_time", "true")
                putString("pickup_parkinglot_id", parkingInfo?.id?.toString() ?: "")
                putBoolean("is_success", false)
                putString("fail_reason",
                    "車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。")
                putBoolean("is_insurance", preOrderDetail?.hasNoDuty == true)
                putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}")
                putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
            })
        showCarFaultDialog()
    }

    /**
     * Pickup started: the button is re-enabled, success is logged, and the pickup page opens with
     * false. Because it opens through activityLauncher, a RESULT_CLOSE from it also closes this
     * page.
     */
    override fun onPickupStarted() {
        setPickupEnabled(true)
        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Pickup_Start,
            Bundle().apply {
                putString("bizType", "站點租還")
                putString("\$is_first_time", "true")
                putString("pickup_parkinglot_id", parkingInfo?.id?.toString() ?: "")
                putBoolean("is_success", true)
                putString("fail_reason", "")
                putBoolean("is_insurance", preOrderDetail?.hasNoDuty == true)
                putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}")
                putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
            })
        PickupCarNewActivity.createIntent(this, false)
            ?.let { activityLauncher.launch(it) }
    }

    /**
     * Only StartPickUpCar counts as success and opens the pickup page with true. Every other
     * status, including a null car, is logged as a failure and shows the car-fault dialog.
     */
    override fun onCarStatusLoaded(car: CurrentCar?) {
        loadingDialog.dismissLoading()
        setPickupEnabled(true)
        if (car?.s2gOrderStatusEnum == S2gOrderStatus.StartPickUpCar) {
            LocationApplication.getInstance().trackSensorsEventWithBundle(
                SensorsEvent.S2G_Pickup_Start,
                Bundle().apply {
                    putString("bizType", "站點租還")
                    putString("\$is_first_time", "true")
                    putString("pickup_parkinglot_id", parkingInfo?.id?.toString() ?: "")
                    putBoolean("is_success", true)
                    putString("fail_reason", "")
                    putBoolean("is_insurance", preOrderDetail?.hasNoDuty == true)
                    putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}")
                    putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
                })
            PickupCarNewActivity.createIntent(this, true)
                ?.let { activityLauncher.launch(it) }
            return
        }
        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Pickup_Start,
            Bundle().apply {
                putString("bizType", "站點租還")
                putString("\$is_first_time", "true")
                putString("pickup_parkinglot_id", parkingInfo?.id?.toString() ?: "")
                putBoolean("is_success", false)
                putString("fail_reason",
                    "車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。")
                putBoolean("is_insurance", preOrderDetail?.hasNoDuty == true)
                putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}")
                putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
            })
        showCarFaultDialog()
    }

    /**
     * Clears the app-wide alertState before leaving, so no reservation alert is left over after
     * the cancel.
     */
    override fun onCancelSuccess() {
        ToastHelper.showToast(this,
            AWTApplication.getResourceString(R.string.s2g_cancel_reservation_successfully))
        AppConfig.alertState.value = ""
        if (cancelToMap) {
            RentalEntryHelper.checkAndOpen(this, keepStack = true)
            return
        }
        finish()
    }

    /**
     * Handled exactly like onCancelSuccess: a toast, alertState cleared, then either the rental
     * entry or finish.
     */
    override fun onOrderCancelled() {
        ToastHelper.showToast(this,
            AWTApplication.getResourceString(R.string.s2g_cancel_reservation_successfully))
        AppConfig.alertState.value = ""
        if (cancelToMap) {
            RentalEntryHelper.checkAndOpen(this, keepStack = true)
            return
        }
        finish()
    }

    /**
     * Besides the toast, bindPreOrderDetail(null) clears the stored detail, the fee, the benefit
     * rows and the discount rows.
     */
    override fun onCancelFailed(message: String?) {
        loadingDialog.dismissLoading()
        ToastHelper.showLongBackgroundToast(this, message)
        bindPreOrderDetail(null)
    }

    /**
     * The order is already cancelled here. The server message is preferred over the built-in
     * warning text, and the exit follows the cancelToMap routing only after the user confirms.
     */
    override fun onCancelLimitSoft(message: String?) {
        AppConfig.alertState.value = ""
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("連續取消次數已達上限")
            .setMessage(message
                ?: "本次訂單已取消。提醒您。下次取消將暫停租車權利，要謹慎預約喔！(337)")
            .setPositiveButton("我知道了") { _ ->
                if (cancelToMap) {
                    RentalEntryHelper.checkAndOpen(this, keepStack = true)
                } else {
                    finish()
                }
            }
            .show()
    }

    /**
     * Same flow as the soft limit, with a harsher fallback text about the booking suspension.
     */
    override fun onCancelLimitHard(message: String?) {
        AppConfig.alertState.value = ""
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("連續取消次數已達上限")
            .setMessage(message
                ?: "本次訂單已取消。因您違反ExampleGo汽車共享通用型租賃契約，將暫停預約車輛。原因：特定時間內連續取消訂單超過租賃契約限制次數(338)")
            .setPositiveButton("我知道了") { _ ->
                if (cancelToMap) {
                    RentalEntryHelper.checkAndOpen(this, keepStack = true)
                } else {
                    finish()
                }
            }
            .show()
    }

    /**
     * Binding comes first, so the first-load event below reads the new detail and the no-duty type
     * just bound. The isFirstTime flag is supplied by the presenter.
     */
    override fun onPreOrderLoaded(detail: PreOrderDetailResponse?, isFirstTime: Boolean) {
        loadingDialog.dismissLoading()
        bindPreOrderDetail(detail)

        if (isFirstTime) {
            LocationApplication.getInstance().trackSensorsEventWithBundle(
                SensorsEvent.S2G_PostReserve_AddInsurance,
                Bundle().apply {
                    putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}".lowercase())
                    putString("bizType", "站點租還")
                    putString("get_car_parkinglot", parkingInfo?.id?.toString())
                    putString("estimated_reservation_start",
                        reservationStart?.toDate()?.time?.formatDateTaipei("yyyy-MM-dd HH:mm:ss.SSS") ?: "")
                    putString("estimated_reservation_end",
                        reservationEnd?.toDate()?.time?.formatDateTaipei("yyyy-MM-dd HH:mm:ss.SSS") ?: "")
                    putInt("estimated_rent_no_insurance",
                        preOrderDetail?.estimate?.promotionTimeAmount ?: 0)
                    putInt("insurance_fee_per_hour",
                        preOrderDetail?.lossDamageWaiverRate ?: 0)
                    putBoolean("is_success", true)
                    putInt("estimated_insurance_amount",
                        preOrderDetail?.estimate?.lossDamageWaiverAmount ?: 0)
                    putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
                })
        }
    }

    /**
     * The response is stored as it is, even if null. It is read later, when the user taps the tips
     * or equipment links.
     */
    override fun onTipsLoaded(response: GetTipsAndDevicesResponse?) {
        sponsorResponse = response
    }

    /**
     * Picks the long-term order again by the active order number. If none matches, longTermOrder
     * becomes null and the page falls back to the pre-order.
     */
    override fun onActiveOrderChanged(car: CurrentCar?, activeOrderNo: String) {
        hideLoading()
        longTermOrder = AccountManager.currentCar
            ?.longTermOrders?.firstOrNull { it.orderNo == activeOrderNo }

        binding.rentalDuring.text = rentalDuringText
        binding.rentalTime.text = rentalTimeText
        // pickupTime is split into date and time parts on its line break. A "-" placeholder yields
        // one part, so the message shows "- -:-".
        val segments = pickupTime.split("\n")
        val datePart = segments.getOrElse(0) { "-/-/-" }
        val timePart = segments.getOrElse(1) { "-:-" }

        // Re-evaluating the status before the dialog and reload keeps the button text consistent
        // with the new pickup time.
        refreshPickupStatus()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("變更取車時間")
            .setMessage("取車時間已變更為 $datePart $timePart")
            .setPositiveButton("我知道了", null)
            .show()
        refreshPreOrder(full = false)
    }

    override fun showToast(message: String, type: Int) {
        // The message and type are shown through the loading dialog's icon-and-text display.
        loadingDialog.showIconAndText(message, type)
    }

    override fun showSearchCarError(message: String?) {
        // Both a null and an empty message fall back to the default search-failure text.
        val msg = if (message != null && message.isEmpty()) "尋車閃燈功能異常，請電洽客服系統！" else message ?: "尋車閃燈功能異常，請電洽客服系統！"
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * A plain failure only re-enables the button and logs the reason. No dialog is shown here.
     */
    override fun onPickupFailed(message: String?) {
        setPickupEnabled(true)
        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.S2G_Pickup_Start,
            Bundle().apply {
                putString("bizType", "站點租還")
                putString("\$is_first_time", "true")
                putString("pickup_parkinglot_id", parkingInfo?.id?.toString() ?: "")
                putBoolean("is_success", false)
                putString("fail_reason", message ?: "")
                putBoolean("is_insurance", preOrderDetail?.hasNoDuty == true)
                putString("car_model", "${carInfo?.carBrand} ${carInfo?.carSeries}")
                putString("insurance_profile", binding.noDuty.getNoDutyProjectType().eventValue)
            })
    }

    /**
     * Closes the loading dialog opened by requestInsuranceChange. The server message is preferred
     * over the default text about the time slot being taken.
     */
    override fun onChangeFailed(message: String?) {
        hideLoading()
        AlertDialogBuilder2(this).createView()
            .setCancelable(false)
            .setTitle("變更未完成")
            .setMessage(message ?: "很抱歉，該時段已有其他訂單，無法完成變更")
            .setPositiveButton("確定", null)
            .show()
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    fun bindPreOrderDetail(detail: PreOrderDetailResponse?) {
        // Accepts null to clear the page. Benefit rows are rebuilt from scratch after
        // removeAllViews, so repeated loads never duplicate them.
        this.preOrderDetail = detail
        bindEstimateFee(detail?.estimate)
        binding.noDuty.bindPreOrder(detail)

        val rowPaddingVertical = resources.getDimensionPixelOffset(CommonR.dimen.dp_6)
        val iconSize = resources.getDimensionPixelOffset(CommonR.dimen.dp_24)
        val iconMarginEnd = resources.getDimensionPixelOffset(CommonR.dimen.dp_4)
        val textSizePx = resources.getDimensionPixelOffset(CommonR.dimen.dp_16)
        binding.benefitItemPanel.removeAllViews()
        detail?.benefitInfos?.forEach { info ->
            binding.benefitItemPanel.addView(LinearLayoutCompat(this).apply {
                orientation = LinearLayoutCompat.HORIZONTAL
                setPadding(0, rowPaddingVertical, 0, rowPaddingVertical)
                addView(AppCompatImageView(this@S2gReserveSuccessActivity).apply {
                    // The icon comes from the cached member level and falls back to the Copper
                    // icon. Every row uses the same icon.
                    val iconRes = MemberLevelManager.getCachedResponse()
                        ?.getCurrentLevelType()?.benefitIcon ?: MemberLevelType.Copper.benefitIcon
                    setImageResource(iconRes)
                }, LinearLayoutCompat.LayoutParams(iconSize, iconSize).apply { setMargins(0, 0, iconMarginEnd, 0) })
                addView(AppCompatTextView(this@S2gReserveSuccessActivity).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
                    setTextColor(getColor(CommonR.color.gray_06))
                    text = info.benefitName
                }, LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f))
            }, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT))
        }
        // The benefit section is hidden whenever no rows were added, including for a null detail.
        binding.benefitPanel.visibility = if (binding.benefitItemPanel.childCount == 0) View.GONE else View.VISIBLE
    }

    fun bindEstimateFee(estimate: EstimateRentalFeeResponse?) {
        // Without an estimate, both amounts show the "$ -" placeholder. Only the total is styled
        // by toPriceSpan.
        binding.amount.text = (estimate?.let { it.realAmount.formatIntCurrency(true) } ?: "\$ -").toPriceSpan()
        binding.rentalAmount.text = estimate?.let { it.realRentalAmount.formatIntCurrency(true) } ?: "\$ -"
        // The pre-authorized amount row is shown only for a value above 0. A null or zero amount
        // hides it.
        binding.preAuthAmount.text = estimate?.preAuthorizedAmount?.formatIntCurrency(true)
        binding.preAuthAmountPanel.visibility =
            if ((estimate?.preAuthorizedAmount ?: 0) > 0) View.VISIBLE else View.GONE

        // The clean tag is hidden when cleanStatus is 0, 1 or missing, and shown for any other
        // value. For example, 2 makes it visible.
        val cleanStatus = estimate?.getUncleanInfo()?.cleanStatus
        if (cleanStatus != null) {
            val status = cleanStatus.toInt()
            binding.carCardCleanTag.visibility =
                if (status == 0 || status == 1) View.GONE else View.VISIBLE
        } else {
            binding.carCardCleanTag.visibility = View.GONE
        }

        // Promotion cars are appended to the response's own promotion list
        val discounts = estimate?.promotionInfos ?: ArrayList()
        // When the estimate has no promotion list, discounts is a new empty list, so the promotion
        // cars still get listed.
        estimate?.promotionCars?.let { discounts.addAll(it) }
        bindDiscounts(discounts, estimate?.getUncleanInfo())
    }

    /**
     * Rows are rebuilt after removeAllViews. Each promotion row uses its title both as the detail
     * title and as the link text. The unclean-car row, when present, is always added last.
     */
    fun bindDiscounts(promotions: ArrayList<PromotionInfo>?, uncleanInfo: S2gUncleanInfo?) {
        binding.discountItemPanel.removeAllViews()
        promotions?.forEach { promo ->
            binding.discountItemPanel.addView(
                DiscountItemView(this@S2gReserveSuccessActivity, promo.title, promo.title, promo.info),
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT))
        }
        // The unclean row takes its name from the info, or a default when it has none, and its
        // link text and description from the global CarSearchManager config.
        if (uncleanInfo != null && uncleanInfo.isUnclean()) {
            val config = CarSearchManager.config
            binding.discountItemPanel.addView(
                DiscountItemView(
                    this@S2gReserveSuccessActivity,
                    uncleanInfo.uncleanDiscountName ?: "特殊折扣",
                    config.cleanCarDiscountText,
                    config.uncleanDiscountDescription),
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT))
        }
        // The discount section is hidden when no rows were added.
        binding.discountPanel.visibility =
            if (binding.discountItemPanel.childCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave through exitToHome.
     */
    fun showCarFaultDialog() {
        AlertDialogBuilder2(this).createView()
            .setMessage("車輛電腦失聯，車輛暫時無法租借，訂單已取消。建議您選擇周邊其他車輛或稍後再試。造成不便儘請見諒。")
            .setPositiveButton("確認") { _ -> exitToHome() }
            .setCancelable(false)
            .show()
    }

    /**
     * Every click event carries the same bundle, built fresh from analyticsBundle.
     */
    private fun trackEvent(name: String) {
        LocationApplication.getInstance().trackEventNameWithBundle(name, analyticsBundle)
    }

    fun showLuckyBoxIfNeeded() {
        // Posting defers the dialog until the current main-thread work, such as initViews or a
        // dialog click, has finished.
        if (intent.getBooleanExtra(EXTRA_OPEN_LUCKY_BOX, false)) {
            Handler(Looper.getMainLooper()).post { showBookingSuccessDialog() }
        }
    }

    /**
     * Offers to open a web form. Choosing it logs an event first, and cancel just closes the
     * dialog.
     */
    private fun showBookingSuccessDialog() {
        AlertDialogBuilder2(this).createView()
            .setTitle("預約成功")
            .setMessage("因您加選了吉時保服務，即將引導您到網頁填寫資料。")
            .setGravity(Gravity.CENTER)
            .setPositiveButton("前往網頁") { _ ->
                trackEvent("S2G_Map_Reserve_Confirmation_GoInsurance")
                SystemIntentUtils.openUrl(this, "https://bit.ly/312PqOz")
            }
            .setNegativeButton(AWTApplication.getResourceString(R.string.cancel), null)
            .show()
    }

    /**
     * openLuckyBox decides whether confirming continues to the lucky-box prompt. initViews passes
     * true, and the title icon passes false. The dialog is posted so it appears after the current
     * work.
     */
    fun showReviewPending(openLuckyBox: Boolean) {
        Handler(Looper.getMainLooper()).post {
            AlertDialogBuilder2(this).createView()
                .setCancelable(false)
                .setTitle("預約審核中")
                .setMessage("因您使用企業身份租車，須待您的企業管理者審核通過後才可用車。")
                .setPositiveButton("確認") { _ ->
                    if (openLuckyBox) showLuckyBoxIfNeeded()
                }
                .show()
        }
    }

    // ── Order info (long-term order first, else the current pre-order) ────────

    private val orderNo: String?
        get() {
            // Every getter in this group follows the same pattern: it returns the long-term
            // order's value when longTermOrder is set, and reads the current car only otherwise.
            val order = longTermOrder
            if (order != null) return order.orderNo
            return AccountManager.currentCar?.preOrder?.orderNo
        }

    val externalOrderNo: String?
        get() {
            val order = longTermOrder
            if (order != null) return order.externalOrderNo
            return AccountManager.currentCar?.preOrder?.externalOrderNo
        }

    val carInfo: S2GStatusCarInfo?
        get() {
            val order = longTermOrder
            if (order != null) return order.carInfo
            return AccountManager.currentCar?.carInfo
        }

    val parkingInfo: S2GStatusParkingInfo?
        get() {
            val order = longTermOrder
            if (order != null) return order.parkingInfos
            return AccountManager.currentCar?.parkingInfos
        }

    val earliestPickupTimeText: String
        get() {
            val order = longTermOrder
            if (order != null) return order.earliestPickupTimeDisplayString() ?: "-"
            return AccountManager.currentCar?.preOrder?.earliestPickupTimeDisplayString() ?: "-"
        }

    val expireTimeText: String
        get() {
            val order = longTermOrder
            if (order != null) return order.expireTimeDisplayString() ?: "-"
            // The long-term order and the pre-order format their expiry text through different
            // methods. Both fall back to "-".
            return AccountManager.currentCar?.preOrder?.preOrderExpireTimeDisplayString() ?: "-"
        }

    val reservationStart: Long?
        get() {
            val order = longTermOrder
            if (order != null) return order.startTime
            return AccountManager.currentCar?.preOrder?.reservationStart
        }

    val reservationEnd: Long?
        get() {
            val order = longTermOrder
            if (order != null) return order.endTime
            return AccountManager.currentCar?.preOrder?.reservationEnd
        }

    val pickupTime: String
        get() {
            val order = longTermOrder
            if (order != null) return order.startTimeDisplayString() ?: "-"
            return AccountManager.currentCar?.preOrder?.reservationStartTimeDisplayString() ?: "-"
        }

    val pickupStatus: PickupStatus
        get() {
            val order = longTermOrder
            // A long-term order with a null status is treated as NotAvailable, which makes
            // refreshPickupStatus close the page.
            if (order != null) return order.pickupStatus ?: PickupStatus.NotAvailable
            return AccountManager.currentCar?.preOrder?.getPickupStatus() ?: PickupStatus.NotAvailable
        }

    private val rentalDuringText: String?
        get() {
            val end = reservationEnd
            if (end == null) return null

            // Returns null when either end of the reservation is missing. Otherwise the span is
            // split into three parts labelled days, hours and minutes, and zero parts are left
            // out. For example, (1, 2, 0) gives "租1天2小時".
            val dur = splitDuration(end - (reservationStart ?: return null))
            return buildString {
                append("租")
                if (dur.first > 0) append("${dur.first}天")
                if (dur.second > 0) append("${dur.second}小時")
                if (dur.third > 0) append("${dur.third}分")
            }
        }

    private val rentalTimeText: String
        get() {
            // Each end is formatted with its weekday, and every "週" character is then removed from
            // the text.
            val start = reservationStart?.formatDateTaipei("MM/dd(E) HH:mm")
                ?.replace("週", "")
            val end = reservationEnd?.formatDateTaipei("MM/dd(E) HH:mm")
                ?.replace("週", "")
            return "$start - $end"
        }

    /**
     * Reads the modification flag from the same source the getters use. A missing flag counts as
     * not modified.
     */
    fun isStartModified(): Boolean {
        val order = longTermOrder
        if (order != null) return order.isReservationStartModified == true
        return AccountManager.currentCar?.preOrder?.isReservationStartModified == true
    }

    /**
     * Shows the loading dialog, which onPreOrderLoaded dismisses. The current no-duty state and
     * the full flag are sent with the order number, which is an empty string when there is none.
     */
    fun refreshPreOrder(full: Boolean) {
        loadingDialog.showLoading()
        mPresenter.loadPreOrderDetail(
            orderNo ?: "",
            binding.noDuty.getNoDutyState(), full)
    }

    // ── DiscountItemView ──────────────────────────────────────────────────────

    class DiscountItemView(
        context: Context,
        title: String?,
        foreground: String?,
        info: String?) : LinearLayoutCompat(context) {

        /**
         * Builds one discount row: a coupon icon followed by underlined blue text that takes the
         * remaining width. Tapping the text opens the promotion detail, with any null argument
         * replaced by an empty string.
         */
        init {
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_4)
            val iconSize = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_24)
            val iconMarginEnd = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_4)
            val textSizePx = context.resources.getDimensionPixelOffset(CommonR.dimen.dp_16)

            addView(AppCompatImageView(context).apply {
                setImageResource(R.drawable.ic_24_carcard_coupon)
            }, LinearLayoutCompat.LayoutParams(iconSize, iconSize).apply { setMargins(0, 0, iconMarginEnd, 0) })

            addView(AppCompatTextView(context).apply {
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
                setTextColor(ContextCompat.getColor(context, CommonR.color.blue_1a))
                text = foreground
                setUnderlineAll()
                setOnClickListener {
                    PromotionDetailActivity.launch(
                        context,
                        title ?: "",
                        foreground ?: "",
                        info ?: "")
                }
            }, LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f))

            // The padding is set after the children are added and applies to all four sides of the
            // row.
            setPadding(padding, padding, padding, padding)
        }
    }
}
