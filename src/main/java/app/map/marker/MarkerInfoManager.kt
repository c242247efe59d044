/*
 * Turns a list of arbitrary items into ShowInfoWindowData entries for map markers, with subclasses
 * supplying each item's location, selection test, layout and view binding. setItems rebuilds
 * items, markerInfos and selected together and then calls reloadMarkers, which rebinds existing
 * views and hands the whole list to the listener. An info with no marker key gets its own view at
 * creation. A keyed info gets a view inflated on demand by getMarkerView and shared through the
 * markerViews cache. reloadMarkers pairs items and infos by position, so the two lists line up
 * only when every item produced an info.
 */
package app.map.marker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.wellerix.goSmart.R
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

abstract class MarkerInfoManager(val context: Context) {
    /**
     * Copy of the last list given to setItems, kept in that order because reloadMarkers matches it
     * to markerInfos by index.
     */
    val items = ArrayList<Any>()
    val markerInfos: ArrayList<ShowInfoWindowData> = ArrayList()
    var listener: ClusterListener? = null
    /**
     * Reset to null by every setItems; if several items pass isSelected, the last one wins.
     */
    var selected: ShowInfoWindowData? = null
    var tag: Any? = null
    var zIndex: Float? = null

    private var layoutRes = R.layout.include_s2g_roadside_marker_return_viewer
    /**
     * Views cached by marker key, so repeated getMarkerView calls for one key return the same
     * inflated view.
     */
    private val markerViews = HashMap<CharSequence, View>()

    abstract fun isSelected(item: Any): Boolean
    abstract fun bindView(itemView: View, item: Any?): Unit
    abstract fun getLayoutRes(): Int
    abstract fun getLocation(item: Any?): Location?
    abstract fun updateMarkerInfo(item: Any?, info: ShowInfoWindowData?): Unit

    /**
     * A null list clears items, markerInfos and selected. Example: items [a, b] with isSelected(b)
     * true gives two infos and selected = b's info. Items for which createMarkerInfo returns null
     * are skipped.
     */
    open fun setItems(items: List<Any>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }

        markerInfos.clear()
        selected = null
        this.items.forEach { item ->
        createMarkerInfo(item) ?.let { info ->
                isSelected(item).let { isSelected -> if (isSelected) selected = info }
                markerInfos.add(info)
        }
        }

        // true tells the listener that every marker view was rebuilt.
        reloadMarkers(true)
    }

    /**
     * Returns null when info.data is null. Without a key, a fresh view is inflated on every call
     * and not cached; with a key, the first call inflates and later calls reuse the cached view.
     */
    fun getMarkerView(info: ShowInfoWindowData): View? {
        val key = info.markerIndex
        val data = info.data
        data?.apply {
            if (key.isNullOrEmpty()) {
                return inflateMarkerView(data)
            } else {
                var markerView = markerViews[key]
                if (markerView == null) {
                    markerView = inflateMarkerView(data)
                    markerViews[key] = markerView
                }
                return markerView
            }
        }
        return null
    }

    /**
     * Create marker info, inflating its view when it has no marker key
     */
    open fun createMarkerInfo(data: Any?): ShowInfoWindowData? {
        // Only the location and the data come from the item; the other constructor values are
        // fixed.
        val info = ShowInfoWindowData(null, getLocation(data), 0, 0f, data, null)
        info.markerIndex = getMarkerKey(data)
        // Views are inflated here only for keyless infos; keyed ones wait for getMarkerView.
        if (info.markerIndex.isNullOrEmpty()) {
            info.view = inflateMarkerView(data)
        }
        return info
    }

    fun inflateMarkerView(data: Any?): View {
        // Inflated with no parent, so the root's layout params are not applied until the view is
        // attached somewhere.
        return LayoutInflater.from(context).inflate(getLayoutRes(), null).apply {
            bindView(this, data)
        }
    }

    open fun createInfoWindow(data: Any?): View? = null

    open fun getMarkerKey(data: Any?): String? = null

    /**
     * With null data, createInfoWindow is never called; its default also returns null.
     */
    open fun getInfoWindow(info: ShowInfoWindowData): View? {
        return info.data?.let {
            createInfoWindow(it)
        }
    }

    /**
     * Refreshes each info's key from its item and rebinds only views made at creation time; cached
     * keyed views are not rebound here. Items past the end of markerInfos are ignored.
     */
    open fun reloadMarkers(isReloadAllViews: Boolean = false) {
        items.forEachIndexed { position, item ->
            if (position < markerInfos.size) {
                val info = markerInfos[position]
                getMarkerKey(item).apply {
                    info.markerIndex = this
                }
                info.view ?.apply {
                    bindView(this,item)
                }
            }
        }
        listener?.onMarkersUpdated(markerInfos, isReloadAllViews)
    }

    interface ClusterListener {
        fun onMarkerSelected(info: ShowInfoWindowData)
        fun onMarkersUpdated(markers: ArrayList<ShowInfoWindowData>, isReload: Boolean)
        val location: Location?
    }
}
