package com.wellerix.goSmart.util.extension

import android.app.Activity
import android.location.Address
import com.jalvinor.map.IGeoCoder
import com.jalvinor.map.Location
import com.selvotor.commonbase.util.TipDialog
import com.wellerix.googlemap.ApiServiceImpl
import com.wellerix.googlemap.MyGeoCoder
import java.util.Locale

/**
 * Looks up the address of a position through the app's geocoder, with the loading dialog up
 * meanwhile. The callback gets the address (city as adminArea, district as subAdminArea), or null
 * when a coordinate is missing, nothing is found or the request fails; it is skipped once the
 * activity is finishing.
 */
fun reverseGeocode(
    activity: Activity,
    latitude: Double?,
    longitude: Double?,
    loadingHelper: TipDialog,
    callback: (Address?) -> Unit
) {
    if (latitude == null || longitude == null) {
        callback(null)
        return
    }
    loadingHelper.showLoading()
    val geoCoder = MyGeoCoder(ApiServiceImpl(), activity)
    geoCoder.setOnGetGeoCodeResultListener(object : IGeoCoder.OnGetGeoCoderResultListener {
        override fun onGetReverseGeoCodeResult(
            result: IGeoCoder.IGeoCoderResult?,
            error: List<IGeoCoder.IGeoCoderResultError>?
        ) {
            activity.runOnUiThread {
                geoCoder.destroy()
                loadingHelper.hideLoading()
                if (!activity.isFinishing) callback(result?.location?.toAndroidAddress(latitude, longitude))
            }
        }
    })
    val location = Location(latitude, longitude)
    location.googleLatitude = latitude
    location.googleLongitude = longitude
    geoCoder.reverseGeoCode(location)
}

/** The other version's name for reverseGeocode. */
fun resolveAddress(
    activity: Activity,
    latitude: Double?,
    longitude: Double?,
    loadingHelper: TipDialog,
    callback: (Address?) -> Unit
) = reverseGeocode(activity, latitude, longitude, loadingHelper, callback)

private fun Location.toAndroidAddress(latitude: Double, longitude: Double): Address =
    Address(Locale.TAIWAN).also {
        it.adminArea = city
        it.subAdminArea = district
        it.locality = district
        it.thoroughfare = route
        it.subThoroughfare = streetNumber
        it.setAddressLine(0, addrStr)
        it.latitude = latitude
        it.longitude = longitude
    }
