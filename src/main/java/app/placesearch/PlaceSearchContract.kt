package app.placesearch

import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** PlaceSearchPresenter's side: Google place search and charging-station search by keyword. */
interface PlaceSearchContract : LifecycleListener {
    fun searchPlaces(keyword: String?)
    fun fetchStations(keyword: String?)
}

/** The map search screen, as the presenter and its search bar report to it. */
interface PlaceSearchView : BaseView {
    fun onSearchFocused()
    fun onSearchCleared()
    fun onStationSearchSuccess(keyword: String?, items: ArrayList<StationModel>?)
    fun onStationSearchFailed(keyword: String?, error: String?)
    fun onNearbySearchSuccess(keyword: String?, response: PlaceResponse?)
    fun onNearbySearchFailed(keyword: String?, error: String?)
}
