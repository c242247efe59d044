/*
 * Shows one combined, date-grouped list of the user's orders of several kinds and opens the
 * matching detail screen when a row is tapped. Subclasses supply the filter options and the
 * loadOrders request. The OrderPresenter created in onCreate answers through the show* callbacks,
 * and each callback appends its own record type to the shared orders list. All but showContracts
 * insert a DateSeparator whenever a record's display date differs from the adapter's keyword, and
 * that keyword is reset only when a first page clears the list. AccountManager's login state
 * switches the screen between the list and a login prompt, and reloads from the first page on
 * login.
 */
package com.wellerix.goSmart.landing.myorder.fragment.temp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.contract.PassThroughContract
import app.order.filter.OrderFilterAdapter
import app.order.filter.OrderSearchFilter
import app.orders.ItemListView
import app.orders.OrderPresenter
import app.orders.RecordListView

import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.gateway.response.DateSeparator
import com.wellerix.goSmart.api.gateway.response.DdTaskSimple
import com.wellerix.goSmart.api.gateway.response.RentalOrder
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordSimple
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractSimpleModel
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.api.weltavan.response.Vehicle
import com.wellerix.goSmart.charging.observe.ChargingObserveActivity
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderAdapter
import com.wellerix.goSmart.landing.myorder.detail.charging.MyLanroRexDetailActivity
import com.wellerix.goSmart.landing.myorder.detail.designated.MyDdDetailActivity
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity
import com.wellerix.goSmart.landing.myorder.detail.twtaxi.MyTtOrderDetailActivity
import com.wellerix.goSmart.login.loginnew.LoginActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.locker.OneTimeUnlockActivity
import com.selvotor.commonbase.util.base.BaseFragment
import com.selvotor.commonbase.util.extension.removeItemDecorations
import com.selvotor.commonbase.view.swipe.interfaces.OnFilterClickListener
import com.selvotor.commonbase.view.swipe.interfaces.OnSwipeItemClickListener

import org.greenrobot.eventbus.EventBus

import adapter.BaseListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

import adapter.ListItem

/**
 * Acts as the presenter's RecordListView. The adapter is built over the orders list, which is
 * changed in place, and every change is followed by a notify call on the adapter.
 */
abstract class BaseMyOrderFragment : BaseFragment<ItemListView>(), RecordListView, View.OnClickListener, OnSwipeItemClickListener {

    companion object {

    }

    /**
     * Rebuilt on every showFilterPopup call and dismissed once a filter is picked.
     */
    var popupWindow: PopupWindow? = null
        private set
    private var orderAdapter: MyOrderAdapter? = null
    /**
     * Mixed rows: order records of any kind plus DateSeparator headers.
     */
    private val orders: ArrayList<ListItem> = ArrayList()

    /**
     * Called with reset true from pull-to-refresh, login and a filter choice, and with reset false
     * from load-more.
     */
    abstract fun loadOrders(filter: OrderSearchFilter?, reset: Boolean)

    private var filterOptions: List<OrderSearchFilter>? = null
    private var selectedFilter: OrderSearchFilter? = null

    /**
     * While null, the next showRecords call clears the list; each later call stores the orderId of
     * the first Vehicle in its batch here.
     */
    var lastOrderId: String? = null
    /**
     * Same role as lastOrderId, but used by showSortOptions for DdTaskSimple batches.
     */
    var lastTaskId: Int? = null
    val firstPage = 1
    /**
     * Read by showFilterOptions, which treats currentPage == firstPage (1) as a fresh first page.
     */
    var currentPage = 1
    /**
     * showContracts clears the list when its page argument equals this value (0).
     */
    var contractFirstPage = 0
    /**
     * showPagedRecords clears the list when its page argument equals this value (0).
     */
    var chargingFirstPage = 0
    /**
     * Starts at chargingFirstPage, which is 0.
     */
    var requestPage = chargingFirstPage
    /**
     * Registered at construction, because AndroidX requires result launchers to be registered
     * before the fragment is created; only S2g detail screens are opened through it.
     */
    private val detailLauncher = registerForActivityResult(PassThroughContract()) { result ->
        onOrderCancelled(result)
    }

    private var filterContainer: View? = null
    var filterText: TextView? = null
        private set
    private var filterArrow: ImageView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var orderList: RecyclerView? = null
    private var emptyOrderView: LinearLayout? = null
    private var notLoginContainer: LinearLayout? = null
    private var loginButton: Button? = null


