/*
 * Pager adapter that can loop by adding one extra page at each end when infinite is set and there
 * is more than one item. Page 0 shows the last item and the final page shows the first, so swiping
 * past either end lands on a matching item. Pages are recycled through viewCache, which holds at
 * most one spare view per view type. instantiateItem takes from it and destroyItem refills it,
 * except while notifyDataSetChanged runs. Returning POSITION_NONE makes every notify rebuild all
 * pages.
 */
package app.pager

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class LoopPagerAdapter(itemList: List<*>, private val infinite: Boolean) : PagerAdapter() {

    private var items: List<*>? = null
    private var notifying = false
    /**
     * SparseArray keyed by view type; put replaces any view already stored for that type.
     */
    private var viewCache = SparseArray<Any>()
    /**
     * False for zero or one item, so a lone item gets no extra pages even when infinite.
     */
    private var looping = true

    init {
        // Runs setItems, which also computes looping and resets the cache.
        this.setItems(itemList)
    }

    abstract fun createView(viewType: Int, container: ViewGroup, position: Int): View

    abstract fun bindView(convertView: View, position: Int, viewType: Int)

    /**
     * Destroy frame and return to view cache
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Converted to the item index so the cached view is filed under that item's view type.
        val realPosition = if (infinite && looping) toRealPosition(position) else position
        container.removeView(obj as View)
        // Views removed during a notify are dropped rather than cached, so views bound to old data
        // are not reused.
        if (!notifying) {
            viewCache.put(getItemViewType(realPosition), obj)
        }
    }

    override fun getCount(): Int {
        val realCount = if (items != null) items!!.size else 0
        // Example: three items in loop mode give 5 pages; one item gives 1.
        return if (infinite && looping) realCount + 2 else realCount
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes the pager destroy and re-create every page when notifyDataSetChanged is called.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Try to get cache frame first
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = if (infinite && looping) toRealPosition(position) else position
        val viewType = getItemViewType(realPosition)

        val view: View
        // A cached view is removed once taken, so one view is never attached to two pages.
        if (viewCache.get(viewType, null) == null) {
            view = createView(viewType, container, realPosition)
        } else {
            view = viewCache.get(viewType) as View
            viewCache.remove(viewType)
        }

        bindView(view, realPosition, viewType)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun notifyDataSetChanged() {
        notifying = true
        super.notifyDataSetChanged()
        notifying = false
    }

    //public method
    fun getItems(): List<*>? {
        return items
    }

    open fun getItemViewType(position: Int): Int {
        return 0
    }

    fun getRealCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Example with three items (count 5): page 0 gives 2, page 4 gives 0, and pages 1 to 3 give 0
     * to 2. Positions pass through unchanged when not looping.
     */
    fun toRealPosition(position: Int): Int {
        var position = position
        if (infinite && looping) {
            when {
                position == 0 -> position = getCount() - 3
                position > getCount() - 2 -> position = 0
                else -> position--
            }
        }
        return position
    }

    fun setItems(items: List<*>?) {
        this.items = items
        // A fresh cache keeps views shaped for the old items out of the new pages.
        viewCache = SparseArray()
        looping = (if (this.items != null) this.items!!.size else 0) > 1
        notifyDataSetChanged()
    }
}
