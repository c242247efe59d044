/*
 * Hosts a map screen for subclasses: onResume checks the GPS status when no map exists yet and
 * either builds the map, shows a GPS-settings dialog or requests location permissions. initMap
 * gets the map from the application's map SDK, starts location updates and puts the map view into
 * the container. Map callbacks for moves, clicks, markers and info windows are forwarded to the
 * subclass's mapListener, and this class adds zoom-threshold crossing and a delayed gesture-idle
 * signal. While the activity is resumed, a Timer posts MapRefreshRunnable to the main handler
 * every refreshDelay; that runnable re-registers location updates and schedules the next run, and
 * onPause cancels the cycle. Each location fix updates currentLocation, the stored default
 * location and the application's gpsLocation.
 */
package com.wellerix.goSmart.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.map.location.AppLocationManager
import com.selvotor.commonbase.activity.CompanyBaseActivity
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapClickListener
import com.jalvinor.map.IMapInfoWindowClickListener
import com.jalvinor.map.IMapMarkerClickListener
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.google.maps.android.PolyUtil
import com.jalvinor.map.ShowInfoWindowData
import display.DisplayUtils
import androidx.core.os.HandlerCompat
import java.util.Timer
import java.util.TimerTask

/**
 * Subclasses supply the layout, the map container id and mapListener; this class registers itself
 * with the map as its status, marker, click and info-window listener.
 */
