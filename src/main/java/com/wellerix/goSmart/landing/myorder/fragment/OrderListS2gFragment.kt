/*
 * Lists the user's car-share orders page by page, opens an order's detail screen for a result, and
 * offers a one-time door unlock from a card. It gives BaseOrderListFragment filters that each
 * carry a list of status groups, a request that starts paging at 1, and a parser for the response
 * records. When the detail screen returns RESULT_OK with an order number, the matching entry in
 * items is set to the Cancel status and redrawn in place. After the first subtitle notification,
 * each later one reloads the list if the user is logged in.
 */
package com.wellerix.goSmart.landing.myorder.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.gateway.response.S2gOrderListResponse
import com.wellerix.goSmart.api.gateway.response.S2gOrderRecordSimple
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderStatusType
import com.wellerix.goSmart.landing.myorder.detail.s2g.MyS2gOrderDetailNewActivity
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.manager.AppConfig
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.s2g.locker.OneTimeUnlockActivity
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uber.autodispose.ObservableSubscribeProxy
import adapter.ListItem

/**
 * S2g 訂單列表
 */

class OrderListS2gFragment: BaseOrderListFragment<S2gOrderRecordSimple, BaseGatewayResponse<S2gOrderListResponse>>() {

    override var currentPage: Int = 0

    private val gatewayService by lazy {
        GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
    }

    private val tabType = OrderLandingFragment.OrderLandingTabType.S2g

    override val firstPage: Int = 1

    override val pageSize = 10

    /**
     * This flag lives on the fragment, not the view. Only the first subtitle notification in the
     * fragment's life is skipped, so a view rebuilt later reloads on its first notification.
     */
    private var awaitingFirstSubtitle = true

