/*
 * Keeps up to five recently chosen parking lots, newest first, as a Gson JSON array in secure
 * preferences, and keeps a copy in memory after the first non-empty read or any save. add and
 * clear change the list that getRecent returns and then write it back through save, so once the
 * list is cached every caller shares one instance. Each lot loaded from storage or passed to save
 * is flagged as recent.
 */
package app.search

import com.wellerix.goSmart.api.gateway.response.SearchParkingLotsModel
import com.wellerix.goSmart.application.LocationApplication
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.google.gson.Gson

internal object RecentParkingLotStore {
    private var cachedLots: ArrayList<SearchParkingLotsModel>? = null

    fun getRecent(): ArrayList<SearchParkingLotsModel> {
        cachedLots?.let { return it }

        val context = LocationApplication.getInstance()
        val json = SecurePrefs.getString(
            context,
            "sp.s2g.search",
            "shared.key.s2g.search.parking.lots.recent"
        )
        // Nothing stored yet: hand out a fresh list without caching it
        if (json.isNullOrEmpty()) {
            return ArrayList()
        }
        val result = Gson()
            .fromJson(json, Array<SearchParkingLotsModel>::class.java)
            ?.toCollection(ArrayList())
            ?: ArrayList()
        result.forEach { it.isFromRecent = true }
        cachedLots = result
        return result
    }

    fun add(parkingLots: SearchParkingLotsModel) {
        val recent = getRecent()
        // remove relies on SearchParkingLotsModel equality, so a lot that is already present moves
        // to the front instead of appearing twice. Example: [A,B,C,D,E] plus F gives [F,A,B,C,D],
        // and adding C to that gives [C,F,A,B,D].
        recent.remove(parkingLots)
        recent.add(0, parkingLots)
        while (recent.size > 5) {
            recent.removeAt(recent.lastIndex)
        }
        save(recent)
    }

    fun clear() {
        val recent = getRecent()
        recent.clear()
        save(recent)
    }

    fun save(list: ArrayList<SearchParkingLotsModel>) {
        cachedLots = list
        SecurePrefs.putString(
            LocationApplication.getInstance(),
            "sp.s2g.search",
            "shared.key.s2g.search.parking.lots.recent",
            Gson().toJson(list)
        )
        cachedLots?.forEach { it.isFromRecent = true }
    }
}
