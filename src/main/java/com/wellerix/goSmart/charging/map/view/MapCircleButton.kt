/*
 * Inflates its layout into this frame and, when android:src is set in XML, puts that drawable on
 * the layout's root image view.
 */
package com.wellerix.goSmart.charging.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetMapCircleButtonBinding

/** A round map button showing the icon given by android:src. */
class MapCircleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMapCircleButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MapCircleButton)
        // Without a src attribute, the layout's own image stays as it is.
        a.getDrawable(R.styleable.MapCircleButton_android_src)?.let { binding.root.setImageDrawable(it) }
        a.recycle()
    }
}
