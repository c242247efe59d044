/*
 * Builds its label and horizontal bar in code and reads barType from XML once, in init.
 * bindLevelInfo then fills both from the next tier of the given level info, choosing the mileage
 * or the spending fields by that flag.
 */
package com.wellerix.goSmart.landing.user.widget.level

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse

/**
 * One progress bar of the member level card: spending (barType 0) or mileage (barType 1) towards
 * the next tier, with the amount still needed. At the top tier (no next tier) the bar is full.
 */
class MemberLevelBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val isMileage: Boolean
    private val label = TextView(context)
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        orientation = VERTICAL
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MemberLevelBarView)
        // Any barType other than 1 means spending.
        isMileage = attributes.getInt(R.styleable.MemberLevelBarView_barType, 0) == 1
        attributes.recycle()
        addView(label)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bindLevelInfo(memberLevelInfo: MemberLevelInfoResponse?) {
        val next = memberLevelInfo?.nextTier
        if (next == null) {
            // Null info empties the bar, while info with no next tier fills it.
            bar.progress = if (memberLevelInfo == null) 0 else 100
            label.text = if (isMileage) "里程 -" else "消費 -"
            return
        }
        val percentage = if (isMileage) next.mileageProgressPercentage else next.amountProgressPercentage
        // Values up to 1 are taken as fractions and larger ones as percents: 0.42 gives 42, 42.5
        // gives 42, 1.0 gives 100, 150 is capped at 100, and null gives 0.
        bar.progress = ((percentage ?: 0F) * if ((percentage ?: 0F) <= 1F) 100 else 1).toInt().coerceIn(0, 100)
        label.text = if (isMileage) {
            "再累積 ${next.mileageToNextTier ?: 0} 里程升級${next.tierName ?: ""}"
        } else {
            "再消費 ${next.amountToNextTier ?: 0} 元升級${next.tierName ?: ""}"
        }
    }
}
