/*
 * A collapsible bottom sheet lists recent and favorite parking lots. It starts with one
 * placeholder row. reloadItems refills the items list from FavoriteParkingLots, recent lots first
 * and then favorites, or with a single empty-state row, and then notifies the adapter. On first
 * attach the view gets its BottomSheetBehavior and keeps drag and scroll in step: a collapsed
 * sheet is scrolled to the top and draggable, and an expanded sheet is draggable only while the
 * list is at its top. Selection and delete callbacks live in the adapter, which binds rows by view
 * type.
 */
package com.wellerix.goSmart.s2g.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.s2g.parkinglot.FavoriteParkingLots
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.S2gFavoriteParkingLot
import com.wellerix.goSmart.databinding.BottomsheetS2gFavoriteBinding
import com.selvotor.commonbase.view.swipe.SwipeLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import adapter.ListItem

class S2gFavoriteBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnAttachStateChangeListener {

    private val binding = BottomsheetS2gFavoriteBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var adapter: FavoriteAdapter? = null

    private var behavior: BottomSheetBehavior<*>? = null

    var onCloseListener: (() -> Unit)? = null

    /**
     * Delegates to the adapter created in init, so values set after construction reach the row
     * click handlers.
     */
    var onSelectedListener: ((S2gFavoriteParkingLot) -> Unit)?
        get() = adapter?.onSelectedListener
        set(value) {
            adapter?.onSelectedListener = value
        }

    var onDeleteListener: ((S2gFavoriteParkingLot) -> Unit)?
        get() = adapter?.onDeleteListener
        set(value) {
            adapter?.onDeleteListener = value
        }

    /**
     * Passed to FavoriteAdapter at construction; reloadItems changes this list and then calls
     * notifyDataSetChanged.
     */
    private val items = ArrayList<ListItem>()

    init {
        // Keep the list at the top while the sheet is not expanded
        binding.favoriteRecycler.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!expanded) {
                binding.favoriteRecycler.scrollY = 0
            } else {
                // When expanded, the sheet can be dragged only once the list cannot scroll further
                // up; until then upward scrolls go to the list.
                behavior?.setDraggable(!binding.favoriteRecycler.canScrollVertically(-1))
            }
        }

        // Until reloadItems runs, the list shows one TYPE_EMPTY row.
        items.add(PlaceholderItem())
        adapter = FavoriteAdapter(items)
        binding.favoriteRecycler.adapter = adapter

        // Defers behavior setup to attachment. Until then behavior is null, so expanded is false
        // and setExpanded does nothing.
        addOnAttachStateChangeListener(this)
    }

    /**
     * False while behavior is null and in every state other than expanded, including dragging and
     * settling.
     */
    val expanded: Boolean get() = behavior?.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * For example, with 2 recent and 3 favorite lots, items holds 5 rows in that order. With none,
     * it holds one EmptyStateItem.
     */
    fun reloadItems() {
        items.clear()
        items.addAll(FavoriteParkingLots.recent)
        items.addAll(FavoriteParkingLots.favorites)
        if (items.isEmpty()) {
            items.add(EmptyStateItem())
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(v: View) {
        // Removing the listener first makes this one-shot, so a later re-attach adds no second
        // sheet callback or click setup.
        removeOnAttachStateChangeListener(this)
        setupBottomSheet()
        // The close button collapses the sheet before it notifies onCloseListener.
        binding.favoriteClose.setOnClickListener {
            setExpanded(false)
            onCloseListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setupBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's layout
        // params are CoordinatorLayout params carrying a BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(this).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            this@S2gFavoriteBottomSheet.behavior?.setDraggable(
                                !binding.favoriteRecycler.canScrollVertically(-1)
                            )
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // Collapsing resets the list to its top and re-enables dragging, which
                            // the expanded branch may have turned off.
                            binding.favoriteRecycler.scrollY = 0
                            this@S2gFavoriteBottomSheet.behavior?.setDraggable(true)
                        }
                    }
                }
            })
        }
    }

    override fun onViewDetachedFromWindow(v: View) {

    }

    fun setExpanded(value: Boolean) {
        if (value) {
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * PlaceholderItem and EmptyStateItem both report TYPE_EMPTY, so they share the empty layout
     * and differ only in class.
     */
    class PlaceholderItem : ListItem {
        override val itemType: Int
            get() = FavoriteAdapter.TYPE_EMPTY
    }

    class EmptyStateItem : ListItem {
        override val itemType: Int
            get() = FavoriteAdapter.TYPE_EMPTY
    }

    class FavoriteAdapter(items: MutableList<ListItem>) :
        BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(items) {

        init {
            addItemType(TYPE_EMPTY, R.layout.widget_vh_item_s2g_favorite_empty)
            addItemType(TYPE_RECENT, R.layout.widget_vh_item_s2g_favorite_recent)
            addItemType(TYPE_FAVORITE, R.layout.widget_vh_item_s2g_favorite)
        }

        var onSelectedListener: ((S2gFavoriteParkingLot) -> Unit)? = null

        var onDeleteListener: ((S2gFavoriteParkingLot) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: ListItem) {
            bindItem(holder, item)
        }

        private fun bindItem(holder: BaseViewHolder, item: ListItem) {
            // Branches on the holder's view type, not on the item's class. TYPE_EMPTY rows get no
            // binding.
            when (holder.itemViewType) {
                TYPE_RECENT -> {
                    // Items that are not S2gFavoriteParkingLot are skipped without binding.
                    val parkingLot = item as? S2gFavoriteParkingLot ?: return
                    holder.setText(R.id.favorite_name, parkingLot.parkingLotName)
                    holder.getView<LinearLayoutCompat>(R.id.favorite_item_container)
                        .setOnClickListener {
                            onSelectedListener?.invoke(parkingLot)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                }
                TYPE_FAVORITE -> {
                    val parkingLot = item as? S2gFavoriteParkingLot ?: return
                    val panelLayout = holder.getView<SwipeLayout>(R.id.swipe_layout)
                    panelLayout.setShowMode(SwipeLayout.ShowMode.PullOut)

                    holder.getView<AppCompatImageView>(R.id.favorite_delete)
                        .setOnClickListener {
                            // Closes the revealed swipe panel before it reports the delete.
                            panelLayout.close()
                            onDeleteListener?.invoke(parkingLot)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }

                    holder.setText(R.id.favorite_name, parkingLot.parkingLotName)
                    holder.getView<LinearLayoutCompat>(R.id.favorite_item_panel)
                        .setOnClickListener {
                            onSelectedListener?.invoke(parkingLot)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                }
            }
        }

        companion object {
            /**
             * These values are the view types registered with addItemType. Each item's itemType
             * selects one of them, and with it the row layout.
             */
            const val TYPE_EMPTY = 1
            const val TYPE_RECENT = 2
            const val TYPE_FAVORITE = 3
        }
    }
}
