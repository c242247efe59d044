package app.rental.ui

import android.app.Activity
import com.selvotor.commonbase.util.MapNavigator

object BaseMarkerController {

    /** Opens Google Maps directions to "lat,lng" or an address. */
    @JvmStatic
    fun openNavigation(activity: Activity?, destination: String) {
        MapNavigator.navigateToAddress(activity, destination)
    }
}
