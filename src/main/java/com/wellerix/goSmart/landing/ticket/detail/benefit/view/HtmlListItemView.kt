/*
 * A horizontal list row that shows a bullet glyph beside a text view, indented from the left by
 * shiftSize times level pixels. Taps on URLSpan links in the text go to onClickedLink through
 * LinkClickMovementMethod. init reads the XML attributes and assigns them through the same
 * property setters used at runtime, so dot visibility, scaling and padding are updated the same
 * way in both cases. The text, textSize and textColor properties keep no fields of their own; they
 * read and write the child views directly.
 */
package com.wellerix.goSmart.landing.ticket.detail.benefit.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.WidgetHtmlListItemBinding
import com.selvotor.commonbase.R

/**
 * htmlList Item
 */
class HtmlListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    /**
     * The two-argument inflate puts the layout's views inside this view, so binding.root is what
     * applyShiftPadding pads.
     */
    private val binding = WidgetHtmlListItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Receives the URL of a tapped link. Link taps are consumed even when this is null, so the
     * system does not open the URL.
     */
    var onClickedLink: ((String) -> Unit)? = null

    /**
     * 字標的符號
     */
    var dot: String = "・"
        set(value) {
            field = value
            binding.dot.text = value
            // An empty glyph hides the dot view as gone, so the text moves left into its space.
            if (value.isEmpty()) {
                binding.dot.isGone = true
            } else {
                binding.dot.isVisible = true
                // The default middle dot is drawn 1.4 times larger. Any other glyph resets the
                // scale to 1, so switching back from the dot restores normal size.
                if ("・" == value) {
                    binding.dot.run {
                        scaleX = 1.4f
                        scaleY = 1.4f
                    }
                } else {
                    binding.dot.run {
                        scaleX = 1f
                        scaleY = 1f
                    }
                }
            }
        }

    /**
     * 位移大小 px
     */
    var shiftSize: Int = resources.getDimensionPixelOffset(R.dimen.dp_8)
        set(value) {
            // Changing either shiftSize or level recomputes the padding. For example, shiftSize 20
            // and level 3 give a left padding of 60 px.
            field = value
            applyShiftPadding()
        }

    /**
     * 位移的空白等級
     */
    var level: Int = 0
        set(value) {
            field = value
            applyShiftPadding()
        }

    var text: CharSequence?
        get() = binding.text.text
        set(value) { binding.text.text = value }

    var textSize: Float
        get() = binding.text.textSize
        set(value) {
            // The size is in pixels and is applied to both views, so the bullet matches the text
            // height.
            binding.dot.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }

    var textColor: Int
        get() = binding.dot.currentTextColor
        set(value) {
            binding.dot.setTextColor(value)
            binding.text.setTextColor(value)
        }

    init {
        orientation = HORIZONTAL

        binding.text.isClickable = true
        // This replaces the default link handling, so taps reach onClickedLink instead of opening
        // the URL.
        binding.text.movementMethod = LinkClickMovementMethod { url: String ->
            onClickedLink?.invoke(url)
        }
        setLinkTextColor(context.getColor(R.color.blue_1a))

        // The typed array must be recycled, which happens at the end of init after every attribute
        // has been read.
        val ta = context.obtainStyledAttributes(attrs, com.wellerix.goSmart.R.styleable.HtmlListItemView, 0, 0)

        text = ta.getString(com.wellerix.goSmart.R.styleable.HtmlListItemView_android_text)
        // Without android:textSize, the size falls back to the dp_16 dimension converted to
        // pixels.
        textSize = ta.getDimension(com.wellerix.goSmart.R.styleable.HtmlListItemView_android_textSize, context.resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat())
        textColor = ta.getColor(com.wellerix.goSmart.R.styleable.HtmlListItemView_android_textColor, context.getColor(R.color.gray_06))

        // Without a dot attribute, the middle dot is used and gets its enlarged scale from the
        // setter.
        dot = ta.getString(com.wellerix.goSmart.R.styleable.HtmlListItemView_dot) ?: "・"
        level = ta.getInteger(com.wellerix.goSmart.R.styleable.HtmlListItemView_android_level, 0)

        ta.recycle()
    }

    fun applyShiftPadding() {
        // Only the left padding is set; top, right and bottom are forced to 0.
        binding.root.setPadding(shiftSize * level, 0, 0, 0)
    }

    fun setLinkTextColor(@ColorInt color: Int) {
        binding.text.setLinkTextColor(color)
    }

    class LinkClickMovementMethod(
        private val onLinkClick: (url: String) -> Unit,
    ) : LinkMovementMethod() {

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            // Only down and up events are checked for links. Other actions, such as move, go
            // straight to the parent.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // The touch point is moved into text-layout coordinates by removing padding and
                // adding scroll, so the hit test matches the drawn text.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                // Before layout, there is no text to hit-test, so the parent class handles the
                // event.
                val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val links: Array<URLSpan> = buffer.getSpans(off, off, URLSpan::class.java)
                // A down event over a link still goes to the parent. On up, the first span's URL
                // goes to the callback, and returning true skips the parent's span click.
                if (links.isNotEmpty() && action == MotionEvent.ACTION_UP) {
                    val url = links[0].url
                    onLinkClick(url)
                    return true
                }
            }
            return super.onTouchEvent(widget, buffer, event)
        }
    }

    companion object
}
