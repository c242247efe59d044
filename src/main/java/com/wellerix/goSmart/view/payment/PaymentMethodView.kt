/*
 * Header row of a payment method group, whose selection decides whether the items beneath it are
 * shown. The selected flag lives on methodCheck, and isSelected reads it back from there.
 * setSelected shows the item panel only when the row is selected and the panel has children, and
 * the divider copies the panel's visibility.
 */
package com.wellerix.goSmart.view.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetPaymentMethodBinding
import com.wellerix.goSmart.util.enumeration.PaymentMethod

class PaymentMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = WidgetPaymentMethodBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget_payment_method, this, true)
    )

    var paymentMethod: PaymentMethod? = null
        private set

    override fun setSelected(selected: Boolean) {
        binding.methodCheck.isSelected = selected
        binding.methodItemPanel.visibility = when {
            // An empty panel stays hidden even when selected, and this keeps the divider hidden
            // too.
            selected && binding.methodItemPanel.childCount != 0 -> VISIBLE
            else -> GONE
        }
        // The divider follows the item panel
        binding.methodItemPanelDivider.visibility = when {
            binding.methodItemPanel.visibility == VISIBLE -> VISIBLE
            else -> GONE
        }
    }

    override fun isSelected() = binding.methodCheck.isSelected
}
