/*
 * Drives the charging station map screen: it loads stations around a map location through the
 * presenter, renders them as markers, and opens a station card with navigate and charge buttons
 * when a marker is picked. Every station reload goes through showStationOnMap, then
 * loadStationsAt, then presenter.loadStations, and ends in onStationsLoaded or onStationsError,
 * with lastLocation holding the latest search center. Order routing is separate: fetchOrder
 * results are mapped by routeByOrderStatus to the prepare, scan, observe or result screens. The
 * initialLoad and firstResume flags make the first resume route without ever opening the scanner.
 * SecurePrefs flags decide whether one-time hints are shown.
 */
package com.wellerix.goSmart.charging

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.CompanyVerificationInfo
import com.wellerix.goSmart.api.gateway.response.charging.ChargingSettingResponse
import com.wellerix.goSmart.api.gateway.response.charging.CurrentOrderResponse
import com.wellerix.goSmart.api.gateway.response.charging.MapStationListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.api.gateway.response.charging.UiOrderStatus
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.charging.detail.ChargingStationDetailActivity
import com.wellerix.goSmart.charging.map.dialog.FullMapFilterBottomSheetDialog
import com.wellerix.goSmart.charging.map.dialog.MapFavoriteBottomSheetDialog
import com.wellerix.goSmart.charging.observe.ChargingObserveActivity
import com.wellerix.goSmart.charging.prepare.ChargingPrepareActivity
import com.wellerix.goSmart.charging.result.ChargingResultActivity
import com.wellerix.goSmart.charging.scan.ChargingScanActivity
import com.wellerix.goSmart.charging.search.MapSearchActivity
import com.wellerix.goSmart.databinding.ActivityChargingMainBinding
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.returncar.map.MapBindingActivity
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.MapNavigator
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import com.selvotor.commonbase.util.extension.setDebouncedClickListener
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import analytics.bundle.AnalyticsBundles.RentalBundles
import charging.ChargingDialog
import charging.MarkerChargingDialog
import datasource.CarFilterSource
import app.filter.FilterManager
import app.charging4.ChargingSessionManager
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import display.DisplayUtils
import app.stationmap.StationMapContract
import app.stationmap.StationMapPresenter
import app.stationmap.StationMapView
import stationmarker.StationMarkerRenderer
import kotlin.math.roundToInt

/**
 * Map activity that also acts as the presenter's view. Reloads are driven by map readiness,
 * gestures, buttons, dialogs and activity results, and marker selection and panel visibility are
 * kept in step with each reload.
 */
