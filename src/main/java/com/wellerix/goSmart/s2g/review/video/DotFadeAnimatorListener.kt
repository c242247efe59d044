/*
 * Animation listener for the activity's dot. On start it drops the dot's alpha to 0.3, and on end
 * it calls onDotFadeEnd. Cancel and repeat do nothing.
 */
package com.wellerix.goSmart.s2g.review.video

import android.animation.Animator

class DotFadeAnimatorListener(private val activity: ReviewVideoActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        activity.binding.dot.alpha = 0.3f
    }

    override fun onAnimationEnd(animator: Animator) {
        activity.onDotFadeEnd()
    }

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit
}
