package com.wellerix.goSmart.landing.myorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.selvotor.commonbase.mvp.LifecycleListener
import com.selvotor.commonbase.util.base.BaseFragment
import com.wellerix.goSmart.databinding.FragmentLandingMyOrderBinding
import com.wellerix.goSmart.landing.myorder.fragment.OrderListChargingFragment
import com.wellerix.goSmart.landing.myorder.fragment.OrderListS2gFragment
import com.wellerix.goSmart.landing.myorder.fragment.OrderListShortRentalFragment
import com.wellerix.goSmart.landing.myorder.fragment.OrderListSubscribeFragment

/**
 * The landing screen's "My orders" tab: one order list a service, in OrderLandingTabType's order (its
 * ordinal is the "extra.key.default.tab" that notifications and links send).
 */
class OrderLandingFragment : BaseFragment<LifecycleListener>() {

    enum class OrderLandingTabType(val title: String) {
        S2g("共享車"),
        ShortRental("日租車"),
        Subscribe("訂閱車"),
        Charging("充電");

        fun createFragment(): Fragment = when (this) {
            S2g -> OrderListS2gFragment()
            ShortRental -> OrderListShortRentalFragment()
            Subscribe -> OrderListSubscribeFragment()
            Charging -> OrderListChargingFragment()
        }
    }

    private var _binding: FragmentLandingMyOrderBinding? = null
    private var pendingTabIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLandingMyOrderBinding.inflate(inflater, container, false)
        _binding = binding
        val tabs = OrderLandingTabType.entries
        binding.mainPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].createFragment()
        }
        // The page comes from the default tab, not from saved state.
        binding.mainPager.isSaveEnabled = false
        // A picked tab jumps to its page without a smooth scroll: a page that the scroll attached and took off again
        // while its orders came would keep its list's layout undone. A list is created, and loads, when first shown.
        TabLayoutMediator(binding.mainTab, binding.mainPager, true, false) { tab, position ->
            tab.text = tabs[position].title
        }.attach()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (pendingTabIndex != -1) {
            val index = pendingTabIndex
            pendingTabIndex = -1
            setDefaultTab(index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Shows the tab with the given index; before the view exists it is shown on resume. */
    fun setDefaultTab(index: Int) {
        if (index !in OrderLandingTabType.entries.indices) return
        val binding = _binding
        if (binding == null || !isResumed) {
            pendingTabIndex = index
        } else {
            binding.mainPager.setCurrentItem(index, false)
        }
    }
}