class ChargingMainActivity :
    MapBindingActivity<ActivityChargingMainBinding, StationMapContract>(),
    StationMapView {
    /**
     * Center of the most recent station search, set in loadStationsAt before the presenter call.
     * It stays null until the first load after the map is ready, so refresh, filter-apply and
     * gesture reloads do nothing before then.
     */
    private var lastLocation: Location? = null

    // ===== Lazy Components =====

    private val stationManager by lazy { StationMarkerRenderer(this) }
    /**
     * Favorite picker. If the chosen station already has a marker on the map, it is selected and
     * its card is shown at once without a reload.
     */
    private val favoriteDialog by lazy {
        MapFavoriteBottomSheetDialog().apply {
            onStationSelected = { station ->
                val marker = stationManager.findMarker(station)
                if (marker != null) {
                    stationManager.selectMarker(marker)
                    val model = marker.data as? StationModel
                    if (model != null) showStationPanel(model)
                } else {
                    // No marker is loaded for this station, so the map moves to its coordinates
                    // and reloads there. No station is passed, so no card opens after the load,
                    // and stations without coordinates are ignored.
                    val lat = station.latitude
                    val lng = station.longitude
                    if (lat != null && lng != null) {
                        val location =
                            Location(lat, lng).apply {
                                googleLatitude = lat
                                googleLongitude = lng
                            }
                        moveToLocation(location)
                        showStationOnMap(location)
                    }
                }
            }
        }
    }
    /**
     * Applying a filter updates the search bar dot and reloads at the last center, so the new
     * distance and filter take effect at once.
     */
    private val filterDialog by lazy {
        FullMapFilterBottomSheetDialog().apply {
            setOnApplyListener {
                updateFilterDot()
                lastLocation?.let { showStationOnMap(it) }
            }
        }
    }
    /**
     * Created on first use. Confirming it runs the same order fetch and routing as the charge
     * button.
     */
    private val chargingHintDialog by lazy {
        ChargingDialog(this).apply {
            setOnConfirmCallback { fetchCurrentOrder() }
        }
    }
    /**
     * Created on first use and shown by showStationPanel while the marker hint pref is not true.
     */
    private val markerHintDialog by lazy {
        MarkerChargingDialog(this)
    }

    // 標記是否已檢查過首次訂單狀態
    private var initialLoad = true

    // ===== ActivityResult Launchers =====

    private var firstResume = true
    /**
     * Search result carries a StationModel. The station is passed on so that onStationsLoaded can
     * select its marker and open its card once the reload at its coordinates finishes. A station
     * missing either coordinate is dropped.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data
                    ?.getSerializableExtraCompat(
                        "extra.key.station",
                        StationModel::class.java,
                    )
                    ?.let { station ->
                        val lat = station.latitude ?: return@let
                        val lng = station.longitude ?: return@let
                        val location =
                            Location(lat, lng).apply {
                                googleLatitude = lat
                                googleLongitude = lng
                            }
                        moveToLocation(location)
                        showStationOnMap(location, station)
                    }
            }
        }

    /**
     * The scanner returns a charging setting, which is forwarded to the prepare screen. A missing
     * extra does nothing.
     */
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val settingResponse =
                    result.data?.getSerializableExtraCompat(
                        "extra.key.charging.setting",
                        ChargingSettingResponse::class.java,
                    )
                if (settingResponse != null) {
                    openPrepare(settingResponse)
                }
            }
        }

    /**
     * A RESULT_OK from station detail re-fetches the order and force-routes, so an empty order
     * opens the scanner.
     */
    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                fetchCurrentOrder()
            }
        }

    /**
     * Share of the search radius the map center must move before a gesture triggers a reload; see
     * onMapMovedByGesture.
     */
    private val distanceThresholdRatio = 0.5

    override fun inflateBinding(inflater: LayoutInflater): ActivityChargingMainBinding =
        ActivityChargingMainBinding.inflate(inflater)

    override fun getMapContainer(): ViewGroup = binding.mapContainer

    /**
     * Presenter success callback. It replaces every marker and selects the requested station if it
     * is among the results.
     */
    override fun onStationsLoaded(
        stations: MapStationListResponse?,
        isAdjust: Boolean,
        station: StationModel?,
    ) {
        hideLoading()

        // A null response yields an empty list, which clears all markers instead of keeping stale
        // ones.
        val list = stations?.stations ?: arrayListOf<StationModel>()
        stationManager.setStations(list)

        // The card opens only if the station's marker was found in the new list. Otherwise nothing
        // is selected.
        if (station != null) {
            val marker = stationManager.findMarker(station)
            if (marker != null) {
                stationManager.selectMarker(marker)
                showStationPanel(station)
            }
        }

        // The filter hint appears on the first load that finds the pref unset. The pref is written
        // before showing, so every later load hides it.
        val isHinted =
            SecurePrefs.getBoolean(this, CHARGING_PREF_NAME, SP_KEY_CHARING_SHOW_MAP_FILTER_HINT)
        if (isHinted == true) {
            binding.mapFilterHint.visibility = View.GONE
        } else {
            SecurePrefs.putBoolean(this, CHARGING_PREF_NAME, SP_KEY_CHARING_SHOW_MAP_FILTER_HINT, true)
            binding.mapFilterHint.visibility = View.VISIBLE
            // Auto-hides the hint after 10 seconds. The handler holds the view through msg.obj and
            // hides it whatever state it is in when the message arrives.
            HideHintHandler(Looper.getMainLooper()).sendMessageDelayed(
                Message()
                    .apply {
                        what = MSG_HIDE_HINT
                        obj = binding.mapFilterHint
                    },
                10_000L,
            )
        }
    }

    /**
     * Main-looper handler that hides the View carried in a message's obj. Messages whose obj is
     * not a View are ignored.
     */
    private class HideHintHandler(
        looper: Looper,
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val view = msg.obj as? View
            view?.visibility = View.GONE
        }
    }

    /**
     * One-time setup: window styling, analytics, the status bar spacer, click wiring, the
     * presenter and the order LiveData observer.
     */
    override fun initViews() {
        checkLocationStatus()

        // Lets the layout draw behind a transparent status bar. The statusBarHeight view below
        // makes up for that space.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
            DisplayUtils.setLightStatusBar(false)
        }

        // 追蹤 Charging 首頁（地圖頁）進入事件
        LocationApplication.getInstance().trackSensorsEventWithBundle(
            SensorsEvent.Charging_Map_Page,
            RentalBundles.LanroRexBundle
                .buildLanroRexBundle()
                .apply {
                    putBoolean("is_login", AccountManager.isLoggedIn)
                },
        )

        // 設置狀態欄高度
        binding.statusBarHeight.apply {
            // Sizes the spacer to the real status bar height so content below it is not covered.
            layoutParams.height = DisplayUtils.getStatusBarHeight(this@ChargingMainActivity)
            requestLayout()
        }

        binding.backIcon.setThrottledClickListener { handleBack() }
        // Both the back icon, through handleBack, and the system back end up here and simply
        // finish the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )

        // 設定 Presenter
        presenter = StationMapPresenter(this)

        // 篩選與搜尋
        binding.mapSearchBarView.onClickFilter = { showFilterDialog() }
        binding.mapSearchBarView.onClickSearch = { openSearch() }

        // 站點面板
        binding.mapStationBottomSheet.onExpand = { showFooterDivider() }
        binding.mapStationBottomSheet.onCollapse = { hideFooterDivider() }
        binding.mapStationBottomSheet.onUpdatedStationDetail = { selectStation(it) }
        binding.mapStationBottomSheet.openStationDetail = { openStationDetail(it) }

        // Refresh and locate are debounced and gated on isMapReady, so taps before the map exists
        // are dropped.
        binding.mapRefresh.setDebouncedClickListener(
            preCheck = { canRefreshMap() },
            action = { recenterOnLastLocation() },
        )

        binding.mapLocation.setDebouncedClickListener(
            preCheck = { canLocate() },
            action = { locateCurrent() },
        )

        binding.mapFavorite.setThrottledClickListener { onFavoriteClick() }
        binding.homeChargingButton.setThrottledClickListener { onChargingClick() }

        // Keeps the floating charging button in step with the shared current-order LiveData,
        // independent of routing.
        ChargingSessionManager.getCurrentOrderLiveData().observe(this) { order ->
            updateHomeChargingStatus(order)
        }
    }

    /**
     * 地圖就緒後呼叫。
     */
    override fun onMapReady() {
        // Marker callbacks are set before the first load so its results draw info windows and
        // react to clicks. The first search is at the default location.
        addMask(ContextCompat.getColor(this, R.color.black_19))
        // 設定站點 Marker 回調
        stationManager.onStationsChanged = { stations -> showInfoWindows(stations) }
        stationManager.onMarkerClicked = { marker -> refreshInfoWindow(marker) }
        stationManager.onLocationMoved = { location -> moveToLocation(location) }

        // 載入預設位置附近的站點
        showStationOnMap(DefaultLocation.getDefaultLocation())
    }

    /**
     * 地圖移動後呼叫。
     */
    override fun onMapMovedByGesture() {
        // 判斷是否移動過 0.5 個站點圓，要補資料
        lastLocation?.let { last ->
            getMapCenterLocation()?.let { center ->
                val distance = last.distanceTo(center) / 1000 // km
                // Example: a serverValue of 10 gives a threshold of 5. Panning 6 km, as the
                // distanceTo result divided by 1000, reloads at the new center, while panning 4 km
                // keeps the current markers.
                val typeServerValue = FilterManager.currentFilter.distanceType.serverValue
                if (distance > typeServerValue * distanceThresholdRatio) {
                    showStationOnMap(center)
                }
            }
        }
    }

    /**
     * 點擊 Marker
     */
    override fun onClickMarker(data: ShowInfoWindowData?) {
        // Passing null data still goes to selectMarker. Only StationModel payloads open a card.
        stationManager.selectMarker(data)

        val station = data?.data as? StationModel ?: return
        showStationPanel(station)
    }

    /**
     * 點擊地圖（非 Marker / 非 InfoWindow）
     */
    override fun onMapClick(location: Location?) {
        // Tapping empty map clears the selection and closes the card and footer together.
        stationManager.selectMarker(null)
        hideMapPanels()
    }

    /**
     * 點擊 InfoWindow
     */
    override fun onClickMapInfoWindow(data: ShowInfoWindowData?) {
    }

    /**
     * Enabling follow mode re-centers on the default location and reloads there. Disabling it does
     * nothing.
     */
    override fun setFollowMode(enabled: Boolean) {
        if (enabled) {
            moveToLocation(DefaultLocation.getDefaultLocation())
            showStationOnMap(DefaultLocation.getDefaultLocation())
        }
    }

    /**
     * Failure clears all markers; the message and isAdjust are not used here.
     */
    override fun onStationsError(
        message: String,
        isAdjust: Boolean,
    ) {
        hideLoading()
        stationManager.setStations(ArrayList())
    }

    override fun onZoomThresholdCrossed() {
    }

    // ===== Private Methods =====

    fun showStationPanel(station: StationModel) {
        // 顯示頁尾面板與站點卡片
        binding.footerPanel.visibility = View.VISIBLE
        // Buttons are refreshed before the card is shown so they match this station's state.
        updateChargingButtons(station)
        binding.mapStationBottomSheet.showStation(station)
        binding.mapStationBottomSheet.visibility = View.VISIBLE

        // 首次點擊 Marker 時顯示提示
        val isMember = SecurePrefs.getBoolean(this, CHARGING_PREF_NAME, SP_KEY_CHARING_SHOW_MAIN_MARKER_HINT)
        // Shown on every card open while the marker hint pref is not true.
        if (isMember != true) {
            markerHintDialog.show()
        }
    }

    /**
     * 更新充電按鈕狀態
     */
    fun updateChargingButtons(station: StationModel) {
        // A null isRoaming counts as false, which hides the charge button.
        val isRoaming = station.isRoaming ?: false
        // isRoaming 為 true 才顯示充電按鈕
        binding.charging.visibility = if (isRoaming) View.VISIBLE else View.GONE

        binding.navigation.isEnabled = true

        binding.navigation.text = "導航"
        // Navigation asks for confirmation first. The message names the app through its label and
        // Google Maps, and only the confirm button starts navigation.
        binding.navigation.setOnClickListener {
            AlertDialogBuilder2(this@ChargingMainActivity)
                .createView()
                .setMessage(
                    "「" +
                        applicationInfo.loadLabel(packageManager) +
                        "」想要開啟「Google Maps」",
                ).setCancelable(false)
                .setPositiveButton("確認") { navigateTo(station) }
                .setNegativeButton("取消", null)
                .show()
        }
        // 判斷充電站是否可以充電 or 已滿位
        if (station.isResting()) {
            // Resting wins over availability: the button is disabled and the availability check is
            // skipped.
            binding.charging.isEnabled = false
            binding.charging.text = "休息中"
            return
        } else {
            // Free AC and DC spaces are added, with null counted as 0. Example: AC null and DC 2
            // give 2, so charging is enabled; AC 0 and DC null give 0, so it shows as full.
            val isAvailable =
                (station.mapAcChargerInfo?.availableParkingSpace ?: 0) +
                    (station.mapDcChargerInfo?.availableParkingSpace ?: 0) > 0
            if (isAvailable) {
                binding.charging.isEnabled = true
                binding.charging.text = "開始充電"
                binding.charging.setOnClickListener {
                    onChargeClick(it)
                }
            } else {
                binding.charging.isEnabled = false
                binding.charging.text = "已滿位"
            }
        }
    }

    /**
     * Loads stations for a center. If the filter items are not loaded yet, they are fetched first
     * and this call is repeated with the same arguments. A fetch failure clears the markers.
     */
    fun loadStationsAt(
        location: Location,
        isAdjust: Boolean,
        station: StationModel?,
    ) {
        if (CarFilterSource.filterItems == null) {
            showLoading()
            CarFilterSource.fetch(onError = { clearStations(it) }) {
                loadStationsAt(location, isAdjust, station)
            }
            return
        }

        showLoading()
        // lastLocation is updated before the request, so refresh and gesture checks use this
        // center even while loading.
        lastLocation = location
        drawSearchCircle(
            location,
            FilterManager.currentFilter.distanceType.serverValue,
            ContextCompat.getColor(this, R.color.black_19),
        )
        presenter?.loadStations(location, isAdjust, station)
    }

    /**
     * Error path for the filter fetch: it ends loading and clears markers the same way
     * onStationsError does.
     */
    private fun clearStations(it: String) {
        hideLoading()
        stationManager.setStations(arrayListOf())
    }

    /**
     * Fetches the current order and, on success, force-routes. A failure only shows a toast.
     */
    fun fetchCurrentOrder() {
        ChargingSessionManager.fetchOrder(
            orderNo = null,
            failed = { message -> ToastHelper.show(this, message) },
            success = { order ->
                refreshOrderUi(order)
            },
        )
    }

    /**
     * 重新取得訂單狀態後，根據最新狀態導向對應頁面；無訂單時開啟掃碼。
     */
    private fun refreshOrderUi(order: CurrentOrderResponse?) {
        // The order argument is not read. Routing uses ChargingSessionManager.getCurrentOrder() and is
        // forced, so having no order still opens the scanner.
        routeByOrderStatus(forceNavigate = true)
    }

    /**
     * Picks the floating button's look: the energy figure appears only while charging with more
     * than 0 energy. A null order or status counts as Unknown.
     */
    private fun updateHomeChargingStatus(order: CurrentOrderResponse?) {
        val uiStatus = order?.getStatus()?.uiStatus ?: UiOrderStatus.Unknown
        if (uiStatus == UiOrderStatus.Charging) {
            val currentEnergy = order?.meter?.currentEnergy ?: 0.0
            if (currentEnergy > 0) {
                binding.homeChargingIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.btn_home_bg_gs),
                )
                binding.homeChargingPercentValue.visibility = View.VISIBLE
                binding.homeChargingPercentUnit.visibility = View.VISIBLE
                // Energy is rounded for display, so 12.6 shows as 13 and 12.4 as 12.
                binding.homeChargingPercentValue.text = order?.meter?.currentEnergy?.roundToInt().toString()
            } else {
                binding.homeChargingIcon.setImageResource(uiStatus.mapImageRes)
                binding.homeChargingPercentValue.visibility = View.GONE
                binding.homeChargingPercentUnit.visibility = View.GONE
            }
        } else {
            binding.homeChargingIcon.setImageResource(uiStatus.mapImageRes)
            binding.homeChargingPercentValue.visibility = View.GONE
            binding.homeChargingPercentUnit.visibility = View.GONE
        }
    }

    /**
     * 隱藏站點卡片與頁尾面板。
     */
    fun hideMapPanels() {
        binding.mapStationBottomSheet.visibility = View.GONE
        binding.footerPanel.visibility = View.GONE
    }

    /**
     * Starts the prepare screen. A null setting is allowed, and a null intent from createIntent
     * means nothing starts.
     */
    fun openPrepare(settingResponse: ChargingSettingResponse?) {
        ChargingPrepareActivity.createIntent(this, settingResponse)?.let {
            startActivity(it)
        }
    }

    /**
     * Opens the scanner through scanLauncher so its setting result leads to openPrepare.
     */
    fun launchScan() {
        val intent = ChargingScanActivity.createIntent(this) ?: return
        scanLauncher.launch(intent)
    }

    /**
     * 根據最新訂單狀態導向對應頁面。
     * @param forceNavigate true 時無訂單也一定開啟掃碼
     */
    fun routeByOrderStatus(forceNavigate: Boolean = false) {
        // Reads the cached order from ChargingSessionManager, not a fresh fetch, so callers fetch
        // first. Statuses not listed below do nothing.
        val order = ChargingSessionManager.getCurrentOrder()
        val status = order?.getStatus()?.uiStatus
        when (status) {
            UiOrderStatus.Preparing -> openPrepare(null)
            // 無訂單時開啟掃碼（首次載入且非強制時不開啟）
            UiOrderStatus.Unknown, null -> {
                // Forced calls always scan. Unforced calls scan only after initialLoad is cleared,
                // so the first automatic routing never opens the scanner.
                if (forceNavigate) {
                    launchScan()
                } else if (!initialLoad) {
                    launchScan()
                }
            }
            UiOrderStatus.Charging -> {
                ChargingObserveActivity.createIntent(this)?.let { startActivity(it) }
            }
            UiOrderStatus.ChargingDone, UiOrderStatus.NotPay, UiOrderStatus.Error -> {
                ChargingResultActivity.createIntent(this)?.let { startActivity(it) }
            }
        }
    }

    /**
     * On the first resume, company verification runs before the order fetch. Success and failure
     * both continue, so the fetch always happens.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // 首次進入時，取得公司驗證資訊後再取最新訂單狀態
            AuthFlowHelper.fetchCompanyVerification(
                object : ResultCallback<CompanyVerificationInfo> {
                    override fun onSuccess(data: CompanyVerificationInfo) { updateOrderStatus() }

                    override fun onFail(message: String?) { updateOrderStatus() }
                },
            )
        } else {
            // 非首次則直接取最新訂單狀態
            updateOrderStatus()
        }
    }

    /**
     * Routes only while initialLoad is true. Errors are ignored, so initialLoad stays true and the
     * next resume's fetch can still do the first routing.
     */
    fun updateOrderStatus() {
        ChargingSessionManager.fetchOrder(
            orderNo = null,
            failed = null,
            success = { order ->
                if (initialLoad) {
                    // Routing happens before the flag is cleared, so this call still sees
                    // initialLoad true and will not open the scanner when there is no order.
                    routeByOrderStatus()
                    initialLoad = false
                }
            },
        )
    }

    fun showFooterDivider() {
        binding.footerDivider.visibility = View.VISIBLE
    }

    fun hideFooterDivider() {
        binding.footerDivider.visibility = View.GONE
    }

    /**
     * Sends the back icon through the dispatcher so it shares the registered back callback.
     */
    private fun handleBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun selectStation(it: StationModel) {
        updateChargingButtons(it)
    }

    /**
     * Detail is launched for a result so that a RESULT_OK can start order routing; see
     * detailLauncher.
     */
    private fun openStationDetail(station: StationModel) {
        ChargingStationDetailActivity
            .createIntent(this, station.stationId, station.countryCode, station.partyId)
            ?.let { detailLauncher.launch(it) }
    }

    /**
     * 開啟搜尋頁，未登入時導向登入頁。
     */
    private fun openSearch() {
        // Search needs login. Logged-out users are sent to login instead, and no search result
        // follows.
        if (AccountManager.isLoggedIn) {
            MapSearchActivity.createIntent(this@ChargingMainActivity)?.let { searchLauncher.launch(it) }
        } else {
            LoginActivity.newIntent(this)?.let { startActivity(it) }
        }
    }

    private fun showFilterDialog() {
        filterDialog.showSafely(supportFragmentManager)
    }

    /**
     * Passes the station's coordinates as they are, including nulls, to MapNavigator.
     */
    private fun navigateTo(station: StationModel) {
        MapNavigator.navigateToCoordinates(this@ChargingMainActivity, station.latitude, station.longitude)
    }

    /**
     * The charge button needs login, then runs the same fetch-and-route flow as the floating
     * button.
     */
    private fun onChargeClick(it: View) {
        if (AccountManager.isLoggedIn) {
            fetchCurrentOrder()
        } else {
            LoginActivity.newIntent(this)?.let { startActivity(it) }
        }
    }

    /**
     * Gate for the debounced refresh; taps are dropped until the map is ready.
     */
    private fun canRefreshMap() = isMapReady()

    /**
     * Reloads at the last search center. It does nothing before the first load.
     */
    private fun recenterOnLastLocation() {
        lastLocation?.let { showStationOnMap(it) }
    }

    private fun canLocate() = isMapReady()

    /**
     * Resets the map center, then searches at the default location, not at a value read from the
     * map.
     */
    private fun locateCurrent() {
        resetMapCenter()
        showStationOnMap(DefaultLocation.getDefaultLocation())
    }

    private fun onFavoriteClick() {
        if (AccountManager.isLoggedIn) {
            favoriteDialog.showSafely(supportFragmentManager)
        } else {
            LoginActivity.newIntent(this)?.let { startActivity(it) }
        }
    }

    /**
     * Login is required. After that, the hint dialog stands in front of the order fetch until the
     * charging hint pref reads true.
     */
    private fun onChargingClick() {
        if (!AccountManager.isLoggedIn) {
            LoginActivity.newIntent(this)?.let { startActivity(it) }
            return
        }
        val isMember = SecurePrefs.getBoolean(this, CHARGING_PREF_NAME, SP_KEY_CHARING_SHOW_MAIN_CHARGING_HINT)
        if (isMember == true) {
            fetchCurrentOrder()
        } else {
            chargingHintDialog.show()
        }
    }

    /**
     * 顯示指定位置附近的站點。
     */
    private fun showStationOnMap(
        location: Location,
        station: StationModel? = null,
    ) {
        // Loads are dropped while the map is not ready; onMapReady starts the first one. Open
        // panels are hidden first so no stale card stays visible during the reload.
        if (!isMapReady()) return // 地圖尚未就緒
        hideMapPanels()
        loadStationsAt(location, true, station)
    }

    /**
     * 更新 filter 狀態小點
     */
    private fun updateFilterDot() {
        // The dot appears whenever the current filter differs from the default one.
        binding.mapSearchBarView.setShowFilterDot(!FilterManager.currentFilter.isDefault())
    }

    companion object {
        /**
         * Message code used with HideHintHandler, plus the pref file and keys behind the one-time
         * hints.
         */
        private const val MSG_HIDE_HINT = 1234
        private const val CHARGING_PREF_NAME = "sp_charging_member"
        private const val SP_KEY_CHARING_SHOW_MAIN_MARKER_HINT = "shared.key.did.click.charging.marker"
        private const val SP_KEY_CHARING_SHOW_MAIN_CHARGING_HINT = "shared.key.did.click.charging"
        private const val SP_KEY_CHARING_SHOW_MAP_FILTER_HINT = "shared.key.did.show.charging.map.filter.hint"
    }
}
