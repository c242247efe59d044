/*
 * Shows a full-screen waiting dialog that cannot be cancelled and that counts seconds down while
 * an auto-scrolling pager with a dot indicator cycles through two text tips. onCreate builds the
 * layout, and onStart and onStop resume and pause the scrolling. setCountDownTime runs a
 * main-thread coroutine that updates the label each second. At zero it dismisses the dialog and
 * notifies the OnFinishListener, and dismissing cancels that coroutine.
 */
package com.wellerix.goSmart.designated.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvito.library.AWTApplication
import com.asksira.loopingviewpager.LoopingViewPager
import com.wellerix.goSmart.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class DriverMatchingDialog(context: Context) : AlertDialog(context) {
    private val tips = arrayListOf(
        AWTApplication.getResourceString(R.string.dd_matching_tip_1),
        AWTApplication.getResourceString(R.string.dd_matching_tip_2)
    )
    private var lvpView: LoopingViewPager? = null
    private var indicatorView: DotsIndicator? = null
    private var tvCountDown: TextView? = null
    private var tipsAdapter: TipsAdapter? = null
    private var countDownJob: Job? = null
    private var onFinishListener: OnFinishListener? = null

    init {
        // Neither Back nor an outside tap closes the dialog, so only the countdown or an explicit
        // dismiss() ends it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setOnDismissListener {
            countDownJob?.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_driver_matching)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val layoutParams = it.attributes
            // Uses the full screen width, and the height below matches the parent.
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 1f).toInt()
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
            it.setBackgroundDrawableResource(R.color.dialog_bg_transparent)
        }
        initLayout()
    }

    override fun onStart() {
        super.onStart()
        // Restart auto-scroll each time the dialog is shown again, without posting it twice.
        lvpView?.let {
            it.pauseAutoScroll()
            it.resumeAutoScroll()
        }
    }

    override fun onStop() {
        // Stops scrolling while hidden, and onStart starts it again.
        lvpView?.pauseAutoScroll()
        super.onStop()
    }

    private fun initLayout() {
        lvpView = findViewById(R.id.viewpager_dd_hint)
        indicatorView = findViewById(R.id.indicator)
        tvCountDown = findViewById(R.id.tv_matching_count_down)
        // The adapter is not infinite, so the callback below handles going back to the first tip.
        tipsAdapter = TipsAdapter(tips, false)
        lvpView?.let {viewPager ->
            viewPager.adapter = tipsAdapter
            viewPager.resumeAutoScroll()
            indicatorView?.setViewPager(viewPager)
            viewPager.setOnIndicatorProgress { selectingPosition, _ ->
                // After the last tip has been shown for a while, jump back to the first one
                CoroutineScope(Dispatchers.Main).launch{
                    delay(3000)
                    // Checks the position captured when the callback fired, not the page shown
                    // three seconds later.
                    if(selectingPosition == viewPager.indicatorCount - 1)
                        viewPager.setCurrentItem(0)
                }
            }
        }
    }

    /**
     * If this runs before onCreate, tvCountDown is still null, so the timer runs without showing
     * any text.
     */
    fun setCountDownTime(countDownSecond: Int) {
        // Cancels any earlier countdown, so a second call restarts the timer instead of running
        // two timers.
        countDownJob?.cancel()
        countDownJob = CoroutineScope(Dispatchers.Main).launch {
            // For example, an input of 3 shows 3, 2, 1 and 0 and finishes after about four
            // seconds. A negative value runs no iteration, so the timer never dismisses the
            // dialog.
            for(time in countDownSecond downTo 0) {
                tvCountDown?.text = String.format(
                        Locale.US,
                        AWTApplication.getResourceString(R.string.dd_matching_count_down),
                        time
                )
                delay(1000)
                if(time == 0) {
                    dismiss()
                    onFinishListener?.onFinish()
                }
            }
        }
    }

    fun setOnFinishListener(listener: OnFinishListener?) {
        onFinishListener = listener
    }

    interface OnFinishListener {
        fun onFinish()
    }
}
