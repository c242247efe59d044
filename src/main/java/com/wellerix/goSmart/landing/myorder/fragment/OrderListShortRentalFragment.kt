/*
 * Shows the short-rental tab of the order list. It pages rental orders from the gateway service,
 * renders them as cards through a private adapter, and drives self check-in from a button on each
 * card. requestOrders and parseOrders supply the base list's paging, and later pages are keyed by
 * the realOrderId of the last loaded rental order rather than by page number. A hint with a
 * tappable customer-service phrase is placed in the login and empty panels and on one card in the
 * list. Self check-in clicks are routed by status to a detail fetch, a result dialog or a
 * depart-car dialog.
 */
package com.wellerix.goSmart.landing.myorder.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.gateway.response.DateSeparator
import com.wellerix.goSmart.api.gateway.response.RentalOrderDetail
import com.wellerix.goSmart.api.gateway.response.SelfCheckInStatus
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetShortRentalOrderListHeaderBinding
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.detail.rental.MyRentalOrderDetailActivity
import com.wellerix.goSmart.landing.myorder.fragment.view.SelfCheckInButton
import com.wellerix.goSmart.landing.ticket.detail.benefit.view.HtmlListItemView
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.util.enumeration.RentalOrderStatus
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.selvotor.commonbase.util.extension.toLinkSpannable
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uber.autodispose.ObservableSubscribeProxy
import app.login2.AuthFlowHelper
import app.login2.ResultCallback
import adapter.ListItem

/**
 * 短租订单 tab页面
 *
 */
class OrderListShortRentalFragment : BaseOrderListFragment<RentalOrderDetail, BaseGatewayResponse<ArrayList<RentalOrderDetail>>>() {

    /**
     * Created on first use; onDestroy cancels its pending tasks.
     */
    private val gatewayService by lazy { createGatewayService() }
    private val tabType = OrderLandingFragment.OrderLandingTabType.ShortRental
    /**
     * Page 1 is the only page sent without a cursor; see requestOrders.
     */
    override val firstPage: Int = 1
    val pageOffset: Int = 0
    /**
     * Passed to listOrders as the size of each requested page.
     */
    override val pageSize: Int = 10

    /**
     * Inflates a new view on every call, because an Android view can have only one parent and the
     * login panel and the empty panel each need their own copy. Tapping the linked phrase calls
     * dialCustomerService.
     */
    private fun createHintView(): View {
        val widgetView = WidgetShortRentalOrderListHeaderBinding.inflate(layoutInflater, null, false)
        widgetView.dialPhone.text = "如欲查詢超過三年以前的訂單，請聯繫門市或撥打客服電話。".toLinkSpannable(
            "撥打客服電話",
            requireContext().getColor(com.selvotor.commonbase.R.color.blue_1a),
            true,
            false,
            ::dialCustomerService
        )
        return widgetView.root
    }

    /**
     * The detail screen opens only when createIntent returns a non-null intent.
     */
    override fun onItemClick(item: RentalOrderDetail) {
        MyRentalOrderDetailActivity.createIntent(activity, item.realOrderId)?.let { startActivity(it) }
    }

    /**
     * Passes handleSelfCheckInClick so that button taps on cards reach the fragment's loading
     * dialog, fragment manager and reload logic.
     */
    override fun createAdapter(orderList: MutableList<ListItem>): OrderAdapter {
        return RentalOrderAdapter(orderList, ::handleSelfCheckInClick)
    }

