/*
 * Shows a hint bubble with text, a close icon and an arrow that can be lined up under an anchor
 * view. Each constructor inflates the layout into itself, stacks it vertically and turns off
 * clipping for the view and, once it is attached, for its parent. While attached it observes
 * DarkModeManager and restyles the panel, arrow, text and close icon on each change, following the
 * fitDarkMode flag. alignArrow sets the arrow's left margin from window coordinates, waiting for
 * the anchor's layout when needed.
 */
package com.wellerix.goSmart.s2g.renting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetPopupHintBinding
import com.wellerix.goSmart.manager.DarkModeManager
import kotlin.math.roundToInt

class PopupHintView : LinearLayoutCompat {

    private val binding: WidgetPopupHintBinding
    /**
     * Held in a field so that the same Observer instance added on attach can be removed on detach.
     */
    private val darkModeListener = Observer<Boolean> { applyDarkMode(it) }
    /**
     * Read only when a dark-mode change arrives; setting it does not restyle the view until the
     * next notification.
     */
    var fitDarkMode: Boolean = false

    constructor(context: Context) : super(context) {
        // The layout is inflated with this view as its parent and attached, so the binding wraps
        // children that already sit inside this view.
        binding = WidgetPopupHintBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_popup_hint, this, true))
        orientation = LinearLayoutCompat.VERTICAL
        setClipToPadding(false)
        setClipChildren(false)

        // During construction the view normally has no window or parent yet, so the listener
        // branch is the usual path and the parent is adjusted on first attach.
        if (isAttachedToWindow) {
            (this@PopupHintView.parent as? ViewGroup)?.setClipToPadding(false)
            (this@PopupHintView.parent as? ViewGroup)?.setClipChildren(false)
        } else {
            this@PopupHintView.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    // The listener removes itself, so only the first parent has its clipping
                    // turned off; a later parent is not changed.
                    this@PopupHintView.removeOnAttachStateChangeListener(this)
                    (this@PopupHintView.parent as? ViewGroup)?.setClipToPadding(false)
                    (this@PopupHintView.parent as? ViewGroup)?.setClipChildren(false)
                }

                override fun onViewDetachedFromWindow(v: View?) {

                }
            })
        }

        // Closing only hides the view as GONE; nothing is removed or reported.
        binding.closeIcon.setOnClickListener {
            visibility = View.GONE
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetPopupHintBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_popup_hint, this, true))
        orientation = LinearLayoutCompat.VERTICAL
        setClipToPadding(false)
        setClipChildren(false)

        if (isAttachedToWindow) {
            (this@PopupHintView.parent as? ViewGroup)?.setClipToPadding(false)
            (this@PopupHintView.parent as? ViewGroup)?.setClipChildren(false)
        } else {
            this@PopupHintView.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    this@PopupHintView.removeOnAttachStateChangeListener(this)
                    (this@PopupHintView.parent as? ViewGroup)?.setClipToPadding(false)
                    (this@PopupHintView.parent as? ViewGroup)?.setClipChildren(false)
                }

                override fun onViewDetachedFromWindow(v: View?) {

                }
            })
        }

        binding.closeIcon.setOnClickListener {
            visibility = View.GONE
        }
        // Only the constructors that receive an AttributeSet read attributes; the context-only
        // constructor leaves the text as inflated.
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = WidgetPopupHintBinding.bind(LayoutInflater.from(context).inflate(R.layout.widget_popup_hint, this, true))
        orientation = LinearLayoutCompat.VERTICAL
        setClipToPadding(false)
        setClipChildren(false)

        if (isAttachedToWindow) {
            (this@PopupHintView.parent as? ViewGroup)?.setClipToPadding(false)
            (this@PopupHintView.parent as? ViewGroup)?.setClipChildren(false)
        } else {
            this@PopupHintView.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    this@PopupHintView.removeOnAttachStateChangeListener(this)
                    (this@PopupHintView.parent as? ViewGroup)?.setClipToPadding(false)
                    (this@PopupHintView.parent as? ViewGroup)?.setClipChildren(false)
                }

                override fun onViewDetachedFromWindow(v: View?) {

                }
            })
        }

        binding.closeIcon.setOnClickListener {
            visibility = View.GONE
        }
        applyAttributes(attrs)
    }

    var text: String
        get() {
            // A null TextView text reads back as an empty string.
            return binding.text.text?.toString() ?: ""
        }
        set(value) {
            binding.text.text = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout preview, so the view never registers with DarkModeManager there.
        if (isInEditMode) return

        DarkModeManager.getInstance().addObserver(darkModeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any exception from removal is printed and swallowed, so detaching never fails because of
        // the observer.
        try {
            DarkModeManager.getInstance().removeObserver(darkModeListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据 view 调整箭头的左边距，使箭头对准 view 的中心。view 尚未完成布局时，等布局完成后再调整。
     */
    fun alignArrow(view: View) {
        // The anchor's window position is only reliable after it has been laid out with no pending
        // layout request; otherwise the work waits for its next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) {
            binding.arrow.apply {
                val lp = layoutParams as LinearLayoutCompat.LayoutParams
                // The margin is the anchor's centre minus half the arrow width, this view's left
                // edge and half of dp_20; e.g. centre 130, arrow 20 wide, popup left 40 and a 40px
                // dimension give 130-10-40-20 = 60.
                lp.setMargins(
                    anchorCenterX(view) - (binding.arrow.width / 2f).roundToInt() - anchorLeftX(this@PopupHintView) - resources.getDimensionPixelOffset(
                        com.selvotor.commonbase.R.dimen.dp_20
                    ) / 2, 0, 0, 0
                )
                binding.arrow.layoutParams = lp
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first callback, so the arrow is aligned once per alignArrow
                    // call, not on every later layout of the anchor.
                    v.removeOnLayoutChangeListener(this)

                    binding.arrow.apply {
                        val lp = layoutParams as LinearLayoutCompat.LayoutParams
                        lp.setMargins(
                            anchorCenterX(view) - (binding.arrow.width / 2f)
                                .roundToInt() - anchorLeftX(this@PopupHintView) - this@PopupHintView.resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_20) / 2, 0, 0, 0
                        )
                        binding.arrow.layoutParams = lp
                    }
                }
            })
        }
    }

    /**
     * 指定 View 的中心点在 window 中的 x 坐标
     */
    private fun anchorCenterX(view: View): Int {
        view.apply {
            val pos = intArrayOf(0, 0)
            getLocationInWindow(pos)
            // Half the width is rounded with roundToInt, which rounds halves up: a width of 21
            // adds 11 to the left x.
            return pos.first() + (width / 2f).roundToInt()
        }
    }

    /**
     * 指定 View 的左侧在 window 中的 x 坐标
     */
    private fun anchorLeftX(view: View): Int {
        // Uses window coordinates like anchorCenterX, so subtracting the two gives an offset
        // inside this view that does not depend on where the window sits.
        view.apply {
            val pos = intArrayOf(0, 0)
            getLocationInWindow(pos)
            return pos.first()
        }
    }

    /**
     * Reads android:text from the PopupHintView styleable, using an empty string when it is
     * missing, and recycles the TypedArray afterwards.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PopupHintView, 0, 0)

        text = typedArray.getString(R.styleable.PopupHintView_android_text) ?: ""

        typedArray.recycle()
    }

    private fun applyDarkMode(isDarkMode: Boolean) {
        // The branch follows fitDarkMode, not the value passed in: with fitDarkMode false, the
        // light variants are applied whatever mode is reported.
        if (fitDarkMode) {
            binding.panel.setBackgroundResource(DarkModeManager.DrawableType.PopupHintBackground.drawableRes)
            binding.arrow.setImageResource(DarkModeManager.DrawableType.PopupHintArrow.drawableRes)

            // ColorType.color is passed straight to setTextColor as a color value, while
            // lightColor below is a resource id that must be resolved through
            // ContextCompat.getColor.
            binding.text.setTextColor(DarkModeManager.ColorType.White_Gray06.color)
            binding.closeIcon.setImageResource(DarkModeManager.DrawableType.PopupHintClose.drawableRes)
        } else {
            binding.panel.setBackgroundResource(DarkModeManager.DrawableType.PopupHintBackground.lightDrawable)
            binding.arrow.setImageResource(DarkModeManager.DrawableType.PopupHintArrow.lightDrawable)

            binding.text.setTextColor(
                ContextCompat.getColor(
                    context,
                    DarkModeManager.ColorType.White_Gray06.lightColor
                )
            )
            binding.closeIcon.setImageResource(DarkModeManager.DrawableType.PopupHintClose.lightDrawable)
        }
    }
}
