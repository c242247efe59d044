/*
 * Rounds the corners of a text view's background: a bitmap background is masked to a rounded shape
 * at its own pixel size, and a plain color background is repainted as a rounded rectangle the size
 * of the view. The overridden setBackgroundDrawable keeps the unrounded drawable in
 * sourceBackground. That lets a new radius or a new view size rebuild the rounded copy from it,
 * and each radius change goes through the radius setter.
 */
package com.wellerix.goSmart.tool.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.selvotor.commonbase.R

class RoundTextView : AppCompatTextView {

    /**
     * Radius in pixels, used for both corner axes; initView replaces the zero default with the
     * dp_8 dimension before any attribute is read.
     */
    var cornerRadius: Float = 0f

    /**
     * Rebuilds start from this unrounded drawable, so rounding is never applied on top of an
     * already rounded copy.
     */
    private var sourceBackground: Drawable? = null

    constructor(context: Context) : super(context) {
        initView()
    }


    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
        applyAttributes(attrs)
    }


    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
        applyAttributes(attrs, defStyleAttr)
    }

    private fun initView() {

        cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Takes the background left by the super constructor as the starting source for later
        // rebuilds.
        sourceBackground = background
        if (isLaidOut && !isLayoutRequested) {
            setBackgroundDrawable(background)
        } else {
            // Before the first layout the view has no size, so a color background cannot be
            // rounded yet; this listener rebuilds from the source once a size exists and again
            // whenever the width or height changes.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                    oldBottom: Int
                ) {
                    // Rebuilt whenever the size changes so the rounded background matches the view.
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        setBackgroundDrawable(sourceBackground)
                    }
                }
            })
        }

    }


    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                com.wellerix.goSmart.R.styleable.RoundTextView
            )
            // The default is the current cornerRadius, so a view without the attribute keeps the
            // dp_8 value; assigning radius then rebuilds the background.
            val corner =
                typedArray.getDimension(com.wellerix.goSmart.R.styleable.RoundTextView_cornerRadius, cornerRadius)
            radius = corner

            typedArray.recycle()
        }

    }

    /**
     * Clips bitmap and color backgrounds to the current corner radius.
     */
    override fun setBackgroundDrawable(drawable: Drawable?) {

        sourceBackground = drawable
        // The raw drawable is installed first; the branches below replace it only when they can
        // build a rounded copy.
        super.setBackgroundDrawable(drawable)

        if (drawable == null) {

            super.setBackgroundDrawable(drawable)

            return
        }

        if (drawable is BitmapDrawable) {
            val bmpDrawable = drawable
            val w = bmpDrawable.bitmap.width
            val h = bmpDrawable.bitmap.height
            // The mask uses the bitmap's own pixels, so the radius is in bitmap pixels: a 400x200
            // bitmap with radius 16 stretched over a 200x100 view shows corners of about 8 view
            // pixels.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val rect = Rect(0, 0, w, h)
            val p = Paint()
            p.setAntiAlias(true)
            p.setColor(Color.WHITE)
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawRoundRect(RectF(rect), cornerRadius, cornerRadius, p)
            // SRC_IN keeps the bitmap only where the white rounded rectangle was drawn, leaving
            // the corners transparent.
            p.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            canvas.drawBitmap(bmpDrawable.bitmap, rect, rect, p)

            super.setBackgroundDrawable(BitmapDrawable(context.resources, bitmap))
        } else if (drawable is ColorDrawable) {
            // At zero width or height the plain color stays, and the layout listener retries once
            // the view has a size.
            if (this.width > 0 && this.height > 0) {
                val bitmap = Bitmap.createBitmap(
                    this.width,
                    this.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                val rect = Rect(0, 0, this.width, this.height)
                val p = Paint()
                p.setAntiAlias(true)
                p.setColor(drawable.color)
                canvas.drawARGB(0, 0, 0, 0)
                canvas.drawRoundRect(RectF(rect), cornerRadius, cornerRadius, p)
                super.setBackgroundDrawable(object : BitmapDrawable(context.resources, bitmap) {
                    // An intrinsic size of -1 keeps the generated bitmap's pixel size out of the
                    // view's measurement.
                    override fun getIntrinsicWidth(): Int = -1
                    override fun getIntrinsicHeight(): Int = -1
                })
            } else {
                super.setBackgroundDrawable(drawable)
            }
        } else {
            super.setBackgroundDrawable(drawable)

        }

    }

    /**
     * 设置当前的圆角
     */
    var radius: Float
        get() = cornerRadius
        set(value) {
            // Rebuilds from the stored source so the new radius replaces the old one, not stacks
            // on it.
            cornerRadius = value
            setBackgroundDrawable(sourceBackground)

        }

}
