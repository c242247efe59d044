/*
 * A card with an icon and a text label whose width shrinks or grows over 300 ms, collapsing the
 * button to its icon or expanding it back. textWidth caches the label's natural width after the
 * first layout, and both animations scale it by the progress. One animating flag, shared by
 * collapse and expand, drops any request made while either is scheduled or running.
 */
package com.wellerix.goSmart.s2g.returncar.map.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.cardview.widget.CardView
import com.wellerix.goSmart.databinding.WidgetCollapseBtnBinding
import com.selvotor.commonbase.R

class CollapseButton : CardView {

    /**
     * Declared before init, so the layout is inflated and attached before the init block and
     * attribute parsing use it.
     */
    private val binding = WidgetCollapseBtnBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero means not yet measured; startExpandAnimation measures on demand in that case.
     */
    private var textWidth = 0

    private var animating = false

    constructor(context: Context) : super(context)

    /**
     * Runs after the init block, so attribute text is in place before the first layout fills
     * textWidth.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    init {
        cardElevation = context.resources.getDimensionPixelOffset(R.dimen.dp_4).toFloat()
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed at once so textWidth comes only from the first layout; later layouts
                    // during a collapse would record a shrunken width.
                    v?.removeOnLayoutChangeListener(this)
                    textWidth = binding.text.measuredWidth
                    // Half the height rounds the ends fully, e.g. a 48 px tall button gets a 24 px
                    // radius.
                    radius = binding.root.height / 2f
                }
            })
        } else {
            textWidth = binding.text.measuredWidth
            radius = binding.root.height / 2f
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, com.wellerix.goSmart.R.styleable.CollapseButton)

            binding.icon.setImageDrawable(ta.getDrawable(com.wellerix.goSmart.R.styleable.CollapseButton_android_src))

            binding.text.text = ta.getString(com.wellerix.goSmart.R.styleable.CollapseButton_android_text)
            binding.text.setTextColor(
                ta.getColor(
                    com.wellerix.goSmart.R.styleable.CollapseButton_android_textColor, Color.BLACK
                )
            )

            ta.recycle()
        }

        // Runs even without attributes, so a label with null or empty text starts hidden.
        binding.text.visibility =
            if (binding.text.text?.isNotEmpty() == true) VISIBLE else GONE
    }

    fun collapse(delay: Long = 0, animate: Boolean = true) {
        // Without animation the label is only hidden; its width and the animating flag stay
        // untouched.
        if (!animate) {
            binding.text.visibility = GONE
            return
        }

        if (binding.text.visibility == VISIBLE) {
            if (animating) return

            // Set before the delay, so calls during the wait are ignored too; cleared only on the
            // final frame.
            animating = true

            postDelayed({
                startCollapseAnimation()
            }, delay)
        }
    }

    private fun startCollapseAnimation() {
        val collapseAnimation = object : Animation() {
            public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1f) {
                    binding.text.visibility = GONE
                    animating = false
                } else {
                    // Width shrinks linearly: with textWidth 200 and progress 0.25, offset is 50
                    // and width 150; the last frame hides the label instead of setting width 0.
                    val offset = (textWidth * interpolatedTime).toInt()
                    binding.text.layoutParams.width = textWidth - offset
                    binding.text.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        collapseAnimation.duration = 300
        binding.text.startAnimation(collapseAnimation)
    }

    fun expand(delay: Long = 0, animate: Boolean = true) {
        if (!animate) {
            binding.text.visibility = VISIBLE
            if (textWidth == 0) return
            binding.text.layoutParams.width = textWidth
            binding.text.requestLayout()
            return
        }
        // Unlike collapse, there is no visibility check: expanding a visible label replays the
        // animation from width 0.
        if (animating) return
        animating = true

        postDelayed({ startExpandAnimation() }, delay)
    }

    private fun startExpandAnimation() {
        binding.text.visibility = VISIBLE
        // A label hidden before its first layout was never measured, so its width is read here.
        if (textWidth == 0) {
            binding.text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            textWidth = binding.text.measuredWidth
        }
        val expandAnimation = object : Animation() {
            public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1f) {
                    // The last frame sets the exact width, since earlier frames truncate, e.g. 200
                    // * 0.999 gives 199.
                    binding.text.layoutParams.width = textWidth
                    animating = false
                } else {
                    binding.text.layoutParams.width = (textWidth * interpolatedTime).toInt()
                }
                binding.text.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        expandAnimation.duration = 300
        binding.text.startAnimation(expandAnimation)
    }

}
