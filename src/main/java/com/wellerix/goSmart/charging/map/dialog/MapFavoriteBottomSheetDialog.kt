/*
 * Shows the user's favorite charging stations in a bottom sheet, with non-resting stations first
 * and resting ones grouped behind a collapsible section row. The dialog registers with
 * FavoriteStations as a FavoriteListener in initViews, asks it to load, and rebuilds one shared
 * list whenever favorites load or one is removed. It unregisters in onDestroy. FavoriteAdapter
 * draws rows from that same list and reports delete, row and section clicks through callbacks that
 * the dialog's lazy adapter wires up.
 */
package com.wellerix.goSmart.charging.map.dialog

import adapter.AdapterModule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.charging.map.view.MapFreeGunView
import com.wellerix.goSmart.databinding.BottomSheetMapFavoriteBinding
import com.wellerix.goSmart.api.gateway.response.charging.StationModel
import com.selvotor.commonbase.util.binding.BindingBottomSheetDialogFragment
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.swipe.SwipeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import adapter.ListItem
import charging.station.FavoriteListener
import charging.station.FavoriteStations
import java.lang.ref.WeakReference

class MapFavoriteBottomSheetDialog : BindingBottomSheetDialogFragment<BottomSheetMapFavoriteBinding>(),
    FavoriteListener {

    companion object

    /**
     * Set by the caller. It is invoked with the tapped station just before the sheet dismisses
     * itself.
     */
    var onStationSelected: ((station: StationModel) -> Unit)? = null

    /**
     * This is the same instance handed to FavoriteAdapter, so changing it and then notifying
     * updates the screen. Its order is the free stations, then sectionItem, then the resting
     * stations when the section is expanded.
     */
    private val list = ArrayList<ListItem>()
    private val allFreeList = ArrayList<StationModel>()
    private val allChargingList = ArrayList<StationModel>()
    /**
     * One shared header instance, so the expanded state survives reloads and removals.
     */
    private val sectionItem = SectionItem()

    class SectionItem(
        private var isExpand: Boolean = false
        ): ListItem {

        fun isExpanded(): Boolean {
            return isExpand
        }

        fun setExpanded(expand: Boolean){
            isExpand = expand
        }

        override val itemType = 1002

        // Equality compares only the expanded flag, so any two SectionItems in the same state are
        // equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionItem) return false
            return isExpand == other.isExpand
        }

        override fun hashCode(): Int {
            return isExpand.hashCode()
        }
        override fun toString(): String {
            return "SectionItem(isExpand=$isExpand)"
        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): BottomSheetMapFavoriteBinding {

        return BottomSheetMapFavoriteBinding.inflate(inflater, container, false)
    }

    /**
     * A station counts as free unless isResting() is exactly true, so null also goes to the free
     * list. Example: A=false, B=true, C=null with the section collapsed gives list [A, C,
     * section].
     */
    override fun onFavoritesLoaded(favoriteList: ArrayList<StationModel>) {
        list.clear()
        allFreeList.clear()
        allChargingList.clear()
        favoriteList.forEach {
            if (it.isResting() != true) {
                allFreeList.add(it)
            } else {
                allChargingList.add(it)
            }
        }
        list.addAll(allFreeList)
        if (allChargingList.isNotEmpty()) {
            list.add(sectionItem)
            if (sectionItem.isExpanded()) {
                list.addAll(allChargingList)
            }
        }

        updateEmptyState()
    }

    /**
     * Rebuilds from the cached lists minus the removed station instead of reloading. remove()
     * drops the first element equal to station under StationModel equality.
     */
    override fun onFavoriteRemoved(station: StationModel) {
        val favoriteList = ArrayList<StationModel>().apply {
            addAll(allFreeList)
            addAll(allChargingList)
        }
        favoriteList.remove(station)
        allFreeList.clear()
        allChargingList.clear()
        list.clear()
        favoriteList.forEach {
            if (it.isResting() != true) {
                allFreeList.add(it)
            } else {
                allChargingList.add(it)
            }
        }
        list.addAll(allFreeList)
        if (allChargingList.isNotEmpty()) {
            list.add(sectionItem)
        }
        // Unlike onFavoritesLoaded, this check sits outside the isNotEmpty block. With no resting
        // stations, addAll adds nothing, so the result is the same.
        if (sectionItem.isExpanded()) {
            list.addAll(allChargingList)
        }

        updateEmptyState()
    }

    override fun onFavoriteAdded(station: StationModel) {}

    override fun onFavoriteError(errorMsg: String?) {}

    /**
     * The listener is registered before loadFavorites so the load result reaches this dialog. The
     * adapter is attached while the list is still empty.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        FavoriteStations.addListener(this)
        list.clear()
        allFreeList.clear()
        allChargingList.clear()
        binding.mapFavoriteDialogRecycler.adapter = adapter
        FavoriteStations.loadFavorites()
    }

    /**
     * Stops FavoriteStations from calling back into a dialog whose views are being destroyed.
     */
    override fun onDestroy() {
        FavoriteStations.removeListener(this)
        super.onDestroy()
    }

    /**
     * The adapter is only notified when rows exist. When the list empties, the recycler is hidden,
     * so any stale rows are never seen.
     */
    private fun updateEmptyState() {
        if (list.isEmpty()) {
            binding.mapFavoriteDialogRecycler.visibility = View.GONE
            binding.mapFavoriteDialogEmpty.visibility = View.VISIBLE
        } else {
            binding.mapFavoriteDialogRecycler.visibility = View.VISIBLE
            binding.mapFavoriteDialogEmpty.visibility = View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Built on first access in initViews, which wires the callbacks before any data arrives.
     */
    private val adapter by lazy {
        FavoriteAdapter(list).also {
            it.onDeleteClick = { station ->
                FavoriteStations.removeFavorite(station as StationModel)
            }
            it.onItemClick = { station ->
                onStationSelected?.invoke(station as StationModel)
                dismiss()
            }
            // By the time this runs, the section row has already flipped its flag, so isExpanded()
            // is the new state. The resting rows are first removed, then appended again only if
            // the section is expanded. Because they always follow the header, appending them at
            // the end keeps the order.
            it.onSectionClick = {
                list.removeAll(allChargingList.toSet())
                if (sectionItem.isExpanded() == true) {
                    list.addAll(allChargingList)
                }
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * The two item types map to their layouts: 1002 is the section header and 1001 the other row
     * layout.
     */
    class FavoriteAdapter(list: ArrayList<ListItem>) : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(list),
        AdapterModule {
        init {
            addItemType(1001, R.layout.item_map_favorite)
            addItemType(1002, R.layout.item_map_favorite_section)
        }

        var onDeleteClick: ((station: ListItem) -> Unit)? = null
        var onItemClick: ((station: ListItem) -> Unit)? = null
        var onSectionClick: (() -> Unit)? = null
        /**
         * Tracks the one row currently swiped open. It is held weakly so a recycled view is not
         * kept alive.
         */
        private var openSwipeLayout: WeakReference<SwipeLayout>? = null

        override fun convert(holder: BaseViewHolder, item: ListItem) {
            if (item is StationModel) {
                with(holder.getView<SwipeLayout>(R.id.swipe_layout)) {
                    showMode = SwipeLayout.ShowMode.PullOut
                    // Views are recycled, so each bind starts the row closed.
                    reset()

                    // Keeps only one row swiped open at a time
                    addSwipeListener(
                        object : SwipeLayout.SwipeListener {
                            override fun onStartOpen(swipeLayout: SwipeLayout) {
                                // Opening a different row closes the one that was open before.
                                if (openSwipeLayout?.get() != swipeLayout) {
                                    openSwipeLayout?.get()?.close()
                                }
                                openSwipeLayout = WeakReference(swipeLayout)
                            }

                            override fun onHandRelease(swipeLayout: SwipeLayout, x: Float, y: Float) {}

                            override fun onOpen(swipeLayout: SwipeLayout) {}

                            override fun onUpdate(swipeLayout: SwipeLayout, left: Int, top: Int) {}

                            override fun onStartClose(swipeLayout: SwipeLayout) {}

                            override fun onClose(swipeLayout: SwipeLayout) {}
                        }
                    )

                }
                holder.getView<MapFreeGunView>(R.id.item_map_favorite_gun_ac).let {
                    // Missing charger info shows as 0 of 0. Whether the gauge appears depends only
                    // on the has…ParkingSpace flags.
                    it.totalCount = item.mapAcChargerInfo?.totalParkingSpace ?: 0
                    it.freeCount = item.mapAcChargerInfo?.availableParkingSpace ?: 0
                    it.visibility = if (item.hasAcParkingSpace) View.VISIBLE else View.GONE
                }
                holder.getView<MapFreeGunView>(R.id.item_map_favorite_gun_dc).let {
                    it.totalCount = item.mapDcChargerInfo?.totalParkingSpace ?: 0
                    it.freeCount = item.mapDcChargerInfo?.availableParkingSpace ?: 0
                    it.visibility = if (item.hasDcParkingSpace) View.VISIBLE else View.GONE
                }
                val isResting = item.isResting()
                // The mask covers resting stations and swallows their clicks
                holder.getView<View>(R.id.item_map_favorite_mask).apply {
                    this.setOnClickListener { it.trackClick() }
                    this.visibility = if (isResting) View.VISIBLE else View.GONE
                }
                holder.getView<View>(R.id.item_map_favorite_root).setOnClickListener {
                    itemClicked(it, item)
                }
                holder.getView<View>(R.id.favorite_delete).setThrottledClickListener {
                    swipeDelete(holder, item)
                }
                holder.setText(R.id.item_map_favorite_name, item.stationName)
            } else if (item is SectionItem) {
                // A 180° rotation of the arrow marks an expanded section.
                holder.getView<AppCompatImageView>(R.id.map_favorite_section_arrow).rotation = if(item.isExpanded()) 180.0f else 0.0f
                holder.getView<ConstraintLayout>(R.id.map_favorite_section_root).setOnClickListener {
                    // The state is flipped before the callback so onSectionClick sees the new
                    // state.
                    item.setExpanded(!item.isExpanded())
                    sectionClicked(it, item)
                }
            }
        }

        private fun sectionClicked(view: View, item: ListItem) {
            onSectionClick?.invoke()
            view.trackClick()
        }

        /**
         * The row closes before deletion is requested. The row then disappears once
         * FavoriteStations calls onFavoriteRemoved.
         */
        private fun swipeDelete(holder: BaseViewHolder, item: StationModel) {
            holder.getView<SwipeLayout>(R.id.swipe_layout).close()
            onDeleteClick?.invoke(item)
        }

        /**
         * Reports the view click to the Sensors analytics SDK.
         */
        private fun View.trackClick() {
            SensorsDataAutoTrackHelper.trackViewOnClick(this)
        }

        /**
         * The dialog's callback dismisses the sheet, and the click is tracked after it.
         */
        private fun itemClicked(view: View, item: StationModel) {
            onItemClick?.invoke(item)
            view.trackClick()
        }
    }
}