    /**
     * Ends both the pull-to-refresh spinner and the adapter's pending load-more state.
     */
    private fun stopRefreshing() {
        swipeRefresh?.isRefreshing = false
        orderAdapter?.loadMoreModule?.loadMoreComplete()
    }

    /**
     * Linear scan that skips headers and matches on realOrderId, so appending a page of m records
     * to n rows costs about n×m comparisons. Records already listed are dropped.
     */
    private fun containsOrder(order: BaseOrder): Boolean {
        orders.forEach {
            if (it is BaseOrder) {
                if (it.realOrderId == order.realOrderId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Dispatches on the runtime type of the tapped row; rows that match none of the branches are
     * ignored.
     */
    private fun onItemClick(
        myAdapter: MyOrderAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val item = adapter.getItem(i)
        if (item == null) {
            return
        }
        if (item is RentalOrder) {
            val intent = MyRentalOrderDetailActivity.createIntent(activity, item.realOrderId)
            if (intent != null) {
                startActivity(intent)
            }
        } else if (item is DdTaskSimple) {
            MyDdDetailActivity.start(activity, item.taskId)
        } else if (item is Vehicle) {
            MyTtOrderDetailActivity.start(activity, item)
        } else if (item is S2gOrderRecordSimple) {
            // Opened through detailLauncher so that a cancellation reported by the detail screen
            // comes back to onOrderCancelled.
            val intent: Intent? = MyS2gOrderDetailNewActivity.createIntent(
                myAdapter.context, item.orderNo
            )
            if (intent != null) {
                detailLauncher.launch(intent)
            }
        } else if (item is LanroRexRecord) {
            // A record that is still charging opens the live charging screen instead of the
            // finished-record detail.
            if (item.status.isCharging()) {
                val intent = ChargingObserveActivity.createIntent(myAdapter.context)
                if (intent != null) {
                    startActivity(intent)
                }
            } else {
                val intent = MyLanroRexDetailActivity.newIntent(
                    myAdapter.context, item.orderId
                )
                if (intent != null) {
                    startActivity(intent)
                }
            }
        }
    }

    // Marks the returned order as cancelled in the list when the detail screen reports it.
    private fun onOrderCancelled(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also { intent ->
                intent.getStringExtra("extra.key.order.no")?.also { orderNo ->
                    for (i in 0 until orders.size) {
                        val item = orders[i]
                        if (item is S2gOrderRecordSimple) {
                            if (item.orderNo == orderNo) {
                                item.status = S2gOrderStatus.Cancel.status
                                orderAdapter?.notifyItemChanged(i)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wired as the adapter's first callback, for S2g rows.
     */
    private fun openOneTimeUnlock(simple: S2gOrderRecordSimple) {
        val intent = OneTimeUnlockActivity.createIntent(context, simple.unlockModel)
        if (intent != null) {
            startActivity(intent)
        }
    }

    private fun ignoreContract(m: SubscribeMainContractSimpleModel) {}

    private fun ignoreContractUpdate(m: SubscribeMainContractSimpleModel) {}


    /**
     * Logging in shows the list, enables the filter button and reloads; logging out hides the
     * list, detaches the filter click and empties the rows.
     */
    private fun onLoginStateChanged(loggedIn: Boolean) {
        if (loggedIn) {
            swipeRefresh?.isVisible = true
            filterContainer?.setOnClickListener(this)
            notLoginContainer?.isGone = true
            // Posting to the main looper runs the reload after the current observer callback
            // returns rather than inside it.
            Handler(Looper.getMainLooper()).post {
                reloadOrders()
            }
        } else {
            swipeRefresh?.isVisible = false
            filterContainer?.setOnClickListener(null)
            notLoginContainer?.isVisible = true
            orders.clear()
            orderAdapter?.notifyDataSetChanged()
        }
    }

    private fun reloadOrders() {
        loadOrders(selectedFilter, true)
    }


    /**
     * No date headers are added for contracts. A null list counts as zero items, so it disables
     * load-more without clearing anything unless the page is the first one.
     */
    override fun showContracts(contracts: List<*>?, page: Int) {
        if (page == contractFirstPage) {
            orders.clear()
            orderAdapter?.keyword = ""
        }
        contracts?.forEach {
            // Throws ClassCastException if the presenter passes any other type.
            it as SubscribeMainContractSimpleModel
            if (!containsOrder(it)) {
                orders.add(it)
            }
        }
        // More pages are assumed only for full batches: 10 or more items enables load-more, and 7
        // disables it.
        orderAdapter?.loadMoreModule?.setEnableLoadMore((contracts?.size ?: 0) >= 10)
        orderAdapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun showLoading() {
        stopRefreshing()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * These four empty-view callbacks ignore their arguments and only recompute visibility from
     * the current rows.
     */
    override fun showTitle(title: String?) {
        updateEmptyState()
    }

    override fun showSubtitle(subtitle: String?) {
        updateEmptyState()
    }

    override fun hideEmptyView() {
        updateEmptyState()
    }

    override fun showEmptyMessage(message: String?) {
        updateEmptyState()
    }

    /**
     * The parameter orders shadows the field, so this.orders is the displayed list and orders is
     * the incoming batch.
     */
    override fun showPagedRecords(orders: ArrayList<*>, currentPage: Int) {
        if (currentPage == chargingFirstPage) {
            this.orders.clear()
            orderAdapter?.keyword = ""
        }
        orders.forEach {
            it as LanroRexRecord
            // Worked example: with keyword "", records dated A, A, B give A-header, r1, r2,
            // B-header, r3. A next page that starts with B adds no header, because the keyword is
            // still B.
            if (containsOrder(it)) {
                return@forEach
            }
            // Insert a date header whenever the date changes.
            it.startTimeDisplayString.also { key ->
                if (orderAdapter?.keyword != key) {
                    this.orders.add(DateSeparator(key))
                    orderAdapter?.keyword = key
                }
            }
            this.orders.add(it)
        }
        // Uses the batch size, not the size of the displayed list.
        orderAdapter?.loadMoreModule?.setEnableLoadMore(orders.size >= 10)
        orderAdapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun showRecords(orders: ArrayList<*>) {
        // Only a null cursor clears the list, so a reset load must set lastOrderId back to null
        // first.
        if (lastOrderId == null) {
            this.orders.clear()
            orderAdapter?.keyword = ""
        }
        if (orders.isNotEmpty()) {
            // Stores the first Vehicle of the batch, not the last one.
            lastOrderId = (orders.first() as Vehicle).orderId
        }
        orders.forEach {
            it as Vehicle
            if (containsOrder(it)) {
                return@forEach
            }
            it.getCreateDateDisplayString().also { key ->
                if (orderAdapter?.keyword != key) {
                    this.orders.add(DateSeparator(key))
                    orderAdapter?.keyword = key
                }
            }
            this.orders.add(it)
        }
        orderAdapter?.loadMoreModule?.setEnableLoadMore(orders.size >= 10)
        orderAdapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    /**
     * The reset test reads the currentPage field, not anything passed in, so the caller sets that
     * field before results arrive.
     */
    override fun showFilterOptions(orders: ArrayList<*>) {
        if (currentPage == firstPage) {
            this.orders.clear()
            orderAdapter?.keyword = ""
        }
        orders.forEach {
            it as S2gOrderRecordSimple
            if (containsOrder(it)) {
                return@forEach
            }
            it.bookingTimeDisplayString.also { key ->
                if (orderAdapter?.keyword != key) {
                    this.orders.add(DateSeparator(key))
                    orderAdapter?.keyword = key
                }
            }
            this.orders.add(it)
        }
        orderAdapter?.loadMoreModule?.setEnableLoadMore(orders.size >= 10)
        orderAdapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun showSortOptions(orders: ArrayList<*>) {
        // Only a null cursor clears the list, so a reset load must set lastTaskId back to null
        // first.
        if (lastTaskId == null) {
            this.orders.clear()
            orderAdapter?.keyword = ""
        }
        if (orders.isNotEmpty()) {
            lastTaskId = (orders.first() as DdTaskSimple).taskId
        }
        orders.forEach {
            it as DdTaskSimple
            if (containsOrder(it)) {
                return@forEach
            }
            val key = it.createDateDisplayString
            if (orderAdapter?.keyword != key) {
                this.orders.add(DateSeparator(key))
                orderAdapter?.keyword = key
            }
            this.orders.add(it)
        }
        orderAdapter?.loadMoreModule?.setEnableLoadMore(orders.size >= 10)
        orderAdapter?.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun showRecordLoading() {
        updateEmptyState()
    }

    override fun hideRecordLoading() {
        updateEmptyState()
    }


    /**
     * Headers are only added together with a record, so an empty list here means no records at
     * all.
     */
    private fun updateEmptyState() {
        if (orders.isEmpty()) {
            orderList?.isVisible = false
            emptyOrderView?.isVisible = true
        } else {
            orderList?.isVisible = true
            emptyOrderView?.isGone = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Ignored while logged out, because onLoginStateChanged removes this listener then.
            R.id.ll_selected_filter_container -> {
                showFilterPopup()
            }
            R.id.btn_not_login -> {
                val intent = LoginActivity.createIntent(activity)
                if (intent != null) {
                    startActivity(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before onCreateView, so the presenter exists before any load that the login
        // observer triggers.
        presenter = OrderPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_my_orders, container, false)
        filterContainer = view.findViewById<View>(R.id.ll_selected_filter_container)?.also {
            it.setOnClickListener(this)
        }
        filterText = view.findViewById(R.id.tv_selected_filter)
        // The first option's text is shown, but selectedFilter stays null until the user picks an
        // option, so loads before that pass null.
        filterOptions = getFilterOptions()
        if (!filterOptions.isNullOrEmpty()) {
            filterText?.text = filterOptions?.first()?.text
            filterContainer?.visibility = View.VISIBLE
        } else {
            filterContainer?.visibility = View.GONE
        }
        swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.apply {
            setOnRefreshListener { refreshOrders() }
        }
        orderList = view.findViewById(R.id.rv_my_order_list)
        // Callbacks in order: unlock for S2g rows, then two contract handlers.
        orderAdapter = MyOrderAdapter(
            orders,
            { openOneTimeUnlock(it as S2gOrderRecordSimple) },
            { ignoreContract(it as SubscribeMainContractSimpleModel) },
            { ignoreContractUpdate(it as SubscribeMainContractSimpleModel) }
        )
        orderList?.also {
            it.removeItemDecorations()
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = orderAdapter
        }
        // Load-more fetches the next page with the same filter and without resetting the list.
        orderAdapter?.also { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                loadMoreOrders()
            }
            adapter.setOnItemClickListener { a, v, pos ->
                onItemClick(adapter, a, v, pos)
            }
            // Stays off until a show* callback receives a full batch.
            adapter.loadMoreModule.setEnableLoadMore(false)
        }
        emptyOrderView = view.findViewById(R.id.ll_no_order)
        notLoginContainer = view.findViewById(R.id.ll_not_login_container)
        loginButton = view.findViewById<Button>(R.id.btn_not_login)?.also {
            it.setOnClickListener(this)
        }
        return view
    }

    private fun loadMoreOrders() {
        loadOrders(selectedFilter, false)
    }

    private fun refreshOrders() {
        loadOrders(selectedFilter, true)
    }

    abstract fun getFilterOptions(): List<OrderSearchFilter>


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observer ends with the view; LiveData delivers its
        // current value on subscribe, so the initial login state is applied at once.
        AccountManager.loggedInLiveData.observe(
            viewLifecycleOwner
        ) { isLogin -> onLoginStateChanged(isLogin == true) }
    }

    override fun scrollToTop() {
        orderList?.smoothScrollToPosition(0)
    }


    private fun resetFilterArrow() {
        filterArrow?.rotation = 0f
    }

    /**
     * Returns silently when there is no filter container; any exception, such as requireContext on
     * a detached fragment, is printed and no popup is shown.
     */
    private fun showFilterPopup() {
        try {
            val anchor = filterContainer ?: return
            val context = requireContext()
            filterArrow?.rotation = 180f
            val popupView = LayoutInflater.from(context).inflate(R.layout.widget_popup_window, null)
            val optionsList = popupView.findViewById<RecyclerView>(R.id.drop_down_popup_window)
            optionsList.layoutManager = LinearLayoutManager(context)
            val adapter = OrderFilterAdapter(filterOptions ?: emptyList())
            adapter.setListener(object : OnFilterClickListener {
                override fun onItemClick(v: View?, item: Any?) {
                    if (item is OrderSearchFilter) {
                        filterText?.text = item.text
                        // Stores the choice and reloads from the first page before closing the
                        // popup.
                        selectedFilter = item
                        loadOrders(selectedFilter, true)
                        popupWindow?.dismiss()
                    }
                }
            })
            // Highlights the current choice; this is null until the user has picked an option.
            adapter.setSelectedFilter(selectedFilter)
            optionsList.adapter = adapter
            popupWindow = PopupWindow(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow?.contentView = popupView
            // -1 is MATCH_PARENT.
            popupWindow?.width = -1
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setOnDismissListener { resetFilterArrow() }
            val popupWidth = popupWindow?.width ?: 0
            // The width is read back as -1, so offsetX is (anchor.width + 1) / 2; for a 300px
            // anchor that is 301 / 2 = 150.
            val offsetX = (anchor.width - popupWidth) / 2
            popupWindow?.showAsDropDown(anchor, offsetX, 0, Gravity.CENTER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
