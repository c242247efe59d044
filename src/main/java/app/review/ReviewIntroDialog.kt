/*
 * Shows a dialog that pages through review steps in a ViewPager2, one page per step, with back and
 * forward buttons, a page indicator, a close button and a two-second auto-scroll. The adapter
 * binds each step's title, image and button texts. Tapping a page's button dismisses the dialog
 * and reports that step and its position, while close reports the page shown. A main-thread
 * Handler drives auto-scroll; the page callback pauses or resumes it and turns it off once the
 * last page is selected, and the dismiss listener cancels it.
 */
package app.review

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.wellerix.goSmart.databinding.DialogS2gReviewIntroBinding
import com.wellerix.goSmart.databinding.ViewS2gReviewIntroBinding
import com.wellerix.goSmart.manager.AbTestManager
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class ReviewIntroDialog(
    activity: Activity,
    private val reviewSteps: List<AbTestManager.ReviewStepType>,
    private val onClick: (AbTestManager.ReviewStepType, Int) -> Unit,
    private val onCancel: (Int) -> Unit
) : BaseBindingDialog<DialogS2gReviewIntroBinding>(activity) {

    /**
     * Builds one page per entry in steps, in list order; the position handed to onClick is the
     * adapter position the page was bound at.
     */
    class StepAdapter(private val steps: List<AbTestManager.ReviewStepType>, private val onClick: (AbTestManager.ReviewStepType, Int) -> Unit)
        : RecyclerView.Adapter<StepAdapter.StepViewHolder>() {

            inner class StepViewHolder(val binding: ViewS2gReviewIntroBinding): RecyclerView.ViewHolder(binding.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
                return StepViewHolder(ViewS2gReviewIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
                val step = steps[position]
                holder.binding
                    .let { b ->
                        b.title.setText(step.singleTitle)
                        b.image.setImageResource(step.bigImage)
                        b.action.setText(step.buttonText)
                        b.actionMessage.setText(step.buttonMessage)
                        // Rebinding a recycled holder replaces this listener, so a click reports
                        // the step and position last bound to that holder.
                        b.action.setThrottledClickListener { onClick(step, position) }
                    }
            }

            override fun getItemCount(): Int = steps.size

    }

    /**
     * Once false it stays false for the dialog's life: only onPageSelected clears it, on reaching
     * the last page, and nothing sets it back.
     */
    private var autoScrollEnabled = true
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each settled page change, from the buttons or the runnable, ends in SCROLL_STATE_IDLE, which
     * re-arms the two-second timer; startAutoScroll ignores this once auto-scroll is off.
     */
    private val pageCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when(state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    startAutoScroll()
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    stopAutoScroll()
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Back shows from the second page on and forward up to the second-to-last; with 3
            // steps, page 1 shows both and page 2 shows only back.
            viewBinding.back.isVisible = (position > 0)
            viewBinding.forward.isVisible = (position < reviewSteps.size - 1 && position >= 0)

            // Reaching the last page ends auto-scroll; with an empty list size - 1 is -1, so any
            // position matches.
            if (position >= reviewSteps.size - 1) {
                autoScrollEnabled = false
                stopAutoScroll()
            }
        }

    }

    // Moves to the next page every two seconds until the last page is reached
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            // The runnable can still be queued after the view is gone, so it does nothing without
            // a binding.
            if (viewBindingOrNull != null) {
                val current = viewBinding.pager.currentItem
                val next = current + 1
                val total = viewBinding.pager.adapter?.itemCount ?: 0

                // With 3 pages the chain runs 0 to 1 to 2 and stops at 2, since 3 is not below 3;
                // a missing adapter gives a count of 0 and stops it at once.
                if (next < total) {
                    viewBinding.pager.setCurrentItem(next, true)
                    handler.postDelayed(this, 2000)
                }
            }
        }
    }

    fun startAutoScroll() {
        if (!autoScrollEnabled) return
        // Removing any pending post first keeps at most one runnable queued, so the IDLE callback
        // and the runnable's own re-post cannot double the pace.
        stopAutoScroll()
        handler.postDelayed(autoScrollRunnable, 2000)
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }


    override fun inflateBinding(inflater: LayoutInflater): DialogS2gReviewIntroBinding {
        return DialogS2gReviewIntroBinding.inflate(inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewBinding
            .let { b ->
                b.close.setThrottledClickListener {
                    // Position is read before dismissing so onCancel gets the page the user closed
                    // on.
                    val pos = b.pager.currentItem
                    dismiss()
                    onCancel(pos)
                }
                b.forward.setThrottledClickListener {
                    // Cancels the pending jump so the tap is not followed by an extra automatic
                    // move; the IDLE state after this scroll starts the timer again if still
                    // enabled.
                    stopAutoScroll()
                    val cur = b.pager.currentItem
                    val total = b.pager.adapter?.itemCount ?: 0
                    if (cur < total - 1) {
                        b.pager.setCurrentItem(cur + 1, true)
                    }
                }

                b.back.setThrottledClickListener {
                    stopAutoScroll()
                    val cur = b.pager.currentItem
                    if (cur > 0) b.pager.setCurrentItem(cur - 1, true)
                }

                b.pager
                    .apply {
                        adapter = StepAdapter(reviewSteps) { reviewStep, position ->
                            dismiss()
                            onClick(reviewStep, position)
                        }
                        // Swiping is off, so pages change only through the buttons and
                        // auto-scroll.
                        isUserInputEnabled = false
                        isSaveEnabled = false
                    }
                b.indicator
                    .apply {
                        setViewPager2(b.pager)
                        isVisible = reviewSteps.size > 1
                    }
                // Initial button state before any page is selected: back hidden on the first page,
                // forward hidden when there is at most one page.
                b.back.isGone = true
                b.forward.isGone = reviewSteps.size <= 1
                b.pager.registerOnPageChangeCallback(pageCallback)

                startAutoScroll()

                // Stopping the timer and unregistering the callback on dismiss keeps them from
                // touching the pager after the dialog closes.
                setOnDismissListener {
                    stopAutoScroll()
                    viewBinding.pager.unregisterOnPageChangeCallback(pageCallback)
                }

            }
    }
}
