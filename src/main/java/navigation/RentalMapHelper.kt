package navigation

import android.content.Context
import android.net.Uri
import com.selvotor.commonbase.util.MapNavigator
import com.selvotor.commonbase.util.SystemIntentUtils

/** Opens Google Maps directions for a station: to it from here, or between two "lat,lng" points. */
object RentalMapHelper {
    fun openMap(context: Context?, destination: String) = MapNavigator.navigateToAddress(context, destination)

    fun openRoute(context: Context?, origin: String, destination: String) {
        SystemIntentUtils.openUrl(context,
            "https://www.google.com/maps/dir/?api=1&origin=${Uri.encode(origin)}&destination=${Uri.encode(destination)}")
    }
}
