/*
 * Wraps a view's touch handling so that an event whose window flags mark it as obscured is
 * swallowed with a toast instead of reaching the view. Events that are not obscured go to the
 * wrapped listener.
 */
package com.selvotor.commonbase.util.secure

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View

/**
 * 自定義 OnTouchListener，可攔截被遮蓋的點擊事件 (Overlay Clickjacking)。
 * 
 * @param originalListener 如果 View 原本已經有設定 OnTouchListener，可委派給此原始接收者 (若 null 則無動作)。
 */
class ObscuredTouchFilter(
    val originalListener: View.OnTouchListener?,
    val context: Context
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event skips the flag check and goes straight to the wrapped listener.
        if (event == null) return originalListener?.onTouch(v, event) ?: false

        // 在 API 29 之後，FLAG_WINDOW_IS_PARTIALLY_OBSCURED (0x2) 也會標示部分被遮蓋的情況
        val isObscured = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 ||
            (event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0
        } else {
            (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0
        }

        if (isObscured) {
            com.selvotor.commonbase.util.ToastHelper.showToastWithGravity(context, "\u5075\u6e2c\u5230\u6d6e\u52d5\u8996\u7a97\u6216\u9304\u5f71\u7a0b\u5f0f\uff0c\u5df2\u5c01\u9396\u8f38\u5165\u3002", android.widget.Toast.LENGTH_LONG)

            // 攔截覆蓋點擊事件，不讓受影響的觸控傳遞進 View 內
            return true
        }

        // With no wrapped listener, returning false lets the view run its own touch handling.
        return originalListener?.onTouch(v, event) ?: false
    }
}
