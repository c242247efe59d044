package app.parking.search

import com.wellerix.goSmart.api.gateway.request.LogSearchParkingLotsRequest
import com.wellerix.goSmart.api.gateway.response.S2gBizType
import com.wellerix.goSmart.api.gateway.response.SearchParkingLotsModel
import com.wellerix.goSmart.api.google.response.PlaceResponse
import com.selvotor.commonbase.mvp.BaseView
import com.selvotor.commonbase.mvp.LifecycleListener

/** ParkingLotSearchPresenter's side: parking-lot search by keyword, Google place details, search logging. */
interface SearchPresenter : LifecycleListener {
    fun searchParkingLots(keyword: String?, bizType: S2gBizType)
    fun findPlaceDetails(placeId: String?)
    fun logSearch(request: LogSearchParkingLotsRequest)
}

/** The parking-lot search screen, as the presenter and its search bar report to it. */
interface SearchView : BaseView {
    fun onSearchCleared()
    fun onSearchFocusLost()
    fun onStationResults(query: String?, stations: List<SearchParkingLotsModel>?)
    fun onPlaceResults(query: String?, place: PlaceResponse?)
    fun onStationsError(query: String?, msg: String?)
    fun onPlacesError(query: String?, msg: String?)
}
