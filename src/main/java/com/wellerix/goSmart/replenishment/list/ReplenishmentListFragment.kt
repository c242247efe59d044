/*
 * Shows one tab of replenishment bills, either unpaid or paid. The tab type comes from the
 * arguments when it is set before the view exists, or from setTabType afterwards. loadList asks
 * ReplenishmentFacade for the matching list with this fragment as the callback, and showList
 * replaces the rows with the result. A tapped row is matched back to its full response through the
 * facade by its number and passed to the listener.
 */
package com.wellerix.goSmart.replenishment.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.billing.ReplenishmentFacade
import com.wellerix.goSmart.api.gateway.response.ReplenishmentResponse
import com.wellerix.goSmart.databinding.FragmentReplenishmentListBinding
import com.wellerix.goSmart.replenishment.ReplenishmentTabType
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.bindRecyclerScrollVisibility
import com.selvotor.commonbase.util.extension.getSerializableCompat
import app.loader.ItemListCallback
import app.replenishment.list.ReplenishmentListAdapter
import app.replenishment.list.ReplenishmentPresenter
import app.replenishment.list.ReplenishmentView

class ReplenishmentListFragment : BindingFragment<FragmentReplenishmentListBinding, Any>(), ReplenishmentView, ItemListCallback {

    private var itemListener: OnReplenishmentSelectedListener? = null

    /**
     * Must be set, from the arguments or by setTabType, before loadList or a row tap runs once the
     * view exists. Reading it earlier throws.
     */
    private lateinit var type: ReplenishmentTabType

    /**
     * The adapter keeps this same list, so it is changed in place and the adapter is then
     * notified.
     */
    private val items = mutableListOf<ReplenishmentListVM>()
    private val adapter: ReplenishmentListAdapter by lazy {
        ReplenishmentListAdapter(items)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentReplenishmentListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ReplenishmentPresenter(this)
        binding.swipeRefresh.setOnRefreshListener {
            loadList()
        }
        // Load-more is off because each load replaces the whole list.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Rows hold only display data, so the full response is looked up again by number. If
        // nothing matches, the listener is not called.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? ReplenishmentListVM)?.let { vm ->
                findResponse(vm.no)?.let {
                    itemListener?.onReplenishmentSelected(it)
                }
            }
        }
        binding.recycler.adapter = adapter
        binding.recycler.bindRecyclerScrollVisibility(binding.pageShadow)
        // A type is found here only if setTabType ran before the view was created. Without one,
        // nothing loads at this point.
        arguments?.getSerializableCompat(ARG_KEY_REPLENISHMENT_TYPE, ReplenishmentTabType::class.java)?.let {
            type = it
            binding.emptyMessage.setText(type.emptyTitle)
            loadList()
        }
    }

    /**
     * Stops the refresh spinner, replaces every row with each response's listItem and shows the
     * empty view when the result has no rows.
     */
    override fun showList(list: ArrayList<ReplenishmentResponse>) {
        binding.swipeRefresh.isRefreshing = false
        items.clear()
        items.addAll(list.map {
            it.listItem
        })
        adapter.notifyDataSetChanged()
        binding.emptyView.visibility = if (items.isNotEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun findResponse(no: String?): ReplenishmentResponse? {
        // Tab types other than Unpaid and Paid have no lookup, so taps on them do nothing.
        return when (type) {
            ReplenishmentTabType.Unpaid -> ReplenishmentFacade.findUnpaidReplenishment(no)
            ReplenishmentTabType.Paid -> ReplenishmentFacade.findPaidReplenishment(no)
            else -> null
        }
    }

    fun setOnReplenishmentSelectedListener(listener: OnReplenishmentSelectedListener?) {
        itemListener = listener
    }

    /**
     * Before the view exists, the type is saved in the arguments for onViewCreated to pick up.
     * After that, it is applied directly and the list reloads.
     */
    fun setTabType(type: ReplenishmentTabType) {
        if (viewCreated) {
            this.type = type
            refreshEmptyMessage()
        } else {
            arguments = (arguments ?: Bundle()).apply {
                putSerializable(ARG_KEY_REPLENISHMENT_TYPE, type)
            }
        }
    }

    private fun refreshEmptyMessage() {
        binding.emptyMessage.setText(type.emptyTitle)
        loadList()
    }

    /**
     * Does nothing before the view is created. Tab types other than Unpaid and Paid never load.
     */
    fun loadList() {
        if (viewCreated) {
            if (type == ReplenishmentTabType.Unpaid) {
                ReplenishmentFacade.loadUnpaid(true, this)
            } else if (type == ReplenishmentTabType.Paid) {
                ReplenishmentFacade.loadPaid(true, this)
            }
        }
    }

    interface OnReplenishmentSelectedListener {
        fun onReplenishmentSelected(response: ReplenishmentResponse)
    }

    companion object {

        @JvmStatic
        private val ARG_KEY_REPLENISHMENT_TYPE = "extra.key.type"

    }

}
