/*
 * Renders one subscription order price entry as a collapsible card: a header row shows the period
 * label and total, and an expandable panel holds one SubscribeOrderPriceInfoView row per fee line.
 * Each of the three bind methods clears the panel and rebuilds it from its model, so calling one
 * again replaces the earlier rows. Every row and divider is added through addInfoView or
 * addDivider, which append straight to the panel, so the order of calls is the order on screen.
 * Tapping the header toggles the panel and then notifies onExpandChanged.
 */
package com.wellerix.goSmart.landing.myorder.detail.subscribe.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.SubscribeCancelOrderPriceModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceInfoModel
import com.wellerix.goSmart.api.gateway.response.SubscribeOrderPriceModel
import com.wellerix.goSmart.databinding.WidgetSubscribeOrderPriceBinding
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.R as CommonR

class SubscribeOrderPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding = WidgetSubscribeOrderPriceBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget_subscribe_order_price, this, true)
    )

    /**
     * Derived from the panel's visibility rather than stored, so it always matches what setExpand
     * last applied.
     */
    val isExpanded get() = binding.expandPanel.visibility == View.VISIBLE

    /**
     * Called after the toggle, so the listener reads the new isExpanded state.
     */
    var onExpandChanged: ((SubscribeOrderPriceView) -> Unit)? = null

    var showDivider: Boolean
        get() = binding.divider.visibility == View.VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so a hidden divider takes no space.
            binding.divider.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        binding.mainPanel.setThrottledClickListener {
            setExpand(!isExpanded)
            onExpandChanged?.invoke(this)
        }
        // Cards start collapsed, whatever the layout declares.
        setExpand(false)
    }

    fun setExpand(value: Boolean) {
        if (value) {
            binding.expandPanel.isVisible = true
            // The arrow is at 0° when expanded and 180° when collapsed.
            binding.arrow.rotation = 0f
        } else {
            binding.expandPanel.isVisible = false
            binding.arrow.rotation = 180f
        }
    }

    /**
     * Row groups run in this order: period, basic fees, usage, then discounts. Within a group only
     * the first row shows its title in gray. Later rows get a transparent title, so the label
     * appears once but the columns stay aligned.
     */
    fun bindStage(stage: SubscribeOrderPriceModel) {
        binding.stage.text = "第${stage.stageCN}期"
        binding.totalAmount.text = stage.totalAmt?.formatIntCurrency(true) ?: "-"
        // Clears rows from any earlier bind before rebuilding.
        binding.expandPanel.removeAllViews()
        // 項目
        binding.expandPanel.addView(
            SubscribeOrderPriceInfoView(context).apply {
                title = "週期"
                text = stage.period ?: ""
                // No amount is shown for the period row.
                amount = null
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        addDivider()
        // 基本費用
        var hasDivider = false
        // An item counts as pending when it is a mileage fee, is awaiting payment and has no end
        // mileage. A pending item shows a red pending label instead of its amount.
        stage.orderPriceInfoList?.basic?.monthlyFee?.onEachIndexed { index, item ->
            addTitledRow(item, "基本月費").let {
                if (index == 0) {
                    it.titleColor = ContextCompat.getColor(it.context, CommonR.color.gray_80)
                } else {
                    it.titleColor = ContextCompat.getColor(it.context, R.color.transparent)
                }
            }
        }
        stage.orderPriceInfoList?.basic?.misc?.onEachIndexed { index, item ->
            addDetailRow(
                item,
                "服務加購",
                "${item.categoryName} ${(item.desc ?: "")}"
            ).let {
                if (index == 0) {
                    it.titleColor = ContextCompat.getColor(it.context, CommonR.color.gray_80)
                } else {
                    it.titleColor = ContextCompat.getColor(it.context, R.color.transparent)
                }
            }
        }
        stage.orderPriceInfoList?.basic?.others?.onEachIndexed { index, item ->
            addDetailRow(item, "其他費用", item.reason ?: "").let {
                if (index == 0) {
                    it.titleColor = ContextCompat.getColor(it.context, CommonR.color.gray_80)
                } else {
                    it.titleColor = ContextCompat.getColor(it.context, R.color.transparent)
                }
            }
        }
        // 里程
        val usageDivider = addDivider()
        stage.orderPriceInfoList?.usage?.forEach {
            hasDivider = true
            addModelRow(it)
        }
        // Only mileage discounts go in the usage group. They have no amount and are never marked
        // pending.
        stage.discountInfoList?.filter { it.isMileage }?.onEachIndexed { index, item ->
            hasDivider = true
            addInfoView("里程優惠", item.desc, false, null).let {
                if (index == 0) {
                    it.titleColor = ContextCompat.getColor(it.context, CommonR.color.gray_80)
                } else {
                    it.titleColor = ContextCompat.getColor(it.context, R.color.transparent)
                }
            }
        }
        // hasDivider is set only in this usage group, not by the basic-fee rows above.
        usageDivider.isVisible = hasDivider
        // 優惠折扣
        val discountDivider = addDivider()
        var hasDiscount = false
        stage.orderPriceInfoList?.discount?.forEach {
            hasDiscount = true
            addDetailRow(it, it.categoryName ?: "", it.couponName ?: "")
        }
        // A discount list that is missing or empty hides this divider.
        discountDivider.isVisible = hasDiscount
    }

    /**
     * Merchandise rows have a blank single-space title and no dividers.
     */
    fun bindMerchandise(merchandise: SubscribeOrderPriceModel) {
        binding.expandPanel.removeAllViews()
        binding.stage.text = "加購汽車商品"
        binding.totalAmount.text = merchandise.totalAmt?.formatIntCurrency(true) ?: "-"
        merchandise.list?.onEach {
            // Trims the space that a missing memo or desc leaves. For example, memo null and desc
            // "Tire" gives " Tire", which becomes "Tire".
            addDetailRow(it, " ", "${it.memo ?: ""} ${it.desc ?: ""}".trim())
        }
    }

    /**
     * Unlike bindStage, the total here has no "-" fallback. The rows have no group dividers, only
     * category rows followed by discount rows.
     */
    fun bindCancelStage(stage: SubscribeCancelOrderPriceModel) {
        binding.stage.text = "第${stage.getStageCN()}期"
        binding.totalAmount.text = stage.getCategoryTotalAmount().formatIntCurrency(true)
        binding.expandPanel.removeAllViews()
        stage.getCategoryList().forEach { addModelRow(it) }
        stage.discountInfoList?.onEachIndexed { index, item ->
            binding.expandPanel.addView(
                SubscribeOrderPriceInfoView(context).apply {
                    title = "折扣優惠"
                    // Same first-row-only title rule as in bindStage.
                    if (index == 0) {
                        titleColor = ContextCompat.getColor(context, CommonR.color.gray_80)
                    } else {
                        titleColor = ContextCompat.getColor(context, R.color.transparent)
                    }
                    text = item.desc
                    amount = null
                }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
        }
    }

    /**
     * Returns the divider already attached, one dp_1 high, so callers can toggle its visibility
     * later.
     */
    private fun addDivider(): View {
        return View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, CommonR.color.divider))
            binding.expandPanel.addView(
                this,
                LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(CommonR.dimen.dp_1))
            )
        }
    }

    /**
     * Titled, Detail and Model rows differ only in where the title and text come from. All three
     * apply the same pending test.
     */
    private fun addTitledRow(data: SubscribeOrderPriceInfoModel, title: String): SubscribeOrderPriceInfoView {
        return addInfoView(
            title,
            data.desc ?: "",
            data.isMileageFee && data.isPendingPay && data.emptyEndMileage,
            data.amount
        )
    }

    private fun addDetailRow(data: SubscribeOrderPriceInfoModel, title: String, text: String): SubscribeOrderPriceInfoView {
        return addInfoView(
            title,
            text,
            data.isMileageFee && data.isPendingPay && data.emptyEndMileage,
            data.amount
        )
    }

    private fun addModelRow(data: SubscribeOrderPriceInfoModel): SubscribeOrderPriceInfoView {
        return addInfoView(
            data.categoryName ?: "",
            data.desc ?: "",
            data.isMileageFee && data.isPendingPay && data.emptyEndMileage,
            data.amount
        )
    }

    /**
     * Returns the row already attached to the panel, so callers can still restyle it, for example
     * its title color.
     */
    private fun addInfoView(title: String, text: String, isPending: Boolean, amount: Int?) =
        SubscribeOrderPriceInfoView(context).apply {
            this.title = title
            this.text = text
            if (isPending) {
                this.amount = "待結算"
                amountColor = ContextCompat.getColor(context, R.color.red_f5)
            } else {
                // Non-pending rows hand the raw nullable amount to updateAmount.
                updateAmount(amount)
            }
            // Qualified with the outer class because inside apply `binding` would otherwise be
            // looked up on the row view first.
            this@SubscribeOrderPriceView.binding.expandPanel.addView(
                this,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
        }
}
