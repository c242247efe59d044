/*
 * Shows a four-item pre-return checklist driven by a swipe bar whose progress, from 0 to 100, maps
 * to steps 0 to 4 at 25 per step. Items up to the reached step are struck through and recoloured
 * by refreshChecklist. Drag callbacks snap the bar to a quarter position, and releasing at step 4
 * sets checkDone and calls onCheckFinished. When shown and not yet done, a 3 s timer starts the
 * bar animation and sets checkDone; onHidden cancels that timer.
 */
package com.wellerix.goSmart.s2g.returncar.step.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.databinding.WidgetS2gReturnStep2CheckBinding
import com.wellerix.goSmart.s2g.returncar.step.ReturnCarStepActivity
import com.wellerix.goSmart.s2g.returncar.step.view.custom.ReturnStepCheckBar
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setStrikethroughAll
import callback.ActionCallback
import util.DistanceFormatter

class ReturnStep2CheckView : ReturnStepBasicView<WidgetS2gReturnStep2CheckBinding> {
    override var viewStep: ReturnCarStepActivity.ReturnViewStep = ReturnCarStepActivity.ReturnViewStep.Check
    /**
     * Fired only from onDragEnded when the bar snaps to step 4; the timer path in onShown does not
     * call it.
     */
    var onCheckFinished: ActionCallback? = null
    /**
     * Set when a drag ends at step 4 or when the timer finishes. Once true, onShown starts no
     * timer, and nothing here sets it back to false.
     */
    private var checkDone: Boolean = false

    override var binding: WidgetS2gReturnStep2CheckBinding =
        WidgetS2gReturnStep2CheckBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * refreshChecklist runs first so the labels are filled before any drag, and the swipe listener
     * is installed after it. The two other constructors repeat this body, so keep the three in
     * step.
     */
    constructor(c: Context) : super(c) {
        refreshChecklist()
        binding.checkBar.callback = (object : ReturnStepCheckBar.SwipeListener {
            override fun onProgressChanged(
                seekBar: ReturnStepCheckBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only moves made by the user repaint here. Progress set in code by the drag
                // callbacks is followed by an explicit refreshChecklist in onDragEnded.
                if (fromUser) refreshChecklist()
            }

            // Sets the bar to the quarter position for the current step as the drag begins; for
            // example, step 2 gives 50.
            override fun onDragStarted(seekBar: ReturnStepCheckBar) {
                when (currentProcess) {
                    1 -> binding.checkBar.progress = 25
                    2 -> binding.checkBar.progress = 50
                    3 -> binding.checkBar.progress = 75
                    4 -> binding.checkBar.progress = 100
                    else -> binding.checkBar.progress = 0
                }
            }

            // On release the bar snaps the same way, and only step 4 counts as done. For example,
            // releasing at 75 leaves 75 and fires no callback.
            override fun onDragEnded(seekBar: ReturnStepCheckBar) {
                when (currentProcess) {
                    1 -> binding.checkBar.progress = 25
                    2 -> binding.checkBar.progress = 50
                    3 -> binding.checkBar.progress = 75
                    4 -> {
                        binding.checkBar.progress = 100
                        checkDone = true
                        onCheckFinished?.invoke()
                    }
                    else -> binding.checkBar.progress = 0
                }
                refreshChecklist()
            }
        })
    }

