/*
 * Supplies TutorialStepBaseView with the anchor, card, chat and hole views of the style-1 layout,
 * which it inflates into itself.
 */
package com.wellerix.goSmart.tutorial.view.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.wellerix.goSmart.databinding.WidgetTutorialStepStyle1Binding

/** Tutorial step laid out by widget_tutorial_step_style_1. */
class TutorialStepStyle1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TutorialStepBaseView(context, attrs) {
    /**
     * Passing this as parent attaches the inflated views as children of this step view.
     */
    private val binding = WidgetTutorialStepStyle1Binding.inflate(LayoutInflater.from(context), this)
    override val anchorView get() = binding.anchor
    override val card get() = binding.card
    override val chatView get() = binding.chatView
    override val holeView get() = binding.holeView
}
