/*
 * Shows one subscription main contract and its paged order list in a single RecyclerView, with the
 * contract card on top and a load-more footer below the orders. initViews reads the contract
 * number from the intent, creates the presenter and calls reload, which asks for the contract and
 * for page 0 of the orders. The presenter answers through showMainContract, showMainContractError,
 * showList and showStatus. The page field is shared by fetchOrders and those callbacks: it moves
 * forward before each request and moves back when a later page fails. Order rows open detail,
 * payment or renewal screens, and a payment that ends with the expected result code reloads the
 * whole screen.
 */
package com.wellerix.goSmart.landing.myorder.detail.subscribe

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderSimpleModel
import androidx.viewbinding.ViewBinding
import com.wellerix.goSmart.api.gateway.response.SubscribeRenewType
import com.wellerix.goSmart.databinding.ActivitySubscribeMainContractDetailBinding
import com.wellerix.goSmart.databinding.VhMainContractDetailContractBinding
import com.wellerix.goSmart.databinding.VhMainContractDetailOrderBinding
import com.wellerix.goSmart.landing.myorder.detail.subscribe.order.SubscribeOrderDetailActivity
import com.wellerix.goSmart.util.extension.setUrlQueryParam
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import contract.subscribe.SubscribeContractPresenter
import contract.subscribe.SubscribeContractView
import contract.subscribe.SubscribeView
import com.chad.library.adapter4.loadState.LoadState
import recycler.BindingAdapter
import recycler.LoadMoreBinder

/**
 * Serves both as the screen and as the SubscribeContractView the presenter calls back into;
 * presenter stays null until initViews has found a contract number.
 */
