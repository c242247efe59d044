/*
 * An image view that clips everything it draws to a rounded outline built on each draw call.
 * Either only the top corners, only the bottom corners, or all four corners are rounded, and the
 * radius properties pick which. The radius defaults to a dimension resource and can be overridden
 * by XML attributes or by the setters, which redraw the view.
 */
package com.selvotor.commonbase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.selvotor.commonbase.R

class RoundImageView : AppCompatImageView {

    var radius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * When set, it takes priority over bottomRadius and radius in draw.
     */
    var topRadius: Float? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Used only when topRadius is null.
     */
    var bottomRadius: Float? = null
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context): super(context) {
        applyDefaultRadius()
    }

    /**
     * This constructor reads the attributes with no default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        applyDefaultRadius()
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        applyDefaultRadius()
        readAttributes(attrs, defStyleAttr)
    }

    private fun applyDefaultRadius() {
        // Runs before readAttributes, so this value is the fallback when cornerRadius is absent.
        radius = context.resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
    }

    fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, defStyleRes)
            radius = a.getDimension(R.styleable.RoundImageView_cornerRadius, radius)
            val t = a.getDimension(R.styleable.RoundImageView_topRadius, -1f)
            // Only a positive value is stored; zero, a negative value or a missing attribute (read
            // as -1) leaves the property null.
            if (t > 0) {
                topRadius = t
            }
            val b = a.getDimension(R.styleable.RoundImageView_bottomRadius, -1f)
            if (b > 0) {
                bottomRadius = b
            }
            a.recycle()
        }
    }

    /**
     * The path is built in this view's own size, so clipping covers the background and the image
     * alike.
     */
    override fun draw(canvas: Canvas) {
        val path = Path()
        val height = height.toFloat()
        val width = width.toFloat()
        when {
            topRadius != null -> {
                val r = topRadius!!
                // Each corner arc is drawn in a square whose side is twice the radius. For
                // example, a 100 by 50 view with r = 10 gets top arcs in the boxes (0,0,20,20) and
                // (80,0,100,20).
                val rh = r * 2
                path.let {
                    it.moveTo(0f, height)
                    it.lineTo(0f, r)
                    // Sweeps 90 degrees from the left edge to the top edge of the top-left corner;
                    // with forceMoveTo set to false the arc joins the line before it.
                    it.arcTo(0f, 0f, rh, rh, 180f, 90f, false)
                    it.lineTo(r, 0f)
                    it.lineTo(width - r, 0f)
                    it.arcTo(width - rh, 0f, width, rh, -90f, 90f, false)
                    it.lineTo(width, r)
                    it.lineTo(width, height)
                    it.lineTo(0f, height)
                    it.close()
                }
            }
            bottomRadius != null -> {
                val r = bottomRadius!!
                val rh = r * 2
                path.let {
                    it.moveTo(0f, 0f)
                    it.lineTo(width, 0f)
                    it.lineTo(width, height - r)
                    // Sweeps from the right edge to the bottom edge of the bottom-right corner,
                    // then the next arc sweeps from the bottom edge to the left edge of the
                    // bottom-left corner.
                    it.arcTo(width - rh, height - rh, width, height, 0f, 90f, false)
                    it.lineTo(width - r, height)
                    it.lineTo(r, height)
                    it.arcTo(0f, height - rh, rh, height, 90f, 90f, false)
                    it.lineTo(0f, height - r)
                    it.lineTo(0f, 0f)
                    it.close()
                }
            }
            else -> {
                // The default case rounds all four corners equally with radius.
                path.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CW)
            }
        }
        // The clip is set before super.draw, so every drawing step of the image view is limited to
        // the path.
        canvas.clipPath(path)
        super.draw(canvas)
    }

    /**
     * Takes a colour resource ID and resolves it, unlike setImageColorInt, which takes a colour
     * value.
     */
    fun setImageColor(@ColorRes color: Int) {
        super.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, color)))
    }

    fun setImageColorInt(@ColorInt color: Int) {
        super.setImageDrawable(ColorDrawable(color))
    }
}
