/*
 * Shows one floor's parking grids as a horizontal list and reports a tapped grid, together with
 * the floor name, to a callback the host registers. showFloor either binds at once when
 * viewCreated is true, or stores the floor, the grids and the first-page flag in arguments;
 * onViewCreated reads them back and goes through the same bindGrids path. The callback should be
 * set before binding, because the first-page auto-selection fires during bindGrids. updateGrid
 * forwards to whichever adapter the latest bind created.
 */
package com.wellerix.goSmart.charging.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.api.gateway.response.charging.ParkingGridModel
import com.wellerix.goSmart.databinding.FragmentPilesByFloorBinding
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.getSerializableCompat
import com.selvotor.commonbase.util.extension.removeItemDecorations
import pile.PileAdapter

class FloorFragment :
    BindingFragment<FragmentPilesByFloorBinding, Any>() {

    /**
     * Stays null until bindGrids runs, so updateGrid calls made before that have no effect.
     */
    private var adapter: PileAdapter? = null

    private var gridSelectedCallback: ((String, ParkingGridModel) -> Unit)? = null

    fun updateGrid(grid: ParkingGridModel) {
        adapter?.updateGrid(grid)
    }

    /**
     * Before the view exists, a new arguments Bundle replaces any earlier one, so only the last
     * call made before onViewCreated is shown.
     */
    fun showFloor(floor: String?, guardNumbers: ArrayList<ParkingGridModel>, isFirstFloor: Boolean) {
        if (viewCreated) {
            bindGrids(floor, guardNumbers, isFirstFloor)
        } else {
            val args = Bundle()
            args.putString("extra.key.floor", floor)
            args.putSerializable("extra.key.grid", guardNumbers)
            args.putBoolean("extra.key.is.first.page", isFirstFloor)
            arguments = args
        }
    }

    fun setGridSelectedCallback(callback: ((String, ParkingGridModel) -> Unit)?) {
        gridSelectedCallback = callback
    }

    /**
     * Builds a fresh adapter on every call. Taps are dropped when floor is null, because the
     * callback needs a non-null floor.
     */
    fun bindGrids(
        floor: String?,
        grids: ArrayList<ParkingGridModel>,
        isFirstPage: Boolean
    ) {
        adapter = PileAdapter(grids).apply {
            setOnItemClickListener { _, _, position ->
                if (floor != null) {
                    // position indexes the same grids list the adapter was built from.
                    gridSelectedCallback?.invoke(floor, grids[position])
                }
            }
        }
        binding.rvPiles.apply {
            removeItemDecorations()
            // With RecyclerView.HORIZONTAL and reverseLayout false, the first item sits at the
            // left edge, which is what the left/right arrow logic below relies on.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@FloorFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Hide the arrow on the side that is already scrolled to its end
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisibleItem =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                            // With 5 items, the right arrow hides only once position 4 is
                            // completely visible. With an empty adapter, the target is -1, which
                            // matches NO_POSITION, so the arrow hides.
                            it.findLastCompletelyVisibleItemPosition() == (this@FloorFragment.adapter?.itemCount ?: 0) - 1
                        } ?: false
                    val firstVisibleItem =
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                            // Unlike the right side, this uses any visibility, so the left arrow
                            // hides as soon as item 0 is even partly on screen.
                            it.findFirstVisibleItemPosition() == 0
                        } ?: false
                    binding.ivLeftArrow.visibility = if (firstVisibleItem) View.GONE else View.VISIBLE
                    binding.ivRightArrow.visibility = if (lastVisibleItem) View.GONE else View.VISIBLE
                }
            })
        }
        // On the first page, the first grid is reported as selected straight away, but only when
        // the list is non-empty and floor is non-null.
        if (isFirstPage) {
            val firstGrid: ParkingGridModel? = grids.getOrNull(0)
            if (firstGrid != null && floor != null) {
                gridSelectedCallback?.invoke(floor, firstGrid)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPilesByFloorBinding =
        FragmentPilesByFloorBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val floor = arguments?.getString("extra.key.floor")
        val grids = ArrayList<ParkingGridModel>()
        // The list is read back as a raw ArrayList, and filterIsInstance drops any element that is
        // not a ParkingGridModel. Missing arguments yield an empty list.
        val grid = arguments
            ?.getSerializableCompat("extra.key.grid", ArrayList::class.java)
            ?.filterIsInstance<ParkingGridModel>()
        grids.addAll(grid ?: emptyList())
        // If there are no arguments, the page is treated as not being the first one.
        val isFirstFloor = arguments?.getBoolean("extra.key.is.first.page") ?: false
        bindGrids(floor, grids, isFirstFloor)
    }

    companion object
}
