/*
 * Keeps an app-wide in-memory copy of the user's favorite and recent parking lots and changes it
 * through a lazily built gateway service. fetchFavorites replaces both lists from one server call.
 * addFavorite and removeFavorite edit only the favorites list after the server confirms, then pass
 * the lot id, or null on failure, to the caller and show a toast. clear and fetchFavorites share a
 * generation counter so that a reply arriving after clear is dropped.
 */
package app.s2g.parkinglot

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.ParkingLots
import com.wellerix.goSmart.api.gateway.response.S2gFavoriteParkingLot
import com.wellerix.goSmart.api.gateway.response.S2gFavoriteResponse
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.ToastUtils

object FavoriteParkingLots {

    /**
     * Callers read this list directly, so it is changed in place rather than replaced.
     */
    val favorites: ArrayList<S2gFavoriteParkingLot> = ArrayList()
    /**
     * Filled only by fetchFavorites; add and remove never touch it.
     */
    val recent: ArrayList<S2gFavoriteParkingLot> = ArrayList()
    /**
     * True while a fetch is in flight. It blocks a second fetch and is reset by the reply, by the
     * fetch error handler or by clear.
     */
    var isLoading: Boolean = false
        private set
    private val service by lazy { createService() }
    /**
     * A fetch remembers the value it started with and ignores its reply if clear has advanced it
     * since.
     */
    private var generation: Int = 0

    fun addFavorite(parkingLot: ParkingLots, callback: ((Int?) -> Unit)?) {
        service.addFavorites(arrayListOf(parkingLot.parkingLotId)).subscribe({ response ->
            if (response.isSuccess) {
                val lot = S2gFavoriteParkingLot(
                    parkingLot.parkingLotId, parkingLot.parkingLotsName, parkingLot.groupId
                )
                // Both branches put the new lot first: a list of [A, B] becomes [new, A, B].
                if (favorites.isEmpty()) {
                    favorites.add(lot)
                } else {
                    favorites.add(0, lot)
                }
                callback?.invoke(parkingLot.parkingLotId)
                ToastUtils.showIconToastOnMain(LocationApplication.getInstance3(), R.drawable.toast_station_added, "已新增常用停車場")
            } else {
                callback?.invoke(null)
                ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), "新增常用停車場失敗")
            }
        }, AddFavoriteErrorHandler(callback))
    }

    fun clear() {
        // isLoading is also reset here, so a new fetch may start at once; the bumped generation
        // makes any older fetch still in flight discard its reply.
        generation++
        isLoading = false
        favorites.clear()
        recent.clear()
    }

    fun fetchFavorites(callback: (() -> Unit)?) {
        // A call made during a fetch returns without invoking its callback.
        if (isLoading) {
            return
        }
        isLoading = true
        // Readers see empty lists until the reply arrives, and the lists stay empty if the call
        // fails.
        favorites.clear()
        recent.clear()
        val fetchGeneration = generation
        service.getAllOrders().subscribe({ response ->
            if (fetchGeneration != generation) {
                callback?.invoke()
                return@subscribe
            }
            isLoading = false
            if (response.isSuccess) {
                // isRecent follows the server list an entry came from: false for every entry in
                // favorites, true for every entry in recent.
                response.data?.myFavorites?.forEach { favorite ->
                    favorite.isRecent = false
                    favorites.add(favorite)
                }
                response.data?.recent?.forEach { recentLot ->
                    recentLot.isRecent = true
                    recent.add(recentLot)
                }
                callback?.invoke()
            } else {
                callback?.invoke()
                ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), "取得常用停車場失敗")
            }
        }, FetchFavoritesErrorHandler(callback))
    }

    fun removeFavorite(parkingLotId: Int, callback: ((Int?) -> Unit)?) {
        service.removeFavoriteParkingLot(parkingLotId).subscribe({ response ->
            if (response.isSuccess) {
                // A lot missing from the local list still counts as success, and its id is still
                // passed to the callback.
                val found = favorites.firstOrNull { lot -> lot.parkingLotId == parkingLotId }
                if (found != null)
                    favorites.remove(found)
                callback?.invoke(parkingLotId)
                ToastUtils.showIconToastOnMain(LocationApplication.getInstance3(), R.drawable.toast_station_remove, "已移除常用停車場")
            } else {
                callback?.invoke(null)
                ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), "移除常用停車場失敗")
            }
        }, RemoveFavoriteErrorHandler(callback))
    }

    private fun createService(): GatewayS2GService
        = LocationApplication.getInstance3().gatewayApiServiceManager.apiService.let { apiService ->
            GatewayS2GService(apiService)
        }

    class AddFavoriteErrorHandler(private val callback: ((Int?) -> Unit)?)
        : ApiErrorHandler() {
        override fun otherDo(cause: Throwable) {
            callback?.invoke(null)
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), "新增常用停車場失敗")
        }
    }

    class RemoveFavoriteErrorHandler(private val callback: ((Int?) -> Unit)?)
        : ApiErrorHandler() {
        override fun otherDo(cause: Throwable) {
            callback?.invoke(null)
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), "移除常用停車場失敗")
        }
    }

    class FetchFavoritesErrorHandler(private val callback: (() -> Unit)?)
        : ApiErrorHandler() {
        override fun otherDo(cause: Throwable) {
            isLoading = false
            callback?.invoke()
            ToastUtils.showLongBackgroundToast(LocationApplication.getInstance3(), "取得常用停車場失敗")
        }
    }
}
