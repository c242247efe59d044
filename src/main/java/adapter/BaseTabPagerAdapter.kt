package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvotor.commonbase.util.base.BaseFragmentStateAdapter

/**
 * The pager behind a tab row: one page per tab, from BaseFragmentStateAdapter's fragments. A page
 * is built by createFragment, which by default asks createPageFragment, then getItem, which hands
 * out the stored fragment; an adapter overrides whichever of these its version names.
 */
abstract class BaseTabPagerAdapter(fragmentActivity: FragmentActivity) : BaseFragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment = createPageFragment(position)

    open fun createPageFragment(position: Int): Fragment = getItem(position)

    open fun getItem(position: Int): Fragment = fragments[position]
}
