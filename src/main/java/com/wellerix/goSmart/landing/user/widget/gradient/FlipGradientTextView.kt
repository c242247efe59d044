/*
 * Shows an integer as gradient text and can count it from one value to another, displaying each
 * intermediate value as the animation runs.
 */
package com.wellerix.goSmart.landing.user.widget.gradient

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import app.membership.MemberLevelManager

class FlipGradientTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : GradientTextView(context, attrs) {

  private var animator: ValueAnimator? = null

  private fun updateValueText(
    view: FlipGradientTextView,
    anim: ValueAnimator
  ) {
    val value: Any? = anim.animatedValue
    view.apply {
      text = value.toString()
      invalidate()
    }
  }

  /**
   * 動態滾動切換數值
   */
  fun animateValue(
    fromValue: Int,
    toValue: Int,
    duration: Long = MemberLevelManager.computeDelayForCount(toValue - fromValue)
  ) {
    // Any running count is cancelled first so that two animators never write the text at the same
    // time.
    animator?.cancel()

    // Counting from 10 to 25 uses the default duration computed for a difference of 15, and ofInt
    // also counts downward when toValue is the smaller value.
    animator = ValueAnimator.ofInt(
      fromValue,
      toValue,
    ).apply {
      setDuration(duration)
      addUpdateListener { anim ->
        updateValueText(
          this@FlipGradientTextView,
          anim
        )
      }
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
        }
      })
      start()
    }
  }

}
