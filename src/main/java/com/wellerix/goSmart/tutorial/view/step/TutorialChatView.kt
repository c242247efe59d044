package com.wellerix.goSmart.tutorial.view.step

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.wellerix.goSmart.databinding.WidgetTutorialChatViewBinding

/** The AI assistant entry shown on each tutorial step; the step sets its click. */
class TutorialChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = WidgetTutorialChatViewBinding.inflate(LayoutInflater.from(context), this)
}
