package com.selvotor.commonbase.view.photo.fresco.gestures

import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Follows one or two fingers and reports, for each move, how far their centre moved and how much
 * the distance between them grew (the pinch scale), measured from the last event.
 */
class TransformGestureDetector private constructor() {

    var translationX = 0f
        private set
    var translationY = 0f
        private set
    var scale = 1f
        private set
    var pivotX = 0f
        private set
    var pivotY = 0f
        private set

    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastCount = 0

    /** Returns true when the event moved the fingers, so the transform changed. */
    fun onTouchEvent(event: MotionEvent): Boolean {
        val count = event.pointerCount.coerceAtMost(2)
        val up = event.actionMasked == MotionEvent.ACTION_POINTER_UP
        var sumX = 0f
        var sumY = 0f
        var fingers = 0
        for (i in 0 until count) {
            if (up && i == event.actionIndex) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
            fingers++
        }
        if (fingers == 0) return false
        val x = sumX / fingers
        val y = sumY / fingers
        val span = if (count == 2 && !up) hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) else 0f
        val moved = event.actionMasked == MotionEvent.ACTION_MOVE && fingers == lastCount
        translationX = if (moved) x - lastX else 0f
        translationY = if (moved) y - lastY else 0f
        scale = if (moved && span > 0f && lastSpan > 0f) span / lastSpan else 1f
        pivotX = x
        pivotY = y
        lastX = x
        lastY = y
        lastSpan = span
        lastCount = if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) 0 else fingers
        return moved
    }

    companion object {
        @JvmStatic
        fun newInstance(): TransformGestureDetector = TransformGestureDetector()
    }
}
