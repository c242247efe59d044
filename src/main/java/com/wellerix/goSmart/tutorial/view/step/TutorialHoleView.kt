package com.wellerix.goSmart.tutorial.view.step

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/** The dimmed mask of a tutorial step with a clear rounded hole over the anchor. */
class TutorialHoleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    @ColorInt
    var maskColor: Int = Color.argb(153, 0, 0, 0)
        set(value) {
            field = value
            invalidate()
        }

    var hole: RectF? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        // CLEAR needs its own layer to punch through the mask only.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(maskColor)
        hole?.let {
            val radius = it.height() / 4
            canvas.drawRoundRect(it, radius, radius, clearPaint)
        }
    }
}
