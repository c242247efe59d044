/*
 * Lists the user's charging orders page by page and sends a tapped order either to live charging
 * monitoring or to its detail screen. It gives BaseOrderListFragment four status filters, a
 * request per filter and page, and a parser that pulls records out of each gateway response.
 * LanroRexAdapter draws each record as a card, working out the status text, colour and payment
 * line from the order status, the payment status and whether the order has a companyId. The
 * gateway client is built on first use and its work is cancelled in onDestroy.
 */
package com.wellerix.goSmart.landing.myorder.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayChargingService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.gateway.response.charging.LanroRexRecord
import com.wellerix.goSmart.api.gateway.response.charging.ChargingPaymentStatus
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.charging.observe.ChargingObserveActivity
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.detail.charging.MyLanroRexDetailActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setStrikethroughText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uber.autodispose.ObservableSubscribeProxy
import adapter.ListItem

/**
 * 充電訂單列表
 */
class OrderListChargingFragment: BaseOrderListFragment<LanroRexRecord, BaseGatewayResponse<ListResponse<LanroRexRecord>>>() {

    /**
     * Pages are counted from 0 here, while OrderListS2gFragment starts at 1.
     */
    override var currentPage: Int = 0

    override var firstPage: Int = 0

    private val gatewayService by lazy {
        GatewayChargingService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private val tabType = OrderLandingFragment.OrderLandingTabType.S2g

    override val pageSize = 10

    override fun onItemClick(item: LanroRexRecord) {
        // An order that is still charging opens the live charging screen, which takes no order id.
        // Any other status opens the detail screen for item.orderId. If either factory returns
        // null, the tap does nothing.
        if (item.status.isCharging()) {
            val intent = ChargingObserveActivity.createIntent(context)
            intent?.let { startActivity(it) }
        } else {
            val intent = MyLanroRexDetailActivity.newIntent(context, item.orderId)
            intent?.let { startActivity(it) }
        }
    }

    override fun createAdapter(orderList: MutableList<ListItem>): OrderAdapter {
        return LanroRexAdapter(orderList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy property here creates the service even if no request was ever made.
        gatewayService.cancelTask()
    }

    override fun requestOrders(
        filter: SearchFilterData,
        page: Int,
    ): ObservableSubscribeProxy<BaseGatewayResponse<ListResponse<LanroRexRecord>>> {
        // Only the filter's single serverValue is sent, e.g. "PendingPay" for 待付款, with the page
        // and the fixed page size of 10.
        return gatewayService.getOrderList(
            filter.serverValue,
            page,
            pageSize,
        )
    }

    override fun parseOrders(response: BaseGatewayResponse<ListResponse<LanroRexRecord>>): List<LanroRexRecord> {
        // A response with no data or no list gives an empty list, not null.
        return response.data?.list ?: arrayListOf()
    }

    override fun createFilters(): ArrayList<SearchFilterData> {
        // The second argument is the value requestOrders sends. The list stays empty because this
        // request takes one status string.
        return arrayListOf(
            SearchFilterData("全部訂單", "All", emptyList()),
            SearchFilterData("待付款", "PendingPay", emptyList()),
            SearchFilterData("待結算", "PendingBilling", emptyList()),
            SearchFilterData("付款完成", "Complete", emptyList()),
        )
    }

    class LanroRexAdapter(data: MutableList<ListItem>): OrderAdapter(
        data,
        MyOrderItemType.Charging.type,
        R.layout.widget_vh_item_order_charging_card,
    ) {
        override fun convertOrder(holder: BaseViewHolder, order: BaseOrder) {
            // This adapter is only built with LanroRexRecord items; any other BaseOrder here
            // would throw ClassCastException.
            bindLanroRex(holder, order as LanroRexRecord)
        }

        fun bindLanroRex(
            holder: BaseViewHolder,
            item: LanroRexRecord,
        ) {
            val orderType = MyOrderStatusType.fromStatus(item.status)

            // A missing field shows "--". The amount is cut to whole units before formatting, so a
            // total of 123.9 shows as 123. The company label is hidden when companyId is null or
            // empty.
            holder
                .setText(R.id.start, item.chargeStart?.formatDateTaipei("yyyy/MM/dd HH:mm") ?: "--")
                .setText(R.id.station, item.locationName ?: "--")
                .setText(R.id.gun_code, item.connectorDisplayName ?: "--")
                .setText(R.id.amount, item.bill?.totalAmount?.toInt()?.formatIntCurrency(true) ?: "--")
                .setGone(R.id.tv_biz_type_label, item.companyId.isNullOrEmpty())

            val tv_order_status: TextView? = holder.getViewOrNull<AppCompatTextView>(R.id.order_status)
            val tv_order_payment_status = holder.getViewOrNull<AppCompatTextView>(R.id.order_payment_status)

            // These are the defaults, which the branches below may replace. Every branch sets both
            // the status colour and the payment line visibility, so a recycled card does not keep
            // them from an earlier order.
            tv_order_status?.text = orderType.text
            tv_order_payment_status?.text = item.paymentStatus.displayString

            // A company order that is complete or pending billing shows a billing state in black:
            // the BizPaid text when paid, otherwise the BizUnpaid text. The payment line is
            // hidden.
            if (!item.companyId.isNullOrEmpty() && orderType in listOf(MyOrderStatusType.Complete, MyOrderStatusType.PendingBilling)) {
                // 場域 && 待結算、已完成顯示計費狀態

                if(item.paymentStatus == ChargingPaymentStatus.BizPaid) {
                    tv_order_status?.text = item.paymentStatus.displayString
                } else {
                    tv_order_status?.text = ChargingPaymentStatus.BizUnpaid.displayString // 未支付的場域單 固定顯示 BizUnpaid 狀態
                }
                tv_order_status?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                tv_order_payment_status?.visibility = View.GONE
            } else if (orderType == MyOrderStatusType.PendingPay){ // 待付款顯示狀態

                // A pending order that is mid-payment shows its payment status in place of the
                // order status. Both cases use red.
                if(item.paymentStatus == ChargingPaymentStatus.Paying){
                    tv_order_status?.text = item.paymentStatus.displayString
                    tv_order_status?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_f5))
                    tv_order_payment_status?.visibility = View.GONE
                }else{
                    tv_order_status?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_f5))
                    tv_order_payment_status?.visibility = View.GONE
                }
            } else if(orderType == MyOrderStatusType.PendingBilling){ // 待結算不顯示付款狀態

                tv_order_status?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red_f5))
                tv_order_payment_status?.visibility = View.GONE
            } else {
                tv_order_status?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))

                // For example, a complete order with Refund shows its status struck through and
                // the refund text visible. A complete order paid normally shows only its status.
                if(orderType == MyOrderStatusType.Complete && (item.paymentStatus == ChargingPaymentStatus.Refund || item.paymentStatus == ChargingPaymentStatus.NoPay)){
                    // 已完成且是退款、未支付，狀態加刪除線並顯示付款狀態
                    tv_order_status?.setStrikethroughText()
                    tv_order_payment_status?.visibility = View.VISIBLE

                } else {
                    // 非待結算、待付款狀態都不顯示付款狀態

                    tv_order_payment_status?.visibility = View.GONE
                }
            }

            holder.getViewOrNull<TextView>(R.id.tv_order_status_label)?.bindStatus(orderType)
        }
    }

}
