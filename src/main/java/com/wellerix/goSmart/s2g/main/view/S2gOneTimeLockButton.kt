/*
 * A card that shows a label which can shrink to zero width and grow back to its natural width.
 * Each change runs as a 300 ms animation after an optional delay. The label's full width is stored
 * once in fullWidth, either after the first layout or by measuring on demand in showAfter. The
 * animating flag turns away new calls until the final frame of the running animation clears it.
 * The two nested animations set the label's layout width on each frame, using the button's
 * binding, fullWidth and animating.
 */
package com.wellerix.goSmart.s2g.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.cardview.widget.CardView
import com.wellerix.goSmart.databinding.S2gOneTimeLockButtonBinding
import com.selvotor.commonbase.R

class S2gOneTimeLockButton : CardView {

    private val binding = S2gOneTimeLockButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The label's natural width in pixels; zero means it has not been measured yet.
     */
    private var fullWidth = 0
    private var animating = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        cardElevation = context.resources.getDimensionPixelOffset(R.dimen.dp_4).toFloat()
        // Capture the label's full width and round the card once it has been measured
        if (isLaidOut && !isLayoutRequested) {
            fullWidth = binding.text.measuredWidth
            binding.apply {
                // Half the height gives fully rounded ends, e.g. 48 px tall gives radius 24.
                radius = root.height / 2f
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself, so fullWidth is captured only once; a later
                    // layout during a shrink would otherwise store a partial width.
                    v.removeOnLayoutChangeListener(this)
                    fullWidth = binding.text.measuredWidth
                    binding.apply {
                        radius = root.height / 2f
                    }
                }
            })
        }
    }

    fun hideAfter(delay: Long = 0, enabled: Boolean = true) {
        // When disabled, the label hides at once, with no animation and no change to animating.
        if (!enabled) {
            binding.text.visibility = View.GONE
            return
        }
        // animating is set before the delay, so calls made while waiting are rejected too.
        if (binding.text.visibility != View.VISIBLE || animating) return

        animating = true
        postDelayed({
            val anim = ShrinkAnimation(this).apply { duration = 300 }
            binding.text.startAnimation(anim)
        }, delay)
    }

    fun showAfter(delay: Long = 0, enabled: Boolean = true) {
        if (!enabled) {
            binding.text.visibility = View.VISIBLE
            // The width is restored only if it is known; with zero, the layout params are left as
            // they are.
            fullWidth.takeIf { it != 0 }?.let {
                binding.text.layoutParams.width = it
                binding.text.requestLayout()
            }
            return
        }

        if (animating) return
        animating = true
        postDelayed({
            binding.text.visibility = View.VISIBLE
            // A label hidden before its first layout was never measured, so its width is read here.
            if (fullWidth == 0) {
                binding.text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                fullWidth = binding.text.measuredWidth
            }
            val anim = ExpandAnimation(this).apply { duration = 300 }
            binding.text.startAnimation(anim)
        }, delay)
    }

    private class ShrinkAnimation(
        private val button: S2gOneTimeLockButton
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // The width shrinks linearly, e.g. fullWidth 200 at time 0.25 gives 200 - 50 = 150.
            if (interpolatedTime == 1f) {
                button.binding.text.visibility = View.GONE
                button.animating = false
            } else {
                button.binding.text.layoutParams.width =
                    button.fullWidth - (button.fullWidth * interpolatedTime).toInt()
                button.binding.text.requestLayout()
            }
        }

        override fun willChangeBounds() = true
    }

    private class ExpandAnimation(
        private val button: S2gOneTimeLockButton
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                // The final frame sets the exact width, so truncation in the scaled width, e.g.
                // 200 * 0.5 = 100, leaves no shortfall.
                button.binding.text.layoutParams.width = button.fullWidth
                button.animating = false
            } else {
                button.binding.text.layoutParams.width =
                    (button.fullWidth * interpolatedTime).toInt()
            }
            button.binding.text.requestLayout()
        }

        override fun willChangeBounds() = true
    }

}