    /**
     * Same as the single-context constructor.
     */
    constructor(c: Context, ab: AttributeSet?) : super(c, ab) {
        refreshChecklist()
        binding.checkBar.callback = (object : ReturnStepCheckBar.SwipeListener {
            override fun onProgressChanged(
                seekBar: ReturnStepCheckBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) refreshChecklist()
            }

            override fun onDragStarted(seekBar: ReturnStepCheckBar) {
                when (currentProcess) {
                    1 -> binding.checkBar.progress = 25
                    2 -> binding.checkBar.progress = 50
                    3 -> binding.checkBar.progress = 75
                    4 -> binding.checkBar.progress = 100
                    else -> binding.checkBar.progress = 0
                }
            }

            override fun onDragEnded(seekBar: ReturnStepCheckBar) {
                when (currentProcess) {
                    1 -> binding.checkBar.progress = 25
                    2 -> binding.checkBar.progress = 50
                    3 -> binding.checkBar.progress = 75
                    4 -> {
                        binding.checkBar.progress = 100
                        checkDone = true
                        onCheckFinished?.invoke()
                    }
                    else -> binding.checkBar.progress = 0
                }
                refreshChecklist()
            }
        })
    }

    /**
     * Same as the single-context constructor.
     */
    constructor(c: Context, ab: AttributeSet?, defStyleAttr: Int) : super(c, ab, defStyleAttr) {
        refreshChecklist()
        binding.checkBar.callback = (object : ReturnStepCheckBar.SwipeListener {
            override fun onProgressChanged(
                seekBar: ReturnStepCheckBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) refreshChecklist()
            }

            override fun onDragStarted(seekBar: ReturnStepCheckBar) {
                when (currentProcess) {
                    1 -> binding.checkBar.progress = 25
                    2 -> binding.checkBar.progress = 50
                    3 -> binding.checkBar.progress = 75
                    4 -> binding.checkBar.progress = 100
                    else -> binding.checkBar.progress = 0
                }
            }

            override fun onDragEnded(seekBar: ReturnStepCheckBar) {
                when (currentProcess) {
                    1 -> binding.checkBar.progress = 25
                    2 -> binding.checkBar.progress = 50
                    3 -> binding.checkBar.progress = 75
                    4 -> {
                        binding.checkBar.progress = 100
                        checkDone = true
                        onCheckFinished?.invoke()
                    }
                    else -> binding.checkBar.progress = 0
                }
                refreshChecklist()
            }
        })
    }

    /**
     * Maps progress onto steps through DistanceFormatter.round of progress × 4 / 100. For example,
     * 75 gives 3.0, which is step 3.
     */
    private val currentProcess: Int
        get() = DistanceFormatter.round((binding.checkBar.progress * 4) / 100f)

    /**
     * Kept so onHidden can cancel a pending finish.
     */
    private var timer: CountDownTimer? = null
    /**
     * If the view is hidden before the 3 s elapse, the timer is cancelled and checkDone stays
     * false, so the next onShown starts a new one.
     */
    override fun onHidden() {
        super.onHidden()
        timer?.cancel()
        timer = null
    }

    override fun onShown() {
        super.onShown()
        // after 3s, animate the check bar and mark the check as done
        if (!checkDone) {
            // Interval and total are both 3000 ms, so onTick does nothing and only onFinish acts.
            // The timer is started right after it is created.
            timer = object : CountDownTimer(3000, 3000) {
                override fun onFinish() {
                    binding.checkBar.startAnimation(1500)
                    checkDone = true
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }
            timer?.start()
        }
    }

    /**
     * Sets progress to 0 and repaints; checkDone keeps its value.
     */
    fun resetCheck() {
        binding.checkBar.progress = 0
        refreshChecklist()
    }

    fun refreshChecklist() {
        // All six labels are rewritten on every call before the styling below.
        binding.check1Title.text = "1.熄火🔥"
        binding.check2Title.text = "2.關閉大燈、車內燈💡"
        binding.check2Text.text = "未確實關閉電子設備將影響他人用車之權益"
        binding.check3Title.text = "3.鑰匙歸位🔑"
        binding.check4Title.text = "4.攜帶個人物品🧳"
        binding.check4Text.text = "確認個人配件，皮夾，鑰匙等等物品"

        // Integer division truncates, unlike currentProcess. For example, progress 60 / 25 gives 2
        // and strikes items 1 and 2, while anything below 25 gives 0 and falls to else.
        when (binding.checkBar.progress / DistanceFormatter.round(25f)) {
            1 -> {
                styleCheckItem(
                    binding.check1Title, true
                )
                styleCheckItem(
                    binding.check2Title, false
                )
                styleCheckItem(
                    binding.check2Text, false
                )
                styleCheckItem(
                    binding.check3Title, false
                )
                styleCheckItem(
                    binding.check4Title, false
                )
                styleCheckItem(
                    binding.check4Text, false
                )
            }

            2 -> {
                styleCheckItem(
                    binding.check1Title, true
                )
                styleCheckItem(
                    binding.check2Title, true
                )
                styleCheckItem(
                    binding.check2Text, true
                )
                styleCheckItem(
                    binding.check3Title, false
                )
                styleCheckItem(
                    binding.check4Title, false
                )
                styleCheckItem(
                    binding.check4Text, false
                )
            }

            3 -> {
                styleCheckItem(
                    binding.check1Title, true
                )
                styleCheckItem(
                    binding.check2Title, true
                )
                styleCheckItem(
                    binding.check2Text, true
                )
                styleCheckItem(
                    binding.check3Title, true
                )
                styleCheckItem(
                    binding.check4Title, false
                )
                styleCheckItem(
                    binding.check4Text, false
                )
            }

            4 -> {
                styleCheckItem(
                    binding.check1Title, true
                )
                styleCheckItem(
                    binding.check2Title, true
                )
                styleCheckItem(
                    binding.check2Text, true
                )
                styleCheckItem(
                    binding.check3Title, true
                )
                styleCheckItem(
                    binding.check4Title, true
                )
                styleCheckItem(
                    binding.check4Text, true
                )
            }

            else -> {
                styleCheckItem(
                    binding.check1Title, false
                )
                styleCheckItem(
                    binding.check2Title, false
                )
                styleCheckItem(
                    binding.check2Text, false
                )
                styleCheckItem(
                    binding.check3Title, false
                )
                styleCheckItem(
                    binding.check4Title, false
                )
                styleCheckItem(
                    binding.check4Text, false
                )
            }
        }
    }

    /**
     * grey=true sets blue_1a and strikes the text through; false only sets gray_06.
     */
    fun styleCheckItem(view: AppCompatTextView, grey: Boolean) {
        if (grey) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.blue_1a))
            view.setStrikethroughAll()
        } else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_06))
        }
    }
}
