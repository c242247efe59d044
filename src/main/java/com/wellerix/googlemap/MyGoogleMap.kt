/*
 * Drives a Google MapView behind the IMap interface, converting the library's Location to LatLng
 * and back, and tracking what it adds so that it can remove it later. createMapView builds the
 * view, and once getMapAsync delivers the GoogleMap it wires the camera, click and info-window
 * callbacks to the listener fields. Until then googleMap is null and every drawing call returns
 * early. Markers made for ShowInfoWindowData carry that data as their tag, which links clicks and
 * updates back to it. Route lines with their end markers, and the single mask polygon, are tracked
 * separately so each can be cleared on its own.
 */
package com.wellerix.googlemap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.jalvinor.map.ILocationService
import com.jalvinor.map.IMap
import com.jalvinor.map.IMapClickListener
import com.jalvinor.map.IMapInfoWindowClickListener
import com.jalvinor.map.IMapMarkerClickListener
import com.jalvinor.map.IMapStatusChangeListener
import com.jalvinor.map.IOnMapLoadedCallback
import com.jalvinor.map.IGeoCoder
import com.jalvinor.map.ISuggestionSearch
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData
import com.wellerix.googlemap.constant.Constant
import java.io.File
import kotlin.math.cos
import kotlin.math.sin

/**
 * IMap over Google Maps, with fused location. Where Google Play services are not on the device,
 * the map view is an empty frame, every map call does nothing, and location comes from the
 * platform LocationManager (its last known fix, then its updates).
 */
