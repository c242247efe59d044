/*
 * Keeps a process-wide, in-memory list of favorite charging stations in step with the gateway. Add
 * and remove calls send a request and, on success, change the local list, then notify the caller's
 * own listener and each registered listener that is still alive. Listeners are held through weak
 * references, and addListener and removeListener first prune the ones already collected. The
 * loaded flag gates isFavorite: until a load response arrives it answers false and starts a fetch.
 * Every network call returns at once when no account is logged in.
 */
package charging.station

import android.annotation.SuppressLint
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.charging.FavoriteListResponse
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import java.lang.ref.WeakReference

public object FavoriteStations {

    /**
     * Newly added stations go to index 0, and each successful load replaces the whole list.
     */
    private val favorites: ArrayList<StationModel> = ArrayList()
    private val listeners: ArrayList<WeakReference<FavoriteListener?>> = ArrayList()

    /**
     * Set by any successful load response, even one with null data, and never cleared in this
     * object.
     */
    private var loaded: Boolean = false

    @SuppressLint("CheckResult")
    fun addFavorite(item: StationModel, listener: FavoriteListener? = null) {
        if (!AccountManager.isLoggedIn) return

        GatewayChargingService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .addFavorite(item)
            .subscribe(
                {
                    with(it as BaseGatewayResponse<*>) {
                        if (isSuccess) {
                            // Membership uses StationModel equality, so adding a station already
                            // in the list again does not duplicate it.
                            if (item !in favorites) {
                                favorites.add(0, item)
                            }
                            listener?.onFavoriteAdded(item)
                            notifyListeners { onFavoriteAdded(item) }

                            // Until a full load has run, the list holds only local changes, so a
                            // fetch follows and the caller's listener later gets onFavoritesLoaded
                            // as well.
                            if (!loaded) loadFavorites(listener)
                        } else {
                            reportError(message, listener)
                        }
                    }
                },
                AddFavoriteError(listener)
            )
    }

    @SuppressLint("CheckResult")
    fun removeFavorite(item: StationModel, listener: FavoriteListener? = null) {
        if (!AccountManager.isLoggedIn) return

        GatewayChargingService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .removeFavorite(item)
            .subscribe(
                {
                    with(it as BaseGatewayResponse<*>) {
                        if (isSuccess) {
                            // Removing a station that is not in the list leaves it unchanged, but
                            // listeners are still told it was removed.
                            favorites.remove(item)
                            listener?.onFavoriteRemoved(item)
                            notifyListeners { onFavoriteRemoved(item) }

                            if (!loaded) loadFavorites(listener)
                        } else {
                            reportError(message, listener)
                        }
                    }
                },
                RemoveFavoriteError(listener)
            )
    }

    @SuppressLint("CheckResult")
    fun loadFavorites(listener: FavoriteListener? = null) {
        if (!AccountManager.isLoggedIn) return

        GatewayChargingService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .getFilterOptions()
            .subscribe(
                {
                    // The flag is set before the payload is read, so a response without data still
                    // counts as a completed load.
                    loaded = true
                    with(it as BaseGatewayResponse<*>) {
                        with (data as FavoriteListResponse?) {
                            favorites.clear()
                            // Null data or a null station list leaves the list empty.
                            favorites.addAll(this?.stations ?: arrayListOf())
                            listener?.onFavoritesLoaded(favorites)
                            notifyListeners { onFavoritesLoaded(favorites) }
                        }
                    }
                },
                LoadFavoritesError(listener)
            )
    }

    fun isFavorite(stationId: String): Boolean {
        // Before the first load this answers false and starts another fetch on every call until a
        // response arrives, and the real state reaches listeners through onFavoritesLoaded.
        return if (loaded) {
            favorites.any { it.stationId == stationId }
        } else {
            loadFavorites()
            false
        }
    }

    fun addListener(listener: FavoriteListener) {
        refreshListeners()

        // findListenerRef compares with ==, so an equal listener already registered is not added
        // twice.
        if (findListenerRef(listener) == null) {
            synchronized (listenerLock) {
                listeners.add(WeakReference(listener))
            }
        }
    }

    fun removeListener(listener: FavoriteListener) {
        refreshListeners()

        findListenerRef(listener)?.let {
            listeners.remove(it)
        }
    }

    private inline fun notifyListeners(action: FavoriteListener.() -> Unit) {
        listeners.forEach {
            // References collected since the last prune give null and are skipped.
            it.get()?.action()
        }
    }

    // Drops references whose listener has already been collected.
    private fun refreshListeners() {
        // The live references are copied first and then swapped in under the lock.
        val newList = arrayListOf<WeakReference<FavoriteListener?>>().also { newList ->
            listeners.forEach {
                if (it.get() != null) newList.add(it)
            }
        }

        synchronized (listenerLock) {
            listeners.clear()
            listeners.addAll(newList)
        }
    }

    private fun findListenerRef(listener: FavoriteListener): WeakReference<FavoriteListener?>? {
        listeners.forEach {
            if (it.get() == listener) return it
        }
        return null
    }

    private fun reportError(message: String?, listener: FavoriteListener?) {
        listener?.onFavoriteError(message)
        notifyListeners { onFavoriteError(message) }
    }

    private val listenerLock = Any()

    /**
     * A failed load sends whatever list is already held, empty before any load, as a normal load
     * result, and loaded stays false, so the next isFavorite tries again.
     */
    private fun notifyFavoritesLoaded(listener: FavoriteListener?) {
        listener?.onFavoritesLoaded(favorites)
        notifyListeners { onFavoritesLoaded(favorites) }
    }

    /**
     * Failed add and remove calls reach reportError with the throwable's message, which may be
     * null.
     */
    private class AddFavoriteError(listener: FavoriteListener?) : ApiErrorHandler() {
        private val listener = listener

        override fun otherDo(e: Throwable?) {
            reportError(e?.message, listener)
        }
    }

    private class RemoveFavoriteError(listener: FavoriteListener?) : ApiErrorHandler() {
        private val listener = listener

        override fun otherDo(e: Throwable?) {
            reportError(e?.message, listener)
        }
    }

    private class LoadFavoritesError(listener: FavoriteListener?) : ApiErrorHandler() {
        private val listener = listener

        override fun otherDo(e: Throwable?) {
            notifyFavoritesLoaded(listener)
        }
    }
}
