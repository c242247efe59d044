/*
 * Shows one payment choice, either a bare payment method or a saved credit card, and keeps what it
 * was given. bindMethod picks the path: with no card, or with an AFTEE method, it calls
 * bindMethodOnly, and otherwise it calls bindCreditCard. bindCreditCard works out from the
 * supported categories and the card's expiry whether the row can be chosen. Enabled and selected
 * use the View's own flags. Each bind sets the visibility of every tag and icon, so a reused row
 * carries nothing over from its last bind.
 */
package com.wellerix.goSmart.view.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.api.gateway.response.PaymentMethodResponse
import com.wellerix.goSmart.databinding.WidgetPaymentItemViewBinding
import com.wellerix.goSmart.util.enumeration.PaymentMethod
import com.selvotor.commonbase.util.SystemIntentUtils
import com.selvotor.commonbase.util.extension.setThrottledClickListener
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2

class PaymentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * Only bindMethod sets this; calling bindCreditCard or bindMethodOnly directly leaves it as it
     * was.
     */
    var cachedMethod: PaymentMethodResponse? = null
        private set
    var cachedCard: BindingCreditCard? = null
        private set

    private val binding = WidgetPaymentItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bindMethod(
        method: PaymentMethodResponse,
        card: BindingCreditCard?,
        supportCardCategories: List<Int>?,
        disableReason: DisableReason?,
    ) {
        cachedMethod = method
        cachedCard = card

        // For example, an AFTEE method with a card still draws the method row, and the card is
        // only kept in cachedCard.
        when (card) {
            null -> {
                if (method != null) {
                    bindMethodOnly(method)
                }
            }

            else -> {
                when {
                    PaymentMethod.AFTEE.serverValue.equals(method.paymentType, ignoreCase = true) ->
                        bindMethodOnly(method)

                    else -> bindCreditCard(card, supportCardCategories, disableReason)
                }
            }
        }
    }

    fun bindCreditCard(
        card: BindingCreditCard,
        supportCardCategories: List<Int>?,
        disableReason: DisableReason?,
    ) {
        // A null list places no restriction. For example, categories [1, 2] with a card of
        // category 3 is unsupported, so the row is disabled at 0.4 alpha with its check hidden.
        val isSupported =
            (supportCardCategories == null || supportCardCategories.contains(card.cardCategory))
        val isExpired = card.isExpired()
        val isDefault = card.isDefaultY

        binding.icon.setImageResource(card.cardIcon)
        binding.icon.visibility = VISIBLE
        binding.name.text = card.cardName
        binding.nameInfoIcon.visibility = GONE
        binding.number.visibility = VISIBLE
        binding.number.text = "**** ${card.lastFour}"
        isEnabled = isSupported && !isExpired
        when {
            isEnabled -> binding.mainPanel.alpha = 1.0f
            else -> binding.mainPanel.alpha = 0.4f
        }
        binding.defaultTag.visibility = when {
            isDefault -> VISIBLE
            else -> GONE
        }
        binding.almostExpireTag.visibility = when {
            card.isAlmostExpired() -> VISIBLE
            else -> GONE
        }
        binding.expiredTag.visibility = when {
            isExpired -> VISIBLE
            else -> GONE
        }
        binding.check.visibility = when {
            isEnabled -> VISIBLE
            else -> GONE
        }
        // Only a default card that can be used starts selected.
        isSelected = isDefault && isEnabled
        // The info icon appears only for an unsupported card that came with a reason; an expired
        // but supported card shows none.
        binding.infoIcon.visibility = when {
            isSupported || disableReason == null -> GONE
            else -> VISIBLE
        }
        // The listener is replaced on every bind, so a reused row never keeps the dialog action
        // from an earlier card.
        when (binding.infoIcon.visibility == VISIBLE) {
            true -> binding.infoIcon.setThrottledClickListener {
                showDisabledDialog(this, disableReason)
            }

            else -> binding.infoIcon.setThrottledClickListener { /* do nothing */ }
        }
    }

    fun bindMethodOnly(method: PaymentMethodResponse) {
        binding.icon.setImageResource(method.iconRes)
        // A zero icon id means the method has no icon, so the view is hidden.
        binding.icon.visibility = when {
            method.iconRes != 0 -> VISIBLE
            else -> GONE
        }
        binding.name.text = context.getString(method.nameRes)
        binding.number.visibility = GONE
        binding.defaultTag.visibility = GONE
        binding.almostExpireTag.visibility = GONE
        binding.expiredTag.visibility = GONE
        // Method rows are always enabled and start unselected, with the check shown but cleared.
        binding.check.visibility = VISIBLE
        binding.check.isSelected = false
        isEnabled = true
        binding.mainPanel.alpha = 1.0f
        isSelected = false
        binding.infoIcon.visibility = GONE
        binding.infoIcon.setThrottledClickListener { /* do nothing */ }

        when {
            // Both AFTEE variants, matched case-insensitively against their server values, get an
            // info icon beside the name that opens a fixed web page.
            PaymentMethod.NewAFTEE.serverValue.equals(method.paymentType, ignoreCase = true) ==
                    true || PaymentMethod.AFTEE.serverValue.equals(
                method.paymentType,
                ignoreCase = true
            ) == true
            -> {
                binding.nameInfoIcon.visibility = VISIBLE
                binding.nameInfoIcon.setThrottledClickListener {
                    SystemIntentUtils
                        .openUrl(context, "https://aftee.tw/what-is-aftee/")
                }
            }

            else -> {
                binding.nameInfoIcon.visibility = GONE
                binding.nameInfoIcon.setThrottledClickListener { /* do nothing */ }
            }
        }
    }

    /**
     * Either field may be null, and the dialog then falls back to its default title or message.
     */
    data class DisableReason(
        val title: String?,
        val message: String?,
    )

    companion object {
        /**
         * The dialog cannot be cancelled, and its one button is given no listener.
         */
        private fun showDisabledDialog(instance: PaymentItemView, reason: DisableReason?) {
            AlertDialogBuilder2(instance.context)
                .createView()
                .setCancelable(false)
                .setTitle(reason?.title ?: "小叮噹")
                .setMessage(reason?.message ?: "此信用卡不支援這次付款！")
                .setPositiveButton("我知道了", null)
                .show()
        }
    }
}
