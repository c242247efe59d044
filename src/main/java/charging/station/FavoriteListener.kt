package charging.station

import com.wellerix.goSmart.api.gateway.response.charging.StationModel

/** Told by FavoriteStations when a favourite station is added or removed, the list loads, or a request fails. */
interface FavoriteListener {
    fun onFavoriteAdded(stationModel: StationModel)
    fun onFavoriteRemoved(stationModel: StationModel)
    fun onFavoritesLoaded(stations: ArrayList<StationModel>)
    fun onFavoriteError(errorMsg: String?)
}
