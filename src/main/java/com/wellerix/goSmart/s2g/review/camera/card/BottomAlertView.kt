/*
 * Builds a bottom alert panel from an inflated layout that holds a Lottie view, a title, a
 * message, two action buttons and a top-end text. Text setters hide their view when given null or
 * empty text. Button setters wire clicks that run the caller's action and then hide the whole
 * panel. Animation playback and static icons share one Lottie view, so both paths cancel a running
 * animation first. onAnimationDone is the only hook that reports animation progress back to the
 * caller.
 */
package com.wellerix.goSmart.s2g.review.camera.card

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.databinding.WidgetBottomAlertViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.properties.Delegates

class BottomAlertView : FrameLayout {
    val binding: WidgetBottomAlertViewBinding
    private var minHeight: Int by Delegates.notNull()
    /**
     * Called when a playback ends and also on every repeat, so a looping animation fires it once
     * per cycle.
     */
    var onAnimationDone: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = WidgetBottomAlertViewBinding.inflate(LayoutInflater.from(context), this, true)
        // All three constructors install this same listener; start and cancel events do nothing,
        // and only end and repeat reach onAnimationDone.
        binding.alertLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationDone?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                onAnimationDone?.invoke()
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetBottomAlertViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.alertLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationDone?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                onAnimationDone?.invoke()
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetBottomAlertViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.alertLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationDone?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                onAnimationDone?.invoke()
            }
        })
    }

    /**
     * Cancels any running playback, then sets the repeat count to Animation.INFINITE when loop is
     * true or to 0 for a single pass, and loads and starts the named asset. For example, loop
     * false plays once, and onAnimationDone fires at the end.
     */
    fun playLottieAnimation(assetFile: String, loop: Boolean) {
        if (binding.alertLottie.isAnimating) {
            binding.alertLottie.cancelAnimation()
        }
        binding.alertLottie.setRepeatCount(
            if (loop) {
                Animation.INFINITE
            } else {
                0
            }
        )
        binding.alertLottie.setAnimation(assetFile)
        binding.alertLottie.playAnimation()
    }

    /**
     * Null or empty text also sets the view to GONE, so an absent message takes no layout space.
     */
    fun setMessage(msg: CharSequence?) {
        binding.alertMessage.setText(msg)
        binding.alertMessage.visibility = if (msg.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
    }

    fun setTitle(msg: CharSequence?) {
        binding.alertTitle.setText(msg)
        binding.alertTitle.visibility = if (msg.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Resolves the resource id through ContextCompat and routes it through setIconDrawable, so the
     * same animation cancel applies.
     */
    fun setIconRes(icon: Int) {
        setIconDrawable(ContextCompat.getDrawable(context, icon))
    }

    /**
     * Stops a running Lottie playback before a still image is placed on the same view.
     */
    fun setIconDrawable(drawable: Drawable?) {
        if (binding.alertLottie.isAnimating) {
            binding.alertLottie.cancelAnimation()
        }
        binding.alertLottie.setImageDrawable(drawable)
    }

    fun getTitle(): CharSequence? {
        return binding.alertTitle.text
    }

    fun getMessage(): CharSequence? {
        return binding.alertMessage.text
    }

    /**
     * Null or empty text hides the button. On click, the optional action runs first, then the
     * whole alert (not just the button) is set to GONE, and then the click is passed to
     * SensorsDataAutoTrackHelper.
     */
    fun setNegative(text: String?, onClick: (() -> Unit)? = null) {
        binding.alertNegative.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        binding.alertNegative.text = text
        binding.alertNegative.setOnClickListener { view ->
            onClick?.invoke()
            visibility = GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Same contract as setNegative, applied to the positive button.
     */
    fun setPositive(text: String?, onClick: (() -> Unit)? = null) {
        binding.alertPositive.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        binding.alertPositive.text = text
        binding.alertPositive.setOnClickListener { view ->
            onClick?.invoke()
            visibility = GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Same contract as setNegative, so tapping the top-end text also dismisses the alert.
     */
    fun setRightTop(text: String?, onClick: (() -> Unit)? = null) {
        binding.alertTopEndText.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        binding.alertTopEndText.text = text
        binding.alertTopEndText.setOnClickListener { view ->
            onClick?.invoke()
            visibility = GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
