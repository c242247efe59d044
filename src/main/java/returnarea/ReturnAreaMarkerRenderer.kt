/*
 * Draws map markers for parking lots and swaps the screen between a lot card and a bottom sheet.
 * bindLot stores the chosen lot in tag and remembers its info window. It then re-binds the
 * previously selected and the newly selected markers, so that isSelectedLot, which reads tag,
 * gives each marker the right icon and size. Marker callbacks from MarkerInfoManager cast their
 * items to DispatchParkingLot and end in bindMarkerView. That method reads the zoom from the
 * listener and sets the icon and its constraints. Clicks and selections go back through the
 * listener, cast to ReturnAreaView.
 */
package returnarea

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.map.marker.MarkerInfoManager
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.DispatchParkingLot
import com.wellerix.goSmart.s2g.main.area.view.S2gReturnAreaBottomSheet
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalvinor.map.Location
import com.jalvinor.map.ShowInfoWindowData

class ReturnAreaMarkerRenderer(
    context: Context,
    private val returnMode: Boolean,
    private val bottomSheet: S2gReturnAreaBottomSheet,
    private val card: CardView
) : MarkerInfoManager(context) {

    /**
     * The listener set on the manager is expected to implement this. Each cast below yields null
     * otherwise, and then clicks and selections are dropped.
     */
    interface ReturnAreaView : MarkerInfoManager.ClusterListener {
        fun onLotSelected(lot: DispatchParkingLot?)
        fun getZoomLevel(): Float?
    }

    private var markerLayoutRes = R.layout.include_s2g_return_ables_marker
    /**
     * Looked up once at construction, so the card must already contain this view when it is passed
     * in.
     */
    private val nameView: AppCompatTextView = card.findViewById(R.id.parking_lot_name)

    /**
     * Tag changes before either re-bind. The old marker then draws as unselected and the new one
     * as selected. Passing null for both lot and data clears the selection and shows the bottom
     * sheet again.
     */
    fun bindLot(lot: DispatchParkingLot?, data: ShowInfoWindowData?) {
        tag = lot
        val old = selected
        if (old != null) {
            dispatchInfoWindow(old)
        }
        if (data != null) {
            dispatchInfoWindow(data)
        }
        selected = data
        if (lot != null) {
            // The bottom sheet is collapsed as well as hidden, so it reappears collapsed when the
            // selection is cleared.
            bottomSheet.expanded = false
            bottomSheet.visibility = View.GONE
            card.visibility = View.VISIBLE
            nameView.text = lot.parkingLotName
            card.setOnClickListener { view ->
                onParkingLotClicked(this, lot, view)
            }
        } else {
            bottomSheet.visibility = View.VISIBLE
            card.visibility = View.GONE
        }
    }

    override fun getLayoutRes(): Int = markerLayoutRes

    override fun getLocation(item: Any?): Location? {
        // A null item, or any type other than DispatchParkingLot, fails this cast and throws.
        return getLotLocation(item as DispatchParkingLot)
    }

    override fun bindView(view: View, source: Any?) {
        bindMarkerView(view, source as DispatchParkingLot)
    }

    override fun updateMarkerInfo(item: Any?, info: ShowInfoWindowData?) {
        // A missing info or view is skipped without error.
        info?.view?.let { bindView(it, item) }
    }

    override fun isSelected(source: Any): Boolean {
        return isSelectedLot(source as DispatchParkingLot)
    }

    private fun onParkingLotClicked(renderer: ReturnAreaMarkerRenderer, lot: DispatchParkingLot?, view: View) {
        val v = renderer.listener as ReturnAreaView?
        if (v != null) {
            v.onLotSelected(lot)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Items in the window that are not parking lots are ignored, and so is any listener callback
     * for them.
     */
    private fun dispatchInfoWindow(data: ShowInfoWindowData) {
        val lot = data.data
        if (lot is DispatchParkingLot) {
            if (data.view != null) {
                bindMarkerView(data.view, lot)
            }
            val listener = listener as ReturnAreaView?
            if (listener != null) {
                listener.onMarkerSelected(data)
            }
        }
    }

    fun getLotLocation(lot: DispatchParkingLot): Location? {
        return lot.location
    }

    /**
     * Lots are matched by parkingLotId, not by identity, so a fresh copy of the selected lot still
     * counts as selected. With no tag, nothing is selected.
     */
    fun isSelectedLot(lot: DispatchParkingLot): Boolean {
        val selectedLot = tag as DispatchParkingLot?
        return selectedLot != null && lot.parkingLotId == selectedLot.parkingLotId
    }

    /**
     * The value is a ConstraintLayout dimension ratio and is the same for every lot, which keeps
     * the icon square.
     */
    fun getMarkerTag(lot: DispatchParkingLot, isMini: Boolean): String {
        val selected = isSelectedLot(lot)
        return "H,1:1"
    }

    /**
     * Selection outranks zoom. A selected lot gets the "select" icon even when isMini is true. For
     * example, an unselected lot at zoom 10 in return mode gets marker_green_border_white.
     */
    fun getMarkerIcon(lot: DispatchParkingLot, isMini: Boolean): Int {
        return if (returnMode) {
            if (isSelectedLot(lot)) {
                R.drawable.ic_location_parking_green_select
            } else if (isMini) {
                R.drawable.marker_green_border_white
            } else {
                R.drawable.ic_location_parking_green
            }
        } else if (isSelectedLot(lot)) {
            R.drawable.ic_location_parking_orange_select
        } else if (isMini) {
            R.drawable.ic_location_station1_mini
        } else {
            R.drawable.ic_location_parking_orange
        }
    }

    /**
     * Both modes give the same result. The value becomes the icon's height: the dp_80 resource
     * when selected, otherwise dp_14 when mini, and dp_36 otherwise.
     */
    fun getMarkerOffset(lot: DispatchParkingLot, context: Context, isMini: Boolean): Int {
        return if (returnMode) {
            if (isSelectedLot(lot)) {
                context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_80)
            } else if (isMini) {
                context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_14)
            } else {
                context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_36)
            }
        } else if (isSelectedLot(lot)) {
            context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_80)
        } else if (isMini) {
            context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_14)
        } else {
            context.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_36)
        }
    }

    fun bindMarkerView(view: View, lot: DispatchParkingLot) {
        val root = view.findViewById(R.id.marker_root) as ConstraintLayout
        val iconView = view.findViewById(R.id.marker_icon) as AppCompatImageView
        // -1 stands for an unknown zoom level; below level 13 the compact icon is used
        val zoom = (listener as ReturnAreaView?)?.getZoomLevel() ?: -1f
        val isMini = zoom != -1f && zoom < 13f
        iconView.setImageResource(getMarkerIcon(lot, isMini))
        val constraints = ConstraintSet()
        constraints.clone(root)
        // Clearing drops the icon's constraints from the layout XML, so only the ones set below
        // take effect.
        constraints.clear(iconView.id)
        constraints.constrainHeight(iconView.id, getMarkerOffset(lot, context, isMini))
        constraints.constrainWidth(iconView.id, 0)
        // The ConstraintSet constants 6, 7, 3 and 4 are START, END, TOP and BOTTOM, so the icon is
        // pinned on all four sides of the root and centred. Its width of 0 is then resolved by the
        // ratio.
        constraints.connect(iconView.id, 6, root.id, 6)
        constraints.connect(iconView.id, 7, root.id, 7)
        constraints.connect(iconView.id, 3, root.id, 3)
        constraints.connect(iconView.id, 4, root.id, 4)
        constraints.setDimensionRatio(iconView.id, getMarkerTag(lot, isMini))
        // Nothing changes on screen until the set is applied to the root.
        constraints.applyTo(root)
    }
}
