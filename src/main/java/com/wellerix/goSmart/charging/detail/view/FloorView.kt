/*
 * Shows a charging site's floors as a tab strip over a ViewPager2, with one FloorFragment per
 * floor, plus a pile-info panel and an optional extra child view. setFloors builds a
 * FloorPagerAdapter from the floor list. It then attaches a TabLayoutMediator that titles the
 * tabs, swaps in custom tab views and installs a selection listener that moves the pager. When a
 * pile is picked inside a floor fragment, the adapter's callback reaches onPileClick, which pushes
 * the grid to every floor fragment and then rebinds the pile panel. Styled attributes read at
 * construction can show the panel and supply the extra view, either by class name or by layout.
 */
package com.wellerix.goSmart.charging.detail.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.charging.FloorModel
import com.wellerix.goSmart.api.gateway.response.charging.ParkingGridModel
import com.wellerix.goSmart.charging.detail.fragment.FloorFragment
import com.wellerix.goSmart.databinding.WidgetFloorViewBinding
import com.wellerix.goSmart.databinding.WidgetTabItemTextOnlyBinding
import com.selvotor.commonbase.util.base.BaseFragmentStateAdapter
import com.selvotor.commonbase.util.base.EmptyFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable

/**
 * Only the two constructors that take an AttributeSet call readAttributes, so the context-only
 * constructor leaves the pile panel and sub view as the inflated layout defines them.
 */
class FloorView: FrameLayout {
    private val binding: WidgetFloorViewBinding

    /**
     * These are kept across calls so that a later setFloors can detach the previous mediator and
     * remove the previous listener before new ones are attached.
     */
    private var adapter: FloorPagerAdapter? = null
    private var mediator: TabLayoutMediator? = null
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    constructor(context: Context): super(context) {
        binding = WidgetFloorViewBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = WidgetFloorViewBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        readAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        binding = WidgetFloorViewBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        readAttributes(attrs)
    }

    /**
     * 显示楼层信息
     */
    @JvmName("setFloors")
    fun setFloors(floors: ArrayList<FloorModel>) {
        // An empty list hides the whole view and returns early, so the adapter, mediator and
        // listener from an earlier call stay attached but unseen.
        if (floors.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Detaching and removing first means the tab strip is driven only by the new pager setup,
        // and the old listener no longer reacts to tab changes.
        mediator?.detach()
        tabListener?.let { binding.floorTab.removeOnTabSelectedListener(it) }

        // The view's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException. The bound onPileClick is handed to every floor fragment.
        adapter = FloorPagerAdapter(context as FragmentActivity, floors, this::onPileClick)
        binding.floorPager.adapter = adapter
        binding.floorPager.isSaveEnabled = false
        // Swiping is off, so the floor changes only through the tab listener below.
        binding.floorPager.isUserInputEnabled = false
        // attach creates one tab per adapter item and titles each one through setTabTitle.
        mediator = TabLayoutMediator(binding.floorTab, binding.floorPager, this::setTabTitle).also { it.attach() }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                onFloorTabSelected(position)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isSelected = false
            }

        }
        tabListener = listener
        binding.floorTab.addOnTabSelectedListener(listener)

