package com.selvotor.commonbase.util.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.media.ExifInterface
import android.net.Uri
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Common View & TextView extension functions
 * View、TextView 等控件的通用扩展方法
 */

// ── 键盘 ──

/**
 * Request focus and show soft keyboard
 * 请求焦点并显示软键盘
 */
fun View.showSoftKeyboard() {
    // Focus comes first because showSoftInput targets the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, 0)
}

/**
 * Hide soft keyboard
 * 隐藏软键盘
 */
fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // HIDE_NOT_ALWAYS leaves a keyboard that was shown forcibly on screen. Focus is cleared only
    // after the hide request.
    imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    clearFocus()
}

// ── 点击 ──

/**
 * Fixed-interval debounced click listener (blocks clicks for [interval] ms after a successful click)
 * 固定间隔防抖点击监听，点击成功后间隔 [interval] ms 内不重复触发
 */
fun View.setDebouncedClickListener(
    preCheck: () -> Boolean,
    action: () -> Unit,
    interval: Long = 1000
) {
    setOnClickListener(object : View.OnClickListener {
        // Timestamp of last successful click (0 = no click yet)
        // 记录上次点击成功的时间戳（0 表示尚未点击过）
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // The cooldown starts only after an action runs. When preCheck returns false, nothing
            // is recorded, so the next click is checked again straight away.
            if (preCheck()) {
                val currentTime = System.currentTimeMillis()

                // 0 marks that nothing has run yet. The comparison is strict: with interval 1000
                // and a run at t=5000, a click at t=6000 is blocked and one at t=6001 runs.
                if (lastClickTime == 0L) {
                    // First click: record time immediately, no blocking on this click
                    // 第一次点击：立即记录时间戳，本次不拦截，直接执行
                    lastClickTime = currentTime
                    action()
                } else if (currentTime - lastClickTime > interval) {
                    // Enough time since last click: update timestamp and execute
                    // 距离上次点击已超过间隔时间：更新时间戳并执行
                    lastClickTime = currentTime
                    action()
                }
                // Otherwise: still within cooldown window, block this click
                // 其他情况：仍在冷却时间，拦截本次点击
            }
            // Tracking happens on every click, including ones where preCheck failed or the
            // cooldown blocked the action.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
}

/**
 * Simple fixed-interval throttled click listener (no pre-check)
 * 简单的固定间隔防抖点击监听（无前置检查）
 *
 * 与 setDebouncedClickListener 的区别：
 * - setDebouncedClickListener：带 preCheck 检查，检查失败时不触发 action
 * - setThrottledClickListener（本函数）：无前置检查，仅做时间节流
 */
fun View.setThrottledClickListener(interval: Long = 1000, action: () -> Unit) {
    // This timestamp is captured by the lambda, so each call gets its own state. Setting the
    // listener again resets the cooldown.
    var lastClickTime = 0L

    setOnClickListener {
        val currentTime = System.currentTimeMillis()

        if (lastClickTime == 0L) {
            // First click: record time immediately, no blocking on this click
            // 第一次点击：立即记录时间戳，本次不拦截，直接执行
            lastClickTime = currentTime
            action()
        } else if (currentTime - lastClickTime > interval) {
            // Enough time since last click: update timestamp and execute
            // 距离上次点击已超过间隔时间：更新时间戳并执行
            lastClickTime = currentTime
            action()
        }
        // Otherwise: still within cooldown window, block this click
        // 其他情况：仍在冷却时间，拦截本次点击
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

// ── View 操作 ──

/**
 * Remove view from parent (if it has one)
 * 从父容器中移除自身（如果有父容器）
 */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Top offset of this view relative to the root view, summed over all parents
 * 计算此 View 相对于根 View 的顶部距离（逐级累加父容器的 top）
 */
fun View.getTopInRoot(): Int {
    // The recursion stops at the view whose parent is the root and adds each ancestor's top. For
    // example, top 20 inside a parent at top 100 gives 120.
    if (parent == rootView) {
        return top
    }
    return top + (parent as View).getTopInRoot()
}

/**
 * Rotate and/or flip a bitmap based on EXIF orientation tag.
 * 根据 EXIF 方向信息旋转或翻转 Bitmap，修正相机拍摄照片的方向。
 *
 * @param orientation EXIF 方向值（ExifInterface.ORIENTATION_*）
 * @return 处理后的 Bitmap（不需要处理时返回原始 bitmap）
 */
private fun Bitmap.rotateBitmapByExif(orientation: Int): Bitmap {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        // Horizontal mirror: left/right flip without rotation.
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.preScale(-1f, 1f)
        // Vertical mirror: top/bottom flip.
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.preScale(1f, -1f)
        else -> return this
    }
    // filter=true smooths the result when the matrix is applied. This returns a new bitmap; the
    // receiver is left unchanged.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Build corner radii FloatArray based on Corner type
 * 构造圆角半径数组，根据 Corner 类型决定哪些角生效
 *
 * @param radius 圆角半径 / corner radius in pixels
 * @param corner 圆角模式 / corner type
 * @return 8 个 Float 值，每两个为一个角的 x/y 半径，依次为左上、右上、右下、左下
 */
private fun buildCornerRadii(radius: Float, corner: Corner): FloatArray {
    // The pairs are (x, y) for top-left, top-right, bottom-right and bottom-left. TOP with radius
    // 8 gives [8,8,8,8,0,0,0,0]; unset corners stay 0 and are square.
    val r = FloatArray(8)
    when (corner) {
        Corner.ALL -> {
            for (i in 0 until 8) r[i] = radius
        }

        Corner.TOP -> {
            r[0] = radius; r[1] = radius; r[2] = radius; r[3] = radius
        }

        Corner.BOTTOM -> {
            r[4] = radius; r[5] = radius; r[6] = radius; r[7] = radius
        }

        Corner.LEFT -> {
            r[0] = radius; r[1] = radius; r[6] = radius; r[7] = radius
        }

        Corner.RIGHT -> {
            r[2] = radius; r[3] = radius; r[4] = radius; r[5] = radius
        }

        Corner.TOP_LEFT -> {
            r[0] = radius; r[1] = radius
        }

        Corner.TOP_RIGHT -> {
            r[2] = radius; r[3] = radius
        }

        Corner.BOTTOM_RIGHT -> {
            r[4] = radius; r[5] = radius
        }

        Corner.BOTTOM_LEFT -> {
            r[6] = radius; r[7] = radius
        }
    }
    return r
}

/**
 * Set rounded rectangle background with a stroke
 * 使用带圆角的填充矩形和描边作为背景
 *
 * @param fillColor 填充颜色
 * @param strokeColor 描边颜色
 * @param radius 圆角大小
 * @param strokeWidth 描边宽度（像素）
 * @param corner 圆角类型（默认全部圆角）
 */
fun View.setRoundedBackground(
    fillColor: Int,
    strokeColor: Int,
    radius: Int,
    strokeWidth: Int,
    corner: Corner = Corner.ALL
) {
    val radii = buildCornerRadii(radius.toFloat(), corner)
    val fillDrawable = PaintDrawable(fillColor).apply { setCornerRadii(radii) }
    val strokeDrawable = PaintDrawable(strokeColor).apply {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        setCornerRadii(radii)
    }
    // Layer order matters: the fill is drawn first and the stroke is painted on top of it. Both
    // layers share the same radii array.
    background = LayerDrawable(arrayOf(fillDrawable, strokeDrawable))
}

/**
 * Scroll the NestedScrollView in the FOCUS_DOWN direction after a delay.
 * 延迟后沿 FOCUS_DOWN 方向滚动。
 */
fun NestedScrollView.pageDownDelayed(delayMs: Int = 50) {
    // postDelayed gives layout time to finish before the scroll runs; the delay is in
    // milliseconds.
    postDelayed({ fullScroll(View.FOCUS_DOWN) }, delayMs.toLong())
}

/**
 * Scroll the NestedScrollView to the bottom.
 * 滚动到底部。
 */
fun NestedScrollView.scrollToBottom() {
    // post defers the work until after the pending layout pass, so the child's bottom and height
    // are measured.
    post {
        // The last child's bottom plus bottom padding gives the content end.
        val contentHeight = getChildAt(childCount - 1).bottom + paddingBottom
        // This is the distance left to scroll from the current position. For example, bottom 2000,
        // padding 20, scrollY 500 and height 800 give 720.
        val scrollRange = contentHeight - (scrollY + height)
        smoothScrollBy(0, scrollRange)
    }
}

/**
 * Scroll to the far right after a delay (useful when view layout is not ready yet).
 * 延迟后滚动到最右端（布局未就绪时使用）。
 */
fun HorizontalScrollView.scrollRightDelayed(delayMs: Int = 50) {
    postDelayed({ fullScroll(View.FOCUS_RIGHT) }, delayMs.toLong())
}

/**
 * 根据 Uri 加载图片并自动根据 EXIF 方向信息旋转
 *
 * @param context 上下文
 * @param uri 图片 Uri
 */
fun ImageView.setImageFromUri(context: Context, uri: Uri) {
    // The stream is read twice because decodeStream consumes it, and ExifInterface must read the
    // orientation tag from the start of a new stream.
    val bitmapStream = context.contentResolver.openInputStream(uri)
    val bitmap = bitmapStream.use { BitmapFactory.decodeStream(it) }
    val exifStream = context.contentResolver.openInputStream(uri)
    // If the second stream can't be opened, the image is shown without rotation
    // (ORIENTATION_NORMAL).
    val orientation = exifStream?.use {
        ExifInterface(it).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    } ?: ExifInterface.ORIENTATION_NORMAL
    // Decoding and rotating run on the calling thread. The !! throws if the uri does not decode to
    // a bitmap.
    setImageBitmap(bitmap!!.rotateBitmapByExif(orientation))
}

/**
 * Set margins for this view
 * 为此 View 设置外边距
 *
 * @param start 左边距 / left margin in pixels
 * @param top 顶边距 / top margin in pixels
 * @param end 右边距 / right margin in pixels
 * @param bottom 底边距 / bottom margin in pixels
 */
fun View.setMargins(start: Int, top: Int, end: Int, bottom: Int) {
    val lp = layoutParams
    // Margins are set only when the params support them; otherwise the call does nothing.
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.setMargins(start, top, end, bottom)
        // setMargins changes the params in place, which does not trigger a layout, so one is
        // requested.
        requestLayout()
    }
}

/**
 * Set max length filter for this TextView
 * 为此 TextView 设置最大输入长度过滤器
 *
 * @param maxLength 最大长度
 */
fun TextView.setMaxLength(maxLength: Int) {
    // This replaces every existing input filter on the view, not only a previous length filter.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

// ── 文本样式 ──

/**
 * Convert this CharSequence into a Spannable that spans can be set on.
 * 将 CharSequence 转为可设置 Span 的 Spannable。
 */
fun CharSequence.toSpannable(): Spannable {
    // Spannable inputs are returned as the same instance, so callers set spans on the caller's own
    // object. SpannedString is copied with its spans. Other types lose any styling when converted
    // to plain text.
    return when (this) {
        is SpannableString -> this
        is Spannable -> this
        is SpannedString -> SpannableString(this)
        else -> SpannableString(toString())
    }
}

/**
 * Make the first occurrence of [target] bold.
 * 将第一个匹配的子字符串加粗。
 */
fun CharSequence.toBoldSpannable(target: String): Spannable {
    val spannable = toSpannable()
    // Only the first match is styled. An empty target matches at 0 and gives a zero-length span.
    val start = spannable.toString().indexOf(target)
    if (start >= 0 && start + target.length <= spannable.toString().length) {
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the match outside the bold range.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            start + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

/**
 * Make a substring in the TextView bold.
 * 将 TextView 中匹配的子字符串加粗。
 */
fun TextView.setBoldText(target: String) {
    text = text.toBoldSpannable(target)
}

/**
 * Clickable span on the first occurrence of [target]: color/underline/bold + optional click.
 * 可点击文本：颜色/下划线/加粗 + 可选点击回调。
 */
fun CharSequence.toLinkSpannable(
    target: String,
    color: Int,
    isUnderline: Boolean,
    isBold: Boolean,
    onClick: (() -> Unit)?,
): Spannable {
    class CustomClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            // The typeface is replaced outright: false forces DEFAULT rather than keeping the
            // view's typeface.
            ds.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            ds.isUnderlineText = isUnderline
        }
    }

    val spannable = toSpannable()
    val start = spannable.toString().indexOf(target)
    if (start >= 0 && start + target.length <= spannable.toString().length) {
        spannable.setSpan(CustomClickSpan(), start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/**
 * Clickable text in the TextView; color defaults to the current text color.
 * TextView 中的可点击文本，颜色默认为当前文字颜色。
 */
fun TextView.setLinkText(
    target: String,
    color: Int? = null,
    isUnderline: Boolean,
    isBold: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // A null color falls back to the text color read now; a later text-color change does not
    // update the span.
    text = text.toLinkSpannable(target, color ?: currentTextColor, isUnderline, isBold, onClick)
    // Without LinkMovementMethod, a ClickableSpan receives no touch events and onClick never runs.
    movementMethod = LinkMovementMethod()
}

/**
 * Apply strikethrough style to the first occurrence of [target]; defaults to entire text.
 * 为匹配的子串添加删除线效果，默认整个文本。
 */
fun CharSequence.toStrikethroughSpannable(target: String = toString()): Spannable {
    val spannable = toSpannable()
    val start = spannable.toString().indexOf(target)
    if (start >= 0 && start + target.length <= spannable.toString().length) {
        spannable.setSpan(
            StrikethroughSpan(),
            start,
            start + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

/**
 * Apply strikethrough style to the whole text, keeping existing spans.
 * 为 TextView 的全部文本添加删除线效果，保留原有 Span。
 */
fun TextView.strikethroughAll() {
    // The text passes through toSpannable, so existing spans are kept. The no-argument
    // setStrikethroughText drops them.
    setStrikethroughText(text.toString())
}

/**
 * Apply strikethrough style to a substring in this TextView.
 * 将 TextView 中匹配的子串添加删除线效果。
 *
 * @param target 要添加删除线的子字符串
 */
fun TextView.setStrikethroughText(target: String) {
    text = text.toStrikethroughSpannable(target)
}

/**
 * Apply strikethrough style to the entire text as plain text (existing spans are dropped).
 * 将 TextView 中的全部文本以纯文本形式添加删除线效果（原有 Span 不保留）。
 */
fun TextView.setStrikethroughText() {
    // Rebuilding from toString() drops every existing span before the strikethrough is applied.
    val spannable = SpannableString(text.toString())
    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

/**
 * Apply foreground color to the first occurrence of [target].
 * 将匹配的子字符串设置为前景色。
 */
fun CharSequence.toColorSpannable(target: String, color: Int): Spannable {
    val spannable = toSpannable()
    val start = spannable.toString().indexOf(target)
    if (start >= 0 && start + target.length <= spannable.toString().length) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            start + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

/**
 * Apply foreground color to a substring in this TextView.
 * 将 TextView 中指定的子字符串设置为前景色。
 *
 * @param target the substring to colorize.
 * @param color the color value (ARGB).
 */
fun TextView.setColorText(target: String, color: Int) {
    text = text.toColorSpannable(target, color)
}

/**
 * Apply underline style to the first occurrence of [target]; defaults to entire text.
 * 为匹配的子串添加下划线效果，默认整个文本。
 */
fun CharSequence.toUnderlineSpannable(target: String = toString()): Spannable {
    val spannable = toSpannable()
    val start = spannable.toString().indexOf(target)
    if (start >= 0 && start + target.length <= spannable.toString().length) {
        spannable.setSpan(
            UnderlineSpan(),
            start,
            start + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

/**
 * Apply underline style to a substring of the text in this TextView.
 * 将文本中的子串添加下划线效果。
 */
fun TextView.setUnderlineText(target: String) {
    text = text.toUnderlineSpannable(target)
}

/**
 * Apply underline style to the entire text in this TextView.
 * 将整个 TextView 文本添加下划线效果。
 */
fun TextView.setUnderlineText() {
    setUnderlineText(text.toString())
}
