/*
 * A base activity for screens that show a map around the device location. checkLocationStatus
 * picks the path: with GPS available it builds the map SDK, puts its view in the subclass's
 * container and starts location requests; otherwise it shows a settings dialog or asks for
 * permissions, and the permission result loops back to the same GPS check. When the SDK reports
 * the map loaded, setupMap registers this activity for status, marker, click and info window
 * events and calls onMapReady. While the activity is resumed, location requests repeat on a
 * main-thread timer that onPause cancels, and each fix updates the shared DefaultLocation.
 */
package com.wellerix.goSmart.s2g.returncar.map

import android.Manifest
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.HandlerCompat
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.application.cdp.SensorsEvent
import com.wellerix.goSmart.map.location.AppLocationManager
import com.wellerix.goSmart.map.location.AppLocationManager.GPSStatus
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapClickListener
import com.jalvinor.map.IMapInfoWindowClickListener
import com.jalvinor.map.IMapMarkerClickListener
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import display.DisplayUtils

abstract class MapBindingActivity<BindingType: ViewBinding, P: LifecycleListener> : BindingActivity<BindingType, P>(), IMapStatusChangeListener, IMapMarkerClickListener, IMapClickListener, IMapInfoWindowClickListener {

    open fun enableEdgeToEdge(): Boolean {
        return true
    }

    /**
     * Null until initMap runs, and every map call goes through ?., so calls made before that do
     * nothing.
     */
    private var map: IMap? = null

    private var mapView: View? = null

    /**
     * Set only in setupMap after the SDK's load callback, and never set back to false.
     */
    private var mapReady = false

    /**
     * False until the first non-null fix, so the first fix calls setFollowMode(true) and every
     * later fix calls setFollowMode(false).
     */
    private var firstLocationReceived = false