        // This runs after attach, so the tab count equals the adapter's item count and every tab
        // gets its coloured custom view.
        val tabSize = binding.floorTab.tabCount
        for (index in 0 until tabSize) {
            val tab = binding.floorTab.getTabAt(index)
            tab?.customView = adapter?.createTabView(context, index)
        }
    }

    /**
     * 是否显示楼层选择
     */
    var showFloorView: Boolean
        get() = binding.floorContainer.visibility == VISIBLE
        set(v) { binding.floorContainer.visibility = if (v) VISIBLE else GONE }

    /**
     * 是否显示电桩信息
     */
    var showGunInfo: Boolean
        get() = binding.pileInfoContainer.visibility == VISIBLE
        set(v) {
            binding.pileInfoContainer.visibility = if (v) VISIBLE else GONE
        }


    /**
     * Backing field for subView. The setter also places the view into the container.
     */
    private var subViewContent: View? = null
    var subView: View?
        @JvmName("getSubView")
        get() = subViewContent
        @JvmName("setSubView")
        set(c) {
            subViewContent = c
            binding.subView.removeAllViews()
            if (c != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                binding.subView.addView(c, LinearLayoutCompat.LayoutParams(-1, -2))
            }
        }

    /**
     * 选择电桩后刷新各楼层及电桩信息
     */
    private fun onPileClick(floor: String, grid: ParkingGridModel) {
        updateGrid(floor, grid)
    }

    /**
     * The fragments are updated first, then the pile panel is rebound with the same grid and floor
     * name.
     */
    private fun updateGrid(s: String, model: ParkingGridModel) {
        adapter?.updateFragmentGrid(model)
        bindPileInfo(s, model)
    }

    private fun onFloorTabSelected(position: Int) {
        selectFloor(position)
    }

    private fun selectFloor(i: Int) {
        // The guard skips redundant moves; for example, selecting tab 0 while page 0 is already
        // showing does nothing.
        if (i != binding.floorPager.currentItem) {
            binding.floorPager.currentItem = i
            binding.floorTab.getTabAt(i)?.customView?.isEnabled = true
        }
    }

    /**
     * The mediator calls this for each tab index, which indexes into the adapter's floor list.
     */
    private fun setTabTitle(tab: TabLayout.Tab, i: Int) {
        tab.text = adapter?.getFloorTitle(i)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FloorView)
            // If the attribute is absent it defaults to false, which hides the pile panel.
            showGunInfo = array.getBoolean(R.styleable.FloorView_showGunInfo, false)
            val subView = array.getString(R.styleable.FloorView_subViewClass)
            if (subView != null) {
                // 指定了子视图类名，首先尝试用类名直接创建实例
                var v: View? = try {
                    // This needs a public constructor taking only a Context. A missing class or
                    // constructor, or a failing constructor, is caught, and a result that is not a
                    // View becomes null through as?, so every failure falls back to the layout.
                    Class.forName(subView).getConstructor(Context::class.java)
                        .newInstance(context) as? View
                } catch (e: Exception) { null }

                if (v == null) {
                    // 类名无效，使用styleable 中指定的布局文件资源
                    val layout = array.getResourceId(R.styleable.FloorView_subView, 0)
                    // A resource id of 0 means the attribute was not set, so no view is inflated
                    // and subView becomes null.
                    if (layout != ResourcesCompat.ID_NULL) {
                        v = View.inflate(context, layout, null)
                    }
                }

                this.subView = v
            } else {
                // 类名为非指定，尝试寻找资源文件
                val layout = array.getResourceId(R.styleable.FloorView_subView, 0)

                if (layout != ResourcesCompat.ID_NULL) {
                    val v: View = View.inflate(context, layout, null)
                    this.subView = v
                } else {
                    this.subView = null
                }
            }
            // Recycled only after every attribute has been read.
            array.recycle()
        }
    }

    fun bindPileInfo(floor: String, grid: ParkingGridModel) {
        // A null numberIsVisible is treated as false.
        binding.pileInfoContainer.bindConnector(floor, grid.numberIsVisible ?: false, grid.number, grid.connectors)
    }

    /**
     * 楼层选择界面，使用viewPager2 + Tab
     */
    private class FloorPagerAdapter(activity: FragmentActivity, data: ArrayList<FloorModel>, private val onClickPile: (String, ParkingGridModel) -> Unit)
        : BaseFragmentStateAdapter(activity) {

        /**
         * One entry per accepted floor, added in the same loop step as its fragment. Tab titles,
         * tab views and the item count all read from it.
         */
        private val floorItems: ArrayList<FloorItem> = ArrayList()

        init {
            for (floor in data) {
                try {
                    // A floor with a null name or null grid list is skipped, so three floors with
                    // one null list produce two tabs.
                    val floorName = floor.floor ?: continue
                    val grids = floor.numbers ?: continue

                    val f = FloorFragment()
                    // The third argument is true only for the first floor that passes the null
                    // checks.
                    f.showFloor(floorName, grids, getFragments().size == 0)
                    f.setGridSelectedCallback(onClickPile)

                    floorItems.add(FloorItem(floorName, grids))
                    getFragments().add(f)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InstantiationException) {
                    e.printStackTrace()
                }
            }
        }

        fun getFloorTitle(i: Int) : String {
            return floorItems[i].floorName
        }


        override fun getItemCount(): Int {
            return floorItems.size
        }

        /**
         * A new fragment is built from the stored floor item each time, and it replaces the
         * fragment held at that position, so updateFragmentGrid reaches the live instance.
         */
        override fun createFragment(position: Int): Fragment {
            return try {
                val f = FloorFragment()
                val item = floorItems[position]
                // It is marked first only at position 0, matching the flag set in init.
                f.showFloor(item.floorName, item.piles, position == 0)
                f.setGridSelectedCallback(onClickPile)
                getFragments()[position] = f
                f
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                EmptyFragment()
            } catch (e: InstantiationException) {
                e.printStackTrace()
                EmptyFragment()
            }
        }

        fun createTabView(context: Context, index: Int): View {
            val binding = WidgetTabItemTextOnlyBinding.inflate(LayoutInflater.from(context))

            // An index outside floorItems returns the inflated view without text or colours.
            if (floorItems.size > index && index >= 0) {
                val item = floorItems[index]
                binding.tabItemText.text = item.floorName
                // The first matching state wins: selected shows blue, pressed shows the lighter
                // blue, and any other state shows gray.
                binding.tabItemText.setTextColor(ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf()
                    ),
                    intArrayOf(
                        ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a),
                        ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a_19),
                        ContextCompat.getColor(context, R.color.gray_6d)
                    )
                ))
            }

            return binding.root
        }

        /**
         * 将电桩信息同步给所有楼层Fragment
         */
        fun updateFragmentGrid(grid: ParkingGridModel) {
            // Every FloorFragment receives the grid, so all floors refresh, not just the visible
            // one. Other fragment types are skipped.
            for (f in getFragments()) {
                if (f is FloorFragment) {
                    f.updateGrid(grid)
                }
            }
        }
    }

    /**
     * The floor name paired with that floor's grids, which the adapter uses to rebuild fragments.
     */
    data class FloorItem(val floorName: String, val piles: ArrayList<ParkingGridModel>) : Serializable
}
