/*
 * Binds one saved credit card to an inflated row for a selector dialog and keeps that card, so the
 * host can read back which card the row shows. The card's expiry state decides whether the panel
 * is enabled, whether the check mark shows, and which status tag appears.
 */
package com.wellerix.goSmart.view.payment.dialog.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.databinding.WidgetCreditCardSelectorDialogItemBinding

class CreditCardSelectorDialogItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = WidgetCreditCardSelectorDialogItemBinding.inflate(LayoutInflater.from(context), this, true)

    var cachedCard: BindingCreditCard? = null
        private set

    @SuppressLint("SetTextI18n")
    fun bindCard(card: BindingCreditCard) {
        // Stored first, so cachedCard always matches the card on screen; only bindCard can change
        // it.
        cachedCard = card

        binding.icon.setImageResource(card.cardIcon)
        binding.name.setText(card.cardName)
        binding.number.text = "**** ${card.lastFour}"
        binding.expired.setText(card.getCardExpiredDisplayString(false))

        binding.panel.isEnabled = !card.isExpired()
        binding.check.isVisible = !card.isExpired()

        binding.defaultTag.isVisible = card.isDefaultY

        // Expired wins over almost-expired. When neither holds, the tag is emptied and hidden, so
        // a row re-bound to a valid card drops any old label.
        binding.tag.text = if (card.isExpired()) "已過期" else if (card.isAlmostExpired()) "即將過期" else ""
        binding.tag.isEnabled = !card.isExpired()
        binding.tag.isVisible = card.isExpired() || card.isAlmostExpired()

    }
}
