/*
 * Shows a paged list of subscription main contracts in the order landing screen, filtered by
 * contract status, and lets the user open a contract, pay, or start a renewal. The base list
 * fragment drives paging: it calls requestOrders with the chosen filter and page, turns each
 * response into models through parseOrders, and hands them to SubscribeOrderAdapter, whose card
 * buttons call back into this fragment. Renewal makes a second request for the contract's orders
 * and opens a web page for the first one. The loading dialog stays up from that request until
 * either result handler dismisses it. A header that opens an assistance bottom sheet is added to
 * the login, empty and list states.
 */
package com.wellerix.goSmart.landing.myorder.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.GatewaySubscribeService
import com.wellerix.goSmart.api.gateway.response.BaseGatewayResponse
import com.wellerix.goSmart.api.gateway.response.BaseOrder
import com.wellerix.goSmart.api.gateway.response.SubscribeMainContractSimpleModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderSimpleModel
import com.wellerix.goSmart.api.gateway.response.SubscribeRenewType
import com.wellerix.goSmart.api.gateway.response.charging.ListResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.databinding.WidgetSubscribeOrderListHeaderBinding
import com.wellerix.goSmart.landing.myorder.OrderLandingFragment
import com.wellerix.goSmart.landing.myorder.adapter.MyOrderItemType
import com.wellerix.goSmart.landing.myorder.detail.subscribe.SubscribeMainContractDetailActivity
import com.wellerix.goSmart.landing.myorder.fragment.dialog.SubscribeAssistBottomSheetDialog
import com.wellerix.goSmart.util.extension.setUrlQueryParam
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.util.extension.setUnderlineAll
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.uber.autodispose.ObservableSubscribeProxy
import adapter.ListItem
import com.jalvinor.api.service.ApiServiceImpl

class OrderListSubscribeFragment : BaseOrderListFragment<SubscribeMainContractSimpleModel, BaseGatewayResponse<ListResponse<SubscribeMainContractSimpleModel>>>() {

    /**
     * Never reassigned in this class, so firstPage stays 0 and the page numbers passed to
     * requestOrders start at zero.
     */
    private var pageIndex = 0
    /**
     * Built on first use from the application's gateway API service; see createGatewayService.
     */
    val gatewayService: GatewaySubscribeService by lazy {
        createGatewayService()
    }

    private val tabType: OrderLandingFragment.OrderLandingTabType = OrderLandingFragment.OrderLandingTabType.Subscribe
    override val firstPage: Int
        get() = pageIndex
    /**
     * Index into the list from createFilters, so the list opens on the second filter, with
     * statuses CREATE and GOING.
     */
    override val defaultFilterIndex: Int = 1
    /**
     * Also sets the request offset in requestOrders, so changing it changes both page length and
     * paging step.
     */
    override val pageSize: Int = 10

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setLinkText below is given a phrase from this text and a handler that opens the
        // introduction web page, so edit the text and the phrase together.
        binding.emptyText.setText("目前沒有任何訂單\n趕緊到 優選訂閱車 看好車")
        binding.emptyText.setLinkText("優選訂閱車", ContextCompat.getColor(view.context, com.selvotor.commonbase.R.color.blue_1a), true, false) {
            openIntroduction()
        }

