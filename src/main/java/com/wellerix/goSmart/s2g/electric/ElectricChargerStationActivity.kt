/*
 * Shows electric-vehicle charging stations on a map and lets the user open one and start
 * navigation to it. onCreate binds the header, handles location permissions and warns when GPS is
 * off. Once permission is settled, the map is created. Its load callback attaches listeners and
 * sets _mapStyleLoaded, and the location listener stores the user's position and sets
 * _locationLoaded. Station requests run only after both flags are true; they ask the presenter for
 * stations around the dragged center or the user's position. Results return through
 * onStationsLoaded, are sorted by distance and drawn as markers. The marker held in _current shows
 * the expanded detail layout, and all others use the compact layout.
 */
package com.wellerix.goSmart.s2g.electric

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.ChargeStation
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.activity.LibApplication
import com.selvotor.commonbase.api.restapi.ApiCallback
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.dpToPx
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.map.ILocationService
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapClickListener
import com.jalvinor.map.IMapMarkerClickListener
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import display.DisplayUtils
import androidx.core.os.HandlerCompat
import app.chargestation.ChargeStationPresenter
import app.chargestation.ChargeStationView
import app.rental.ui.NavigationHelper
import app.rental.ui.RentalEntryHelper
import app.rental.ui.StatusBarHelper

/**
 * <p>電動車充電旅站地圖頁面</p>
 */
