/*
 * Shows the details of one subscription order, keyed by the order number passed in the launch
 * intent. initViews stores that number, attaches the presenter and calls loadOrderDetail, which
 * shows a loading dialog and asks the presenter for details. onOrderLoaded then binds the order
 * and requests either fees (for cancelled orders) or discounts. onMerchandiseLoaded and
 * onPriceInfoLoaded each rebuild the price panel and request invoices; onCancelPricesLoaded binds
 * the invoices and dismisses the dialog, as do the four failure callbacks. The order number, the
 * invoices list and the payment launcher are shared across these callbacks, and a payment page
 * result can restart the whole load.
 */
package com.wellerix.goSmart.landing.myorder.detail.subscribe.order

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.order.billing.OrderBillingPresenter
import app.order.billing.SubscribeOrderDetailView
import app.order.billing.SubscribeOrderPresenter
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.Invoice
import com.wellerix.goSmart.api.gateway.response.SubscribeCancelOrderPriceModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceCalculateStageModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceInfoModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderStatusType
import com.wellerix.goSmart.api.gateway.response.SubscribeRenewType
import com.wellerix.goSmart.databinding.ActivitySubscribeOrderDetailBinding
import com.wellerix.goSmart.landing.myorder.detail.subscribe.order.view.SubscribeOrderPriceView
import com.wellerix.goSmart.landing.myorder.invoice.InvoiceInfoDetailActivity
import com.wellerix.goSmart.util.extension.setUrlQueryParam
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.selvotor.commonbase.util.extension.setLinkText
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class SubscribeOrderDetailActivity : BindingActivity<ActivitySubscribeOrderDetailBinding, SubscribeOrderPresenter>(), SubscribeOrderDetailView {
    companion object Launcher {
        /**
         * Returns null when there is no context, so callers must handle a null intent. The order
         * number goes under the same extra key that initViews reads.
         */
        fun createIntent(context: Context?, orderNo: String): Intent? {
            if (context == null) return null
            val intent = Intent(context, SubscribeOrderDetailActivity::class.java)
            intent.putExtra("extra.key.order.no", orderNo)
            return intent
        }
    }

    /**
     * Set only in initViews after the extra passes its check. The load and page-opening methods
     * read it, so reaching them earlier would throw Kotlin's uninitialized-property exception.
     */
    lateinit var orderNo: String
    /**
     * Holds only invoices whose isCreate is true, as filtered in bindInvoices; openInvoice hands
     * this list on.
     */
    private val invoices = ArrayList<Invoice>()
    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires. Only openPaymentPage launches through it, so only that page's result reaches
     * onPaymentResult.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPaymentResult(it)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySubscribeOrderDetailBinding {
        return ActivitySubscribeOrderDetailBinding.inflate(inflater)
    }

    override fun initViews() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))

        val orderNo: String? = intent?.getStringExtra("extra.key.order.no")
        // An empty string is rejected like null. On this path the presenter is never attached and
        // nothing is loaded, leaving only the error dialog.
        if (orderNo.isNullOrEmpty()) {
            showErrorDialog("資料錯誤", "訂單編號不可為空")
            return
        }

        this.orderNo = orderNo

        attachPresenter(OrderBillingPresenter(this))

        requireBinding().invoice.setThrottledClickListener { openInvoice() }

        // Starts with the invoice entry hidden until invoices arrive.
        bindInvoices(emptyList())

        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        // The dialog stays up across the chained presenter calls and is dismissed in
        // onCancelPricesLoaded or in one of the failure callbacks.
        loadingDialog().show()
        getPresenter()?.loadDetails(orderNo)
    }

    private fun openInvoice() {
        InvoiceInfoDetailActivity.start(this, invoices)
    }

    private fun onPaymentResult(result: ActivityResult) {
        // Any other result code, including a cancelled return, leaves the screen as it is.
        when (result.resultCode) {
            // result code returned by the payment web page
            3393 -> {
                loadOrderDetail()
            }
        }
    }

    private fun openPaymentPage() {
        val url = "https://www.leasing-company.example/subscription/payment_pay"
        // A null intent from createIntent means nothing is launched. Launching through
        // paymentLauncher, unlike the renew page, lets a returning result trigger a reload.
        CommonWebViewActivity.createIntent(
            this,
            null,
            url.setUrlQueryParam("orderNo", orderNo)
        )?.run {
            paymentLauncher.launch(this)
        }
    }

    private fun openRenewPage(textView: AppCompatTextView) {
        val url = "https://www.leasing-company.example/subscription/renew"
        CommonWebViewActivity.createIntent(
            textView.context,
            null,
            url.setUrlQueryParam("orderNo", orderNo)
        )?.run {
            // Started without a result callback, so returning from the renew page does not reload
            // the order.
            startActivity(this)
        }
    }

    private fun openLineAccount(textView: AppCompatTextView) {
        val account = "leasingservice"
        val url = "https://page.line.me/$account?openQrModal=true"
        SystemIntentUtils.openUrl(textView.context, url)
    }

    private fun dialServiceLine(textView: AppCompatTextView) {
        val phone = "0800-000-000"
        SystemIntentUtils.dialPhone(textView.context, phone)
    }

    /**
     * All four failure callbacks end the same way: they dismiss the loading dialog and show the
     * message under the same title.
     */
    override fun onUpdateFailed(message: String) {
        loadingDialog().dismiss()
        showErrorDialog("發生錯誤", message)
    }

    override fun onRequestFailed(message: String) {
        loadingDialog().dismiss()
        showErrorDialog("發生錯誤", message)
    }

    override fun onCancelFailed(message: String) {
        loadingDialog().dismiss()
        showErrorDialog("發生錯誤", message)
    }

    override fun onDataError(message: String) {
        loadingDialog().dismiss()
        showErrorDialog("發生錯誤", message)
    }

    override fun onOrderLoaded(order: SubscribeOrderModel?) {
        // A null order or a null status takes the else branch, so discounts are requested. The
        // request is issued before the order is bound.
        val status = order?.status
        if (status == SubscribeOrderStatusType.Cancel) {
            getPresenter()?.loadFees(orderNo)
        } else {
            getPresenter()?.loadDiscounts(orderNo)
        }
        bindOrder(order)
    }

    override fun onCancelPricesLoaded(list: List<Invoice>) {
        loadingDialog().dismiss()
        bindInvoices(list)
    }

    override fun onMerchandiseLoaded(merchandise: Map<String, SubscribeOrderPriceModel?>?) {
        // Requests invoices for the same order before the prices are bound.
        getPresenter()?.loadInvoices(orderNo)

        val prices = ArrayList<SubscribeOrderPriceModel?>()
        val projects = ArrayList<SubscribeOrderPriceModel?>()
        if (merchandise != null) {
            // Reads numbered stages from key "1" upward and stops at the first missing key, so
            // keys "1", "2" and "4" yield stages 1 and 2 only. A key that is present with a null
            // value is skipped but does not end the scan.
            var index = 1
            while (merchandise.containsKey(index.toString())) {
                val model = merchandise[index.toString()]
                model?.let {
                    prices.add(it)
                }
                index++
            }
        }

        // The entry under "merchandises" is passed separately from the numbered stages.
        bindPriceViews(prices.filterNotNull(), merchandise?.get("merchandises"))
    }

    override fun onPriceInfoLoaded(info: MutableList<SubscribeOrderPriceInfoModel>?) {
        getPresenter()?.loadInvoices(orderNo)

        val prices = ArrayList<SubscribeCancelOrderPriceModel>()
        if (info != null) {
            for (item in info) {
                // Items without a stage or an amount, or with a zero amount, are dropped.
                val stage = item.stage ?: continue
                val amount = item.amount ?: continue
                val stageValue = stage.toInt()
                val amountValue = amount.toInt()
                if (amountValue == 0) continue

                // Groups items by stage. The first item of a stage creates its model, which is
                // added to prices before the item is appended; each later item adds to that
                // model's total. Items (1, 100), (2, 50), (1, 30) and (3, 0) give stage 1 with two
                // items totalling 130 and stage 2 with 50, while stage 3 is dropped.
                val model = prices.find { it.getStage() == stageValue }
                    ?: SubscribeCancelOrderPriceModel(
                        ArrayList(),
                        SubscribeOrderPriceCalculateStageModel(stageValue),
                        null,
                        0
                    ).apply {
                        prices.add(this)
                    }

                model.orderPriceInfoList?.add(item)
                model.totalAmt = (model.totalAmt ?: 0) + amountValue
            }
        }

        // StageComparator puts the highest stage first, so the example above renders stage 2 and
        // then stage 1.
        val sortedPrices = prices.sortedWith(StageComparator())
        renderCancelPrices(sortedPrices)
    }

    private fun bindOrder(data: SubscribeOrderModel?) {
        val status = data?.status
        if (data == null || status == null) {
            requireBinding().status.visibility = View.GONE
        } else {
            val statusInfo = status

            requireBinding().status.visibility = View.VISIBLE
            // A status name from the order takes precedence over the status type's own text; the
            // color and background always come from the type.
            requireBinding().status.text = data.subOrderStatusName ?: statusInfo.text
            requireBinding().status.setTextColor(ContextCompat.getColor(requireBinding().root.context, statusInfo.textColorRes))
            requireBinding().status.setBackgroundResource(statusInfo.bgRes)
        }

        // A missing order shows 0 months and empty strings for the number and dates, replacing any
        // older text.
        requireBinding().rentalPeriod.text = "${data?.month ?: 0}個月"

        requireBinding().orderNo.text = data?.orderNo ?: ""

        requireBinding().startDate.text = data?.startDate?.let { it.formatDateTaipei("yyyy/MM/dd") } ?: ""
        requireBinding().endDate.text = data?.endDate?.let { it.formatDateTaipei("yyyy/MM/dd") } ?: ""

        val monthlyFee = data?.monthlyFee
        if (monthlyFee != null) {
            requireBinding().monthlyFee.visibility = View.VISIBLE
            requireBinding().monthlyFee.text = "$monthlyFee/月"
        } else {
            requireBinding().monthlyFee.visibility = View.GONE
        }

        val mileageFee = data?.mileageFee
        if (mileageFee != null) {
            requireBinding().mileageFee.visibility = View.VISIBLE
            requireBinding().mileageFee.text = "$mileageFee/公里"
        } else {
            requireBinding().mileageFee.visibility = View.GONE
        }

        val securityDeposit = data?.securityDeposit
        if (securityDeposit != null) {
            requireBinding().securityDeposit.visibility = View.VISIBLE
            requireBinding().securityDeposit.text = securityDeposit
        } else {
            requireBinding().securityDeposit.visibility = View.GONE
        }

        // The panel's visibility is derived from the visibility of the three rows, so this must
        // run after those rows are set. The panel hides when all three are hidden.
        val hasFeeInfo = requireBinding().monthlyFee.visibility == View.VISIBLE
                || requireBinding().mileageFee.visibility == View.VISIBLE
                || requireBinding().securityDeposit.visibility == View.VISIBLE
        requireBinding().feePanel.visibility = if (hasFeeInfo) View.VISIBLE else View.GONE

        val insuranceFee = data?.insuranceFee
        if (insuranceFee != null) {
            requireBinding().insuranceFee.visibility = View.VISIBLE
            requireBinding().insuranceFee.text = "$insuranceFee/月"
        } else {
            requireBinding().insuranceFee.visibility = View.GONE
        }

        val replacementCarFee = data?.replacementCarFee
        if (replacementCarFee != null) {
            requireBinding().replacementCarFee.visibility = View.VISIBLE
            requireBinding().replacementCarFee.text = "$replacementCarFee/月"
        } else {
            requireBinding().replacementCarFee.visibility = View.GONE
        }

        val disclaimerFee = data?.disclaimerFee
        if (disclaimerFee != null) {
            requireBinding().disclaimerFee.visibility = View.VISIBLE
            requireBinding().disclaimerFee.text = "$disclaimerFee/月"
        } else {
            requireBinding().disclaimerFee.visibility = View.GONE
        }

        // The project panel follows the same rule over the insurance, replacement car and
        // disclaimer rows.
        val hasProjectInfo = requireBinding().insuranceFee.visibility == View.VISIBLE
                || requireBinding().replacementCarFee.visibility == View.VISIBLE
                || requireBinding().disclaimerFee.visibility == View.VISIBLE
        requireBinding().projectPanel.visibility = if (hasProjectInfo) View.VISIBLE else View.GONE

        // needPay takes precedence: when it is true the renew state is not consulted and the hint
        // is hidden.
        if (data?.needPay == true) {
            requireBinding().action.text = "前往繳款"
            requireBinding().action.visibility = View.VISIBLE
            requireBinding().hint.visibility = View.GONE
            val button: AppCompatButton = requireBinding().action
            button.setThrottledClickListener { openPaymentPage() }
        } else {
            // A missing renew value is treated as None, which hides both the button and the hint.
            val renewType = data?.renew ?: SubscribeRenewType.None
            when (renewType) {
                SubscribeRenewType.None -> {
                    requireBinding().action.visibility = View.GONE
                    requireBinding().hint.visibility = View.GONE
                }

                SubscribeRenewType.RENEWABLE -> {
                    requireBinding().action.visibility = View.VISIBLE
                    requireBinding().action.text = "續約/換車/不續訂"
                    requireBinding().hint.visibility = View.VISIBLE
                    val text: AppCompatTextView = requireBinding().hint
                    text.text = renewType.text
                    text.setTextColor(ContextCompat.getColor(text.context, renewType.textColorRes))
                    text.setBackgroundResource(renewType.textBg)
                    val button: AppCompatButton = requireBinding().action
                    button.setThrottledClickListener { openRenewPage(text) }
                }

                SubscribeRenewType.NON_RENEWABLE -> {
                    requireBinding().action.visibility = View.GONE
                    requireBinding().hint.visibility = View.VISIBLE
                    val text: AppCompatTextView = requireBinding().hint
                    text.text = renewType.text
                    text.setTextColor(ContextCompat.getColor(text.context, renewType.textColorRes))
                    text.setBackgroundResource(renewType.textBg)
                    // The non-renewable hint gets two tap handlers, one opening the messaging
                    // account page and one dialling the service number, while the action button
                    // stays hidden.
                    text.setLinkText("範例訂閱車官方Line", null, true, true) {
                        openLineAccount(text)
                    }
                    text.setLinkText("0800-000-000", null, true, true) {
                        dialServiceLine(text)
                    }
                }
            }
        }
    }

    private fun renderCancelPrices(prices: List<SubscribeCancelOrderPriceModel>) {
        // Clearing first keeps repeated loads, such as the reload after payment, from stacking
        // duplicate views.
        requireBinding().detailPanel.removeAllViews()

        for (price in prices) {
            val view = SubscribeOrderPriceView(this)
            view.bindCancelStage(price)
            view.showDivider = true
            view.onExpandChanged = {
                scrollIntoView(it)
            }
            requireBinding().detailPanel.addView(view, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ))
        }

        // Every view is added with a divider and then the first one's divider is turned off, so
        // dividers appear only between entries. An empty list hides the panel.
        val firstPriceView = requireBinding().detailPanel.children.firstOrNull() as? SubscribeOrderPriceView
        firstPriceView?.showDivider = false
        requireBinding().detailPanel.visibility = if (requireBinding().detailPanel.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the list rather than appending to it. The invoice entry is visible only when at
     * least one invoice passes the isCreate filter.
     */
    private fun bindInvoices(invoices: List<Invoice>) {
        this.invoices.clear()
        this.invoices.addAll(invoices.filter { it.isCreate })

        requireBinding().invoice.visibility = if (this.invoices.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindPriceViews(prices: List<SubscribeOrderPriceModel>, merchandise: SubscribeOrderPriceModel?) {
        requireBinding().detailPanel.removeAllViews()

        for (price in prices) {
            val view = SubscribeOrderPriceView(this)
            view.bindStage(price)
            view.showDivider = true
            view.onExpandChanged = {
                scrollIntoView(it)
            }
            requireBinding().detailPanel.addView(view, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ))
        }

        val totalAmount = merchandise?.totalAmt ?: 0
        // The merchandise entry goes last, and only when it exists with a total above zero; a null
        // total counts as 0.
        if (merchandise != null && totalAmount > 0) {
            val view = SubscribeOrderPriceView(this)
            view.bindMerchandise(merchandise)
            view.showDivider = true
            view.onExpandChanged = {
                scrollIntoView(it)
            }
            requireBinding().detailPanel.addView(view, LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ))
        }

        val firstPriceView = requireBinding().detailPanel.children.firstOrNull() as? SubscribeOrderPriceView
        firstPriceView?.showDivider = false
        requireBinding().detailPanel.visibility = if (requireBinding().detailPanel.childCount > 0) View.VISIBLE else View.GONE
    }

    // Once an expanded price view is laid out, scroll so its bottom edge is visible
    private fun scrollIntoView(view: SubscribeOrderPriceView) {
        // Collapsing does nothing. Only an expand waits for the next layout, when the new height
        // is known.
        if (view.isExpanded) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View, left: Int, top: Int,
                    right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // The listener removes itself so that each expand scrolls at most once.
                    view.removeOnLayoutChangeListener(this)
                    // The view's bottom is its top within detailPanel plus its height plus the
                    // panel's top offset. For example, top 300, height 200 and panel top 400 give
                    // 900. With a scroll view 800 high at scrollY 0, the visible bottom is 800, so
                    // it scrolls to 100 over 100 ms. A view that is already fully visible causes
                    // no scroll.
                    val viewBottom = view.top + view.height + requireBinding().detailPanel.top
                    val visibleBottom = requireBinding().scroll.height + requireBinding().scroll.scrollY
                    if (viewBottom > visibleBottom) {
                        val scrollY = requireBinding().scroll.scrollY + (viewBottom - visibleBottom)
                        requireBinding().scroll.smoothScrollTo(0, scrollY, 100)
                    }
                }
            })
        }
    }

    class StageComparator : Comparator<SubscribeCancelOrderPriceModel> {

        override fun compare(o1: SubscribeCancelOrderPriceModel, o2: SubscribeCancelOrderPriceModel): Int {
            val stage1 = o1.getStage()
            val stage2 = o2.getStage()
            // The arguments are swapped so stages sort in descending order: stages 1, 3 and 2 come
            // out as 3, 2 and 1.
            return compareValues(stage2, stage1)
        }
    }
}