    // orderNo 從訂單詳情頁傳回 用於比對 直接更新adapter item status
    private val unlockLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        if (res.resultCode == Activity.RESULT_OK) {
            // A result without this extra leaves the list unchanged. The launcher is registered in
            // a field initializer, which keeps registration ahead of fragment creation as the
            // activity result API requires.
            res.data?.getStringExtra("extra.key.order.no")
                ?.let { orderNo ->
                    val index = items.indexOfFirst {
                        it is S2gOrderRecordSimple && it.orderNo == orderNo
                    }

                    // indexOfFirst gives -1 when no S2g record has this orderNo, and then nothing
                    // changes. A match is marked cancelled and only its row is redrawn, with no
                    // new request.
                    if (index >= 0 && index < items.size) {
                        (items[index] as? S2gOrderRecordSimple)?.status = S2gOrderStatus.Cancel.status
                        adapter.notifyItemChanged(index)
                    }
                }
        }
    }

    private fun startUnlockActivity(item: S2gOrderRecordSimple) {
        // If createIntent returns null for this unlockModel, nothing opens.
        OneTimeUnlockActivity.createIntent(context, item.unlockModel)?.let { startActivity(it) }
    }

    override fun onItemClick(item: S2gOrderRecordSimple) {
        val intent = MyS2gOrderDetailNewActivity.createIntent(context, item.orderNo)
        // Launched through unlockLauncher so a cancellation made on the detail screen comes back
        // as a result.
        intent?.let { unlockLauncher.launch(it) }
    }

    override fun createAdapter(orderList: MutableList<ListItem>): OrderAdapter {
        return S2gOrderAdapter(orderList) {
            startUnlockActivity(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        gatewayService.cancelTask()
    }

    class S2gOrderAdapter(
        data: MutableList<ListItem>,
        private val onClickOneTimeLock: (S2gOrderRecordSimple) -> Unit,
    ): OrderAdapter(
        data,
        MyOrderItemType.CarShare.type,
        R.layout.widget_vh_item_order_s2g_card
    ) {

        override fun convertOrder(holder: BaseViewHolder, order: BaseOrder) {
            bindS2gOrder(holder, order as S2gOrderRecordSimple)
        }

        fun bindS2gOrder(
            holder: BaseViewHolder,
            item: S2gOrderRecordSimple,
        ) {
            // The lock panel shows only when oneTimeLocker is exactly true, so null hides it. The
            // hint divides oneTimeLockerConfig by 60 for the minutes it shows, e.g. 900 gives 15.
            holder
                .setText(R.id.tv_order_date, item.bookingTimeDisplayString)
                .setText(R.id.tv_order_pick_up_parking_lots_name, item.parkingLotNameStart)
                .setText(R.id.tv_order_pick_time, item.reservationStartDisplayString)
                .setText(R.id.tv_order_car_no, item.plateNo)
                .setText(R.id.one_time_lock_hint, "忘記拿東西？還車後${CarSearchManager.oneTimeLockerConfig / 60}分鐘內可開啟車門")
                .setGone(R.id.tv_biz_type_label, item.companyId.isNullOrEmpty())
                .setGone(R.id.one_time_lock_panel, item.oneTimeLocker != true)

            // The listener is set on every bind so a recycled card's button acts on the order it
            // now shows.
            holder.getViewOrNull<AppCompatButton>(R.id.one_time_lock)?.setOnClickListener { onClickOneTimeLock.invoke(item) }

            // A review-waiting order gets a red label on the company-verify background. Every
            // other order is labelled from mySearchFilter instead.
            when (S2gOrderStatus.getS2gOrderStatusByServerValue(item.status)) {
                S2gOrderStatus.ReviewWaiting -> {
                    holder.setText(R.id.tv_order_status_label, S2gOrderStatus.ReviewWaiting.description)
                        .setTextColor(R.id.tv_order_status_label, ContextCompat.getColor(context, R.color.red_f5))
                        .setBackgroundResource(R.id.tv_order_status_label, R.drawable.bg_order_status_label_company_verify)
                        .setGone(R.id.tv_order_status_label, false)
                }
                else -> {
                    val state = item.mySearchFilter
                    holder.getViewOrNull<TextView>(R.id.tv_order_status_label)?.bindStatus(state)

                    // Upcoming and unfinished orders hide the price. History orders show orderAmt
                    // cut to whole units, or hide the price when it is null. Any other state
                    // leaves the price view as it was.
                    when (state) {
                        MyOrderStatusType.ReadyToStart -> {
                            holder.setGone(R.id.tv_order_price, true)
                        }
                        MyOrderStatusType.NotFinished -> {
                            holder.setGone(R.id.tv_order_price, true)
                        }
                        MyOrderStatusType.History -> {
                            (item.orderAmt?.toInt())?.let {
                                holder.setText(R.id.tv_order_price, it.formatIntCurrency(true))
                                    .setGone(R.id.tv_order_price, false)
                            } ?: holder.setGone(R.id.tv_order_price, true)
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    override fun requestOrders(
        filter: SearchFilterData,
        page: Int,
    ): ObservableSubscribeProxy<BaseGatewayResponse<S2gOrderListResponse>> {
        // Sends every status group of the filter, e.g. all three for 全部訂單, because serverValue is
        // empty in every filter.
        return gatewayService.getPagedSearch(
            filter.serverValueList,
            page,
            pageSize,
        )
    }

    override fun parseOrders(response: BaseGatewayResponse<S2gOrderListResponse>): List<S2gOrderRecordSimple> {
        return response.data?.orderRecords ?: emptyList()
    }

    override fun createFilters(): ArrayList<SearchFilterData> {
        return arrayListOf(
            SearchFilterData("全部訂單", "", listOf("UPCOMING", "UNFINISHED", "HISTORY")),
            SearchFilterData("即將開始", "", listOf("UPCOMING")),
            SearchFilterData("未結案", "", listOf("UNFINISHED")),
            SearchFilterData("過往歷史", "", listOf("HISTORY")),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the observer goes away with the view.
        AppConfig.subtitle.observe(viewLifecycleOwner) {
            // 首次通知略過，之後若已登入則重新拉list
            if(awaitingFirstSubtitle) {
                awaitingFirstSubtitle = false
            }else {
                if (AccountManager.isLoggedIn) {
                    loadData(isReload = true)
                }
            }
        }
    }
}
