package app.filter

import com.wellerix.goSmart.api.gateway.response.charging.FilterModel
import storage.LocationAdapter

/** The charging-map filter in force: the one FullMapFilterBottomSheetDialog saved, read afresh on each use. */
object FilterManager {
    val currentFilter: FilterModel
        get() = LocationAdapter.loadFilterModel()
}
