/*
 * Shows a picker panel as an overlay on the activity's content view and animates it in and out
 * from the bottom. The panel is inflated once, lazily, and added to the content view by show().
 * dismiss() plays the exit animation and removes the panel only after that animation ends. The
 * isShowing and isDismissing flags keep repeated show() and dismiss() calls from adding the panel
 * twice or starting a second exit. Subclasses fill contentContainer with their own views.
 */
package com.selvotor.commonbase.view.pickerView

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.selvotor.commonbase.R

abstract class BasePickerView(val activity: Activity) {
    private val gravity = Gravity.BOTTOM
    private val decorViewGroup: ViewGroup by lazy {
        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
    }
    private val contentView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.layout_basepickerview, decorViewGroup, false)
    }
    /**
     * Reading this during construction forces the lazy contentView to inflate right away, so the
     * layout exists before any subclass code runs.
     */
    var contentContainer: FrameLayout = contentView.findViewById(R.id.content_container)
    private val outAnimation by lazy {
        // The animation resource is chosen from the gravity and an in/out flag, so the exit and
        // entry animations match the bottom placement.
        AnimationUtils.loadAnimation(activity, ChannelGuard.animationResId(gravity, false))
    }
    private val inAnimation by lazy {
        AnimationUtils.loadAnimation(activity, ChannelGuard.animationResId(gravity, true))
    }

    private val outsideTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) dismiss()
        // Returns false, so the dim (clickable) takes the touch. Reacting only to ACTION_DOWN gives one
        // dismiss per gesture.
        false
    }

    /**
     * Set from the start of the exit animation until the panel is removed, so a second dismiss()
     * during the animation does nothing.
     */
    private var isDismissing = false
    private var isShowing = false

    fun dismiss() {
        if (isDismissing) return
        isDismissing = true
        // 添加退出动画监听器
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Posted rather than run directly, so the view is removed after the animation
                // callback has returned.
                decorViewGroup.post {
                    finishDismiss()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })

        // 开始执行退出动画
        contentContainer.startAnimation(outAnimation)
    }

    /**
     * Clears both flags only after removal, so isAttached() stays true for the whole exit
     * animation.
     */
    private fun finishDismiss() {
        decorViewGroup.removeView(contentView)
        isShowing = false
        isDismissing = false
    }

    fun isAttached(): Boolean {
        // isShowing is still true while the exit animation runs, so show() returns early during a
        // dismiss instead of adding the same view twice.
        return contentView.parent != null || isShowing
    }

    private fun attachToDecor(contentView: View) {
        decorViewGroup.addView(contentView)
        contentContainer.startAnimation(inAnimation)
    }

    fun show() {
        if (isAttached()) {
            return
        }
        // Set before the view is added, so a nested show() call would already see the panel as
        // attached.
        isShowing = true
        attachToDecor(contentView)
    }

    fun setOutsideTouchable(outsideTouchable: Boolean): BasePickerView {
        // A safe call is used, so a layout without this container simply gets no outside-touch
        // handling.
        val outmostContainer = contentView.findViewById<View>(R.id.outmost_container)
        if (outsideTouchable) {
            outmostContainer?.setOnTouchListener(outsideTouchListener)
        } else {
            outmostContainer?.setOnTouchListener(null)
        }
        return this
    }
}
