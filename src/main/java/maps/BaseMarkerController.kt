package maps

import android.content.Context
import android.net.Uri
import com.selvotor.commonbase.util.MapNavigator
import com.selvotor.commonbase.util.SystemIntentUtils

/** Opens Google Maps from a marker's card: directions, a place, a spot or a search. */
object BaseMarkerController {

    /** Directions to "lat,lng" or an address. */
    @JvmStatic
    fun openNavigation(context: Context?, destination: String) = MapNavigator.navigateToAddress(context, destination)

    @JvmStatic
    fun openMapNavigation(context: Context?, destination: String) = openNavigation(context, destination)

    /** The place with this Google place id, shown under its name. */
    @JvmStatic
    fun openGoogleMapPlace(context: Context?, placeId: String?, name: String?) = SystemIntentUtils.openUrl(
        context,
        "https://www.google.com/maps/search/?api=1&query=${Uri.encode(name.orEmpty())}&query_place_id=${Uri.encode(placeId.orEmpty())}",
    )

    /** The map at "lat,lng". */
    @JvmStatic
    fun openGoogleMapLocation(context: Context?, latLng: String) =
        SystemIntentUtils.openUrl(context, "https://www.google.com/maps/search/?api=1&query=${Uri.encode(latLng)}")

    /** A search for the text around the user, e.g. petrol stations. */
    @JvmStatic
    fun openMapSearch(context: Context?, query: String) =
        SystemIntentUtils.openUrl(context, "https://www.google.com/maps/search/?api=1&query=${Uri.encode(query)}")
}
