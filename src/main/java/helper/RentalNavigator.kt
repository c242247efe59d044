package helper

import android.app.Activity
import com.selvotor.commonbase.util.MapNavigator

object RentalNavigator {
    /** Google Maps directions to the address or "lat,lng". */
    @JvmStatic
    fun openNavigation(activity: Activity?, destination: String) = MapNavigator.navigateToAddress(activity, destination)
}