class MyGoogleMap(
    private val context: Context,
    private val infoWindowOffset: Int,
    private val apiKey: String,
    applicationId: String,
    sha1: String,
) : IMap {
    /**
     * Set only on the Play services path, so the lifecycle calls do nothing on the fallback frame.
     */
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private var locationService: ILocationService? = null
    /**
     * Each info-window marker paired with the data it was made from; findMarker and the clear
     * methods search this list.
     */
    private val markers = ArrayList<Pair<ShowInfoWindowData, Marker>>()
    private val polylines = ArrayList<Polyline>()
    private val routeMarkers = ArrayList<Marker>()
    private var mask: Polygon? = null
    /**
     * True when the latest camera move was started by a user gesture; it is overwritten at the
     * start of every move.
     */
    private var moveByGesture = false
    /**
     * The style read from the last setCustomMapStylePath call, kept so that a map created later,
     * or re-enabled styling, can apply it.
     */
    private var styleJson: String? = null
    private var statusListener: IMapStatusChangeListener? = null
    private var markerClickListener: IMapMarkerClickListener? = null
    private var mapClickListener: IMapClickListener? = null
    private var infoWindowClickListener: IMapInfoWindowClickListener? = null

    init {
        // Written into the shared Constant object on every construction, so the latest instance's
        // values are the ones left there.
        Constant.apiKey = apiKey
        Constant.applicationId = applicationId
        Constant.sha1 = sha1
    }

    private val playServicesAvailable: Boolean
        get() = try {
            // Checked again on each access; any Throwable while asking is treated as unavailable.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Throwable) {
            false
        }

    override fun initMapSdk() {
        if (playServicesAvailable) {
            try {
                MapsInitializer.initialize(context.applicationContext)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun getLocationService(): ILocationService {
        // Created on the first call and cached, so the fused or platform choice made then holds
        // for the life of this object.
        return locationService ?: (if (playServicesAvailable) LocationService(context, ApiServiceImpl())
        else PlatformLocationService(context)).also { locationService = it }
    }

    override fun getSuggestionSearch(): ISuggestionSearch = GoogleSuggestionSearch(context)

    override fun getGeoCoder(): IGeoCoder = MyGeoCoder(ApiServiceImpl(), context)

    override fun createMapView(context: Context, callback: IOnMapLoadedCallback, center: Location, zoom: Int): View {
        if (!playServicesAvailable) {
            // Posted to the main looper so the callback runs after this method returns, as it does
            // when the real map loads asynchronously.
            Handler(Looper.getMainLooper()).post { callback.onMapLoaded() }
            return FrameLayout(context)
        }
        val options = GoogleMapOptions().camera(CameraPosition.fromLatLngZoom(center.latLng(), zoom.toFloat()))
        val view = MapView(context, options)
        mapView = view
        // No saved state is passed, so the map always starts from the options' camera.
        view.onCreate(null)
        view.getMapAsync { map ->
            googleMap = map
            map.uiSettings.isMapToolbarEnabled = false
            // Applies a style that was set before the map was ready.
            styleJson?.let { map.setMapStyle(MapStyleOptions(it)) }
            map.setOnCameraMoveStartedListener { reason ->
                moveByGesture = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                statusListener?.onMapStatusChangeStart()
            }
            map.setOnCameraIdleListener {
                val target = map.cameraPosition.target
                statusListener?.onMapStatusChangeFinish(location(target))
            }
            map.setOnMarkerClickListener { marker ->
                (marker.tag as? ShowInfoWindowData)?.let { markerClickListener?.onClickMarker(it) }
                // Returning true consumes the click, so the Maps default (moving the camera and
                // opening the info window) does not run.
                true
            }
            map.setOnMapClickListener { mapClickListener?.onMapClick(location(it)) }
            map.setOnInfoWindowClickListener { marker ->
                (marker.tag as? ShowInfoWindowData)?.let { infoWindowClickListener?.onClickMapInfoWindow(it) }
            }
            map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View? {
                    val data = marker.tag as? ShowInfoWindowData ?: return null
                    // Uses the data's own view first, else asks the listener to build one; a null
                    // result leaves the choice to getInfoContents, which also returns null, so the
                    // default window is drawn.
                    return data.infoWindow ?: infoWindowClickListener?.createInfoWindowView(data)
                }

                override fun getInfoContents(marker: Marker): View? = null
            })
            // Called only after every listener above is wired, so the host can use the map at
            // once.
            callback.onMapLoaded()
        }
        return view
    }

    override fun onResume() {
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onDestroy() {
        // googleMap is cleared too, so later calls return early; the tracked marker and line lists
        // are not emptied.
        mapView?.onDestroy()
        mapView = null
        googleMap = null
    }

    override fun setCustomMapStylePath(context: Context, path: String?) {
        // The path names a JSON file; an empty path or a missing file makes styleJson null, which
        // clears any style on the map.
        styleJson = path?.takeIf { it.isNotEmpty() }?.let { File(it).takeIf { f -> f.exists() }?.readText() }
        googleMap?.setMapStyle(styleJson?.let { MapStyleOptions(it) })
    }

    override fun setMapCustomEnable(enable: Boolean) {
        // Disabling shows the default style but keeps styleJson, so enabling again restores it.
        googleMap?.setMapStyle(if (enable) styleJson?.let { MapStyleOptions(it) } else null)
    }

    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        googleMap?.setPadding(left, top, right, bottom)
    }

    override fun setLocationDataAndMapStatus(location: Location, zoom: Int) {
        val map = googleMap ?: return
        // A negative zoom moves the centre and keeps the current zoom.
        map.moveCamera(
            if (zoom < 0) CameraUpdateFactory.newLatLng(location.latLng())
            else CameraUpdateFactory.newLatLngZoom(location.latLng(), zoom.toFloat())
        )
    }

    override fun animateMapStatus(locations: List<Location>, duration: Int, width: Int, height: Int) {
        val map = googleMap ?: return
        if (locations.isEmpty()) return
        // One location, or no usable size, just centres on the first. Otherwise the bounds are
        // fitted with infoWindowOffset as padding, capped at a quarter of the smaller side: width
        // 800, height 600 and offset 200 give min(200, 150) = 150.
        val update = if (locations.size == 1 || width <= 0 || height <= 0) {
            CameraUpdateFactory.newLatLng(locations[0].latLng())
        } else {
            val bounds = LatLngBounds.Builder().apply { locations.forEach { include(it.latLng()) } }.build()
            CameraUpdateFactory.newLatLngBounds(bounds, width, height, infoWindowOffset.coerceAtMost(minOf(width, height) / 4))
        }
        // The duration is raised to at least 1 ms, so 0 or a negative value becomes a near-instant
        // animation.
        map.animateCamera(update, duration.coerceAtLeast(1), null)
    }

    override fun currentZoomLevel(): Float = googleMap?.cameraPosition?.zoom ?: 0f

    override fun isMoveByGesture(): Boolean = moveByGesture

    override fun getScreenLocationOnMap(point: Point): Location? =
        googleMap?.projection?.fromScreenLocation(point)?.let { location(it) }

    override fun setOnMapStatusChangeListener(listener: IMapStatusChangeListener?) {
        statusListener = listener
    }

    override fun setOnMarkerClickListener(listener: IMapMarkerClickListener?) {
        markerClickListener = listener
    }

    override fun setOnMapClickListener(listener: IMapClickListener?) {
        mapClickListener = listener
    }

    override fun setOnMapInfoWindowClickListener(listener: IMapInfoWindowClickListener?) {
        infoWindowClickListener = listener
    }

    override fun showInfoWindow(data: ShowInfoWindowData) {
        val map = googleMap ?: return
        // Uses the data's view, else one built by the marker listener; with neither, the marker
        // keeps the default pin.
        val view = data.view ?: markerClickListener?.createMarkerView(data)
        val options = MarkerOptions().position(data.location.latLng()).zIndex(data.getzIndex() ?: 0f)
        view?.let { options.icon(BitmapDescriptorFactory.fromBitmap(bitmapOf(it))) }
        // A marker the map did not create is not tracked.
        val marker = map.addMarker(options) ?: return
        marker.tag = data
        markers.add(data to marker)
    }

    override fun showInfoWindow(data: List<ShowInfoWindowData>) {
        data.forEach { showInfoWindow(it) }
    }

    override fun updateInfoWindow(data: ShowInfoWindowData) {
        // An unknown marker is added as a new one instead.
        val marker = findMarker(data) ?: return showInfoWindow(data)
        marker.position = data.location.latLng()
        // A null zIndex keeps the marker's current one; the icon changes only when the data brings
        // its own view.
        marker.zIndex = data.getzIndex() ?: marker.zIndex
        data.view?.let { marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmapOf(it))) }
        marker.tag = data
    }

    override fun hideAllInfoWidow() {
        // Only info-window markers are removed here; route markers stay until clearPolyline.
        markers.forEach { it.second.remove() }
        markers.clear()
    }

    override fun showMapInfoWindow(data: ShowInfoWindowData) {
        findMarker(data)?.showInfoWindow()
    }

    override fun hideMapInfoWindow(data: ShowInfoWindowData) {
        findMarker(data)?.hideInfoWindow()
    }

    override fun clearNearPoint(keep: ShowInfoWindowData?) {
        val kept = keep?.let { findMarker(it) }
        // With keep null, or not found, kept is null, so every tracked marker differs from it and
        // all are removed.
        markers.filter { it.second != kept }.forEach { it.second.remove() }
        markers.removeAll { it.second != kept }
    }

    override fun addPolyline(points: List<Location>?, start: Location, end: Location, width: Float, color: Int) {
        val map = googleMap ?: return
        val line = PolylineOptions().width(width).color(color).add(start.latLng())
        points?.forEach { line.add(it.latLng()) }
        line.add(end.latLng())
        // The line runs start, then each given point in order, then end; a default marker is also
        // placed at each end and tracked with the route.
        map.addPolyline(line).let { polylines.add(it) }
        map.addMarker(MarkerOptions().position(start.latLng()))?.let { routeMarkers.add(it) }
        map.addMarker(MarkerOptions().position(end.latLng()))?.let { routeMarkers.add(it) }
    }

    override fun clearPolyline() {
        polylines.forEach { it.remove() }
        polylines.clear()
        routeMarkers.forEach { it.remove() }
        routeMarkers.clear()
    }

    /**
     * Covers the whole map with no hole.
     */
    override fun addMask(drawableRes: Int) = drawMask(null)

    /**
     * The given points become the clear hole in the mask.
     */
    override fun addCustomMask(maskWidth: Int, maskHeight: Int, points: List<Location>) =
        drawMask(points.map { it.latLng() })

    override fun setCircleHoleInMask(center: Location, radius: Double, drawableRes: Int) {
        val c = center.latLng()
        // One degree of latitude is taken as 111,320 m, and longitude degrees shrink by
        // cos(latitude). For 1000 m at 25°N this gives dLat ≈ 0.00898° and dLng ≈ 0.00898 / 0.906
        // ≈ 0.00991°.
        val dLat = radius / 111_320.0
        val dLng = dLat / cos(Math.toRadians(c.latitude))
        // 72 points at 5° steps approximate the circle.
        drawMask((0 until 72).map {
            val a = Math.toRadians(it * 5.0)
            LatLng(c.latitude + dLat * sin(a), c.longitude + dLng * cos(a))
        })
    }

    override fun removeMask() {
        mask?.remove()
        mask = null
    }

    /** Greys out the whole map, leaving the hole (if any) clear. */
    private fun drawMask(hole: List<LatLng>?) {
        val map = googleMap ?: return
        // Only one mask exists at a time; a new one replaces the old.
        removeMask()
        // Spans latitude ±85 at longitudes -179.9, 0 and 179.9; the middle point keeps each edge
        // under 180° wide, so it runs across the map and not the short way over the 180° line. The
        // fill is translucent black with no stroke.
        val options = PolygonOptions()
            .add(LatLng(85.0, -179.9), LatLng(85.0, 0.0), LatLng(85.0, 179.9), LatLng(-85.0, 179.9), LatLng(-85.0, 0.0), LatLng(-85.0, -179.9))
            .fillColor(0x66000000).strokeWidth(0f)
        if (!hole.isNullOrEmpty()) options.addHole(hole)
        mask = map.addPolygon(options)
    }

    /**
     * Matches the same data object, or any entry with the same non-null markerIndex; the first
     * match wins.
     */
    private fun findMarker(data: ShowInfoWindowData): Marker? = markers.firstOrNull {
        it.first === data || (data.markerIndex != null && it.first.markerIndex == data.markerIndex)
    }?.second

    private fun bitmapOf(view: View): Bitmap {
        // An UNSPECIFIED spec lets the view take its natural size.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Each side is kept at least 1 px, because createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Prefers the Google coordinates unless both are 0.0; an exact (0, 0) pair falls back to the
     * plain latitude and longitude.
     */
    private fun Location.latLng(): LatLng =
        if (googleLatitude != 0.0 || googleLongitude != 0.0) LatLng(googleLatitude, googleLongitude) else LatLng(latitude, longitude)

    /**
     * Fills both coordinate pairs with the map's values, so latLng() on the result gives back the
     * same point.
     */
    private fun location(latLng: LatLng) = Location(latLng.latitude, latLng.longitude).apply {
        googleLatitude = latLng.latitude
        googleLongitude = latLng.longitude
    }

    /** Location from the platform LocationManager where fused location (Play services) is not there. */
    private class PlatformLocationService(private val context: Context) : ILocationService, android.location.LocationListener {
        /**
         * The distinct listeners; platform updates run while this list is non-empty.
         */
        private val listeners = ArrayList<ILocationService.LocationListener>()
        /**
         * Looked up again on each use; a null manager skips the work.
         */
        private val manager get() = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        @SuppressLint("MissingPermission")
        override fun registerLocationListener(listener: ILocationService.LocationListener) {
            // A repeated registration is ignored.
            if (listener in listeners) return
            listeners.add(listener)
            try {
                val manager = manager ?: return
                val providers = manager.getProviders(true)
                // Only the newly added listener gets the most recent last-known fix across the
                // enabled providers.
                providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { deliver(it, listener) }
                // Updates are requested once, when the first listener arrives: every 2000 ms with
                // no minimum distance, delivered on the main looper. On a SecurityException the
                // listener stays in the list.
                if (listeners.size == 1) providers.forEach { manager.requestLocationUpdates(it, 2000L, 0f, this, Looper.getMainLooper()) }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }

        override fun unRegisterLocationListener(listener: ILocationService.LocationListener) {
            listeners.remove(listener)
            // Platform updates stop when the last listener leaves.
            if (listeners.isEmpty()) manager?.removeUpdates(this)
        }

        override fun onLocationChanged(location: android.location.Location) {
            // Iterates over a copy, so a listener that unregisters during delivery does not
            // disturb the loop.
            listeners.toTypedArray().forEach { deliver(location, it) }
        }

        private fun deliver(fix: android.location.Location, listener: ILocationService.LocationListener) {
            // Bearing, time and speed are copied from the fix, and both coordinate pairs get the
            // same values.
            val location = Location(fix.latitude, fix.longitude, "", fix.bearing, fix.time).apply {
                googleLatitude = fix.latitude
                googleLongitude = fix.longitude
                speed = fix.speed
            }
            listener.onReceiveLocation(GoogleLocationResult(location, 1, ""))
        }
    }
}
