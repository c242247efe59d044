/*
 * Card for the electric-car section that sets a coloured title once and forwards taps on three
 * child views to callbacks supplied by the caller.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.databinding.WidgetS2gElectronicCarBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setColorText

class S2gElectronicCarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = WidgetS2gElectronicCarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Each click listener reads its callback only when the tap happens. Callbacks may therefore be
     * assigned at any time after construction, and while one is null its tap does nothing.
     */
    var onClickIntra: (() -> Unit)? = null
    var onClickMap: (() -> Unit)? = null
    var onClickTeach: (() -> Unit)? = null

    init {
        binding.title.setColorText("電動車", ContextCompat.getColor(context, R.color.blue_1a))
        binding.intra.setOnClickListener { onClickIntra?.invoke() }
        binding.map.setOnClickListener { onClickMap?.invoke() }
        binding.teach.setOnClickListener { onClickTeach?.invoke() }
    }
}
