package com.selvotor.commonbase.util.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

/**
 * Turns a list of items (e.g. charging stations) into map markers: one marker view per item that
 * has a location, drawn again when it is selected or unselected. The map screen listens for the
 * new marker set, for a marker to redraw and for the place to move the map to.
 *
 * The controllers were written against two versions of this class, so each hook goes by two
 * names; a controller overrides one of each.
 */
abstract class BaseMarkerController<T>(val context: Context) {

    /** The item whose marker is selected, or null. */
    var selectedItem: T? = null
    val selectedStation: T? get() = selectedItem

    private val markers = ArrayList<ShowInfoWindowData>()
    private var selectedMarker: ShowInfoWindowData? = null

    /** Called with the full marker set after setStations. */
    var onStationsChanged: ((ArrayList<ShowInfoWindowData>) -> Unit)? = null

    /** Called with a marker whose view was drawn again (selected or unselected). */
    var onMarkerClicked: ((ShowInfoWindowData) -> Unit)? = null

    /** Called with the position of a newly selected marker. */
    var onLocationMoved: ((Location) -> Unit)? = null

    fun setOnShowStations(listener: (ArrayList<ShowInfoWindowData>) -> Unit) {
        onStationsChanged = listener
    }

    fun setOnShowInfoWindow(listener: (ShowInfoWindowData) -> Unit) {
        onMarkerClicked = listener
    }

    fun setOnCenterLocation(listener: (Location) -> Unit) {
        onLocationMoved = listener
    }

    /** The marker layout inflated for an item that has no view of its own. */
    abstract fun getLayoutRes(): Int

    open fun createMarkerView(obj: T): View? = createInfoView(obj)
    open fun createInfoView(obj: T): View? = null

    open fun T.toLocation(): Location? = getLocation()
    open fun T.getLocation(): Location? = null

    open fun T.distanceTo(location: Location): Float? = calculateDistance(location)
    open fun T.calculateDistance(location: Location): Float? = null

    open fun T.isSelected(): Boolean = isSelectedStation()
    open fun T.isSelectedStation(): Boolean = false

    open fun bindMarker(view: View, obj: T) = updateInfoView(view, obj)
    open fun updateInfoView(infoView: View, currentData: T) {}

    open fun ShowInfoWindowData.stationFromWindowData(): T? = getStationModel()
    open fun ShowInfoWindowData.getStationModel(): T? = null

    /** Replaces the markers with one per item that has a location; the selection is kept by item. */
    fun setStations(items: List<T>) {
        markers.clear()
        selectedMarker = null
        for (item in items) {
            val location = item.toLocation() ?: continue
            val view = createMarkerView(item) ?: LayoutInflater.from(context).inflate(getLayoutRes(), null)
            bindMarker(view, item)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val marker = ShowInfoWindowData(view, location, view.measuredHeight, item)
            if (item.isSelected()) selectedMarker = marker
            markers.add(marker)
        }
        onStationsChanged?.invoke(markers)
    }

    fun findMarker(item: T): ShowInfoWindowData? = markers.firstOrNull { it.data == item }

    fun findInfoWindowData(item: T): ShowInfoWindowData? = findMarker(item)

    /** Selects the marker's item (null clears the selection), redraws both markers and moves to it. */
    fun selectMarker(marker: ShowInfoWindowData?) {
        val previous = selectedMarker
        selectedMarker = marker
        selectedItem = marker?.stationFromWindowData()
        if (previous != null && previous !== marker) redraw(previous)
        if (marker != null) {
            redraw(marker)
            marker.location?.let { onLocationMoved?.invoke(it) }
        }
    }

    fun selectInfoWindow(marker: ShowInfoWindowData?) = selectMarker(marker)

    private fun redraw(marker: ShowInfoWindowData) {
        val item = marker.stationFromWindowData() ?: return
        marker.view?.let { bindMarker(it, item) }
        onMarkerClicked?.invoke(marker)
    }
}
