/*
 * Inflates the warning layout into itself as a plain container; all the content comes from that
 * layout, and the view adds no state or logic.
 */
package com.wellerix.goSmart.view.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetPaymentWarningBinding

class PaymentWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetPaymentWarningBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget_payment_warning, this, true)
    )
}
