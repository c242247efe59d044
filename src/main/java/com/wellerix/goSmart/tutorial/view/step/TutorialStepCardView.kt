package com.wellerix.goSmart.tutorial.view.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetTutorialStepCardBinding

/** The card of a tutorial step: title, content, close, back/forward and one dot per step. */
class TutorialStepCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = WidgetTutorialStepCardBinding.inflate(LayoutInflater.from(context), this)
    val close get() = binding.close
    val back get() = binding.back
    val forward get() = binding.forward

    init {
        orientation = VERTICAL
    }

    fun bind(title: String?, content: String?) {
        binding.title.text = title
        binding.content.text = content
    }

    /** Shows one dot per step (at most three), marks the current one; the first step has no back. */
    fun updateProgress(index: Int, size: Int) {
        listOf(binding.dot1, binding.dot2, binding.dot3).forEachIndexed { i, dot ->
            dot.visibility = if (i < size) View.VISIBLE else View.GONE
            dot.setBackgroundResource(if (i == index) R.drawable.bg_indicator_select else R.drawable.bg_indicator_unselect)
        }
        binding.back.visibility = if (index > 0) View.VISIBLE else View.INVISIBLE
    }
}
