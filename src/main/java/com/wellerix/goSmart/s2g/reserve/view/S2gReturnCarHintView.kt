/*
 * A hint row for returning the car. Taps on its description panel are throttled by the common
 * click extension and forwarded to onClickReturnDesc.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.S2gReturnCarHintViewBinding
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class S2gReturnCarHintView : LinearLayoutCompat {
    private val binding = S2gReturnCarHintViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        binding.descPanel.setThrottledClickListener {
            // The callback is read at tap time, so it can be assigned after construction. Nothing
            // happens while it is null.
            onClickReturnDesc?.invoke()
        }
    }

    var onClickReturnDesc: (() -> Unit)? = null
}
