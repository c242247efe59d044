/*
 * Shows one saved credit card as a selectable card whose look follows its enabled and selected
 * states. Selection has no field of its own: setSelected shows or hides the check and border, and
 * isSelected reads the check's visibility back. setSelected and setEnabled both end in
 * refreshAppearance, which sets the elevation, background, text colour and alpha. The init block
 * must come after binding, because it reaches binding through setSelected.
 */
package com.wellerix.goSmart.view.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.BindingCreditCard
import com.wellerix.goSmart.databinding.WidgetPaymentCreditCardItemBinding

class PaymentCreditCardItemView : LinearLayoutCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // Reads dp_4 as a whole-pixel offset and widens it to Float for use as card elevation.
        private fun computeShadowSizePx(instance: PaymentCreditCardItemView): Float {
            return instance.context.resources
                .getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_4).toFloat()
        }
    }

    /**
     * Computed the first time an enabled card is drawn selected, then reused.
     */
    private val shadowSizeLazy = lazy { computeShadowSizePx(this) }
    private val shadowSize by shadowSizeLazy

    /**
     * Enabled and selected gets the shadow, a white background and a blue number. Enabled but
     * unselected gets no shadow, a gray background and a black number. Disabled gets the
     * unselected colours at 0.4 alpha, whatever the selection.
     */
    fun refreshAppearance() {
        if (isEnabled) {
            binding.paymentViewCreditCard.cardElevation = when {
                isSelected -> shadowSize
                else -> 0.0f
            }
            binding.paymentViewCreditCard.setCardBackgroundColor(
                when {
                    isSelected -> ContextCompat.getColor(context, R.color.white)
                    else -> ContextCompat.getColor(context, R.color.gray_f5)
                }
            )
            binding.paymentViewCreditNumber.setTextColor(
                when {
                    isSelected -> ContextCompat.getColor(context, com.selvotor.commonbase.R.color.blue_1a)
                    else -> ContextCompat.getColor(context, R.color.black)
                }
            )
            binding.paymentViewCreditCard.alpha = 1.0f
        } else {
            binding.paymentViewCreditCard.cardElevation = 0.0f
            binding.paymentViewCreditCard.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.gray_f5)
            )
            binding.paymentViewCreditNumber.setTextColor(
                ContextCompat.getColor(context, R.color.black)
            )
            binding.paymentViewCreditCard.alpha = 0.4f
        }
    }

    private val binding = WidgetPaymentCreditCardItemBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.widget_payment_credit_card_item, this, true)
    )

    var showLeftOffset
        get() = binding.leftOffset.visibility == VISIBLE
        set(value) {
            binding.leftOffset.visibility = when {
                value -> VISIBLE
                else -> GONE
            }
        }

    /**
     * Because selection is the check's visibility, a card told to be selected while disabled reads
     * back as unselected.
     */
    override fun isSelected() = binding.paymentViewCreditCheck.visibility == VISIBLE

    lateinit var cachedCard: BindingCreditCard

    /**
     * Changes only the look; the check's visibility, and so isSelected, stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshAppearance()
    }

    /**
     * While disabled, every request hides the check and border.
     */
    override fun setSelected(selected: Boolean) {
        when {
            isEnabled -> {
                binding.paymentViewCreditCheck.visibility = when {
                    selected -> VISIBLE
                    else -> GONE
                }
                binding.paymentViewCreditBorder.visibility = when {
                    selected -> VISIBLE
                    else -> GONE
                }
            }

            else -> {
                binding.paymentViewCreditCheck.visibility = GONE
                binding.paymentViewCreditBorder.visibility = GONE
            }
        }
        refreshAppearance()
    }

    init {
        this.isSelected = false
    }
}