    override fun onDestroy() {
        super.onDestroy()
        gatewayService.cancelTask()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both hint views get a top margin from the shared dimension, or 0 when the fragment has
        // no context.
        binding.loginPanel.addView(
            createHintView(),
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = context?.resources?.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20) ?: 0
                setMargins(0, margin, 0, 0)
            }
        )

        binding.empty.addView(
            createHintView(),
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = context?.resources?.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20) ?: 0
                setMargins(0, margin, 0, 0)
            }
        )

        // Any later change of the footer config reloads the list through onAppConfigChanged.
        AppConfig.footer.observe(viewLifecycleOwner) { onAppConfigChanged() }
    }

    private var isFirstLoad: Boolean = true
    /**
     * Ignores the first notification after the observer is registered, so only later changes
     * count, and reloads from scratch only while the user is logged in.
     */
    private fun onAppConfigChanged() {
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        if (AccountManager.isLoggedIn) loadData(true)
    }

    override fun requestOrders(
        searchFilterData: SearchFilterData,
        page: Int
    ): ObservableSubscribeProxy<BaseGatewayResponse<ArrayList<RentalOrderDetail>>> {
        // The cursor is null on the first page. On later pages it is the realOrderId of the last
        // RentalOrderDetail in items, skipping separators. For example, if page 1 ended with an
        // order whose realOrderId is "A9", page 2 requests orders after "A9" with a limit of 10.
        return gatewayService.listOrders(
            searchFilterData.serverValue,
            if (page == firstPage) null else {
                (items
                    .lastOrNull { it is RentalOrderDetail } as? RentalOrderDetail)
                    ?.realOrderId
            },
            pageSize
        )
    }

    override fun parseOrders(response: BaseGatewayResponse<ArrayList<RentalOrderDetail>>): List<RentalOrderDetail> {
        return response.data
    }

    /**
     * Each filter's second value is sent as searchFilterData.serverValue in requestOrders.
     */
    override fun createFilters(): ArrayList<SearchFilterData> {
        return arrayListOf(
            SearchFilterData("全部訂單", "ALL", emptyList()),
            SearchFilterData("即將開始", "COMING", emptyList()),
            SearchFilterData("未結案", "OPEN", emptyList()),
            SearchFilterData("過往歷史", "CLOSE", emptyList())
        )
    }

    /**
     * Binds rental cards and decides which single card shows the hint footer.
     */
    private class RentalOrderAdapter(
        data: MutableList<ListItem>,
        private val onSelfCheckInClicked: (order: RentalOrderDetail, pos: Int) -> Unit
    ) : OrderAdapter(
        data,
        MyOrderItemType.Rental.type,
        R.layout.widget_vh_item_order_rental_card
    ) {

        /**
         * -1 means the hint goes on the last item; otherwise the hint goes on the item just before
         * this index.
         */
        private var separatorIndex = -1

        override fun convertOrder(helper: BaseViewHolder, order: BaseOrder) {
            bindOrderItem(helper, order as RentalOrderDetail)
        }

        /**
         * A separator index is kept only when the list ends with a DateSeparator. For example,
         * [order, order, separator] gives 2, so the hint shows at position 1. [order, separator,
         * order] gives -1, so the hint shows on the last order.
         */
        override fun notifyDataChanged() {
            super.notifyDataChanged()
            // index of the first date separator after the first item, or -1
            separatorIndex = if (data.lastOrNull() !is DateSeparator) -1 else data.indices.firstOrNull { it > 0 && data[it] is DateSeparator } ?: -1
        }

        fun bindOrderItem(holder: BaseViewHolder, item: RentalOrderDetail) {
            val status = item.selfCheckInStatus
            // The unpaid label is hidden when unpaidAmt is null or not above 0, the plate falls
            // back to "-", and the self check-in panel is hidden when the status is null or
            // COMPLETED.
            holder.setText(R.id.tv_order_date, item.reserveDateDisplayString)
                .setText(R.id.tv_order_pick_branch_name, item.departStationName)
                .setText(R.id.tv_order_pick_time, item.pickDateDisplayString)
                .setText(R.id.tv_order_price, item.price.formatIntCurrency(true))
                .setGone(R.id.tv_order_status_unpaid, (item.priceInfo?.unpaidAmt ?: 0) <= 0)
                .setText(R.id.carPlate, item.plateNo ?: "-")
                .setGone(R.id.carPlateContainer, !item.showCarPlate)
                .setGone(R.id.selfCheckInPanel, status == null || status == SelfCheckInStatus.COMPLETED)
            holder.getViewOrNull<SelfCheckInButton>(R.id.selfCheckIn)?.run {
                applyStatus(item.selfCheckInStatus, item.effectiveDepartDate)
                // The position is read when the button is tapped, not when the card is bound, so
                // it matches the current adapter position.
                setThrottledClickListener { onSelfCheckInClicked(item, holder.bindingAdapterPosition) }
            }
            // The hint text is reset on every bind because cards are recycled; nothing happens
            // when the layout has no hint view.
            with(holder.getViewOrNull<View>(R.id.hintView)) {
                this?.findViewById<HtmlListItemView>(R.id.dialPhone)?.text =
                    "如欲查詢超過三年以前的訂單，請聯繫門市或撥打客服電話。".toLinkSpannable(
                        "撥打客服電話",
                        this@RentalOrderAdapter.context.getColor(com.selvotor.commonbase.R.color.blue_1a),
                        true,
                        false,
                        ::dialCustomerService
                    )
            }

            // Exactly one card shows the hint. With no separator it is the last position (position
            // 4 of 5 items); otherwise it is the card just above the trailing separator. All other
            // cards hide the hint.
            if (separatorIndex == -1 && holder.bindingAdapterPosition == data.size - 1) {
                holder.setGone(R.id.hintView, false)
            } else if (holder.bindingAdapterPosition == separatorIndex - 1) {
                holder.setGone(R.id.hintView, false)
            } else {
                holder.setGone(R.id.hintView, true)
            }
            holder.getViewOrNull<TextView>(R.id.tv_order_status_label)?.apply {
                bindStatus(MyOrderStatusType.getType(RentalOrderStatus.getRentalOrderStatus(item.status)))
            }
        }

        private fun dialCustomerService() {
            SystemIntentUtils.dialPhone(context, "0800-000-123")
        }
    }

    /**
     * Only PENDING triggers a network call. WAITING_PICKUP opens the depart-car dialog, and every
     * other status, including null, does nothing.
     */
    private fun handleSelfCheckInClick(order: RentalOrderDetail, position: Int) {
        when (order.selfCheckInStatus) {
            null, SelfCheckInStatus.COMPLETED, SelfCheckInStatus.CANCELLED,
            SelfCheckInStatus.VERIFIED, SelfCheckInStatus.VERIFIED_BUT_ERROR -> Unit
            SelfCheckInStatus.PENDING -> {
                loadingDialog.show()
                AuthFlowHelper.fetchOrderDetail(order.orderNo, object : ResultCallback<RentalOrderDetail> {
                    override fun onSuccess(data: RentalOrderDetail?) {
                        loadingDialog.dismiss()
                        val detail = data
                        if (detail != null) {
                            // The order is looked up by realOrderId in both adapter.data and
                            // items. items is also replaced so that the paging cursor and later
                            // rebinds see the fresh detail.
                            val dataIndex = adapter.data.indexOfFirst { (it as? RentalOrderDetail)?.realOrderId == order.realOrderId }
                            val itemIndex = items.indexOfFirst { (it as? RentalOrderDetail)?.realOrderId == order.realOrderId }
                            if (dataIndex >= 0) adapter.data[dataIndex] = detail
                            if (itemIndex >= 0) items[itemIndex] = detail
                            // Also recomputes separatorIndex before the result dialog opens.
                            adapter.notifyDataChanged()
                            SelfCheckInButton.showResultDialog(childFragmentManager, detail)
                        } else {
                            // 请求成功但detail为null，刷新整个列表
                            loadData(true)
                        }
                    }

                    override fun onFail(message: String?) {
                        loadingDialog.dismiss()
                        // Uses an empty string when the failure carries no message.
                        ToastUtils.showToast(this@OrderListShortRentalFragment, message ?: "")
                    }
                })
            }
            SelfCheckInStatus.WAITING_PICKUP -> {
                SelfCheckInButton.showDepartCarDialog(childFragmentManager, order)
            }
        }
    }

    private fun dialCustomerService() {
        context.run { SystemIntentUtils.dialPhone(this, "0800-000-123") }
    }

    private fun createGatewayService() =
        GatewaySRentalService(LocationApplication.getInstance3().gatewayApiServiceManager.getApiService())
}
