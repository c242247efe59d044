/*
 * Shows a dialog with a light status bar that pages through review steps in a swipeable
 * ViewPager2, each page showing a two-part title and subtitle, an image and an action button, plus
 * a page indicator and a skip button. Tapping a page's button dismisses the dialog and reports
 * that step and its position; skip reports the page shown. A main-thread Handler advances pages
 * every two seconds: a user drag pauses it, settling resumes it, and selecting the last page turns
 * it off. Dismissal cancels the timer and unregisters the page callback.
 */
package app.review

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.DialogS2gReviewIntroFullBinding
import com.wellerix.goSmart.databinding.ViewS2gReviewIntroFullBinding
import com.wellerix.goSmart.manager.AbTestManager
import com.selvotor.commonbase.util.binding.BaseBindingDialog
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class ReviewIntroFullDialog(
    activity: Activity,
    private val reviewSteps: List<AbTestManager.ReviewStepType>,
    private val onClick: (AbTestManager.ReviewStepType, Int) -> Unit,
    private val onCancel: (Int) -> Unit
) : BaseBindingDialog<DialogS2gReviewIntroFullBinding>(activity) {

    /**
     * One page per step in list order; each bind sets the four text parts, the image and the
     * button from the step, and reports clicks with the bound position.
     */
    class StepAdapter(private val steps: List<AbTestManager.ReviewStepType>, private val onClick: (AbTestManager.ReviewStepType, Int) -> Unit)
        : RecyclerView.Adapter<StepAdapter.StepViewHolder>() {

        inner class StepViewHolder(val binding: ViewS2gReviewIntroFullBinding): RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
            return StepViewHolder(ViewS2gReviewIntroFullBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
            val step = steps[position]
            holder.binding
                .let { b ->
                    b.titleStart.setText(step.titleStart)
                    b.titleEnd.setText(step.titleEnd)
                    b.subtitleStart.setText(step.subtitleStart)
                    b.subtitleEnd.setText(step.subtitleEnd)
                    b.image.setImageResource(step.bigImage)
                    b.action.setText(step.buttonText)
                    b.actionMessage.setText(step.buttonMessage)
                    b.action.setThrottledClickListener { onClick(step, position) }
                }
        }

        override fun getItemCount(): Int = steps.size

    }

    /**
     * Once false it stays false: only onPageSelected clears it, on reaching the last page, and
     * nothing sets it back.
     */
    private var autoScrollEnabled = true
    private val handler = Handler(Looper.getMainLooper())

    private val pageCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when(state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // Resumes after a swipe or programmatic scroll settles; this check and the one
                    // in startAutoScroll keep it stopped once the last page has been reached.
                    if (autoScrollEnabled) startAutoScroll()
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    // A user drag cancels the pending jump so the page does not move under the
                    // finger.
                    stopAutoScroll()
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // With 4 steps, selecting page 3 disables auto-scroll even if the user swiped there,
            // and swiping back does not revive it; an empty list gives -1, so any position
            // matches.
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

                // With 4 pages the chain runs 0, 1, 2, 3 and stops, since 4 is not below 4; a
                // missing adapter gives 0 and stops it at once.
                if (next < total) {
                    viewBinding.pager.setCurrentItem(next, true)
                    handler.postDelayed(this, 2000)
                }
            }
        }
    }

    private fun startAutoScroll() {
        if (!autoScrollEnabled) return
        // Clearing any pending post first keeps a single runnable queued, so the IDLE restart and
        // the runnable's own re-post never stack.
        stopAutoScroll()
        handler.postDelayed(autoScrollRunnable, 2000)
    }

    private fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }


    override fun inflateBinding(inflater: LayoutInflater): DialogS2gReviewIntroFullBinding {
        return DialogS2gReviewIntroFullBinding.inflate(inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Colors the status bar and ORs the light-status-bar flag into the existing flags, so
        // status icons draw dark while other system UI flags are kept.
        window?.setStatusBarColor(activity.getColor(R.color.blue_e7))
        window?.decorView?.systemUiVisibility?.let { flags ->
            window?.decorView?.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } ?: run {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        viewBinding
            .let { b ->
                b.skip.setThrottledClickListener { val pos = b.pager.currentItem
                    dismiss()
                    onCancel(pos)}

                b.pager
                    .apply {
                        adapter = StepAdapter(reviewSteps) { reviewStep, position ->
                            dismiss()
                            onClick(reviewStep, position)
                        }
                        // Swiping is enabled here, which is what produces the DRAGGING state
                        // handled by pageCallback.
                        isUserInputEnabled = true
                        isSaveEnabled = false
                    }
                b.indicator
                    .apply {
                        setViewPager2(b.pager)
                        // The indicator is hidden when there is only one page or none.
                        isVisible = reviewSteps.size > 1
                    }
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
