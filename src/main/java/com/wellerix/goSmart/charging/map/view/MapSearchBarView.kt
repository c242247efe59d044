/*
 * Wraps a search bar layout and reports taps through two optional callbacks: onClickSearch for the
 * text and onClickFilter for the filter icon. Each callback is read at tap time, so it can be set
 * or replaced after construction. The showFilter attribute is true by default; when false, it
 * hides the filter panel and its divider. The filter dot starts hidden and appears only through
 * setShowFilterDot.
 */
package com.wellerix.goSmart.charging.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetMapSearchBarBinding

/** The search bar on a map screen: tapping the text opens the search, the filter icon (showFilter) opens the filter. */
class MapSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMapSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The JvmName renames the property setter so it does not clash with setOnClickSearch.
     */
    @set:JvmName("assignOnClickSearch")
    var onClickSearch: (() -> Unit)? = null
    var onClickFilter: (() -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MapSearchBarView)
        binding.text.hint = a.getString(R.styleable.MapSearchBarView_android_hint)
        val showFilter = a.getBoolean(R.styleable.MapSearchBarView_showFilter, true)
        a.recycle()
        binding.filterPanel.isVisible = showFilter
        binding.divider.isVisible = showFilter
        binding.mapSearchFilterDot.isVisible = false
        // A tap with no callback set does nothing.
        binding.text.setOnClickListener { onClickSearch?.invoke() }
        binding.mapSearchFilter.setOnClickListener { onClickFilter?.invoke() }
    }

    fun setOnClickSearch(block: () -> Unit) {
        onClickSearch = block
    }

    fun setShowFilterDot(show: Boolean) {
        binding.mapSearchFilterDot.isVisible = show
    }
}
