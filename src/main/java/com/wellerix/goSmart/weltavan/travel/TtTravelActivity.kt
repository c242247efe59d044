/*
 * Drives the screen shown while a taxi order is being dispatched or is under way. On launch it
 * either submits a new dispatch order or queries the existing one. It then keeps polling status
 * through the presenter and redraws the searching panel, driver card, header and map markers from
 * the returned vehicle. Presenter callbacks feed results back: onJobsLoaded picks a job id and
 * starts polling, while onVehicleListUpdated stores the matching vehicle, redraws, reports state
 * changes and queues the next poll under a shared handler token. The orderClosed flag suspends
 * redraws while a boarding confirmation is pending, and network callbacks stay registered only
 * between onResume and onPause.
 */
package com.wellerix.goSmart.weltavan.travel

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.weltavan.response.DispatchCancelResponse
import com.wellerix.goSmart.api.weltavan.response.Job
import com.wellerix.goSmart.api.weltavan.response.TraState
import com.wellerix.goSmart.api.weltavan.response.TtQrCode
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.creditcard.CreditCardActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.OrderDraftManager
import com.wellerix.goSmart.manager.OrderPollingState
import com.wellerix.goSmart.notification.NotificationActivity
import com.wellerix.goSmart.weltavan.main.WeltaVanMainActivity
import com.wellerix.goSmart.weltavan.pay.TtPaymentActivity
import com.wellerix.goSmart.tool.activity.QrCodeScanActivity
import com.wellerix.goSmart.view.weltavan.TtCreditCardCardView
import com.wellerix.goSmart.view.weltavan.TtDriverInfoCardView
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.dpToPx
import com.selvotor.commonbase.view.DotsIndicator
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jalvinor.locallog.LocalLogger
import com.jalvinor.map.ILocationService
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

import dialogs.DriverCarInfoDialog

import weltavan.TaxiTravelCallback
import app.weltavan.TaxiTravelPresenter

import app.prefs.PrefKeys
import app.rental.ui.RentalEntryHelper
import app.rental.ui.StatusBarHelper

import display.DisplayUtils
import androidx.core.os.HandlerCompat

/**
 * Handles clicks, the presenter's TaxiTravelCallback results and map status events itself, so
 * every listener routes back into this activity's own fields.
 */
