/*
 * A tab widget that shows a title, an optional bracketed count and a dot that marks selection;
 * selecting the tab also bolds the title and count text.
 */
package com.wellerix.goSmart.landing.ticket.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetPromotionTabBinding

class PromotionTabView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
  private val binding = WidgetPromotionTabBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * These backing fields hold the values, because the views keep only formatted text and
   * visibility.
   */
  private var countValue = 0
  private var showCountValue = false

  fun applyAttributes(attrs: AttributeSet?) {
    if (attrs == null) {
      return
    }
    context.obtainStyledAttributes(attrs, R.styleable.PromotionTabView).also {
      title = it.getString(R.styleable.PromotionTabView_android_title) ?: ""
    }.recycle()
  }

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    // INVISIBLE keeps the dot's space, so the tab does not shift on selection, while a hidden
    // count uses GONE and frees its space.
    binding.dot.visibility = if (selected) VISIBLE else INVISIBLE
    binding.title.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    binding.count.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
  }

  var title: String
    get() = binding.title.text?.toString() ?: ""
    set(value) {
      binding.title.text = value
    }

  var count: Int
    get() = countValue
    set(value) {
      countValue = value
      // A count of 3 shows as (3).
      binding.count.text = "($value)"
    }

  var showCount: Boolean
    get() = showCountValue
    set(value) {
      showCountValue = value
      binding.count.visibility = if (value) VISIBLE else GONE
    }

  /**
   * Runs after binding is inflated, so the defaults apply before the XML title; without a title
   * attribute the title becomes empty.
   */
  init {
    setSelected(false)
    count = 0
    showCount = false
    applyAttributes(attrs)
  }
}
