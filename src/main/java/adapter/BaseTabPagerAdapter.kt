package adapter

import androidx.fragment.app.FragmentActivity
import com.selvotor.commonbase.util.base.BaseFragmentStateAdapter

/** The pager behind a tab row: one page per tab, from BaseFragmentStateAdapter's fragments. */
abstract class BaseTabPagerAdapter(fragmentActivity: FragmentActivity) : BaseFragmentStateAdapter(fragmentActivity)