class ElectricChargerStationActivity : CompanyBaseActivity<Any?>(),
    View.OnClickListener,
    ChargeStationView,
    ApiCallback,
    IMapStatusChangeListener,
    IMapMarkerClickListener,
    IMapClickListener
{

    private var headerEndBtnSecondary: TextView? = null
    private var headerStartBtn: TextView? = null
    private var mapViewContainer: RelativeLayout? = null
    // Map SDK handle; each createMapView call destroys the previous one and replaces it.
    private var _map: IMap? = null
    private var _mapView: View? = null
    // Center after the last gesture-driven move. When set, it takes precedence over _myLocation as
    // both the search point and the origin for distances.
    private var _center: Location? = null
    // User position, seeded from the stored default location and then overwritten by every
    // non-null location callback.
    private var _myLocation: Location? = null
    // Marker drawn with the expanded layout: the first station after each load, then whichever
    // marker was tapped.
    private var _current: ShowInfoWindowData? = null
    // Both readiness flags must be true before requestStations sends anything.
    private var _mapStyleLoaded = false
    private var _locationLoaded = false
    private var loadingView: View? = null
    private var mainTitleLayout: RelativeLayout? = null
    private var headerTitle: TextView? = null
    private var headerEndBtn: TextView? = null
    private var mIsDragging = false
    // Created on first use with this activity as its view, and released in onDestroy.
    val stationPresenter: ChargeStationPresenter by lazy { ChargeStationPresenter(this) }
    private val gpsDialogBuilder: AlertDialogBuilder2 by lazy { AlertDialogBuilder2(this).createView() }
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var lastMapMoveTime: Long = System.currentTimeMillis()
    // Latest loaded stations in distance order, cleared and refilled on every load.
    private var chargeStations = ArrayList<ChargeStation>()
    private val tipDialog by lazy { TipDialog(this) }

    // Only the start button gets a click listener, which onClick turns into finish(). Both end
    // buttons are hidden but keep their layout space.
    private fun initViews() {
        StatusBarHelper.setup(this)
        loadingView = findViewById(R.id.loading)
        mainTitleLayout = findViewById(R.id.main_title_layout)
        headerTitle = findViewById(R.id.header_title)
        headerTitle?.text = AWTApplication.getResourceString(R.string.charge_station_map_title)
        headerStartBtn = findViewById(R.id.header_start_btn)
        headerStartBtn?.setOnClickListener(this)
        headerEndBtn = findViewById(R.id.header_end_btn)
        headerEndBtn?.visibility = View.INVISIBLE
        headerEndBtnSecondary = findViewById(R.id.header_end_btn_1)
        headerEndBtnSecondary?.visibility = View.INVISIBLE
        mapViewContainer = findViewById(R.id.map_view_container)
    }

    private fun initBlank() {}

    // Tears down any previous map and builds a new view centered on the stored default location,
    // then swaps it into the container. setupMap runs later from the SDK's load callback, so no
    // map listeners are attached yet when this returns.
    private fun createMapView() {
        _map?.onDestroy()
        _map = LocationApplication.getInstance3().createMapSdk(this)
        _mapView = null
        // Seeding _myLocation here gives moveToLocation and requestStations a position before the
        // first location fix arrives.
        val defaultLocation = DefaultLocation.getDefaultLocation().also { _myLocation = it }
        _mapView = _map?.createMapView(
            this,
            IOnMapLoadedCallback { setupMap() },
            defaultLocation,
            12
        )
        _mapView?.visibility = View.GONE
        // Unregistering first keeps the same listener from being registered twice when the map is
        // rebuilt.
        unregisterLocationListener()
        LocationApplication.getInstance3().locationService.registerLocationListener(LocationListener)
        mapViewContainer?.removeAllViews()
        mapViewContainer?.addView(_mapView)
        _mapView?.visibility = View.VISIBLE
        // The map is resumed here directly because onResume only forwards to whatever map existed
        // when it ran.
        _map?.onResume()
    }

    // Called from the map-loaded callback. It makes this activity the status, marker and click
    // listener, then sets _mapStyleLoaded and tries a forced request. That request only proceeds
    // if a valid fix has already arrived.
    private fun setupMap() {
        _map?.setCustomMapStylePath(this, "")
        _map?.setOnMapStatusChangeListener(this)
        _map?.setOnMarkerClickListener(this)
        _map?.setOnMapClickListener(this)
        _mapStyleLoaded = true
        requestStations(true)
    }

    // A non-null result is stored as the current, default and GPS location. The map recenters
    // while no marker is held in _current.
    private val LocationListener = ILocationService.LocationListener { result ->
        result?.let { locationResult ->
            val location = locationResult.location
            _myLocation = location
            DefaultLocation.defaultName = location.addrStr
            DefaultLocation.setDefaultLocation(location)
            LocationApplication.getInstance3().gpsLocation = location
            if (_current == null) {
                moveToLocation(false)
            }
            // A zero latitude or longitude counts as no valid fix yet, so the listener stays
            // registered. The first valid fix unregisters it, sets _locationLoaded and forces a
            // station request.
            if (location.googleLatitude == 0.0 || location.googleLongitude == 0.0) {
                return@LocationListener
            }

            unregisterLocationListener()
            _locationLoaded = true
            requestStations(true)
        } ?: run {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg, Bundle().apply {
                    putString("error_msg", "未成功獲取當前位置")
                    putString("error_type", "GPS取用失敗")
                }
            )
            if (RentalEntryHelper.isNetworkAvailable(LibApplication.getInstance2())) {
                ToastUtils.showLongBackgroundToast(
                    this@ElectricChargerStationActivity,
                    getString(R.string.locate_fail_msg)
                )
            }
        }
    }

    private fun unregisterLocationListener() {
        LocationApplication.getInstance3().locationService?.unRegisterLocationListener(LocationListener)
    }

    // The isShowing check keeps a second copy of the dialog from stacking. The positive button
    // opens the system GPS settings, and the negative one only closes the dialog.
    private fun checkGpsEnabled() {
        if (!DisplayUtils.isGpsEnabled(this) && !gpsDialogBuilder.isShowing) {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg, Bundle().apply {
                    putString("error_msg", "GPS權限未開")
                    putString("error_type", "權限未開")
                }
            )
            gpsDialogBuilder
                .setTitle(
                    getString(R.string.lbl_common_gps_disable_title)
                )
                .setMessage(getString(R.string.lbl_common_gps_disable_hint))
                .setPositiveButton(getString(R.string.open_gps_settings)) {
                    DisplayUtils.openGpsSettings(this)
                }
                .setCancelable(false)
                .setNegativeButton(AWTApplication.getResourceString(R.string.keep_gps_disable)) { }
                .show()
        }
    }

    private fun requestPermissions() {
        requestLocationPermissionsIfNeeded()
    }

    // If fine location is already granted, the map starts at once. Any entries of
    // LOCATION_PERMISSIONS still missing are then requested, and their result returns under
    // request code 1232.
    private fun requestLocationPermissionsIfNeeded() {
        if (hasFineLocationPermission()) {
            startMapAndLocate()
        }

        val permissionsToRequest = LOCATION_PERMISSIONS
            .filterNot { hasPermission(it) }

        if (permissionsToRequest.isNotEmpty()) {
            requestLocationPermissions(permissionsToRequest.toTypedArray())
        }
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Dismisses the loading dialog before building the map. The location then arrives through
    // LocationListener.
    private fun startMapAndLocate() {
        hideLoading()
        createMapView()
    }

    // Logs the missing permission as an analytics error, then shows the system prompt.
    private fun requestLocationPermissions(permissions: Array<String>) {
        LocationApplication.getInstance3().trackSensorsEventWithBundle(
            SensorsEvent.App_Error_Msg, Bundle().apply {
                putString("error_msg", "GPS權限未開")
                putString("error_type", "權限未開")
            }
        )
        // 動態請求系統權限
        ActivityCompat.requestPermissions(
            this,
            permissions,
            1232
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_start_btn -> finish()
            else -> {}
        }
    }

    // showLoading and hideLoading are presenter callbacks that share one TipDialog, created on
    // first use.
    override fun showLoading() {
        tipDialog.show()
    }

    override fun hideLoading() {
        tipDialog.dismiss()
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootView)
    }

    // With true, it recenters on the known user position and requests stations; if no position
    // exists yet, it does nothing. With false, it asks for permission again when fine location is
    // not granted. Otherwise it recenters only while no gesture center is set or that center's
    // latitude is zero, so a map the user has dragged is left where it is.
    private fun moveToLocation(useCurrentLocation: Boolean) {
        if (useCurrentLocation) {
            if (_myLocation != null) {
                _map?.setLocationDataAndMapStatus(_myLocation, 17)
                requestStations()
                return
            }
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg, Bundle().apply {
                    putString("error_msg", "GPS權限未開")
                    putString("error_type", "權限未開")
                }
            )
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1232
            )
        } else if (_center == null || _center?.googleLatitude == 0.0) {
            _map?.setLocationDataAndMapStatus(_myLocation, 17)
            requestStations()
        }
    }

    // Returns until both the map style and a valid fix are ready. Calls from setupMap and the
    // location listener set force, while recentering and the drag debounce do not. force goes to
    // the presenter unchanged.
    fun requestStations(force: Boolean = false) {
        if (!_mapStyleLoaded || !_locationLoaded) {
            return
        }
        // The gesture center wins over the user position once the user has dragged the map.
        val center = _center ?: _myLocation
        stationPresenter.fetchChargeStations(
            center?.googleLatitude,
            center?.googleLongitude,
            20.0,
            force
        )
    }

    // Request code 7200 is handled fully here by recentering on the user, so the base class never
    // sees it.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 7200) {
            moveToLocation(true)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Presenter errors are shown as a long toast, with the message passed on as given.
    override fun onError(errorMsg: String?) {
        ToastUtils.showLongBackgroundToast(this@ElectricChargerStationActivity, errorMsg)
    }

    override fun onComplete() {}

    // Distances are truncated to whole numbers before subtracting. For example, 1234.7 and 560.2
    // compare as 1234 - 560 = 674 > 0, so the second station sorts first. With no origin, every
    // distance is 0, and the stable sort keeps the input order.
    override fun onStationsLoaded(stations: ArrayList<ChargeStation>, isToLocation: Boolean) {
        val sortedStations = stations.sortedWith { station1, station2 ->
            val center = _center ?: _myLocation
            val distance1 = center?.googleDistanceTo(station1.location)?.toInt() ?: 0
            val distance2 = (_center ?: _myLocation)?.googleDistanceTo(station2.location)?.toInt() ?: 0
            distance1 - distance2
        }
        // Only when isToLocation is set and a map view exists does the map move to the nearest
        // station.
        if (isToLocation) {
            sortedStations.firstOrNull()?.let {
                if (_mapView != null) {
                    _map?.setLocationDataAndMapStatus(it.location, 12)
                }
            }
        }
        chargeStations.clear()
        chargeStations.addAll(sortedStations)
        showChargeStationMarkers(sortedStations)
    }

    // Builds one marker per station in list order. Index 0, the nearest after sorting, gets the
    // expanded view and the higher z-index and becomes _current; every other station gets the
    // compact layout at z-index 0. An empty list adds nothing and leaves _current as it was.
    fun showChargeStationMarkers(stations: List<ChargeStation>) {
        val markerDataList = ArrayList<ShowInfoWindowData>()
        stations.forEachIndexed { index, station ->
            val markerView = if (index == 0) {
                createMarkerView(station)
            } else {
                LayoutInflater.from(this).inflate(R.layout.include_s2g_charge_station_marker, null)
            }

            val windowData = ShowInfoWindowData(
                markerView,
                station.location,
                50.dpToPx().toInt(),
                if (index == 0) 999f else 0f,
                station
            )

            if (index == 0) {
                _current = windowData
            }
            markerDataList.add(windowData)
        }
        // Existing info windows are cleared before the new batch is shown, so markers from an
        // earlier load do not remain.
        _map?.hideAllInfoWidow()
        _map?.showInfoWindow(markerDataList)
    }

    // Fills the expanded layout with the station's name and address. Its button passes
    // "latitude,longitude" to NavigationHelper and reports the click to the analytics helper. With
    // shouldAutoSelect true, the button is clicked at once, so navigation starts without a further
    // tap.
    fun createMarkerView(
        station: ChargeStation,
        shouldAutoSelect: Boolean = false
    ): View {
        val markerView = LayoutInflater.from(this).inflate(R.layout.include_s2g_charge_station_marker_select, null)
        val nameTitle = markerView.findViewById<TextView>(R.id.tv_charge_station_name)
        val address = markerView.findViewById<TextView>(R.id.tv_charge_station_address)
        val navigateButton = markerView.findViewById<Button>(R.id.btn_go_to_navigation)
        nameTitle.text = station.name
        address.text = station.address
        navigateButton.setOnClickListener {
            NavigationHelper.navigateTo(
                this@ElectricChargerStationActivity,
                "${station.latitude},${station.longitude}"
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (shouldAutoSelect) {
            navigateButton.callOnClick()
        }
        return markerView
    }

    // Cancels only the pending debounced request, so a drag that starts within DEBOUNCE_DELAY of
    // the previous one drops that earlier request.
    override fun onMapStatusChangeStart() {
        mIsDragging = true
        lastMapMoveTime = System.currentTimeMillis()
        handler.removeCallbacksAndMessages(DEBOUNCE_TOKEN)
    }

    // When the map reports that the move was not made by gesture, this returns without changing
    // _center or scheduling anything. Otherwise the request runs after DEBOUNCE_DELAY: a drag
    // ending at t = 0 fetches at t = 500 ms unless another drag starts first.
    override fun onMapStatusChangeFinish(center: Location?) {
        mIsDragging = false
        val map = _map
        if (map == null || !map.isMoveByGesture) return
        _center = center
        HandlerCompat.postDelayed(handler, Runnable { requestStations() }, DEBOUNCE_TOKEN, DEBOUNCE_DELAY)
    }

    // Data that is not a ChargeStation is ignored.
    override fun onClickMarker(windowData: ShowInfoWindowData?) {
        if (windowData == null) return
        val station = windowData.data
        if (station is ChargeStation) {
            var shouldAutoSelect = false
            _current?.let { currentData ->
                val currentStation = currentData.data
                if (currentStation is ChargeStation) {
                    // Tapping a different station collapses the previous _current to the compact
                    // layout at z-index 0. Tapping the station that is already _current, matched
                    // by parkinglotId, sets auto-select, which starts navigation.
                    if (station.parkinglotId != currentStation.parkinglotId) {
                        val reset = LayoutInflater.from(this@ElectricChargerStationActivity)
                            .inflate(R.layout.include_s2g_charge_station_marker, null)
                        currentData.setView(reset)
                        currentData.setZIndex(0f)
                        _map?.updateInfoWindow(currentData)
                    } else {
                        shouldAutoSelect = true
                    }
                }
            }
            // The tapped marker is rebuilt expanded, raised above the others and becomes _current.
            windowData.setView(createMarkerView(station, shouldAutoSelect))
            windowData.setZIndex(999f)
            _map?.updateInfoWindow(windowData)
            _current = windowData
        }
    }

    // Collapses the selected marker but keeps _current pointing at it. Tapping that marker again
    // therefore counts as the same station and starts navigation.
    override fun onMapClick(location: Location?) {
        val markerData = _current ?: return
        val station = markerData.data
        if (station is ChargeStation) {
            val reset = LayoutInflater.from(this@ElectricChargerStationActivity).inflate(R.layout.include_s2g_charge_station_marker, null)
            markerData.setZIndex(0f)
            markerData.setView(reset)
            _map?.updateInfoWindow(markerData)
        }
    }

    // initViews must run before requestPermissions, because startMapAndLocate adds the map to
    // mapViewContainer, which initViews looks up.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_s2g_charge_stations)
        initViews()
        initBlank()
        requestPermissions()
        checkGpsEnabled()
    }

    override fun onResume() {
        super.onResume()
        _map?.onResume()
        // Removes every pending message, including a debounced station request, before
        // re-registering the location listener.
        handler.removeCallbacksAndMessages(null)
        LocationApplication.getInstance3().locationService?.registerLocationListener(
            LocationListener
        )
    }

    override fun onPause() {
        _map?.onPause()
        super.onPause()
    }

    // Releases what this activity set up: pending handler messages, the location listener, the map
    // and the presenter.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        unregisterLocationListener()
        _map?.onDestroy()
        stationPresenter.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The map is started whether or not fine location was granted.
            1232 -> {
                if (hasFineLocationPermission()) {
                    startMapAndLocate()
                } else {
                    startMapAndLocate()
                }
            }
        }
    }

    companion object {
        /**
         * Tags the delayed station request so onMapStatusChangeStart can remove just that one.
         */
        private const val DEBOUNCE_TOKEN = "token.map.idle"
        private const val DEBOUNCE_DELAY = 500L // ms
        private val LOCATION_PERMISSIONS = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_WIFI_STATE
        )
    }
}
