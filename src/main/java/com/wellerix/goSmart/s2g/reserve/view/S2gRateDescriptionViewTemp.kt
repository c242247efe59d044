/*
 * A row explaining rental rates: its info button opens CommonWebViewActivity with a fixed title
 * and page address, and the weekday and holiday rows start hidden.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import com.wellerix.goSmart.databinding.S2gRateDescriptionViewTempBinding
import com.wellerix.goSmart.web.CommonWebViewActivity

class S2gRateDescriptionViewTemp : LinearLayoutCompat {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout. It is
     * declared above init, so it already exists when init runs.
     */
    private val binding = S2gRateDescriptionViewTempBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var rentByHour : Float? = null
        private set

    var weekdayRent : Int? = null
        private set

    var holidayRent : Int? = null
        private set


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.info.setOnClickListener {
            // createIntent may return null, and then the tap does nothing.
            CommonWebViewActivity.createIntent(
                context,
                "費率說明",
                "https://staticpage.company.example/shareFeeFaq.html"
            )?.let {
                context.startActivity(it)
            }
        }
        // No code in this class shows these rows or dividers again.
        binding.weekdayContainer.isGone = true
        binding.dividerWeekday.isGone = true
        binding.holidayContainer.isGone = true
        binding.dividerHoliday.isGone = true
    }
}
