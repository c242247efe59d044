/*
 * Custom card view that shows a title and a station name. It inflates its child layout into
 * itself, so the two properties write straight into the bound text views. All three constructors
 * apply the same vertical orientation, 16dp padding and rounded gradient background.
 */
package com.wellerix.goSmart.rental.branch.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.api.gateway.response.GalsaLix
import com.wellerix.goSmart.databinding.WidgetShortRentalFastPickStationCardBinding
import com.selvotor.commonbase.R

class ShortRentalFastPickStationCard : LinearLayoutCompat {

    /**
     * Runs before any constructor body, so the children exist before padding and background are
     * applied.
     */
    private val binding = WidgetShortRentalFastPickStationCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reads back from the text view rather than a stored field, and gives "" when the view has no
     * text.
     */
    var title: String
        get() = binding.title.text?.toString() ?: ""
        set(value) {
            binding.title.text = value
        }

    var branch: GalsaLix? = null
        set(value) {
            field = value
            // A null branch or a null station name shows "-" instead of leaving stale text.
            binding.name.text = value?.stationName ?: "-"
        }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        resources.getDimensionPixelOffset(R.dimen.dp_16).let {
            setPadding(it, it, it, it)
        }
        setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_gradient_vertical_white_blue_daf2_round_20dp)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        resources.getDimensionPixelOffset(R.dimen.dp_16).let {
            setPadding(it, it, it, it)
        }
        setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_gradient_vertical_white_blue_daf2_round_20dp)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        resources.getDimensionPixelOffset(R.dimen.dp_16).let {
            setPadding(it, it, it, it)
        }
        setBackgroundResource(com.wellerix.goSmart.R.drawable.bg_gradient_vertical_white_blue_daf2_round_20dp)
    }

}