class SubscribeMainContractDetailActivity :
    BindingActivity<ActivitySubscribeMainContractDetailBinding, SubscribeView>(), SubscribeContractView {
    companion object {
        /**
         * Returns null when context is null, so callers must check the result; the contract number
         * is stored under the same extra key that initViews reads back.
         */
        fun createIntent(
            context: Context?,
            mainContractNo: String,
        ): Intent? {
            if (context == null) {
                return null
            }
            return Intent(context, SubscribeMainContractDetailActivity::class.java).apply {
                putExtra("extra.key.main.contract.no", mainContractNo)
            }
        }
    }

    /**
     * Set only in initViews after the extra is found; requestMainContract and fetchOrders read it,
     * so neither may run before that assignment.
     */
    private lateinit var mainContractNo: String
    /**
     * Serves as the reset value for refreshes and as the marker that showList and showStatus use
     * to tell a fresh load from an appended page.
     */
    private val firstPage = 0
    /**
     * Sent with each order request and compared with the size of each reply to decide whether more
     * pages remain.
     */
    private val pageSize = 10
    /**
     * Index of the page most recently requested, including one still in flight.
     */
    private var page = firstPage

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. Only result code 3393 triggers reload; any other result,
     * such as backing out, leaves the screen unchanged.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 3393) {
                reload()
            }
        }

    private val contractAdapter by lazy { ContractAdapter() }
    /**
     * Detail and renewal are started without waiting for a result, while payment goes through
     * paymentLauncher so that its result can refresh the contract and orders.
     */
    private val orderAdapter by lazy {
        OrderAdapter(
            onClickGotoDetail = { data ->
                val intent = SubscribeOrderDetailActivity.createIntent(this, data.orderNo)
                if (intent != null) {
                    startActivity(intent)
                }
            },
            onClickSubscribePaid = { data ->
                val intent =
                    CommonWebViewActivity.createIntent(
                        context,
                        null,
                        "https://www.rental-service.example/subscription/payment_pay".setUrlQueryParam("orderNo", data.orderNo),
                    )
                if (intent != null) {
                    paymentLauncher.launch(intent)
                }
            },
            onClickSubscribeRenew = { data ->
                val intent =
                    CommonWebViewActivity.createIntent(
                        context,
                        null,
                        "https://www.rental-service.example/subscription/renew".setUrlQueryParam("orderNo", data.orderNo),
                    )
                if (intent != null) {
                    startActivity(intent)
                }
            },
        )
    }
    /**
     * Wraps orderAdapter with a load-more footer tied to swipeLayout, and its callback asks for
     * the next page. Because this calls requireBinding, first access must come after the binding
     * is inflated, which initViews ensures.
     */
    private val loadMoreAdapter by lazy {
        LoadMoreBinder.wrapWithLoadMore(orderAdapter, requireBinding().swipeLayout) {
            fetchOrders(false)
        }
    }

    override fun initViews() {
        initStatusBar()
        val mainContractNo = intent?.getStringExtra("extra.key.main.contract.no")
        // Without a contract number the screen shows an error and returns before the presenter,
        // adapter and refresh listener are set up, so nothing is ever loaded.
        if (mainContractNo == null) {
            showErrorDialog("錯誤", "無法取得訂單編號")
            return
        }
        this.mainContractNo = mainContractNo
        presenter = SubscribeContractPresenter(this)

        // UI (導航 / RecyclerView)
        val binding = requireBinding()
        binding.navigation.bindScrollView(binding.recycler)
        // The ConcatAdapter order puts the single contract card first, then the order rows
        // followed by their load-more footer.
        binding.recycler.adapter =
            ConcatAdapter(
                contractAdapter,
                loadMoreAdapter.adapter,
            )

        // listeners
        binding.swipeLayout.setOnRefreshListener(::onSwipeRefresh)

        // 載入主合約與第一頁訂單
        reload()
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySubscribeMainContractDetailBinding {
        return ActivitySubscribeMainContractDetailBinding.inflate(inflater)
    }

    private fun onSwipeRefresh() {
        reload()
    }

    /**
     * Both requests are fired independently and their replies may arrive in either order; the
     * contract reply hides the loading view and the order reply stops the refresh spinner.
     */
    private fun reload() {
        requestMainContract()
        fetchOrders(true)
    }

    fun requestMainContract() {
        loadingView().show()
        presenter?.showMainContract(mainContractNo)
    }

    /**
     * Example: a refresh sets page to 0, then two load-more calls request pages 1 and 2. Because
     * page is incremented before the request, it always names the page being fetched.
     */
    fun fetchOrders(isRefresh: Boolean) {
        if (isRefresh) {
            requireBinding().swipeLayout.isRefreshing = true
            page = firstPage
        } else {
            page++
        }
        // This presenter call is the one that loads an order page; its reply comes back through
        // showList or showStatus carrying the same page number.
        presenter?.showSubscribeError(mainContractNo, page, pageSize)
    }

    /**
     * A null contract empties the contract section instead of leaving a stale card;
     * notifyDataSetChanged is used because the whole list is replaced.
     */
    override fun showMainContract(mainContract: SubscribeMainContractModel?) {
        loadingView().hide()
        contractAdapter.items.clear()
        if (mainContract != null) {
            contractAdapter.items.add(mainContract)
        }
        contractAdapter.notifyDataSetChanged()
    }

    override fun showList(
        list: List<SubscribeOrderSimpleModel>,
        page: Int,
    ) {
        // Page 0 replaces every row, which is what a pull-to-refresh needs; any later page is
        // appended after the existing rows.
        if (page == firstPage) {
            orderAdapter.submitList(list)
        } else {
            orderAdapter.addAll(list)
        }
        requireBinding().swipeLayout.isRefreshing = false
        // Fewer rows than pageSize marks the end. With pageSize 10, a reply of 7 rows stops
        // further loading, while exactly 10 rows leaves it open, so an empty page that follows
        // ends it.
        loadMoreAdapter.trailingLoadState = LoadState.NotLoading(list.size < pageSize)
    }

    override fun showStatus(
        message: String,
        page: Int,
    ) {
        // Example: if page 2 fails while page is still 2, page drops back to 1, so the next
        // load-more requests page 2 again. A failure on page 0, or one for a page that no longer
        // matches, leaves page unchanged.
        if (page != firstPage && page == this.page) {
            this.page = page - 1
        }
        requireBinding().swipeLayout.isRefreshing = false
        // Passing false keeps the footer able to retry the failed page.
        loadMoreAdapter.trailingLoadState = LoadState.NotLoading(false)
    }

    /**
     * Only the contract card is removed; rows already loaded stay in place.
     */
    override fun showMainContractError(message: String) {
        loadingView().hide()
        contractAdapter.items.clear()
        contractAdapter.notifyDataSetChanged()
    }

    /**
     * Holds at most one contract, because the activity always clears items before adding; it uses
     * a single view type.
     */
    class ContractAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<SubscribeMainContractModel>()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            if (holder is ContractViewHolder) {
                holder.bind(items[position])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding =
                VhMainContractDetailContractBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            return ContractViewHolder(binding)
        }

        class ContractViewHolder(val binding: VhMainContractDetailContractBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(data: SubscribeMainContractModel) {
                // The badge prefers the server's statusName and falls back to the enum's text,
                // while its colour and background always come from the enum.
                val statusState = data.status
                if (statusState != null) {
                    binding.status.isVisible = true
                    binding.status.text = data.statusName ?: statusState.text
                    binding.status.setTextColor(
                        ContextCompat.getColor(binding.root.context, statusState.textColorRes),
                    )
                    binding.status.setBackgroundResource(statusState.bgRes)
                } else {
                    binding.status.isGone = true
                }
                // Missing dates become empty text rather than a placeholder.
                binding.startDate.text = data.startDate?.formatDateTaipei("yyyy/MM/dd") ?: ""
                binding.endDate.text = data.endDate?.formatDateTaipei("yyyy/MM/dd") ?: ""
                // A null count shows as 0, for example "共0筆 訂單".
                binding.orderCount.text = "共${data.orderCount ?: 0}筆 訂單"
                binding.mainContractNo.text = data.mainContractNo
                binding.sumMonth.text = "共計${data.sumMonth ?: 0}個月"
                binding.carName.text = data.carName
                with(binding.monthlyFee) {
                    if (data.monthlyFee != null) {
                        isVisible = true
                        text = "${data.monthlyFee}/月"
                    } else {
                        this.isGone = true
                    }
                }
                with(binding.mileageFee) {
                    if (data.mileageFee != null) {
                        isVisible = true
                        text = "${data.mileageFee}/公里"
                    } else {
                        this.isGone = true
                    }
                }
                with(binding.securityDeposit) {
                    if (data.securityDeposit != null) {
                        isVisible = true
                        text = data.securityDeposit!!
                    } else {
                        this.isGone = true
                    }
                }
                // This must run after the three blocks above because it reads their visibility.
                // The panel shows if any of the monthly, mileage or deposit fees is shown;
                // insurance and replacement-car fees do not count toward it.
                binding.feePanel.isVisible =
                    binding.monthlyFee.isVisible ||
                    binding.mileageFee.isVisible ||
                    binding.securityDeposit.isVisible

                with(binding.insuranceFee) {
                    if (data.insuranceFee != null) {
                        isVisible = true
                        text = "${data.insuranceFee}/月"
                    } else {
                        this.isGone = true
                    }
                }
                with(binding.replacementCarFee) {
                    if (data.replacementCarFee != null) {
                        isVisible = true
                        text = "${data.replacementCarFee}/月"
                    } else {
                        this.isGone = true
                    }
                }

                // Hidden on every bind, whatever the data.
                binding.projectPanel.isGone = true

                with(binding.memo) {
                    // The memo and memoPanel both hide when memo is null or empty.
                    if ((data.memo?.length ?: 0) > 0) {
                        isVisible = true
                        text = data.memo ?: ""
                    } else {
                        this.isGone = true
                    }
                }
                binding.memoPanel.isVisible = binding.memo.isVisible
            }
        }
    }

    /**
     * Renders order rows through BindingAdapter's createBinding and bindBinding, and passes each
     * click to one of the three callbacks supplied by the activity.
     */
    class OrderAdapter(
        private val onClickGotoDetail: (SubscribeOrderSimpleModel) -> Unit,
        private val onClickSubscribePaid: (SubscribeOrderSimpleModel) -> Unit,
        private val onClickSubscribeRenew: (SubscribeOrderSimpleModel) -> Unit,
    ) : BindingAdapter() {
        override fun createBinding(parent: ViewGroup): VhMainContractDetailOrderBinding {
            return VhMainContractDetailOrderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun bindBinding(
            binding: ViewBinding,
            context: Context,
            item: Any?,
            isFirst: Boolean,
            isLast: Boolean,
        ) {
            // These casts assume the adapter only ever receives this binding and this item type;
            // any other type throws ClassCastException. The item itself may be null.
            binding as VhMainContractDetailOrderBinding
            item as SubscribeOrderSimpleModel?
            binding.orderNo.text = item?.orderNo.toString()

            // Both spacers show for a single-row list, since that row is first and last at once.
            binding.topView.isVisible = isFirst
            binding.bottomView.isVisible = isLast

            // 辅助函数：详情
            val gotoDetail = { data: SubscribeOrderSimpleModel? ->
                data?.let {
                    onClickGotoDetail(it)
                }
            }
            val subscribeRenew = { data: SubscribeOrderSimpleModel? ->
                data?.let {
                    onClickSubscribeRenew(it)
                }
            }
            val subscribePaid = { data: SubscribeOrderSimpleModel? ->
                data?.let {
                    onClickSubscribePaid(it)
                }
            }
            // Opens a fixed URL through SystemIntentUtils; it is used only by a link inside the
            // non-renewable hint.
            val openLineOfficial = lambda@{ context: Context ->
                SystemIntentUtils.openUrl(
                    context,
                    "https://page.line.me/exampleaccount?openQrModal=true",
                )
                return@lambda
            }
            // Dials a fixed service number; it is used only by the second link inside the
            // non-renewable hint.
            val dialServiceLine = lambda@{ context: Context ->
                SystemIntentUtils.dialPhone(
                    context,
                    "0800-000-000",
                )
                return@lambda
            }

            // Uses the same badge logic as the contract card, but prefers subOrderStatusName.
            val statusState = item?.status
            if (item != null && statusState != null) {
                binding.status.isVisible = true
                binding.status.text = item.subOrderStatusName ?: statusState.text
                binding.status.setTextColor(
                    ContextCompat.getColor(binding.root.context, statusState.textColorRes),
                )
                binding.status.setBackgroundResource(statusState.bgRes)
            } else {
                binding.status.isGone = true
            }
            binding.contractNo.text = item?.contractNo ?: ""
            binding.startDate.text = item?.startDate?.formatDateTaipei("yyyy/MM/dd") ?: ""
            binding.endDate.text = item?.endDate?.formatDateTaipei("yyyy/MM/dd") ?: ""
            // A null month shows as "0個月".
            binding.rentalPeriod.text = "${item?.month ?: 0}個月"

            // Tapping anywhere on the card opens the order detail; the click is throttled so a
            // quick double tap has less chance of opening it twice.
            binding.card.setThrottledClickListener {
                gotoDetail(item)
            }

            // needPay takes precedence over the renew type, so a row that needs payment shows the
            // pay button and hides the hint even when it is renewable. Rows are recycled, so every
            // branch sets the visibility of action, hint and divider to keep no state from a
            // previous row.
            if (item != null && item.needPay) {
                binding.action.text = "前往繳款"
                binding.action.isVisible = true
                binding.hint.isGone = true

                binding.divider.isVisible = true
                binding.action.setThrottledClickListener {
                    subscribePaid(item)
                }
            } else {
                // A null item or a null renew value is treated as None, which hides the button,
                // hint and divider.
                when (item?.renew ?: SubscribeRenewType.None) {
                    SubscribeRenewType.None -> {
                        binding.action.isGone = true
                        binding.hint.isGone = true

                        binding.divider.isGone = true
                    }
                    // Shows both the button and the hint; the hint's text, colour and background
                    // come from the RENEWABLE constant.
                    SubscribeRenewType.RENEWABLE -> {
                        binding.action.text = "續約/換車/不續訂"
                        binding.action.isVisible = true
                        binding.hint.isVisible = true

                        binding.divider.isVisible = true
                        binding.hint.text = SubscribeRenewType.RENEWABLE.text
                        binding.hint.setTextColor(
                            ContextCompat.getColor(
                                context,
                                SubscribeRenewType.RENEWABLE.textColorRes,
                            ),
                        )
                        binding.hint.setBackgroundResource(SubscribeRenewType.RENEWABLE.textBg)
                        binding.action.setThrottledClickListener {
                            subscribeRenew(item)
                        }
                    }
                    // Shows no button; instead, the hint text carries two links.
                    SubscribeRenewType.NON_RENEWABLE -> {
                        binding.action.isGone = true
                        binding.hint.isVisible = true

                        binding.divider.isVisible = true
                        binding.hint.text = SubscribeRenewType.NON_RENEWABLE.text
                        binding.hint.setTextColor(
                            ContextCompat.getColor(
                                context,
                                SubscribeRenewType.NON_RENEWABLE.textColorRes,
                            ),
                        )
                        binding.hint.setBackgroundResource(SubscribeRenewType.NON_RENEWABLE.textBg)
                        // 文字內部Link
                        binding.hint.setLinkText("範例訂閱車官方Line", null, true, true, onClick = { openLineOfficial(context) })
                        // The call before this one links the account name to openLineOfficial, and
                        // this one links the phone number to dialServiceLine; both use the row's
                        // context.
                        binding.hint.setLinkText("0800-000-000", null, true, true, onClick = { dialServiceLine(context) })
                    }
                }
            }
        }
    }
}