        // Each container gets its own header instance because an Android view can have only one
        // parent.
        binding.loginPanel.addView(createHeaderView(), RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        binding.empty.addView(createHeaderView(), RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        adapter.addHeaderView(createHeaderView())
    }

    /**
     * Inflates the header without attaching it and underlines its text. The whole root gets a
     * throttled click listener that opens the assistance bottom sheet.
     */
    private fun createHeaderView(): View {
        return WidgetSubscribeOrderListHeaderBinding.inflate(layoutInflater, null, false).apply {
            text.setUnderlineAll()
        }.root.apply {
            setThrottledClickListener {
                showAssistDialog()
            }
        }
    }

    /**
     * Turns the page number into an item offset: page 2 with pageSize 10 asks for 10 contracts
     * starting at offset 20. The filter's server values are sent as the status list, and the
     * result is cast to the response type the base class expects.
     */
    override fun requestOrders(searchFilterData: SearchFilterData, page: Int): ObservableSubscribeProxy<BaseGatewayResponse<ListResponse<SubscribeMainContractSimpleModel>>> {
        return gatewayService.loadContractPage(searchFilterData.serverValueList.toMutableList(), page * pageSize, pageSize) as ObservableSubscribeProxy<BaseGatewayResponse<ListResponse<SubscribeMainContractSimpleModel>>>
    }

    override fun parseOrders(response: BaseGatewayResponse<ListResponse<SubscribeMainContractSimpleModel>>): List<SubscribeMainContractSimpleModel> {
        // A response without data yields an empty list rather than null.
        return response.data?.list ?: emptyList()
    }

    override fun createFilters(): ArrayList<SearchFilterData> {
        // Order matters because defaultFilterIndex refers to these positions. The first filter
        // sends an empty status list.
        return arrayListOf(
            SearchFilterData("全部訂單", "", emptyList()),
            SearchFilterData("合約中", "", listOf("CREATE", "GOING")),
            SearchFilterData("過往歷史", "", listOf("COMPLETE", "CANCEL"))
        )
    }

    override fun createAdapter(orderList: MutableList<ListItem>): OrderAdapter {
        // The first callback is the card's pay action, so tapping the pay button opens the
        // contract detail screen. The second callback starts the renewal request.
        return SubscribeOrderAdapter(orderList, {
            openContractDetail(it)
        }, {
            requestRenew(it)
        })
    }

    override fun onItemClick(item: SubscribeMainContractSimpleModel) {
        openContractDetail(item)
    }

    private fun openContractDetail(model: SubscribeMainContractSimpleModel) {
        // createIntent may return null, and in that case nothing is opened.
        SubscribeMainContractDetailActivity.createIntent(context, model.mainContractNo)?.let {
            startActivity(it)
        }
    }

    private fun requestRenew(model: SubscribeMainContractSimpleModel) {
        // handleRenewResponse dismisses this dialog on success and otherDo dismisses it on error,
        // so each path must keep its dismiss call.
        loadingDialog.showLoading()
        gatewayService.loadMainContractInfo(model.mainContractNo).subscribe({
            handleRenewResponse(it as BaseGatewayResponse<*>)
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable) {
                loadingDialog.dismissLoading()
                ToastUtils.showToast(this@OrderListSubscribeFragment, "取得可續約的訂單發生錯誤！")
            }
        })
    }

    private fun showAssistDialog() {
        SubscribeAssistBottomSheetDialog().showDialog(childFragmentManager)
    }

    private fun handleRenewResponse(response: BaseGatewayResponse<*>) {
        loadingDialog.dismissLoading()
        // The data must be a list whose first element is a SubscribeOrderSimpleModel. Any other
        // shape, or an empty list, falls through to the error toast.
        val data = response.data as? List<*>
        val firstContract = data?.firstOrNull() as? SubscribeOrderSimpleModel
        if (data != null && firstContract != null) {
            // Only the first returned order is used: its orderNo is added as a query parameter to
            // the renewal web page.
            CommonWebViewActivity.createIntent(context, null, "https://www.rental-service.example/subscription/renew".setUrlQueryParam("orderNo", firstContract.orderNo))?.let {
                startActivity(it)
            }
        } else {
            // Uses the server's message when there is one and falls back to a fixed error text.
            ToastUtils.showToast(this, response.message ?: "取得可續約的訂單發生錯誤！")
        }
    }

    private fun openIntroduction() {
        val url = "https://www.rental-service.example/subscription/static/introduction"
        CommonWebViewActivity.createIntent(context, null, url)?.let {
            startActivity(it)
        }
    }

