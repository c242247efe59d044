package chargingfilter

import com.wellerix.goSmart.api.gateway.response.charging.FilterModel
import storage.LocationAdapter

/** The charging map's filter in force: the one the filter sheet last saved, else the default. */
object FilterManager {
    val current: FilterModel
        get() = LocationAdapter.loadFilterModel()
}