abstract class MapActivity<P : LifecycleListener> : CompanyBaseActivity<P>(),
    IMapStatusChangeListener, IMapMarkerClickListener, IMapClickListener,
    IMapInfoWindowClickListener {

    /**
     * Bound to the main looper so that timer-thread work and the delayed gesture-idle runnable
     * both run on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Every forwarded map and location event goes here, including from the map-loaded callback, so
     * it must be usable by the time onResume first runs.
     */
    abstract val mapListener: MapListener

    interface MapListener {
        fun onMapLoaded()
        fun onLocationReady()
        fun onLocationUpdated(location: Location)
        fun onGpsStatusChanged(status: AppLocationManager.GPSStatus)
        fun onUserMoveFinished()
        fun onMapClicked(location: Location)
        fun onMapStatusIdle()
        fun onClickMarker(data: ShowInfoWindowData)
        fun onInfoWindowClicked(data: ShowInfoWindowData)
        fun onGestureIdle()
        fun onZoomThresholdCrossed()
    }

    /**
     * Assigned in onCreate before anything reads it; calling getCurrentLocation before onCreate
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var currentLocation: Location

    // ── Map state ──
    var map: IMap? = null
        /**
         * Stays null until initMap runs; onResume treats null as the signal to check GPS status
         * and build the map.
         */
        private set
    var mapView: View? = null
        private set
    var mapContainer: ViewGroup? = null
        private set

    // ── Refresh state ──
    var refreshTimer: Timer? = null
    /**
     * In milliseconds: each refresh cycle fires 10 seconds after it is scheduled.
     */
    private var refreshDelay = 10000L

    // ── Movement tracking ──
    val currentZoom: Float? get() = map?.currentZoomLevel()

    private var isMoving = false
    private var lastMoveTime = System.currentTimeMillis()
    /**
     * Returned by getDefaultZoom unless a subclass overrides it, and used both when the map view
     * is created and in updateLocationData.
     */
    private var defaultZoom = 17

    /** Last zoom level seen when a map move started; -1 until the first move. */
    private var previousZoom = -1f

    /**
     * Set only inside the map-loaded callback, after all map listeners are attached.
     */
    var isMapReady = false
        private set
    /**
     * Becomes true on the first location fix and is not set back to false in this class.
     */
    var locationReceived = false

    // ── Dialog ──
    private val dialog by lazy { AlertDialogBuilder2(this).createView() }

    companion object {
        /**
         * Tags the delayed gesture-idle runnable so that onMapStatusChangeStart can remove it when
         * a new move begins.
         */
        private const val TOKEN_IDLE_TIMEOUT = "token.map.idle"
        /**
         * Zero bottom padding, so the animate and bounds helpers leave the view unpadded unless a
         * caller passes a value.
         */
        private const val MASK_VISIBLE_PADDING = 0
        /**
         * Zoom level 13 is the boundary used by trackZoomThreshold.
         */
        private const val MAP_ZOOM_THRESHOLD = 13f

        /**
         * These two are requested with request code 101 and checked one by one in
         * checkPermissions.
         */
        val requiredPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
        )
    }

    /** Get the layout resource ID for this activity. */
    abstract fun getLayoutId(): Int

    /** Get the view resource ID for the map container. */
    abstract fun getMapContainerId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        setContentView(getLayoutId())

        /** Set initial fallback location. */
        currentLocation = DefaultLocation.getDefaultLocation()

        // Looked up after setContentView, because the container id only resolves once the layout
        // is inflated.
        mapContainer = findViewById(getMapContainerId())

        handleGoToIntent(intent)
    }

    override fun isFullScreen(): Boolean = true

    /** Handle intent-based navigation to a specific location. */
    private fun handleGoToIntent(intent: Intent) {
        // Posting defers the move until the current main-thread work finishes; animateToLocation
        // does nothing if mapView is still null at that point.
        handler.post {
            // -999.0 marks a missing coordinate
            val latitude = intent.getDoubleExtra("extra.key.go.to.latitude", -999.0)
            val longitude = intent.getDoubleExtra("extra.key.go.to.longitude", -999.0)
            // If either extra is missing, nothing happens; for example, an intent with only a
            // latitude reads longitude as -999.0 and returns.
            if (latitude == -999.0 || longitude == -999.0) return@post
            val location = Location(latitude, longitude)
            // The google coordinates are set to the same raw values as the plain latitude and
            // longitude.
            location.googleLatitude = latitude
            location.googleLongitude = longitude
            animateToLocation(location)
        }
    }

    /** Get default zoom level. Override to change. */
    open fun getDefaultZoom(): Int = defaultZoom

    private fun initMap() {
        map = LocationApplication.getInstance3().createMapSdk(this)
        mapView = null
        mapView = map?.createMapView(
            this,
            IOnMapLoadedCallback {
                // Runs when the map finishes loading: it attaches this activity as listener, marks
                // the map ready and only then calls onMapLoaded.
                map?.setCustomMapStylePath(this, "")
                map?.setOnMapStatusChangeListener(this)
                map?.setOnMarkerClickListener(this)
                map?.setOnMapClickListener(this)
                map?.setOnMapInfoWindowClickListener(this)
                isMapReady = true
                mapListener.onMapLoaded()
            },
            getCurrentLocation(),
            getDefaultZoom()
        )

        // The view stays hidden while location updates are registered and it is placed in the
        // container, and becomes visible at the end of initMap.
        mapView?.visibility = View.GONE

        //註冊新的位置來源
        registerLocationListener()

        /** Clean previous mapView to prevent stacking. */
        mapContainer?.removeAllViews()
        mapContainer?.addView(mapView)

        mapView?.visibility = View.VISIBLE
        // initMap resumes the map itself, because the map?.onResume() call in onResume ran while
        // map was still null.
        map?.onResume()
    }

    /**
     * ── Location management ──
     */

    fun getCurrentLocation(): Location = currentLocation

    fun updateLocationData() {
        // Pushes the latest stored location to the map at the default zoom.
        map?.setLocationDataAndMapStatus(currentLocation, getDefaultZoom())
    }

    /**
     * ── Map bounds ──
     */

    fun getBottomLeftLocation(): Location? {
        // Maps screen corners to map coordinates: for a 1080x1920 view, the bottom-left point is
        // (0, 1920) and the top-right is (1080, 0). Both return null without a mapView or map.
        return mapView?.let { view -> map?.getScreenLocationOnMap(Point(0, view.height)) }
    }

    fun getTopRightLocation(): Location? {
        return mapView?.let { view -> map?.getScreenLocationOnMap(Point(view.width, 0)) }
    }

    /**
     * Set when a gesture move finishes, or from a location fix while it is null or its
     * googleLatitude is 0.0.
     */
    private var gestureLocation: Location? = null

    fun getGestureLocation(): Location? = gestureLocation

    // ── Animation ──
    fun animateToLocation(location: Location) {
        // Clears the near point first, then animates over 500 ms, fitting the single location to
        // the view's current size.
        mapView?.let { view ->
            map?.clearNearPoint(null)
            val locations = ArrayList<Location>()
            locations.add(location)
            map?.animateMapStatus(locations, 500, view.width, view.height)
        }
    }

    fun animateToLocationWithPadding(location: Location, duration: Int = 500, bottomPadding: Int = MASK_VISIBLE_PADDING) {
        mapView?.let { view ->
            view.setPadding(0, 0, 0, bottomPadding)
            val locations = ArrayList<Location>()
            locations.add(location)
            map?.animateMapStatus(locations, duration, view.width, view.height)
        }
    }

    fun animateToLocations(locations: ArrayList<Location>, duration: Int = 500, bottomPadding: Int = MASK_VISIBLE_PADDING) {
        mapView?.let { view ->
            view.setPadding(0, 0, 0, bottomPadding)
            map?.animateMapStatus(locations, duration, view.width, view.height)
        }
    }

    /** Puts the camera over the given points at once, keeping them above bottomPadding. */
    fun moveCameraToBounds(locations: ArrayList<Location>, bottomPadding: Int = MASK_VISIBLE_PADDING) {
        // A duration of 0 makes the camera change immediate instead of animated.
        animateToLocations(locations, 0, bottomPadding)
    }

    fun removeMapMask() {
        map?.removeMask()
    }

    fun resetMapPadding() {
        mapView?.setPadding(0, 0, 0, 0)
    }

    // ── GPS dialog ──
    fun showGpsDialog() {
        // Prevents showing the dialog again while it is already open.
        if (!dialog.isShowing) {
            // It cannot be cancelled, so the user must either open location settings or close this
            // activity with the negative button.
            dialog.setTitle("請開啟GPS")
                .setMessage("將於『搜尋站點、導航等服務中』使用您的位置資訊。")
                .setPositiveButton("開啟設定") { DisplayUtils.openLocationSettings(this) }
                .setCancelable(false)
                .setNegativeButton("保持關閉") { finish() }
                .show()
        }
    }

    // ── Map markers & overlays ──

    fun showInfoWindow(data: ShowInfoWindowData?) {
        // A null argument is ignored.
        data ?: return
        map?.showMapInfoWindow(data)
    }

    fun showInfoWindows(markers: ArrayList<ShowInfoWindowData>) {
        // Hides all open info windows before showing the given list, so only these markers have
        // windows afterwards.
        map?.hideAllInfoWidow()
        map?.showInfoWindow(markers)
    }

    fun updateInfoWindow(info: ShowInfoWindowData) {
        map?.updateInfoWindow(info)
    }

    fun hideMapInfoWindow(data: ShowInfoWindowData?) {
        data ?: return
        map?.hideMapInfoWindow(data)
    }

    /**
     * Each call schedules one task after refreshDelay. The task posts MapRefreshRunnable, which
     * calls this method again, so the refresh repeats about every 10 seconds while the activity is
     * resumed. onResume starts the cycle.
     */
    fun scheduleRefreshTimer() {
        // 若已不在 RESUME 狀態，移除計時器
        if (!resumed) {
            // Once the activity is no longer resumed, the cycle ends here instead of scheduling
            // again.
            refreshTimer?.cancel()
            refreshTimer = null
            return
        }

        if (refreshTimer == null) {
            refreshTimer = Timer()
        }

        // TimerTask runs on the Timer's background thread, so the runnable is handed to the main
        // handler.
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(MapRefreshRunnable(this@MapActivity))
            }
        }, refreshDelay)
    }

    fun addCustomMask(maskWidth: Int, maskHeight: Int, points: ArrayList<Location>) {
        map?.addCustomMask(maskWidth, maskHeight, points)
    }

    // ── Polyline ──
    fun addPolyline(points: ArrayList<Location>?, start: Location, end: Location, width: Float, color: Int) {
        map?.addPolyline(points, start, end, width, color)
    }

    /** Draws a route given as encoded polylines (one per step, as the directions API sends them). */
    @JvmName("addEncodedPolyline")
    fun addPolyline(encoded: List<String>, start: Location, end: Location, width: Float, color: Int) {
        val points = ArrayList<Location>()
        // Each encoded step is decoded and its points are appended in order; for example, steps of
        // 3 and 4 points give one list of 7 points.
        encoded.forEach { line -> PolyUtil.decode(line).forEach { points.add(Location(it.latitude, it.longitude)) } }
        addPolyline(points, start, end, width, color)
    }

    fun clearPolyline() {
        map?.clearPolyline()
    }

    /**
     * ── Permission handling ──
     */

    fun checkPermissions(): Boolean {
        // Returns false at the first permission that is not granted, and true only when both are
        // granted.
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(baseContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * ── Lifecycle ──
     */

    override fun onResume() {
        super.onResume()

        // On the first resume map is null, so this call does nothing and the map-building branch
        // below runs instead.
        map?.onResume()

        if (map == null) {
            when (AppLocationManager.getGpsStatus()) {
                AppLocationManager.GPSStatus.Available -> {
                    initMap()
                }
                AppLocationManager.GPSStatus.ProviderDenied -> { showGpsDialog() }
                AppLocationManager.GPSStatus.PermissionDenied -> {
                    val bundle = Bundle().apply {
                        putString("error_msg", "Location權限未開")
                        putString("error_type", "權限未開")
                    }
                    LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, bundle)
                    // Code 101 is what onRequestPermissionsResult matches to decide what to do
                    // next.
                    ActivityCompat.requestPermissions(this, requiredPermissions, 101)
                }
            }
        }
        // Scheduled on every resume, whichever GPS branch ran.
        scheduleRefreshTimer()
    }

    override fun onPause() {
        super.onPause()

        map?.onPause()
        // 清理計時器
        refreshTimer?.cancel()
        // The field is cleared because a cancelled Timer cannot take new tasks; the next
        // scheduleRefreshTimer creates a fresh one.
        refreshTimer = null
        // 註銷位置監聽器
        unregisterLocationListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        map?.onDestroy()
    }

    // ── Permissions ──
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for other request codes are left to the superclass call above.
        if (requestCode == 101) {
            when (AppLocationManager.getGpsStatus()) {
                AppLocationManager.GPSStatus.PermissionDenied -> {
                    val bundle = Bundle().apply {
                        putString("error_msg", "Location權限未開")
                        putString("error_type", "權限未開")
                    }
                    LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, bundle)
                    ToastUtils.showToast(this, "無法取得地圖使用權限")
                    finish()
                }

                AppLocationManager.GPSStatus.Available -> {
                    // Builds the map once permission is granted, so the next onResume finds map
                    // set and skips building it again.
                    initMap()
                    mapListener.onLocationReady()
                }

                AppLocationManager.GPSStatus.ProviderDenied -> { showGpsDialog() }
            }
        }
    }

    // ── Map callbacks ──
    override fun onMapStatusChangeStart() {
        isMoving = true
        lastMoveTime = System.currentTimeMillis()
        // Removes a pending gesture-idle callback, so a new move restarts the 500 ms wait.
        handler.removeCallbacksAndMessages(TOKEN_IDLE_TIMEOUT)

        // Zoom is checked at the start as well as at the end of each move.
        trackZoomThreshold()
    }

    /** Compares the current zoom with previousZoom; runs at both the start and the end of a move. */
    private fun trackZoomThreshold() {
        // Without a map there is no zoom to compare.
        val zoom = currentZoom ?: return
        if (previousZoom != currentZoom) {
            val oldZoom = previousZoom
            previousZoom = zoom
            // The first zoom seen only records a baseline and never reports a crossing.
            if (oldZoom == -1f) return

            // Arriving on 13 counts as a crossing from either side (14 to 13 crosses to close, 12
            // to 13 crosses to far), but leaving 13 does not, because 13 is neither above nor
            // below the threshold.
            val crossedToClose = oldZoom > MAP_ZOOM_THRESHOLD && zoom <= MAP_ZOOM_THRESHOLD
            val crossedToFar = oldZoom < MAP_ZOOM_THRESHOLD && zoom >= MAP_ZOOM_THRESHOLD
            if (crossedToClose || crossedToFar) {
                mapListener.onZoomThresholdCrossed()
            }
        }
    }

    override fun onMapStatusChangeFinish(location: Location) {
        isMoving = false
        trackZoomThreshold()

        // Gesture moves store the finishing location and get an idle callback 500 ms later;
        // programmatic moves report idle at once.
        if (map?.isMoveByGesture() == true) {
            gestureLocation = location
            mapListener.onUserMoveFinished()
            HandlerCompat.postDelayed(handler, Runnable { mapListener.onGestureIdle() }, TOKEN_IDLE_TIMEOUT, 500L)
        } else {
            mapListener.onMapStatusIdle()
        }
    }

    override fun onMapClick(location: Location) {
        mapListener.onMapClicked(location)
    }

    override fun onClickMarker(data: ShowInfoWindowData) {
        mapListener.onClickMarker(data)
    }

    override fun onClickMapInfoWindow(data: ShowInfoWindowData) {
        mapListener.onInfoWindowClicked(data)
    }

    /**
     * Internal so MapRefreshRunnable can call it; it runs from initMap and on every refresh cycle.
     */
    internal fun registerLocationListener() {
        Logger.debug(javaClass.simpleName, "registerLocationListener")

        AppLocationManager.requestLocationUpdates(
            onlocationChange = { location ->
                location?.let {
                    val deviceLocation = Location(it.latitude, it.longitude)
                    deviceLocation.googleLatitude = it.latitude
                    deviceLocation.googleLongitude = it.longitude
                    currentLocation = deviceLocation
                    // Passes the fix to DefaultLocation.setDefaultLocation, which onCreate also
                    // reads from for its starting location.
                    DefaultLocation.setDefaultLocation(currentLocation)
                    LocationApplication.getInstance3().gpsLocation = deviceLocation
                    locationReceived = true
                    // Called after the state updates, so getCurrentLocation inside the listener
                    // returns the new fix.
                    mapListener.onLocationUpdated(getCurrentLocation())

                    // A gesture position already set is kept; only a missing one, or one with
                    // googleLatitude 0.0, is replaced by the device location.
                    if (gestureLocation == null || gestureLocation!!.googleLatitude == 0.0) {
                        gestureLocation = getCurrentLocation()
                    }
                }
            },
            onLocationFail = { e ->
                ToastUtils.showLongBackgroundToast(this@MapActivity, "未成功獲取當前位置")
            },
            onTimeout = {
                ToastUtils.showLongBackgroundToast(this@MapActivity, "未成功獲取當前位置")
            },
            onStatusChange = { status ->
                mapListener.onGpsStatusChanged(status)
                when (status) {
                    // Losing permission while updates are running records the error, shows a toast
                    // and closes the activity.
                    AppLocationManager.GPSStatus.PermissionDenied -> {
                        val bundle = Bundle().apply {
                            putString("error_msg", "Location權限未開")
                            putString("error_type", "權限未開")
                        }
                        LocationApplication.getInstance3().trackSensorsEventWithBundle(SensorsEvent.App_Error_Msg, bundle)
                        ToastUtils.showToast(this@MapActivity, "無法取得地圖使用權限")
                        finish()
                    }
                    // A disabled location provider reuses the same guarded GPS dialog.
                    AppLocationManager.GPSStatus.ProviderDenied -> {
                        showGpsDialog()
                    }
                    AppLocationManager.GPSStatus.Available -> {

                    }
                }
            }
        )
    }

    private fun unregisterLocationListener() {
        Logger.debug(javaClass.simpleName, "unregisterLocationListener")
    }
}
