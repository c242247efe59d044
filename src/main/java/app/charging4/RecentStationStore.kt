/*
 * Keeps a list of at most five recently used stations, persisted as JSON in secure preferences and
 * cached in memory after the first read. getRecentStations loads the list and marks its entries.
 * addRecent and clearRecent edit that same list, and saveStations writes it back and replaces the
 * cache.
 */
package app.charging4

import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.google.gson.Gson

object RecentStationStore {
    private const val KEY = "shared.key.charging.search.recent"
    private const val MAX_COUNT = 5
    private var cachedStations: ArrayList<StationModel>? = null

    /**
     * Returns the cached list itself, so edits by callers change the cache; when nothing is stored
     * yet, a new empty list is returned and the cache stays unset.
     */
    fun getRecentStations(): ArrayList<StationModel> {
        val cached = cachedStations
        if (cached != null) {
            return cached
        }

        val json = SecurePrefs.getString(
            LocationApplication.getInstance(),
            "sp_charging_member",
            KEY
        )
        if (json != null && json.isNotEmpty()) {
            val models: Array<StationModel>? = Gson().fromJson(
                json,
                Array<StationModel>::class.java
            )
            val stations: ArrayList<StationModel>

            if (models != null) {
                stations = models.toCollection(ArrayList())
                for (station in stations) {
                    station.isFromRecent = true
                }
            } else {
                stations = ArrayList()
            }

            cachedStations = stations
        }

        if (cachedStations == null) {
            return ArrayList()
        }

        return cachedStations as ArrayList<StationModel>
    }

    fun addRecent(station: StationModel) {
        var recent = getRecentStations()
        // Drops an equal entry first so a station appears once, then trims from the end: with A to
        // E stored, adding F gives F, A, B, C, D.
        recent.remove(station)
        recent.add(0, station)
        while (recent.size > MAX_COUNT) {
            recent.removeAt(recent.lastIndex)
        }
        saveStations(recent)
    }

    fun clearRecent() {
        var recent = getRecentStations()
        recent.clear()
        saveStations(recent)
    }

    fun saveStations(stations: ArrayList<StationModel>) {
        cachedStations = stations
        val json = Gson().toJson(stations)

        SecurePrefs.putString(
            LocationApplication.getInstance(),
            "sp_charging_member",
            KEY,
            json
        )

        // Marks the saved entries the same way getRecentStations marks loaded ones.
        if (cachedStations != null) {
            (cachedStations as ArrayList<StationModel>).forEach { it.isFromRecent = true }
        }
    }
}
