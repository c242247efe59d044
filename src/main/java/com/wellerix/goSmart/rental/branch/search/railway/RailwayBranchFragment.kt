/*
 * Lists railway branches near the default location: onViewCreated and each pull-to-refresh ask the
 * presenter for branches at that latitude and longitude. The presenter answers through the view
 * callbacks: the loading indicator is shown and hidden, errors stop refreshing and show a toast,
 * and stations replace the held list before the adapter and the empty view are updated. Tapping a
 * row hands its branch to showBranch.
 */
package com.wellerix.goSmart.rental.branch.search.railway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.rental.branch.BranchListAdapter
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.FragmentThsrBranchBinding
import com.wellerix.goSmart.rental.branch.search.BaseBranchFragment
import com.selvotor.commonbase.bean.DefaultLocation
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.bindRecyclerScrollVisibility
import com.selvotor.commonbase.util.extension.removeItemDecorations
import station.rentals.RailwayBranchPresenter
import railway.RailwayBranchView
import com.chad.library.adapter.base.BaseQuickAdapter

class RailwayBranchFragment : BaseBranchFragment<FragmentThsrBranchBinding, RailwayBranchPresenter>(),
    RailwayBranchView {

    /**
     * Deferred so createAdapter runs at first access of branchAdapter; by then stations, declared
     * below, is initialized, whereas an eager initializer here would run before it and pass null.
     */
    private val adapterLazy = lazy { createAdapter() }
    val branchAdapter: BranchListAdapter by adapterLazy
    private val presenterLazy = lazy { createPresenter() }
    val branchPresenter: RailwayBranchPresenter by presenterLazy
    /**
     * Handed to the adapter when it is built; showStations refills this same list in place instead
     * of reassigning it, then notifies the adapter.
     */
    private var stations = mutableListOf<GalsaLix>()

    fun requestNearbyBranches() {
        val location = DefaultLocation.getDefaultLocation()
        branchPresenter.loadNearbyBranches(location.googleLatitude, location.googleLongitude)
    }

    /**
     * Called on both success and error, so the pull-to-refresh spinner stops however a request
     * ends.
     */
    private fun stopRefreshing() {
        binding.swipeRefresh.isRefreshing = false
        branchAdapter.getLoadMoreModule().loadMoreComplete()
    }

    private fun onRefresh() {
        requestNearbyBranches()
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The list is typed Any, so items that are not a GalsaLix are ignored on tap.
        val branch = adapter.getItem(position) as? GalsaLix ?: return
        showBranch(branch)
    }

    private fun createPresenter() = RailwayBranchPresenter(this)

    private fun createAdapter() = BranchListAdapter(stations)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentThsrBranchBinding {
        return FragmentThsrBranchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvBranchList.bindRecyclerScrollVisibility(binding.shadow)

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        binding.rvBranchList.apply {
            removeItemDecorations()
            layoutManager = LinearLayoutManager(activity)

            adapter = branchAdapter
            // Each request delivers one whole list that replaces the previous one, so paging is
            // switched off.
            branchAdapter.getLoadMoreModule().setEnableLoadMore(false)
            branchAdapter.setOnItemClickListener(this@RailwayBranchFragment::onItemClicked)
        }

        // Initial load on every view creation; pull-to-refresh repeats the same request.
        requestNearbyBranches()

    }

    private fun updateBranchVisibility() {
        // An empty result hides the list and its shadow and shows the no-branches view; otherwise
        // the shadow is rebound to the list's scroll state rather than made visible directly.
        if (stations.isEmpty()) {
            binding.shadow.visibility = View.GONE
            binding.rvBranchList.visibility = View.GONE
            binding.llNoBranches.visibility = View.VISIBLE
        } else {
            binding.rvBranchList.bindRecyclerScrollVisibility(binding.shadow)
            binding.rvBranchList.visibility = View.VISIBLE
            binding.llNoBranches.visibility = View.GONE
        }
    }

    override fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    override fun showError(message: String?) {
        stopRefreshing()
        ToastUtils.showLongBackgroundToast(context, message)
    }

    override fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    /**
     * Replaces rather than appends: a refresh that returns zero stations clears the list and ends
     * in the empty view.
     */
    override fun showStations(stations: List<GalsaLix>) {
        stopRefreshing()
        this@RailwayBranchFragment.stations.clear()
        this@RailwayBranchFragment.stations.addAll(stations)
        branchAdapter.notifyDataSetChanged()
        updateBranchVisibility()
    }
}