    /**
     * Binds subscription contract cards for the Subscribe item type. The two lambdas are the only
     * way the card buttons reach the fragment.
     */
    class SubscribeOrderAdapter(
        data: MutableList<ListItem>,
        private val onClickSubscribePaid: (SubscribeMainContractSimpleModel) -> Unit,
        private val onClickSubscribeRenew: (SubscribeMainContractSimpleModel) -> Unit
    ) : BaseOrderListFragment.OrderAdapter(
        data,
        MyOrderItemType.Subscribe.type,
        R.layout.widget_vh_item_order_subscribe_card
    ) {
        /**
         * Every order reaching this adapter must be a SubscribeMainContractSimpleModel; any other
         * BaseOrder type throws ClassCastException here.
         */
        override fun convertOrder(holder: BaseViewHolder, order: BaseOrder) {
            bindSubscribeCard(holder, order as SubscribeMainContractSimpleModel)
        }

        /**
         * View holders are reused, so each branch sets the visibility of the views it touches.
         * This keeps a card from showing state left over from a previous item.
         */
        fun bindSubscribeCard(holder: BaseViewHolder, item: SubscribeMainContractSimpleModel) {
            if (item.status != null) {
                // A statusName from the server takes precedence over the status enum's own text.
                // Colour and background always come from the enum.
                holder.setGone(R.id.status, false).setText(R.id.status, item.statusName ?: item.status!!.text)
                    .setTextColorRes(R.id.status, item.status!!.textColorRes)
                    .setBackgroundResource(R.id.status, item.status!!.bgRes) ?: holder.setGone(R.id.status, true)
            } else {
                holder.setGone(R.id.status, true)
            }

            holder.setText(R.id.contractNo, item.mainContractNo)
                .setText(R.id.startDate, item.startDate?.formatDateTaipei("yyyy/MM/dd"))
                .setText(R.id.endDate, item.endDate?.formatDateTaipei("yyyy/MM/dd"))
                .setText(R.id.car, item.carName)

            // When both stations are set, the start panel is shown. The end panel is hidden when
            // both names match, so a same-station contract shows a single row.
            if (!item.departStationName.isNullOrEmpty() && !item.returnStationName.isNullOrEmpty()) {
                holder.setText(R.id.startStation, item.departStationName)
                    .setText(R.id.endStation, item.returnStationName)
                    .setGone(R.id.startStationPanel, false)
                    .setGone(R.id.endStationPanel, item.departStationName == item.returnStationName)
                    .setGone(R.id.stationDivider, false)
            } else {
                // When neither station is set, the whole station area is hidden, divider included.
                if (item.departStationName.isNullOrEmpty() && item.returnStationName.isNullOrEmpty()) {
                    holder.setGone(R.id.startStationPanel, true)
                        .setGone(R.id.endStationPanel, true)
                        .setGone(R.id.stationDivider, true)
                } else {
                    // When only one station is set, only that station's panel is shown, together
                    // with the divider.
                    holder.setText(R.id.startStation, item.departStationName)
                        .setText(R.id.endStation, item.returnStationName)
                        .setGone(R.id.startStationPanel, item.departStationName.isNullOrEmpty())
                        .setGone(R.id.endStationPanel, item.returnStationName.isNullOrEmpty())
                        .setGone(R.id.stationDivider, false)
                }
            }

            // Payment takes priority: a contract that needs payment shows only the pay button,
            // whatever its renew value is.
            if (item.needPaid) {
                holder.setText(R.id.action, "前往繳款")
                    .setGone(R.id.action, false)
                    .setGone(R.id.hint, true)
                    .setGone(R.id.divider, false)
                (holder.getView(R.id.action) as? AppCompatButton)?.setThrottledClickListener {
                    onClickSubscribePaid.invoke(item)
                }
            } else if (item.renew != null && item.renew != SubscribeRenewType.None) {
                // Any renew value other than null and None shows a hint styled by the enum.
                // NON_RENEWABLE puts contact links in the hint and shows no button; every other
                // value shows the renew button.
                if (item.renew == SubscribeRenewType.NON_RENEWABLE) {
                    holder.setGone(R.id.hint, false)
                        .setGone(R.id.action, true)
                        .setGone(R.id.divider, false)
                        .setText(R.id.hint, item.renew!!.text)
                        .setTextColorRes(R.id.hint, item.renew!!.textColorRes)
                        .setBackgroundResource(R.id.hint, item.renew!!.textBg)

                    (holder.getView(R.id.hint) as? AppCompatTextView)?.setLinkText("優選訂閱車官方Line", null, true, true) {
                        // The first link opens the official messaging page.
                        SystemIntentUtils.openUrl(context, "https://page.line.me/rentalservice?openQrModal=true")
                    }

                    (holder.getViewOrNull(R.id.hint) as? AppCompatTextView)?.setLinkText("0800-000-000", null, true, true) {
                        // The second link dials the same number it displays.
                        SystemIntentUtils.dialPhone(context, "0800-000-000")
                    }
                } else {
                    holder.setGone(R.id.hint, false)
                        .setGone(R.id.action, false)
                        .setGone(R.id.divider, false)
                        .setText(R.id.hint, item.renew!!.text)
                        .setTextColorRes(R.id.hint, item.renew!!.textColorRes)
                        .setBackgroundResource(R.id.hint, item.renew!!.textBg)
                        .setText(R.id.action, "續約/換車/不續訂")
                    (holder.getView(R.id.action) as? AppCompatButton)?.setThrottledClickListener {
                        // Starts requestRenew in the fragment for this contract.
                        onClickSubscribeRenew.invoke(item)
                    }
                }
            } else {
                // With no payment due and no renewal state, the hint, the button and the divider
                // are all hidden.
                holder.setGone(R.id.hint, true)
                    .setGone(R.id.action, true)
                    .setGone(R.id.divider, true)
            }
        }
    }

    companion object {
        /**
         * Reads the API service from the application's gateway service manager at call time. The
         * application must therefore be set up before gatewayService is first accessed.
         */
        private fun createGatewayService(): GatewaySubscribeService {
            val apiService: ApiServiceImpl = LocationApplication.getInstance3().gatewayApiServiceManager.apiService
            return GatewaySubscribeService(apiService)
        }
    }
}