class TtTravelActivity : CompanyBaseActivity<TravelView>(), View.OnClickListener,
    TaxiTravelCallback, IMapStatusChangeListener {

    companion object {
        /**
         * Checked in checkPermissions; any of these not yet granted are requested together under
         * request code 1236.
         */
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
        )

        /**
         * Starts the activity for a result. A given vehicle travels as a serializable extra that
         * onCreate reads back to recover the job id. createOrder decides in initData whether a new
         * dispatch order is sent or the existing one is queried. A null activity does nothing.
         */
        fun start(
            activity: Activity?,
            requestCode: Int,
            vehicle: Vehicle? = null,
            createOrder: Boolean = false
        ) {
            if (activity != null) {
                val intent = Intent(activity, TtTravelActivity::class.java)
                vehicle?.let { intent.putExtra("extra.key.ongoing.job.vehicle", it) }
                intent.putExtra("extra.key.start.calling", createOrder)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    // 使用者操作地圖時是否在移動
    private var isMapMoving = false

    /**
     * Receives the map view built in setupMapView; its children are removed before the view is
     * added.
     */
    private var mapViewContainer: RelativeLayout? = null
    private var headerEndButton: TextView? = null
    private var headerCallButton: TextView? = null
    private var headerStartButton: TextView? = null
    private var headerTitle: TextView? = null
    private var mainTitleLayout: RelativeLayout? = null
    private var cancelSearchingButton: Button? = null
    private var dotsIndicator: DotsIndicator? = null
    private var memoText: TextView? = null
    private var memoContainer: View? = null
    private var startAddressText: TextView? = null
    private var searchingContainer: View? = null
    private var creditCardCard: TtCreditCardCardView? = null
    private var searchingCreditCardCard: TtCreditCardCardView? = null
    private var driverInfoCard: TtDriverInfoCardView? = null
    private var centerToast: View? = null
    private var toastTitle: TextView? = null
    private var toastSubtitle: TextView? = null

    private var tipsText: TextView? = null
    private var tipsContainer: View? = null

    /**
     * Stays null until location permission is granted and setupMapView runs, so every use goes
     * through a safe call.
     */
    private var map: IMap? = null
    private var mapView: View? = null

    // 註冊網路監聽後第一次收到網路可用時不顯示網路恢復提示
    private var networkErrorShown = false
    /**
     * Main-thread handler for status polling. Pending polls are posted with the token
     * "refresh.task.info" so they can be removed as a group.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the latest fix from the location listener. While it is null, the relocate button
     * leaves the map where it is.
     */
    private var currentLocation: Location? = null

    // 叫車任務
    val travelPresenter by lazy { TaxiTravelPresenter(this) }

    // 司機資訊 Dialog.
    val vehicleDialog by lazy { DriverCarInfoDialog(this) }

    // 司機取消任務／等候過久提示 Dialog
    val driverCancelDialog by lazy {
        AlertDialogBuilder2(this).createView()
    }

    // 叫車失敗提示 Dialog
    val searchFailDialog by lazy {
        AlertDialogBuilder2(this).createView()
    }

    // 搭乘確認 Dialog
    val customerGetInDialog by lazy {
        AlertDialogBuilder2(this).createView()
    }

    /**
     * Created lazily so registerTravelReceiver and unregisterTravelReceiver use the same instance.
     */
    val receiver by lazy { ActionReceiver() }

    /**
     * Starts from the launch extra and is replaced on every status update. It becomes null when
     * the update list has no entry matching jobId.
     */
    private var vehicle: Vehicle? = null

    // 記錄最後 API response 的狀態，避免重複進行狀態通知
    private var lastTraState: TraState? = null

    /**
     * Identifies the order for polling, cancellation and boarding confirmation. It comes from the
     * launch vehicle, or from the first job returned after a dispatch.
     */
    private var jobId: String? = null

    // 送出搭乘確認期間不更新畫面
    private var orderClosed = false

    // 取消叫車 API 的回應
    private var orderCanceledResp: DispatchCancelResponse? = null

    // true = 畫面顯示叫車中 UI，false = 司機資訊 UI
    fun showSearching(show: Boolean) {
        if (show) {
            // The one-time setup runs only on the transition to visible, so repeated calls from
            // each poll do not refill the texts or reset the dots to index 0.
            if (searchingContainer?.visibility != View.VISIBLE) {
                searchingContainer?.visibility = View.VISIBLE
                // Pickup address and remark come from the order draft. A missing value leaves the
                // old text in place. A null remark leaves the memo visibility unchanged, while an
                // empty one hides it.
                OrderDraftManager.getPickupLocation().value?.let { location ->
                    startAddressText?.text = location.addrStr
                }
                // 備註
                OrderDraftManager.getRemark().value?.let { remark ->
                    if (remark.isNotEmpty()) {
                        memoText?.text = remark
                        memoContainer?.visibility = View.VISIBLE
                    } else {
                        memoContainer?.visibility = View.GONE
                    }
                }
                updateDots(0)

                // 取消搜尋
                cancelSearchingButton?.setOnClickListener(this)
            }
            // These three views are hidden on every searching call, not just on the transition.
            headerCallButton?.visibility = View.GONE
            driverInfoCard?.visibility = View.GONE
            creditCardCard?.visibility = View.GONE
        } else {
            // Leaving searching mode detaches the cancel listener, so the hidden button can no
            // longer trigger cancelSearching.
            if (searchingContainer?.visibility != View.GONE) {
                searchingContainer?.visibility = View.GONE

                // 取消搜尋
                cancelSearchingButton?.setOnClickListener(null)
            }
            headerCallButton?.visibility = View.VISIBLE
            driverInfoCard?.visibility = View.VISIBLE
            creditCardCard?.visibility = View.VISIBLE
        }
    }

    private var loadingAnimation: LottieAnimationView? = null

    // 最近一次使用者操作地圖結束後的位置
    private var mapGestureLocation: Location? = null

    /**
     * Registered for the task-state action. onReceive only forwards the broadcast to the analytics
     * push tracker and triggers no screen update.
     */
    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        }
    }

    // 未設定 GPS 開關提示
    private val gpsDialog by lazy { AlertDialogBuilder2(this).createView() }

    /**
     * Order matters here. The vehicle extra is read first so jobId is available, and views are
     * bound before initData calls showSearching. The permission check then creates the map, and
     * the receiver is registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taiwan_taxi_travel)

        @Suppress("DEPRECATION")
        vehicle = intent.getSerializableExtra("extra.key.ongoing.job.vehicle") as? Vehicle
        jobId = vehicle?.jobId

        initViews()
        initData()
        checkPermissions()
        registerTravelReceiver()
    }

    // 初始化畫面元件
    private fun initViews() {
        StatusBarHelper.applyStatusBar(this)

        // Two card views exist: showSearching toggles only creditCardCard, not this one. Both open
        // the same card page and both receive hint updates in updateCreditCardView.
        searchingCreditCardCard = findViewById(R.id.searching_credit_card_container)
        searchingCreditCardCard?.setOnClickCallback(object : TtCreditCardCardView.CardClickListener {
            override fun onCardClick() {
                openCreditCardPage()
            }
        })

        // 叫車中
        searchingContainer = findViewById(R.id.rl_searching_container)
        startAddressText = findViewById(R.id.tv_start_address)
        memoContainer = findViewById(R.id.ll_memo_container)
        memoText = findViewById(R.id.tv_memo)
        dotsIndicator = findViewById(R.id.indicator)
        cancelSearchingButton = findViewById(R.id.btn_cancel_searching)

        mainTitleLayout = findViewById(R.id.main_title_layout)
        headerTitle = findViewById(R.id.header_title)
        headerStartButton = findViewById(R.id.header_start_btn)
        // All header buttons share onClick, which dispatches on view id.
        headerStartButton?.setOnClickListener(this)
        headerEndButton = findViewById(R.id.header_end_btn)
        headerEndButton?.setOnClickListener(this)
        headerCallButton = findViewById(R.id.header_end_btn_1)
        headerCallButton?.setOnClickListener(this)
        tipsContainer = findViewById(R.id.ll_tips_container)
        tipsText = findViewById(R.id.tv_tips)
        creditCardCard = findViewById(R.id.credit_card_container)
        creditCardCard?.setOnClickCallback(object : TtCreditCardCardView.CardClickListener {
            override fun onCardClick() {
                openCreditCardPage()
            }
        })

        mapViewContainer = findViewById(R.id.map_view_container)
        driverInfoCard = findViewById(R.id.tt_driver_info_card)
        driverInfoCard?.setOnClickCallback(object : TtDriverInfoCardView.CardActionListener {
            // Checks GPS first, then passes true so the map jumps to currentLocation even if the
            // user has panned it.
            override fun onRelocClicked() {
                checkGpsEnabled()
                centerMapOnLocation(true)
            }

            override fun onDriverIconClicked() {
                // Shows the dialog only when it is not already up and a vehicle is known;
                // bindVehicle runs after show.
                if (!vehicleDialog.isShowing) {
                    vehicle?.let {
                        vehicleDialog.show()
                        vehicleDialog.bindVehicle(it)
                    }
                }
            }

            override fun onPayTipClicked() {
                // 常見問題頁面
                CommonWebViewActivity.createIntent(
                    this@TtTravelActivity,
                    null,
                    "https://www.taxiservice.example/information/faq/category/1",
                )?.let {
                    startActivity(it)
                }
            }

            override fun onCancelCarClicked() {
                cancelSearching()
            }

            override fun onCustomGetInTipClicked() {
                showCustomerGetInDialog()
            }

            override fun onGoToPayClicked() {
                // 掃描車上 QR Code 進入付款流程
                QrCodeScanActivity.start(this@TtTravelActivity, 103)
            }

            override fun onCallDriverClicked() {
                // Dials only when the driver's first phone number is present.
                vehicle?.driverInfo?.cellPhone1?.let { number ->
                    SystemIntentUtils.dialPhone(this@TtTravelActivity, number)
                }
            }
        })

        driverInfoCard?.setOnSizeChangedListener(object : TtDriverInfoCardView.SizeChangeListener {
            // Bottom map padding follows the driver card height plus 20dp, so markers and camera
            // fitting stay above the card whenever it resizes.
            override fun onSizeChanged2(w: Int, h: Int, oldw: Int, oldh: Int) {
                map?.setMapPadding(0, 0, 0, h + 20.dpToPx().toInt())
            }
        })

        centerToast = findViewById(R.id.center_toast)
        toastTitle = findViewById(R.id.tv_toast_title)
        toastSubtitle = findViewById(com.selvotor.commonbase.R.id.tv_toast_subtitle)
    }

    private fun initData() {
        // True only when started with createOrder. In that case a new order is sent and the
        // searching panel appears at once; otherwise the existing order's status is queried.
        val willCreateOrder = intent.getBooleanExtra("extra.key.start.calling", false)
        if (willCreateOrder) {
            showSearching(true)
            requestDispatchOrder()
        } else {
            queryOrderStatus()
        }

        // Renders the vehicle from the launch extra before any poll result arrives. It is skipped
        // unless LocationApplication reports this activity as current.
        updateTravelState()

        // Both flags start at false, and LiveData delivers them once the lifecycle starts. Either
        // change calls updateCreditCardView.
        creditCardsData.observe(this, this::onCreditCardsChanged)
        couponsData.observe(this, this::onCouponsChanged)

        // 取得信用卡與優惠券資料
        travelPresenter.loadCreditCards()
        travelPresenter.loadCoupons()
    }

    override fun getRootView(): View {
        return findViewById<View>(R.id.rootView)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The analytics click tracker runs after the action for every id, including unmatched
        // ones.
        when (v.id) {
            R.id.header_start_btn -> {
                // Only finishes this activity; the order draft is not reset.
                finish()
            }

            R.id.header_end_btn -> {
                NotificationActivity.createIntent(this)?.let {
                    startActivity(it)
                }
            }

            R.id.header_end_btn_1 -> {
                SystemIntentUtils.dialPhone(this, "55688")
            }

            // 搜尋中 > 取消搜尋
            R.id.btn_cancel_searching -> {
                cancelSearching()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun checkGpsEnabled() {
        // GPS 開關
        if (!DisplayUtils.isGpsEnabled(this) && !gpsDialog.isShowing) {
            LocationApplication.getInstance().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg, Bundle().apply {
                    putString("error_msg", "GPS權限未開")
                    putString("error_type", "權限未開")
                }
            )
            gpsDialog.setTitle(getString(R.string.lbl_common_gps_disable_title))
                .setMessage(getString(R.string.lbl_common_gps_disable_hint))
                .setPositiveButton(getString(R.string.open_gps_settings)) { v ->
                    DisplayUtils.openGpsSettings(this)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                .setCancelable(false)
                .setNegativeButton(
                    AWTApplication.getResourceString(R.string.keep_gps_disable),
                    null
                )
                .show()
        }
    }

    /**
     * 送出乘客是否已上車
     *
     * @param getIn true = 已上車，false = 未上車。
     */
    fun submitGetInStatus(getIn: Boolean) {
        // Needs account id, polling token, job id and driver info; if any is missing, nothing is
        // sent and orderClosed stays unchanged. orderClosed is set just before the request and
        // cleared in onCustomerGetInResult or onSubmitGetInFinished, so polls in between do not
        // redraw.
        AccountManager.acctId?.toInt()?.let { id ->
            OrderPollingState.statusLiveData.value?.let { token ->

                jobId?.let { jobId ->
                    vehicle?.driverInfo?.let { driverInfo ->
                        orderClosed = true
                        travelPresenter.checkCustGetIn(
                            id,
                            token,
                            jobId,
                            getIn,
                            driverInfo.carNo
                        )
                    }
                }
            }
        }
    }

    /**
     * Built once at construction, so the same listener object is registered in setupMapView and
     * unregistered in onDestroy.
     */
    private val locationListener = createLocationListener()

    /**
     * The map view is created hidden, then added to the emptied container and shown. map.onResume
     * is called here directly; onResume calls it again on later resumes.
     */
    private fun setupMapView() {
        val mapSdk = LocationApplication.getInstance().createMapSdk(this)
        map = mapSdk
        mapView = map?.createMapView(
            this,
            IOnMapLoadedCallback {
                // The status-change listener is attached only after the map has loaded, so gesture
                // tracking starts from then.
                map?.setOnMapStatusChangeListener(this)
                map?.setCustomMapStylePath(this, "")
            },
            DefaultLocation.getDefaultLocation(),
            17,
        )?.apply {
            visibility = View.GONE
        }
        val locationService = LocationApplication.getInstance().getLocationService()
        // Each fix then reaches createLocationListener's callback, which updates currentLocation
        // and may center the map.
        locationService.registerLocationListener(locationListener)
        mapViewContainer?.removeAllViews()
        mapViewContainer?.addView(mapView)
        mapView?.visibility = View.VISIBLE
        map?.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1236 is shared by every location permission request here. A denial is accepted and
        // the permission is not requested again from this result.
        if (requestCode == 1236) {
            if (hasLocationPermission()) {
                // Only fine location is checked; a grant leads straight to map setup.
                setupMapView()
            }
        }
    }

    private fun createLocationListener(): ILocationService.LocationListener {
        return ILocationService.LocationListener { locResult ->
            Logger.debug(tag, "onReceiveLocation:: $locResult")
            // A null result is logged as an analytics error. It shows a toast only while the
            // network is available, so losing location offline stays silent, and the map is left
            // as is.
            if (locResult == null) {
                LocationApplication.getInstance().trackSensorsEventWithBundle(
                    SensorsEvent.App_Error_Msg, Bundle().apply {
                        putString("error_msg", "未成功獲取當前位置")
                        putString("error_type", "GPS取用失敗")
                    }
                )
                if (RentalEntryHelper.isNetworkAvailable(LibApplication.getInstance())) {
                    ToastUtils.showLongBackgroundToast(this, getString(R.string.locate_fail_msg))
                }
                return@LocationListener
            }

            // A valid fix updates currentLocation and the app-wide DefaultLocation name and
            // position. It then centers with false, so a map the user has dragged is not moved.
            currentLocation = locResult.location
            DefaultLocation.defaultName = locResult.location.addrStr
            DefaultLocation.setDefaultLocation(locResult.location)
            centerMapOnLocation(false)
        }
    }

    /**
     * 移動地圖至中心位置
     */
    private fun centerMapOnLocation(moveByCallLocationButton: Boolean) {
        // true comes from the relocate button and moves to currentLocation whenever it is known.
        // false is the automatic path run on every location fix.
        if (moveByCallLocationButton) {
            // 移至當前定位位置
            currentLocation?.let {
                map?.setLocationDataAndMapStatus(it, 17)
            }
        } else {
            // On the automatic path, missing fine location is requested under code 1236 and the
            // method stops. The result handler then sets up the map.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    1236
                )
                return
            }
            // A recorded gesture location with googleLatitude 0.0 counts as no gesture. The map
            // keeps following fixes until the user drags it to a nonzero latitude.
            if (mapGestureLocation == null || mapGestureLocation?.googleLatitude == 0.0) {
                // 未移動地圖、第一次打開叫車畫面時會發生
                map?.setLocationDataAndMapStatus(currentLocation, 17)
            }
        }
    }

    override fun onMapStatusChangeStart() {
        isMapMoving = true
    }

    override fun onMapStatusChangeFinish(location: Location?) {
        isMapMoving = false
        // Only gesture-driven moves are recorded, so camera animations from showVehicleMarkers or
        // centering do not stop auto-centering.
        if (map?.isMoveByGesture == true) {
            mapGestureLocation = location
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the callback active only while
        // resumed. ConnectivityManager throws on a double registration or on unregistering an
        // unknown callback, so the two calls must stay paired.
        setNetworkCallbackRegistered(true)
        // Redraws from the stored vehicle on return, because updateTravelState skipped poll
        // results while another activity was current.
        updateTravelState()
        map?.onResume()
        // The callback's work is posted to the UI thread, so it runs after this reset. The
        // immediate onAvailable for the current network therefore only arms the flag.
        networkErrorShown = false
    }

    override fun onPause() {
        setNetworkCallbackRegistered(false)
        map?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        map?.onDestroy()
        // Drops any queued status poll so queryOrderStatus does not run after destruction.
        handler.removeCallbacksAndMessages("refresh.task.info")
        LocalLogger.getLogger().deStroy(this)
        travelPresenter.onDestroy()
        LocationApplication.getInstance().getLocationService()
            .unRegisterLocationListener(locationListener)
        unregisterTravelReceiver()
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPermissions() {
        if (hasLocationPermission()) {
            setupMapView()
        }
        // Requests only the permissions not yet granted. When fine location is present, the map is
        // already set up above even if others are missing.
        val missing = locationPermissions.filterNot { hasPermission(it) }
        if (missing.isNotEmpty()) {
            requestLocationPermissions(missing.toTypedArray())
        }
    }

    private fun requestLocationPermissions(permission: Array<String>) {
        // Each permission request is also logged as an analytics error event.
        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.App_Error_Msg, Bundle().apply {
                putString("error_msg", "Location權限未開")
                putString("error_type", "權限未開")
            }
        )
        ActivityCompat.requestPermissions(
            this, permission, 1236
        )
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestDispatchOrder() {
        // Sends the draft order only when account id, polling token and a dispatch order from the
        // draft all exist. Otherwise nothing is sent and the searching panel stays up.
        AccountManager.acctId?.toInt()?.let { id ->
            OrderPollingState.statusLiveData.value?.let { token ->
                OrderDraftManager.getDispatchOrder()?.let {
                    travelPresenter.dispatchOrder(id, token, it)
                }
            }
        }
    }

    /**
     * 查詢叫車進度
     */
    fun queryOrderStatus() {
        // Without an account id or token nothing is queried and polling stops. Otherwise the
        // queued poll is removed right after the request, keeping at most one pending;
        // onVehicleListUpdated schedules the next.
        AccountManager.acctId?.toInt()?.let { id ->
            OrderPollingState.statusLiveData.value?.let { token ->
                travelPresenter.queryDispatch(id, token)
                handler.removeCallbacksAndMessages("refresh.task.info")
            }
        }
    }

    /**
     * 更新畫面中的司機資料與搭車狀態顯示
     */
    fun updateTravelState() {
        // Skips all redraws, dialogs and navigation while another activity is current, so a poll
        // result cannot open dialogs over a different screen.
        if (LocationApplication.getInstance().getCurrentActivity() !is TtTravelActivity) {
            return
        }

        // Suspended while a boarding confirmation is in flight; see submitGetInStatus.
        if (orderClosed) return

        vehicle?.let {
            // The vehicle's own flag chooses between the searching panel and the driver card. The
            // state switch then sets the title and tips or opens a dialog or navigates. This runs
            // on every poll.
            showSearching(it.isShowSearching())
            driverInfoCard?.setVehicleInfo(it)
            when (it.getTraState()) {
                TraState.CustomerNotGetIn -> {
                    // Hands over to the main activity with its not-got-in dialog and closes this
                    // one.
                    WeltaVanMainActivity.launch(this, showCustomerNotGetInDialog = true)
                    finish()
                }

                TraState.DriverCancel -> {
                    showDriverCancelDialog()
                }

                TraState.Waiting -> {
                    headerTitle?.setText(R.string.tt_status_driver_arriving)
                    tipsContainer?.visibility = View.VISIBLE
                    tipsText?.text = getString(R.string.tt_traveling_tip_wear_face_mask)
                }

                TraState.Traveling -> {
                    headerTitle?.setText(R.string.tt_status_on_car)
                    tipsContainer?.visibility = View.VISIBLE
                    tipsText?.text = getString(R.string.tt_traveling_tip_seal_seat_belt)
                }

                TraState.Complete -> {
                    showMissionCompleteDialog()
                }

                TraState.Cancel -> {
                    // Reuses the cancel-success path: a toast, the vehicle cleared, and a return
                    // to main at the pickup point.
                    onSearchCancelled()
                }

                TraState.DriverWaitTooLong -> {
                    showDriverWaitTooLongDialog()
                }

                TraState.NoMatched -> {
                    showSearchFailLater()
                }

                // Searching and Unknown change nothing beyond the panel toggle and the markers
                // below.
                TraState.Searching -> {}

                TraState.Unknown -> {}
            }

            // 更新司機位置與等候中時的用戶上車位置
            showVehicleMarkers()
        }
    }

    // 顯示司機／乘客位置
    private fun showVehicleMarkers() {
        // Builds parallel marker and position lists. In Waiting, the pickup marker with the full
        // address is added first. The driver pin follows whenever the vehicle has coordinates, and
        // the camera is fitted to whatever positions were collected.
        vehicle?.let {
            val pos = arrayListOf<Location>()
            val info = arrayListOf<ShowInfoWindowData>()
            when (it.getTraState()) {
                TraState.Waiting -> {
                    val view =
                        LayoutInflater.from(this).inflate(
                            R.layout.include_taiwan_taxi_driver_maker,
                            null
                        )
                    view.findViewById<TextView>(R.id.tv_user_on_address)?.run {
                        text = it.address.fullAddress
                    }
                    // The pickup marker is added only when both address coordinates are present.
                    it.address.lat?.toDouble()?.let { lat ->
                        it.address.lng?.toDouble()?.let { lng ->
                            val loc = Location(lat, lng).apply {
                                // The plain and the google-named coordinate fields receive the
                                // same values.
                                googleLatitude = lat
                                googleLongitude = lng
                            }
                            info.add(
                                ShowInfoWindowData(
                                    view, loc,
                                    83.dpToPx().toInt()
                                )
                            )
                            pos.add(loc)
                        }
                    }
                }

                else -> {}
            }

            it.lat?.toDouble()?.let { lat ->
                it.lng?.toDouble()?.let { lng ->
                    val loc = Location(lat, lng).apply {
                        googleLatitude = lat
                        googleLongitude = lng
                    }
                    info.add(
                        ShowInfoWindowData(
                            ImageView(this).apply { setImageResource(R.drawable.ic_male_driver_pin) },
                            loc,
                            40.dpToPx().toInt()
                        )
                    )
                    pos.add(loc)
                }
            }

            // Existing markers are cleared first, so each poll replaces them rather than adding
            // more.
            map?.hideAllInfoWidow()
            map?.showInfoWindow(info)

            // Uses the map view's current size, which is 0 before the first layout.
            mapView?.let { mapView ->
                val width: Int = mapView.width
                val height: Int = mapView.height
                map?.animateMapStatus(pos, 500, width, height)
            }
        }
    }

    /**
     * 註冊叫車狀態通知廣播.
     */
    fun registerTravelReceiver() {
        // helper belongs to the base class. unregisterTravelReceiver must later pass this same
        // receiver instance.
        helper?.registerReceiver(
            receiver,
            IntentFilter(PrefKeys.TT_TASK_STATE_CHANGE_ACTION)
        )
    }

    // 司機取消懶車電話確認
    private fun onDriverCancelConfirmClick(v: View) {
        // Both driver-cancel and wait-too-long confirmations return to main without resetting the
        // order draft. Mission complete passes finishTravel instead, which resets it.
        navigateToMain()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 司機等待過久確認電話
    private fun onDriverWaitConfirmClick(v: View) {
        navigateToMain()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 搭乘完成
    private fun onMissionCompleteClick(v: View) {
        navigateToMain(finishTravel = true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun showCreateOrderError(msg: String?) {
        // Posted to the main looper so the dialog is built on the UI thread, whichever thread
        // reports the error. A null message falls back to the common error string, and the only
        // button resets the draft and returns to main.
        Handler(Looper.getMainLooper()).post {
            AlertDialogBuilder2(this).createView()
                .setTitle(AWTApplication.getResourceString(R.string.tt_create_order_fail_title))
                .setMessage(
                    msg ?: AWTApplication.getResourceString(com.selvotor.commonbase.R.string.common_response_has_error)
                )
                .setCancelable(false)
                .setNegativeButton(
                    AWTApplication.getResourceString(R.string.tt_searching_cancel)
                ) {
                    navigateToMain(finishTravel = true)
                }.show()
        }
    }

    fun navigateToMain(
        finishTravel: Boolean = false,
        location: Location? = null
    ) {
        // The draft is reset only when the trip is over. A given location supplies lat and lng for
        // the main screen; otherwise both are null.
        if (finishTravel) {
            OrderDraftManager.reset()
        }
        WeltaVanMainActivity.launch(
            this@TtTravelActivity,
            (location?.googleLatitude),
            (location?.googleLongitude)
        )
        finish()
    }

    fun unregisterTravelReceiver() {
        // 解除註冊廣播
        helper?.unregisterReceiver(receiver)
    }

    private fun setNetworkCallbackRegistered(register: Boolean) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (register) {
            // 註冊網路狀態變化監聽器
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            // 註銷網路狀態變化監聽器
            connectivityManager.unregisterNetworkCallback(this@TtTravelActivity.networkCallback)
        }
    }

    // 叫車中的點點動畫，每秒切換一次
    fun updateDots(index: Int? = null) {
        // With a null index, advances the selection and wraps after the last dot: with 3 dots,
        // selection 2 becomes 0. Each call posts another call 1000 ms later on the indicator, so
        // the cycle keeps running once started.
        dotsIndicator?.apply {
            setDotSelection(index ?: if (selection == childCount - 1) 0 else selection + 1)
            this.postDelayed(
                {
                    updateDots()
                },
                1000,
            )
        }
    }

    override fun onJobsLoaded(jobs: ArrayList<Job>?) {
        // Only the first job is used. An empty or null list shows the create-order error dialog.
        jobs?.let {
            if (it.isNotEmpty()) {
                jobId = it[0].jobId
                queryOrderStatus()
            } else {
                showCreateOrderError(null)
            }
        } ?: run { showCreateOrderError(null) }
    }

    override fun onVehicleListUpdated(vehicles: ArrayList<Vehicle>?) {
        // Picks the vehicle whose jobId matches. If none matches, vehicle becomes null:
        // updateTravelState does nothing, a null state is recorded, and polling stops because
        // isInProgress is not true.
        vehicle = vehicles?.find { it.jobId == jobId }
        OrderDraftManager.setVehicle(vehicle)
        updateTravelState()
        onTraStateChanged(vehicle?.getTraState())

        if (vehicle?.isInProgress() == true) {
            // The delay is a value in seconds times 1000. Waiting uses
            // OrderPollingState.maxRetryCount and other in-progress states use
            // pollIntervalSeconds; a value of 5 gives 5000 ms before the next queryOrderStatus.
            val period = (if (vehicle?.getTraState() == TraState.Waiting) {
                OrderPollingState.maxRetryCount
            } else {
                OrderPollingState.pollIntervalSeconds
            }) * 1000
            HandlerCompat.postDelayed(
                handler,
                { queryOrderStatus() },
                "refresh.task.info",
                period.toLong()
            )
        } else {
            // Once the order is no longer in progress, any queued poll is dropped.
            handler.removeCallbacksAndMessages("refresh.task.info")
        }
    }

    override fun onCancelResponse(resp: DispatchCancelResponse?) {
        // Stored so cancelSearching can check isReadyCancelAgain. The message falls back to the
        // network-error text when the result has none, and a null response is ignored.
        resp?.let {
            orderCanceledResp = it
            AlertDialogBuilder2(this).createView()
                .setMessage(it.result.msg ?: getString(R.string.lbl_common_network_error_message))
                .setPositiveButton(
                    getString(com.selvotor.commonbase.R.string.ok),
                    null
                )
                .show()
        }
    }

    override fun showLoading() {
        loadingAnimation?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingAnimation?.visibility = View.GONE
    }

    fun onTraStateChanged(newState: TraState?) {
        // Reports only transitions into Waiting, Complete or Cancel. Searching to Waiting reports
        // once, a repeated Waiting does not, and Waiting to Traveling does not. lastTraState takes
        // every value including null, so a state seen again after a null is reported again.
        if (lastTraState != newState &&
            newState != null &&
            (newState == TraState.Waiting ||
                newState == TraState.Complete ||
                newState == TraState.Cancel)
        ) {
            // 回報 TraState 狀態至伺服器
            AccountManager.acctId?.toInt()?.let { id ->
                vehicle?.let {
                    // Needs an account id and a vehicle. Without them the transition is still
                    // recorded in lastTraState but never reported.
                    travelPresenter.reportOrderStatus(
                        it.orderId, newState.serverValue, id
                    )
                }
            }
        }
        lastTraState = newState
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Code 88 reloads credit cards, which refreshes the
        // hints through onCreditCardsLoaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 88) {
                travelPresenter.loadCreditCards()
                return
            }

            if (requestCode == 103) {
                // Scanned text without "?" is ignored. The part after the first "?" is
                // Base64-decoded with the CRLF flag and read as UTF-8 JSON into TtQrCode; "x?abc"
                // decodes "abc". Any decode or parse failure is swallowed, and no payment page
                // opens.
                val text = data?.getStringExtra("scan.result") ?: return
                val idx = text.indexOf("?")
                if (idx >= 0) {
                    try {
                        val encoded = text.substring(idx + 1)
                        val decoded = String(
                            Base64.decode(
                                encoded,
                                Base64.CRLF
                            ), Charsets.UTF_8
                        )
                        val code = Gson().fromJson<TtQrCode>(
                            decoded,
                            object : TypeToken<TtQrCode>() {}.type
                        )
                        code?.let { TtPaymentActivity.startWithQrCode(this, it) }
                    } catch (ignore: Exception) {
                    }
                }
                return
            }
        }
    }

    // region Credit card / coupons data
    private val creditCardsData = MutableLiveData<Boolean>(false)
    /**
     * Each flag means "at least one entry loaded". Failures also set false, so a failed load shows
     * the same hint as an empty list.
     */
    private val couponsData = MutableLiveData<Boolean>(false)

    override fun onCreditCardsLoaded(creditCards: ArrayList<*>) {
        creditCardsData.value = creditCards.isNotEmpty()
    }

    override fun onCouponsLoaded(coupons: ArrayList<*>) {
        couponsData.value = coupons.isNotEmpty()
    }

    override fun onLoginFailed(error: String?) {
        // A login failure clears only the card flag; coupons keep their last value.
        creditCardsData.value = false
    }

    override fun onQueryError(error: String?) {
        // Query and create errors both end in the same blocking dialog, which resets the draft and
        // returns to main.
        showCreateOrderError(error)
    }

    override fun onCreateError(error: String?) {
        showCreateOrderError(error)
    }

    override fun onCouponsUnavailable() {
        couponsData.value = false
    }

    override fun onSearchCancelled() {
        // 呼叫取消成功
        ToastUtils.showToast(this, getString(R.string.tt_searching_cancel_call_successfully))
        // Clears the vehicle and returns to main centered on the draft's pickup location; the
        // draft itself is not reset.
        OrderDraftManager.clearVehicle()
        val startPoint = OrderDraftManager.getPickupLocation().value

        navigateToMain(location = startPoint)
    }

    private fun cancelDispatchOrder() {
        // Needs account id, token and job id. Without a job id (no vehicle extra and no job loaded
        // yet), nothing is sent.
        AccountManager.acctId?.toInt()?.let { id ->
            OrderPollingState.statusLiveData.value?.let { token ->
                jobId?.let { job ->
                    travelPresenter.dispatchCancel(id, token, job, null)
                }
            }
        }
    }

    fun cancelSearching() {
        // A stored cancel response that is not ready for another cancel blocks the request with a
        // toast. With no earlier response, the confirmation dialog always shows.
        if (orderCanceledResp != null && orderCanceledResp?.isReadyCancelAgain() == false) {
            ToastUtils.showToast(
                this,
                getString(R.string.tt_frequency_of_calling_dispatch_cancel_too_fast)
            )
        } else {
            AlertDialogBuilder2(this).createView()
                .setTitle(getString(R.string.tt_searching_cancel_call_title))
                .setMessage(getString(R.string.tt_searching_cancel_call_message))
                .setPositiveButton(getString(R.string.tt_searching_cancel)) { v ->
                    cancelDispatchOrder()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                .setNegativeButton(getString(R.string.tt_searching_keep_searching), null)
                .setCancelable(false)
                .show()
        }
    }

    fun openCreditCardPage() {
        CreditCardActivity.createIntent(this@TtTravelActivity)?.let {
            startActivity(it)
        }
    }

    /**
     * Update credit card CTA and indicator.
     */
    private fun updateCreditCardView() {
        // Hints reach both card views only when both flags have a value, which holds from the
        // start because both LiveData begin at false.
        var cardUpdating = false
        var couponUpdating = false

        var creditCardsHint = false
        creditCardsData.value?.let {
            cardUpdating = true
            creditCardsHint = it
        }

        var couponsHint = false
        couponsData.value?.let {
            couponUpdating = true
            couponsHint = it
        }

        if (cardUpdating && couponUpdating) {
            creditCardCard?.updateHints(creditCardsHint, couponsHint)
            searchingCreditCardCard?.updateHints(creditCardsHint, couponsHint)
        }
    }

    private fun onCreditCardsChanged(value: Boolean?) {
        updateCreditCardView()
    }

    private fun onCouponsChanged(value: Boolean?) {
        updateCreditCardView()
    }
    // endregion

    override fun onCustomerGetInResult(success: Boolean) {
        // API 結果返回，依據狀態進行結果處理
        orderClosed = false

        // orderClosed is cleared, then set again on failure so redraws stay blocked while control
        // passes to main. On success, redraws resume and the boarding tip is hidden.
        if (!success) {
            orderClosed = true
            WeltaVanMainActivity.launch(this, showCustomerNotGetInDialog = true)
            finish()
        } else {
            driverInfoCard?.setCustomGetInTipVisible(false)
        }
    }

    override fun onSubmitGetInFinished(success: Boolean) {
        // API 結果返回，依據狀態進行結果處理
        orderClosed = false
    }

    /**
     * driverCancelDialog is shared with showDriverWaitTooLongDialog. Dismissing first lets the
     * lazy instance be reconfigured with the new title and button.
     */
    fun showDriverCancelDialog() {
        // 若 Dialog 顯示中，先關閉該 Dialog
        if (driverCancelDialog.isShowing) {
            driverCancelDialog.dismiss()
        }
        driverCancelDialog.setTitle(getString(R.string.tt_driver_cancel_task_title))
            .setMessage(getString(R.string.tt_driver_cancel_task_message))
            .setPositiveButton(getString(R.string.tt_searching_fail_re_call)) { v ->
                onDriverCancelConfirmClick(v)
            }.show()
    }

    // 司機等候過久電話確認
    fun showDriverWaitTooLongDialog() {
        // 若 Dialog 顯示中，先關閉該 Dialog
        if (driverCancelDialog.isShowing) {
            driverCancelDialog.dismiss()
        }
        driverCancelDialog.setTitle(getString(R.string.tt_driver_wait_too_long_title))
            .setMessage(getString(R.string.tt_driver_cancel_task_message))
            .setPositiveButton(getString(R.string.tt_searching_fail_re_call)) { v ->
                onDriverWaitConfirmClick(v)
            }.show()
    }

    /**
     * Builds a new dialog on each call.
     */
    fun showMissionCompleteDialog() {
        AlertDialogBuilder2(this).createView()
            .setTitle(getString(R.string.tt_mission_complete_title))
            .setMessage(getString(R.string.tt_mission_complete_message))
            .setPositiveButton(
                getString(R.string.tt_mission_complete_back_to_call)
            ) { v ->
                onMissionCompleteClick(v)
            }.show()
    }

    fun showSearchFailLater() {
        // Posted to the main thread. The isShowing check stops repeated NoMatched polls from
        // stacking dialogs.
        Handler(Looper.getMainLooper()).post {
            // Dialog 顯示中則不重複顯示
            if (searchFailDialog.isShowing) {
                return@post
            }
            searchFailDialog.setTitle(getString(R.string.tt_searching_fail_title))
                .setMessage(getString(R.string.tt_searching_fail_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.tt_searching_fail_re_call)) {
                    navigateToMain()
                }.show()
        }
    }

    /**
     * Its methods are invoked off the UI thread, so each one posts its work with runOnUiThread.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            runOnUiThread {
                // The first onAvailable after onResume only sets the flag. Later ones show the
                // restored-network message and query status at once, outside the regular schedule.
                if (networkErrorShown) {
                    ToastUtils.showActivityToast(
                        this@TtTravelActivity,
                        getString(R.string.network_restore_title),
                        getString(R.string.network_restore_message)
                    )

                    // 網路恢復後重新查詢訂單狀態
                    queryOrderStatus()
                }

                if (!networkErrorShown) {
                    networkErrorShown = true
                }
            }
        }

        override fun onUnavailable() {
            super.onUnavailable()
            runOnUiThread {
                ToastUtils.showActivityToast(
                    this@TtTravelActivity,
                    getString(R.string.network_unavailable_title),
                    getString(R.string.network_unavailable_message)
                )
            }
        }
    }

    // 確認搭乘
    private fun onCustomerGetInClick(v: View) {
        submitGetInStatus(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 確認未搭乘
    private fun onCustomerNotGetInClick(v: View) {
        submitGetInStatus(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // 顯示搭乘確認提示訊息
    fun showCustomerGetInDialog() {
        // Ignored while already showing. Yes sends true and no sends false through
        // submitGetInStatus, and the dialog cannot be dismissed without a choice.
        if (!customerGetInDialog.isShowing) {
            customerGetInDialog
                .setTitle(getString(R.string.tt_is_customer_get_in_title))
                .setMessage(getString(R.string.tt_is_customer_get_in_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.tt_is_customer_get_in_yes)) { v ->
                    onCustomerGetInClick(v)
                }
                .setNegativeButton(getString(R.string.tt_is_customer_get_in_no)) { v ->
                    onCustomerNotGetInClick(v)
                }.show()
        }
    }
}
