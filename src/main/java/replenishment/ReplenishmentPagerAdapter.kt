/*
 * Pages follow ReplenishmentTabType in enum order. The init block creates one list fragment per
 * type through its no-argument constructor, stores it in fragments, and attaches the callback and
 * tab type. getItem builds a new instance for a position and overwrites that slot, so fragments
 * holds the last one handed out. refreshFragments reloads every list fragment in that list, and
 * tab views and titles are looked up from the same enum by position.
 */
package replenishment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.wellerix.goSmart.R
import com.wellerix.goSmart.replenishment.ReplenishmentTabType
import com.wellerix.goSmart.replenishment.list.ReplenishmentListFragment
import com.wellerix.goSmart.view.EmptyFragment
import com.selvotor.commonbase.activity.LibApplication
import display.DisplayUtils
import adapter.BaseTabPagerAdapter

class ReplenishmentPagerAdapter(
    activity: FragmentActivity,
    val callback: ReplenishmentListFragment.OnReplenishmentSelectedListener
) : BaseTabPagerAdapter(activity) {

    init {
        for (tabType in ReplenishmentTabType.values()) {
            // Only IllegalAccessException and InstantiationException are caught, and a type that
            // fails with one of them is left out of fragments.
            try {
                val fragment: ReplenishmentListFragment =
                    tabType.fragmentClass.getConstructor().newInstance() as ReplenishmentListFragment
                fragment.setOnReplenishmentSelectedListener(callback)
                fragment.setTabType(tabType)
                fragments.add(fragment)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    fun createTabView(position: Int): View {
        // Inflated with the application context and no parent view.
        val tabView: View = LayoutInflater.from(LibApplication.getInstance())
            .inflate(R.layout.widget_tab_item_text_only, null)
        // For an out-of-range position the view is returned with the layout's own text.
        if (ReplenishmentTabType.values().size > position && position >= 0) {
            val tabType = ReplenishmentTabType.values()[position]
            tabView.findViewById<TextView>(R.id.tab_item_text).text = tabType.title
            tabView.findViewById<TextView>(R.id.tab_item_text)
                .setTextColor(DisplayUtils.getColorStateList(R.color.selector_tab_text_color))
        }
        return tabView
    }

    fun getTabTitle(position: Int): CharSequence {
        if (ReplenishmentTabType.values().size > position && position >= 0) {
            return ReplenishmentTabType.values()[position].title
        }
        // Fallback title for any position outside the enum.
        return "Title"
    }

    /**
     * Entries that are not ReplenishmentListFragment are skipped.
     */
    fun refreshFragments() {
        for (fragment in fragments) {
            if (fragment is ReplenishmentListFragment) {
                fragment.loadList()
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the enum, not from the size of fragments.
        return ReplenishmentTabType.values().size
    }

    override fun getItem(position: Int): Fragment {
        try {
            // An out-of-range position throws here, outside both catch clauses.
            val tabType = ReplenishmentTabType.values()[position]
            val fragment: ReplenishmentListFragment =
                tabType.fragmentClass.getConstructor().newInstance() as ReplenishmentListFragment
            fragment.setTabType(tabType)
            fragment.setOnReplenishmentSelectedListener(callback)
            // Overwriting the slot keeps refreshFragments pointed at the newest instance for this
            // position.
            fragments[position] = fragment
            return fragment
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
        // Reached only after one of the two caught exceptions.
        return EmptyFragment()
    }
}