    /**
     * Set by map moves made by gesture, or by a fix when it is null or its googleLatitude is 0.0.
     */
    private var lastLocation: Location? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantResults ->
        grantResults?.entries?.forEach {
            when (it.key) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {}
                Manifest.permission.ACCESS_WIFI_STATE -> {}
            }
        }

        // The outcome comes from a fresh GPS check, not from the grant map: a grant builds the
        // map, and a denial shows the permission dialog.
        when (AppLocationManager.checkGpsStatus()) {
            GPSStatus.Available -> initMap()
            GPSStatus.ProviderDenied -> showGpsDisabledDialog()
            GPSStatus.PermissionDenied -> showLocationPermissionDialog()
        }
    }

    /**
     * Runs the repeating location refresh on the main thread. Its callbacks carry a token so that
     * cancelLocationRefresh can remove them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set when the permission dialog sends the user to app settings, so the next onResume rechecks
     * the location status once.
     */
    private var returnedFromSettings = false

    protected open var defaultZoom = 17

    /**
     * Lazy, so the dialog is built only on first use. The single instance lets isShowing stop it
     * from being shown twice.
     */
    private val permissionDialog by lazy {
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("無法取得權限")
            .setMessage("需開啟位置權限才能使用地圖功能")
            .setCancelable(false)
            .setPositiveButton("前往", View.OnClickListener {
                // 打开APP設定頁面
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                )
                // onResume clears this flag and runs checkLocationStatus when the user comes back.
                returnedFromSettings = true
            })
            .setNegativeButton("取消", View.OnClickListener {
                // Declining ends the activity.
                finish()
            })
    }

    /**
     * Not cancelable, so the user can only open the GPS settings or close the activity.
     */
    private val gpsDialog by lazy {
        AlertDialogBuilder2(this)
            .createView()
            .setTitle("請開啟GPS")
            .setMessage("將於『搜尋站點、導航等服務中』使用您的位置資訊。")
            .setPositiveButton("開啟設定", View.OnClickListener {
                DisplayUtils.openGpsSettings(this)
            })
            .setCancelable(false)
            .setNegativeButton("保持關閉", View.OnClickListener {
                // 取消，關閉Activity
                finish()
            })
    }

    companion object {
        /**
         * Requested together when the location permission is missing. The launcher's callback then
         * decides the next step.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE
        )
    }

    override fun onPause() {
        super.onPause()
        map?.onPause()
        // Stops the repeating refresh, so no location requests are made while the activity is
        // paused.
        cancelLocationRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The status is rechecked here only after the permission dialog has sent the user to
        // settings.
        if (returnedFromSettings) {
            returnedFromSettings = false
            checkLocationStatus()
        }
        map?.onResume()
        // Restarts the refresh timer on every resume. Its first tick comes after locationTimeout
        // ms, which is 10000 by default.
        scheduleLocationRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        map?.onDestroy()
    }

    /**
     * Called on every location fix: true for the first fix and false after it.
     */
    abstract fun setFollowMode(b: Boolean)

    open fun onRetry() {
        checkLocationStatus()
    }

    /**
     * The only route to initMap besides the permission result, reached directly or through
     * onRetry.
     */
    protected fun checkLocationStatus() {
        when (AppLocationManager.checkGpsStatus()) {
            GPSStatus.Available -> initMap()
            GPSStatus.ProviderDenied -> showGpsDisabledDialog()
            // This branch logs an analytics event and then requests the permissions itself, while
            // handleGpsStatus shows the dialog for the same status.
            GPSStatus.PermissionDenied -> {
                LocationApplication.getInstance3().trackSensorsEventWithBundle(
                    SensorsEvent.App_Error_Msg,
                    Bundle().apply {
                        putString("error_msg", "Location權限未開")
                        putString("error_type", "權限未開")
                    }
                )
                permissionLauncher.launch(LOCATION_PERMISSIONS)
            }
        }
    }

    private fun initMap() {
        // Each call creates a new SDK instance and replaces any earlier map reference.
        map = LocationApplication.getInstance3().createMapSdk(this)

        mapView = null
        // The view is created hidden, at the default location and zoom. setupMap runs later, when
        // the SDK reports that the map has loaded.
        mapView = map?.createMapView(
            this,
            IOnMapLoadedCallback {
                setupMap()
            },
            DefaultLocation.getDefaultLocation(),
            getZoomLevel()
        ).apply {
            this?.visibility = View.GONE
            Logger.debug(this@MapBindingActivity.javaClass.simpleName, "locationResult: init")

            // Location requests start here, before the map finishes loading, so fixes can arrive
            // while mapReady is still false.
            registerLocationListener()
        }

        getMapContainer().let {
            // Clearing the container first means that a repeated initMap leaves only the newest
            // map view.
            it.removeAllViews()
            mapView?.let { view -> it.addView(view) }
            mapView?.visibility = View.VISIBLE
            // The map is resumed at once instead of waiting for the activity's next onResume.
            map?.onResume()
        }
    }

    private fun setupMap() {
        map?.setCustomMapStylePath(this, "")
        map?.setOnMapStatusChangeListener(this)
        map?.setOnMarkerClickListener(this)
        map?.setOnMapClickListener(this)
        map?.setOnMapInfoWindowClickListener(this)
        // mapReady is set before onMapReady, so a subclass that checks isMapReady there sees true.
        mapReady = true
        onMapReady()
    }

    fun isMapReady() = mapReady

    abstract fun onMapReady()

    /**
     * Called again by refreshLocation on each timer tick, as well as from initMap.
     */
    protected fun registerLocationListener() {
        Logger.debug(this::class.java.simpleName, "registerLocationListener")

        AppLocationManager.requestLocation(
            onLocationGot = { handleLocation(it) },
            onError = { onLocationFailed(it) },
            onLocationNullToast = { onLocationMissing() },
            onGpsStateListener = { handleGpsStatus(it) }
        )
    }

    private fun handleLocation(location: android.location.Location?) {
        // Null fixes are ignored. A non-null fix is copied into a map Location, with its
        // coordinates also set as the Google coordinates.
        location?.let { androidLocation ->
            val newLocation = Location(
                androidLocation.latitude,
                androidLocation.longitude,
            ).also {
                it.googleLatitude = androidLocation.latitude
                it.googleLongitude = androidLocation.longitude
            }

            // Publishes the fix as the shared default location, which initMap and resetMapCenter
            // read.
            DefaultLocation.setDefaultLocation(newLocation)
            LocationApplication.getInstance3().setGpsLocation(newLocation)
            setFollowMode(!firstLocationReceived)
            firstLocationReceived = true
            val last = getLastLocation()
            val lat = last?.googleLatitude
            // lastLocation is filled from the default location only when it is null or its
            // googleLatitude is exactly 0.0. Otherwise a location set by a gesture is kept: after
            // the user pans, for example, lastLocation stays on the panned centre.
            if (last == null || lat == 0.0) {
                lastLocation = DefaultLocation.getDefaultLocation()
            }
        }
    }

    fun getLastLocation() = lastLocation

    private fun onLocationFailed(e: Exception) {
        ToastHelper.showLongBackgroundToast(this, "未成功獲取當前位置")
    }

    /**
     * Shows the same long toast that onLocationFailed shows.
     */
    private fun onLocationMissing() {
        ToastHelper.showLongBackgroundToast(this, "未成功獲取當前位置")
    }

    /**
     * Handles the status reported during a location request. Available needs nothing here, and
     * each other status opens its matching dialog.
     */
    private fun handleGpsStatus(status: GPSStatus) {
        when (status) {
            GPSStatus.Available -> {  }
            GPSStatus.ProviderDenied -> showGpsDisabledDialog()
            GPSStatus.PermissionDenied -> showLocationPermissionDialog()
        }
    }

    private fun scheduleLocationRefresh() {
        // The handler matches tokens by identity. cancelLocationRefresh passes the same string
        // literal, and equal literals are interned, so it removes exactly this callback.
        HandlerCompat.postDelayed(
            mainHandler,
            { refreshLocation() },
            "token.map.location",
            locationTimeout,
        )
    }

    /**
     * Requests a fix and reschedules itself, so refreshes go on every locationTimeout ms until
     * they are cancelled.
     */
    private fun refreshLocation() {
        registerLocationListener()
        scheduleLocationRefresh() // repeat
    }

    protected fun cancelLocationRefresh() {
        mainHandler.removeCallbacksAndMessages("token.map.location")
    }

    /**
     * Delay in ms between refreshes. A new value takes effect from the next scheduling.
     */
    private var locationTimeout = 10000L

    protected fun setLocationTimeout(timeout: Long) {
        locationTimeout = timeout
    }

    /**
     * Recentres on the shared default location, which is the latest fix once one has arrived.
     */
    protected fun resetMapCenter() {
        map?.setLocationDataAndMapStatus(
            DefaultLocation.getDefaultLocation(),
            getZoomLevel()
        )
    }

    protected open fun getZoomLevel(): Int = defaultZoom

    abstract fun getMapContainer(): ViewGroup

    fun setCircleHole(center: Location, radius: Double, drawable: Int) {
        map?.setCircleHoleInMask(center, radius, drawable)
    }

    fun addCustomMask(drawable: Int, radius: Int, locations: ArrayList<Location>) {
        map?.addCustomMask(drawable, radius, locations)
    }

    fun removeMask() {
        map?.removeMask()
    }

    fun addMask(locations: Int) {
        map?.addMask(locations)
    }

    /**
     * -1 means no zoom has been seen yet, so the first status change only records the level.
     */
    private var lastZoom: Float = -1f

    /**
     * Calls onZoomThresholdCrossed when the zoom crosses 13 between two starts. For example, 12.5
     * to 13 and 14 to 13 both fire, but 13 to 12 does not, because 13 is neither below nor above
     * 13.
     */
    override fun onMapStatusChangeStart() {
        getCurrentZoomLevel()?.let { currentZoom ->
            if (lastZoom != -1f) {
                if (lastZoom < 13f && currentZoom >= 13f) {
                    onZoomThresholdCrossed()
                } else if (lastZoom > 13f && currentZoom <= 13f) {
                    onZoomThresholdCrossed()
                }
            }
            lastZoom = currentZoom
        }
    }

    abstract fun onZoomThresholdCrossed()

    override fun onMapStatusChangeFinish(location: Location?) {
        // Only moves made by gesture update lastLocation and notify the subclass.
        if (map?.isMoveByGesture() == true) {
            lastLocation = location
            onMapMovedByGesture()
        }
    }

    abstract fun onMapMovedByGesture()

    protected fun getCurrentZoomLevel() = map?.currentZoomLevel()

    @JvmName("permissionDialogOf")
    protected fun getPermissionDialog() = permissionDialog

    @JvmName("gpsDialogOf")
    protected fun getGpsDialog() = gpsDialog

    protected fun showLocationPermissionDialog() {
        // The isShowing check stops repeated status callbacks from logging the event again or
        // re-showing the open dialog.
        if (permissionDialog.isShowing.not()) {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg,
                Bundle().apply {
                    putString("error_msg", "Location權限未開")
                    putString("error_type", "權限未開")
                }
            )
            permissionDialog.show()
        }
    }

    private fun showGpsDisabledDialog() {
        // Uses the same guard as the permission dialog, so the GPS event is logged once for each
        // time the dialog is shown.
        if (gpsDialog.isShowing.not()) {
            LocationApplication.getInstance3().trackSensorsEventWithBundle(
                SensorsEvent.App_Error_Msg,
                Bundle().apply {
                    putString("error_msg", "GPS權限未開")
                    putString("error_type", "權限未開")
                }
            )
            gpsDialog.show()
        }
    }

    fun moveToLocation(location: Location, duration: Int = 500, verticalOffset: Int = 0) {
        mapView?.run {
            // The bottom padding stays on the view until the next call. The animation then uses
            // the view's current width and height, with duration 500 by default.
            setPadding(0, 0, 0, verticalOffset)
            map?.animateMapStatus(listOf(location), duration, width, height)
        }
    }

    /** The map location under the centre of the map view, or null before the map is made. */
    fun getMapCenterLocation(): Location? =
        mapView?.let { map?.getScreenLocationOnMap(Point(it.width / 2, it.height / 2)) }

    /** Masks the map outside a circle of radiusKm kilometres around location. */
    fun drawSearchCircle(location: Location, radiusKm: Double, color: Int) {
        // radiusKm is multiplied by 1000 before it is passed on, so 1.5 becomes 1500.0.
        map?.setCircleHoleInMask(location, radiusKm * 1000, color)
    }

    fun showInfoWindows(markers: ArrayList<ShowInfoWindowData>) {
        map?.apply {
            // Existing info windows are hidden first, so only the windows for the given markers
            // remain.
            hideAllInfoWidow()
            showInfoWindow(markers)
        }
    }

    fun showMapInfoWindow(location: ShowInfoWindowData?) {
        // A null argument does nothing.
        location?.let {
            map?.showMapInfoWindow(it)
        }
    }

    fun refreshInfoWindow(info: ShowInfoWindowData) {
        map?.updateInfoWindow(info)
    }
}
