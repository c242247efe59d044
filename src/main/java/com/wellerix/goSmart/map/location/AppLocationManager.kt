package com.wellerix.goSmart.map.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * The device's location for the maps and searches: whether it can be had (GPSStatus), the last
 * known fix, and updates while a map shows.
 */
class AppLocationManager private constructor() {

    enum class GPSStatus { Available, ProviderDenied, PermissionDenied }

    companion object {
        private const val UPDATE_INTERVAL_MS = 5_000L
        private const val TIMEOUT_MS = 15_000L

        private var appContext: Context? = null
        private var updatesListener: LocationListener? = null

        @JvmStatic
        fun init(context: Context) {
            appContext = context.applicationContext ?: context
        }

        private fun locationManager(): LocationManager? =
            appContext?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        /** PermissionDenied without the location permission, ProviderDenied with location off. */
        @JvmStatic
        fun checkGpsStatus(): GPSStatus {
            val context = appContext ?: return GPSStatus.PermissionDenied
            val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
                return GPSStatus.PermissionDenied
            }
            val manager = locationManager() ?: return GPSStatus.ProviderDenied
            val enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return if (enabled) GPSStatus.Available else GPSStatus.ProviderDenied
        }

        val gpsStatus: GPSStatus get() = checkGpsStatus()

        @JvmName("currentGpsStatus")
        fun getGpsStatus() = checkGpsStatus()

        @SuppressLint("MissingPermission")
        private fun lastKnownLocation(): Location? {
            val manager = locationManager() ?: return null
            return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                .mapNotNull { provider -> runCatching { manager.getLastKnownLocation(provider) }.getOrNull() }
                .maxByOrNull { it.time }
        }

        /**
         * One fix: onGpsStateListener hears a status other than Available (and nothing else runs),
         * onLocationNullToast that no fix is known, onError a failure.
         */
        fun requestLocation(
            onLocationGot: (Location?) -> Unit,
            onError: (Exception) -> Unit,
            onLocationNullToast: () -> Unit,
            onGpsStateListener: (GPSStatus) -> Unit
        ) {
            val status = checkGpsStatus()
            if (status != GPSStatus.Available) {
                onGpsStateListener(status)
                return
            }
            try {
                val location = lastKnownLocation()
                if (location == null) onLocationNullToast() else onLocationGot(location)
            } catch (e: Exception) {
                onError(e)
            }
        }

        fun requestCurrentLocation(
            onLocationGot: (Location?) -> Unit,
            onError: (Exception) -> Unit,
            onLocationNullToast: () -> Unit,
            onGpsStateListener: (GPSStatus) -> Unit
        ) = requestLocation(onLocationGot, onError, onLocationNullToast, onGpsStateListener)

        /** The last known fix, or null when there is none or it can't be had. */
        fun fetchLocation(callback: (Location?) -> Unit) {
            if (checkGpsStatus() != GPSStatus.Available) {
                callback(null)
                return
            }
            callback(runCatching { lastKnownLocation() }.getOrNull())
        }

        /**
         * Fixes as the device moves, replacing earlier updates; onTimeout runs when no fix came in
         * time.
         */
        @SuppressLint("MissingPermission")
        fun requestLocationUpdates(
            onlocationChange: (Location?) -> Unit,
            onLocationFail: (Exception) -> Unit,
            onTimeout: () -> Unit,
            onStatusChange: (GPSStatus) -> Unit
        ) {
            val status = checkGpsStatus()
            onStatusChange(status)
            if (status != GPSStatus.Available) return
            val manager = locationManager() ?: return
            stopLocationUpdates()
            var received = false
            val listener = LocationListener { location ->
                received = true
                onlocationChange(location)
            }
            updatesListener = listener
            try {
                lastKnownLocation()?.let { received = true; onlocationChange(it) }
                val provider = if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
                manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
                Handler(Looper.getMainLooper()).postDelayed({ if (!received && updatesListener === listener) onTimeout() }, TIMEOUT_MS)
            } catch (e: Exception) {
                onLocationFail(e)
            }
        }

        fun stopLocationUpdates() {
            updatesListener?.let { listener -> locationManager()?.removeUpdates(listener) }
            updatesListener = null
        }
    }
}
