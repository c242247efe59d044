package landingpager

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.wellerix.goSmart.databinding.WidgetTabItemBinding
import com.wellerix.goSmart.landing.LandingItem

/**
 * The landing screen's pages, one a LandingItem in its order, each with its tab (icon and title).
 */
class LandingPagerAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val items = LandingItem.getAll()

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment = items[position].tabClass.getDeclaredConstructor().newInstance()

    /**
     * The page's fragment once created (FragmentStateAdapter tags it "f" + its id), else null. The tab's
     * type is checked too: the coupons tab's own pager adds its pages to the activity under the same tags.
     */
    fun getFragment(position: Int): Fragment? = activity.supportFragmentManager.fragments
        .firstOrNull { it.tag == "f" + getItemId(position) && items[position].tabClass.isInstance(it) }

    fun getPageTitle(position: Int): CharSequence = activity.getString(items[position].stringRes)

    fun getTabView(position: Int): View {
        val tab = WidgetTabItemBinding.inflate(LayoutInflater.from(activity))
        tab.tabItemIcon.setImageResource(items[position].iconRes)
        tab.tabItemText.text = getPageTitle(position)
        return tab.root
    }
}
