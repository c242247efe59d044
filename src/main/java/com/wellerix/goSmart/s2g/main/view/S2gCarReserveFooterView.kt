/*
 * Shows a reserve footer: it inflates its layout into itself, hides the points panel, paints a
 * blue background and passes throttled taps on the reserve button to onClickReserve. Its enabled
 * state is read and written through reserveEnable.
 */
package com.wellerix.goSmart.s2g.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.databinding.WidgetS2gReserveCarFooterBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class S2gCarReserveFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetS2gReserveCarFooterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds no state of its own and mirrors the reserve button, so setting false disables that
     * button and its throttled click below.
     */
    var reserveEnable: Boolean
        get() = binding.footerReserve.isEnabled
        set(value) {
            binding.footerReserve.isEnabled = value
        }

    var onClickInfo: (() -> Unit)? = null

    var onClickReserve: (() -> Unit)? = null

    init {
        binding.footerPointsPanel.visibility = View.GONE

        binding.footerReserve.setThrottledClickListener {
            onClickReserve?.invoke()
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.blue_1a))
    }

}
