/*
 * Turns a list of data items into map info-window records and tracks which one is selected and
 * which lies nearest to a supplied location. updateData rebuilds windows from scratch and resets
 * both the selection and the nearest item. Subclasses supply the layout, binding, location,
 * distance and data-lookup hooks. setSelected raises the chosen window to the top of the z-order,
 * refreshes the old and new views through bindView, and reports the selection's location through
 * the registered callback.
 */
package com.selvotor.commonbase.util.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

abstract class MarkerWindowAdapter(val context: Context) {
    val windows = ArrayList<ShowInfoWindowData>()
    private var selected: Any? = null

    fun getSelected(): Any? = selected

    fun createView(data: Any?): View {
        // Inflated with no parent, so the view is detached until the map places it.
        val view = LayoutInflater.from(context).inflate(getLayoutId(), null)!!
        bindView(view, data)
        return view
    }

    fun setSelected(window: ShowInfoWindowData?) {
        // A null window clears the selection, and the data is read back from the window through
        // getDataOf.
        val selectedData = window?.let { getDataOf(it) }

        // Set before the refreshes below, so a bindView that reads getSelected sees the new
        // choice.
        selected = selectedData

        selectedWindow?.let {
            refreshWindow(it)
            // The old window drops back to its position in windows, and indexOf gives -1 if it is
            // no longer in the list.
            it.setZIndex(windows.indexOf(it).toFloat()) // 恢復原層級
        }

        window?.let {
            refreshWindow(it)
            it.setZIndex(Float.MAX_VALUE) // 設定為最上方
        }
        selectedWindow = window

        // The callback receives the location, not the data, and is skipped entirely when nothing
        // is selected or locationOf returns null.
        onSelectedLocation?.let { it(selectedData?.let { locationOf(it) } ?: return) }
    }

    var selectedWindow: ShowInfoWindowData? = null
    private var onSelectedLocation: ((Any?) -> Unit)? = null
    fun setOnSelectedLocation(onSelectedLocation: ((Any?) -> Unit)?) {
        this.onSelectedLocation = onSelectedLocation
    }

    private var onDataChanged: ((Any?) -> Unit)? = null
    private var onWindowUpdated: ((Any?) -> Unit)? = null

    fun setOnDataChanged(onDataChanged: ((Any?) -> Unit)?) {
        this.onDataChanged = onDataChanged
    }

    fun setOnWindowUpdated(onWindowUpdated: ((Any?) -> Unit)?) {
        this.onWindowUpdated = onWindowUpdated
    }

    var locationProvider : (() -> Location?)? = null

    fun createWindowData(data: Any?, zIndex: Float): ShowInfoWindowData? {
        // Items without a location get no window, so updateData leaves them out.
        val location = locationOf(data) ?: return null
        val view = createView(data)
        val detailView = createDetailView(data)

        return ShowInfoWindowData(view, location, 0, zIndex, data, detailView)
    }

    fun findWindow(data: Any?): ShowInfoWindowData? {
        return windows.firstOrNull { getDataOf(it) == data }
    }

    fun updateData(list: ArrayList<Any>?) {
        windows.clear()
        // Nearest and selection are reset with the list, so entries from an earlier list never
        // survive a rebuild.
        nearest = null
        nearestWindow = null
        val location = locationProvider?.invoke()
        selectedWindow = null
        selected = null

        var minDistance = Float.MAX_VALUE

        // zIndex is the position in the input list, so skipped items leave gaps: for [a, b, c]
        // with b lacking a location, windows holds a at 0 and c at 2.
        list?.forEachIndexed { index, data ->
            val windowData = createWindowData(data, index.toFloat())
            windowData?.let {
                // If several items report initially selected, the last one wins, and no refresh or
                // selection callback runs for it here.
                if (isInitiallySelected(data)) {
                    selectedWindow = it
                    selected = data
                }
                windows.add(it)

                location?.let { loc ->
                    val distance = distanceTo(data, loc) ?: return@let
                    if (distance < minDistance) {
                        minDistance = distance
                        nearest = data
                        nearestWindow = it
                    }
                }
            }
        }

        // The callback receives the windows list itself rather than a copy.
        onDataChanged?.invoke(windows)
    }

    fun refreshWindow(windowData: ShowInfoWindowData) {
        val view = windowData.view ?: return
        // Does nothing when the window has no view or no data.
        val data = getDataOf(windowData) ?: return
        bindView(view, data)
        onWindowUpdated?.invoke(windowData)
    }

    abstract fun bindView(view: View, data: Any?)
    abstract fun getLayoutId(): Int
    abstract fun isInitiallySelected(data: Any): Boolean
    abstract fun locationOf(data: Any?): Location?
    abstract fun getDataOf(windowData: ShowInfoWindowData): Any?
    abstract fun createDetailView(data: Any?): View?

    var nearest: Any? = null
    var nearestWindow: ShowInfoWindowData? = null

    abstract fun distanceTo(data: Any, location: Location): Float?
}
