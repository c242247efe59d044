/*
 * Rounded red pill label laid out as a horizontal row. Its name and textSize properties read and
 * write the inner promotionName text view directly.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetS2gPromotionLabelBinding

class S2gPromotionLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    var binding = WidgetS2gPromotionLabelBinding.inflate(LayoutInflater.from(context), this)

    var name: CharSequence?
        get() = binding.promotionName.text
        set(value) {
            binding.promotionName.text = value
        }

    /**
     * Both the getter and the setter work in pixels, because TextView.getTextSize returns pixels.
     * Setting 30f and then reading it back gives 30f, not a value scaled from sp.
     */
    var textSize: Float
        get() = binding.promotionName.textSize
        set(value) {
            binding.promotionName.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_red_f5_round_20dp)
    }

}
