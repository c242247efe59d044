/*
 * Shows a paged order list that can be narrowed by a row of filter tags, and subclasses supply the
 * request, parsing, adapter and filters. Picking a tag, pulling to refresh or logging in calls
 * loadData(true), and scrolling to the end calls loadData(false). Each response is checked against
 * the filter and page captured at request time, so late results are dropped. Valid results go to
 * appendOrders, which skips duplicate orders and adds a date separator whenever the date label
 * changes. currentPage, items and adapter.dateLabel are shared state that these steps read and
 * change.
 */
package com.wellerix.goSmart.landing.myorder.fragment

import adapter.AdapterFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.gateway.response.DateSeparator
import com.wellerix.goSmart.databinding.FragmentBaseOrderListBinding
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.ServerTimeManager
import com.wellerix.goSmart.util.extension.bindOrderStatus as bindStatusLabel
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.TipDialog
import com.selvotor.commonbase.util.binding.BindingFragment
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.uber.autodispose.ObservableSubscribeProxy
import adapter.ListItem

/**
 * K is the order type passed to onItemClick, and T is the response type that requestOrders emits
 * and parseOrders unpacks.
 */
abstract class BaseOrderListFragment<K : BaseOrder, T : BaseGatewayResponse<*>> :
    BindingFragment<FragmentBaseOrderListBinding, Any>(), PageView {

    /**
     * Set to firstPage on reload and increased by one on load-more. It is decreased again when a
     * load-more fails, so the next scroll asks for the same page.
     */
    protected open var currentPage = 0

    protected lateinit var adapter: OrderAdapter
    /**
     * Built on first use from createFilters(). Clicking a tag calls selectFilter.
     */
    private val tagAdapter: FilterTagAdapter by lazy { FilterTagAdapter(
        createFilters()
    ) { selectFilter(it) } }

    /**
     * Holds both DateSeparator rows and orders, and is passed to createAdapter, so the adapter
     * shows this same list.
     */
    protected val items = ArrayList<ListItem>()

    /**
     * lateinit, so it can only be used after onViewCreated has set it.
     */
    protected lateinit var loadingDialog: TipDialog

    protected abstract fun requestOrders(filter: SearchFilterData, page: Int): ObservableSubscribeProxy<T>

    protected abstract fun parseOrders(response: T): List<K>

    /**
     * A response with fewer orders than this turns load-more off.
     */
    protected abstract val pageSize: Int

    /**
     * A reload starts at this page, appendOrders clears the list for it, and a failed request for
     * it does not lower currentPage.
     */
    protected abstract val firstPage: Int

    protected abstract fun createAdapter(orderList: MutableList<ListItem>): OrderAdapter

    protected abstract fun createFilters(): ArrayList<SearchFilterData>

    /** The filter tag selected first. */
    protected open val defaultFilterIndex: Int = 0

    /**
     * Called for BaseOrder rows only, through an unchecked cast to K.
     */
    protected abstract fun onItemClick(item: K)

    override fun inflateBinding(inflater: LayoutInflater,
                    container: ViewGroup?,
                    savedInstanceState: Bundle?): FragmentBaseOrderListBinding {
        return FragmentBaseOrderListBinding.inflate(inflater, container, false)
    }

    /**
     * Registers two view types, the date row and the subclass's order type, and convert sends each
     * holder to the binding for its type.
     */
    abstract class OrderAdapter(
        data: MutableList<ListItem>,
        private val orderType: Int,
        private val orderLayout: Int,
    ) : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(data), AdapterFactory {

        /**
         * Date label of the last separator added. appendOrders compares against it and clears it
         * when the first page is loaded.
         */
        var dateLabel: String = ""

        init {
            addItemType(MyOrderItemType.Date.type, R.layout.widget_vh_item_order_date)

            addItemType(orderType, orderLayout)
        }

        override fun convert(holder: BaseViewHolder, item: ListItem) {
            val type = holder.itemViewType
            if (type == MyOrderItemType.Date.type) {
                (item as? DateSeparator)?.run {
                    holder.setText(R.id.tv_date, date)
                }
            } else if (type == orderType) {
                // If the item is not a BaseOrder, the holder is left unbound.
                convertOrder(holder,  (item as? BaseOrder ?: return))
            }
        }

        abstract fun convertOrder(holder: BaseViewHolder, item: BaseOrder)

        /**
         * open, so subclasses can replace the default full refresh.
         */
        open fun notifyDataChanged() {
            super.notifyDataSetChanged()
        }

        /**
         * Lets subclass convertOrder code call the imported status-binding extension on a
         * TextView.
         */
        fun TextView.bindStatus(type: MyOrderStatusType) {
            bindStatusLabel(type)
        }
    }

    /**
     * Example with firstPage=1: after a reload and one load-more, currentPage is 2. The next
     * load-more asks for 3, and if that fails it goes back to 2.
     */
    protected fun loadData(isReload: Boolean) {
        val filter = getSelectedFilter()

        if (filter != null) {
            if (isReload) {
                currentPage = firstPage
                binding.swipeLayout.isRefreshing = true
            } else {
                currentPage++
            }

            // Snapshot of the filter and page. If the tag changes, or a reload resets currentPage
            // while a load-more for page 3 is pending, the result fails these checks and is
            // ignored.
            val currentSelected = getSelectedFilter()
            val requestedPage = currentPage
            // Returns as soon as a request is subscribed. The lines after this block run only when
            // there is no filter or subscribe yields null.
            if (requestOrders(filter, currentPage)
                .subscribe({ resp ->
                    // Ignore responses that arrive after the selected filter has changed
                    if (currentSelected != getSelectedFilter() || requestedPage != currentPage) return@subscribe

                    // Syncs the server clock from the response's systemTime, which may be null.
                    ServerTimeManager.instance.syncServerTime(resp.systemTime()?.time)

                    binding.swipeLayout.isRefreshing = false
                    adapter.loadMoreModule.loadMoreComplete()
                    if (resp.isSuccess()) {
                        // currentPage still equals requestedPage here because of the check above.
                        appendOrders(parseOrders(resp), currentPage)
                    } else {
                        // An unsuccessful load-more rolls the page back. A reload stays at
                        // firstPage.
                        if (!isReload) currentPage--
                        refreshViews()
                    }
                }, LoadErrorCallback(currentSelected, this, requestedPage)) != null
            ) {
                return
            }
        }

        // Reached when the tag list is empty, so the refresh spinner and load-more state still get
        // reset.
        binding.swipeLayout.isRefreshing = false
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * Does nothing if the tag is already selected. Otherwise it marks the tags equal to this one
     * as selected, clears the rest, and reloads from the first page.
     */
    private fun selectFilter(filter: SearchFilterData) {
        if (filter.isSelected) return

        tagAdapter.tags.forEach {
            it.isSelected = it == filter
        }
        tagAdapter.notifyDataSetChanged()

        loadData(true)
    }

    /**
     * Falls back to the last tag when none is selected, and returns null only when there are no
     * tags.
     */
    private fun getSelectedFilter() = tagAdapter.tags.firstOrNull { it.isSelected }
        ?: tagAdapter.tags.lastOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context

        loadingDialog = TipDialog(context)

        binding.swipeLayout.setOnRefreshListener { loadData(true) }

        // The adapter gets the shared items list.
        adapter = createAdapter(items).apply {
            loadMoreModule.setOnLoadMoreListener { loadData(false) }
            // Date separator rows are ignored; only orders go to onItemClick.
            setOnItemClickListener { adapter, _, position ->
                when (val item = adapter.getItem(position) as? ListItem) {
                    is BaseOrder -> onItemClick(item as K)
                }
            }
        }

        val count = tagAdapter.tags.size
        val defaultIndex = defaultFilterIndex
        // An index out of range, such as 5 with 3 tags, selects the last tag. No load starts here;
        // the login observer starts it.
        if (defaultIndex in 0 until count) {
            tagAdapter.tags[defaultFilterIndex].isSelected = true
        } else {
            tagAdapter.tags.lastOrNull()?.isSelected = true
        }
        binding.recyclerTag.adapter = tagAdapter

        binding.recycler.adapter = adapter

        // Starts the login screen only if createIntent returns an intent.
        binding.login.setThrottledClickListener {
            val intent = LoginActivity.createIntent(this@BaseOrderListFragment.context)
            intent?.run { startActivity(this) }
        }

        // On the first value and on later ones alike, a logged-in value triggers a reload. Every
        // value also updates visibility.
        AccountManager.loggedInLiveData.observe(viewLifecycleOwner) {
            if (firstLoad) {
                firstLoad = false
                if (it == true) loadData(true)
            } else if (it == true) {
                loadData(true)
            }
            updateVisibility()
        }
    }

    /**
     * True until the login observer receives its first value.
     */
    private var firstLoad = true

    /**
     * When logged out, hides the tags, the list and the empty view, and shows the login panel.
     * When logged in, shows the empty view only if items is empty.
     */
    private fun updateVisibility() {
        if (AccountManager.isLoggedIn()) {
            binding.recyclerTag.isVisible = true
            binding.recycler.isVisible = true
            binding.loginPanel.isVisible = false

            binding.empty.isVisible = items.isEmpty()
        } else {
            binding.recyclerTag.isVisible = false
            binding.recycler.isVisible = false
            binding.loginPanel.isVisible = true

            binding.empty.isVisible = false
        }
    }

    fun refreshViews() {
        updateVisibility()
    }

    /**
     * Scans every item linearly and matches on getRealOrderId, so adding n orders to m items costs
     * about n·m comparisons.
     */
    protected fun containsOrder(order: BaseOrder): Boolean {
        items.forEach {
            if (it is BaseOrder) {
                if (it.getRealOrderId() == order.getRealOrderId()) return true
            }
        }

        return false
    }

    /**
     * Example: dateLabel is "A" and the page holds orders dated A, A, B. The result is order,
     * order, separator B, order. Duplicates are skipped before the date check, so they never add a
     * separator.
     */
    protected fun appendOrders(orderArray: List<BaseOrder>, page: Int) {
        if (page == firstPage) {
            items.clear()
            adapter.dateLabel = ""
        }

        orderArray.forEach { order ->
            if (containsOrder(order)) return@forEach

            val orderDate = order.getDateLableString()

            if (orderDate.isNotEmpty()) {
                if (adapter.dateLabel != orderDate) {
                    items.add(DateSeparator(orderDate))
                    adapter.dateLabel = orderDate
                }
            }

            items.add(order)
        }

        // Uses the size before duplicates are removed. With pageSize 20, a page of 20 keeps
        // load-more on and a page of 12 turns it off.
        adapter.loadMoreModule.isEnableLoadMore = orderArray.size >= pageSize
        adapter.notifyDataChanged()

        refreshViews()
    }

    /**
     * A data class, so equality covers all four fields, including the mutable isSelected.
     */
    data class SearchFilterData(val text: String,
                           val serverValue: String,
                           val serverValueList: List<String>,
                           var isSelected: Boolean = false,)

    /**
     * Has one view type. The first and last tags get isStart and isEnd set, which shows the edge
     * views.
     */
    private class FilterTagAdapter(
        val tags: ArrayList<SearchFilterData>,
        val onClick: (SearchFilterData) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return tags.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is FilterTagViewHolder) {
                if (position in tags.indices) {
                    val search = tags[position]

                    holder.bind(search, position == 0, position == itemCount - 1, onClick)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FilterTagViewHolder(parent)
        }

        class FilterTagViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).
                inflate(R.layout.vh_order_select_item, parent, false)) {

            /**
             * The click listener is set again on every bind. It passes the same SearchFilterData
             * instance held in tags, so selectFilter changes the real entry.
             */
            fun bind(
                data: SearchFilterData,
                isStart: Boolean,
                isEnd: Boolean,
                onClick: (SearchFilterData) -> Unit,
            ) {
                itemView.findViewById<AppCompatTextView>(R.id.title).text = data.text

                val panel = itemView.findViewById<LinearLayoutCompat>(R.id.panel)
                panel.isSelected = data.isSelected
                panel.setOnClickListener {
                    onClick(data)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                itemView.findViewById<View>(R.id.start).isVisible = isStart
                itemView.findViewById<View>(R.id.end).isVisible = isEnd
            }
        }

    }

    /**
     * Error path for loadData, using the same filter and page snapshot as the success path.
     */
    private class LoadErrorCallback(
        private val filter: SearchFilterData?,
        private val fragment: BaseOrderListFragment<*, *>,
        private val page: Int,
    ) : ApiErrorHandler() {
        override fun otherDo(e: Throwable) {
            // Errors for a filter or page that is no longer current are ignored.
            if (filter != fragment.getSelectedFilter() || page != fragment.currentPage) return
            // Only load-more failures roll the page back. A failed reload stays at firstPage.
            if (page != fragment.firstPage) fragment.currentPage--

            fragment.binding.swipeLayout.isRefreshing = false
            fragment.adapter.loadMoreModule.loadMoreComplete()
            fragment.refreshViews()
        }
    }
}
