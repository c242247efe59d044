/*
 * Draws text with a horizontal two-color linear gradient from startColor to endColor. The colors
 * are read from android:startColor and android:endColor, and both default to the same blue, which
 * renders as a solid color.
 */
package com.wellerix.goSmart.landing.user.widget.gradient

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.wellerix.goSmart.R

open class GradientTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

  var startColor = context.getColor(R.color.blue_00ad)
  var endColor = context.getColor(R.color.blue_00ad)

  init {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
    startColor = attributes.getColor(R.styleable.GradientTextView_android_startColor, startColor)
    endColor = attributes.getColor(R.styleable.GradientTextView_android_endColor, endColor)
    attributes.recycle()
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)
    // The shader spans the current width, so it is rebuilt only when the bounds change, and colors
    // assigned later take effect at the next layout that changes them.
    if (changed) {
      paint.shader = LinearGradient(
        0f,
        0f,
        width.toFloat(),
        0f,
        intArrayOf(startColor, endColor),
        null,
        Shader.TileMode.CLAMP
      )
    }
  }
}
