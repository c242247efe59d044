/*
 * Shows the pickup flow's terms step: a web view with the rental terms, two tick panels that must
 * both be selected before confirming, and an optional pre-authorization hint. The hint is built
 * once, when the view is constructed, from the current car held by AccountManager. A confirm tap
 * goes to onClickConfirm, which the host assigns.
 */
package com.wellerix.goSmart.s2g.pickup.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetS2gPickupStep2TermBinding
import com.wellerix.goSmart.manager.AccountManager
import com.wellerix.goSmart.s2g.pickup.PickupCarNewActivity
import com.selvotor.commonbase.util.ToastHelper
import com.selvotor.commonbase.util.extension.bindWebViewScroll
import com.selvotor.commonbase.util.extension.formatIntCurrency
import com.selvotor.commonbase.util.extension.setColorText
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import callback.ActionCallback

class PickupStep2TermView : PickupStepBasicView<WidgetS2gPickupStep2TermBinding> {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children. It is
     * declared above init, so it is ready when init runs.
     */
    override var binding: WidgetS2gPickupStep2TermBinding = WidgetS2gPickupStep2TermBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override var viewStep: PickupCarNewActivity.PickupViewStep = PickupCarNewActivity.PickupViewStep.Term

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        with(binding) {
            webView.bindWebViewScroll(termShadow)

            // Confirm starts disabled because both panels start unselected.
            confirm.isEnabled = false

            checkPanel.isSelected = false
            checkPanel.setThrottledClickListener {
                binding.checkPanel.isSelected = !binding.checkPanel.isSelected
                // Each panel's listener recomputes the enable state from both panels, so they can
                // be ticked in any order. For example, ticking only checkPanel gives true &&
                // false, so confirm stays disabled.
                binding.confirm.isEnabled = binding.checkPanel.isSelected && binding.checkDrinkPanel.isSelected
            }
            checkDrinkPanel.isSelected = false
            checkDrinkPanel.setThrottledClickListener {
                binding.checkDrinkPanel.isSelected = !binding.checkDrinkPanel.isSelected
                binding.confirm.isEnabled = binding.checkPanel.isSelected && binding.checkDrinkPanel.isSelected
            }
            confirm.setThrottledClickListener {
                // The listener checks both panels again and shows a toast instead of invoking the
                // callback when either is unselected.
                if (!binding.checkPanel.isSelected || !binding.checkDrinkPanel.isSelected) {
                    ToastHelper.showToast(context, "請先勾選同意條款")
                } else {
                    onClickConfirm?.invoke()
                }
            }

            // The layout preview shows fixed sample text, so the hint renders without account
            // data.
            if (isInEditMode) {
                preAuthHint.text =
                    "取車完成後將從您的信用卡預授權 $1,680，還車完成將依實際訂單金額進行請款，剩餘的款項將退還；不足的款項會發動另一筆付款。"
                preAuthHint.visibility = View.VISIBLE
            } else {
                val am = AccountManager.instance
                // A missing car or amount becomes 0, which hides the hint.
                val preAuthAmount = am.currentCar?.getCar?.preAuthAmount ?: 0
                // A null isBizOrder counts as not business. For example, an amount of 1680 with
                // isBizOrder null shows the hint, while isBizOrder true hides it.
                if (preAuthAmount > 0 && am.currentCar?.isBizOrder != true) {

                    val getPreAuthAmount =
                        if (isInEditMode) "$1,680" else preAuthAmount.formatIntCurrency(true)

                    preAuthHint.text =
                        "取車完成後將從您的信用卡取車支付 ${getPreAuthAmount}，還車完成時將依實際訂單金額進行請款，剩餘的款項將退還；不足的款項會發動另一筆付款。"
                    // The formatted amount inside the sentence is colored red_f5.
                    preAuthHint.setColorText(
                        getPreAuthAmount,
                        ContextCompat.getColor(context, R.color.red_f5)
                    )
                    preAuthHint.visibility = View.VISIBLE
                } else {
                    preAuthHint.visibility = View.GONE
                }

                // 載入租賃條款頁面
                webView.loadUrl("https://static.rental.example/rentalRule.html")
            }
        }
    }

    override fun onHidden() {
        super.onHidden()
    }

    override fun onShown() {}


    /**
     * This callback is invoked only when both panels are selected. If it is null, the tap does
     * nothing.
     */
    var onClickConfirm: ActionCallback? = null

}
