/*
 * Draws a horizontal step indicator inside a fixed-width ConstraintLayout: a row of round dots, a
 * background bar behind them, and a coloured bar that starts at the first dot and ends at the
 * selected one. updateSteps removes duplicate indices, sorts the steps, rebuilds every child view
 * and stores each dot on its StepModel. Setting step then animates the coloured bar's end to that
 * dot and recolours the dots in timed steps. Until updateSteps has created the dots, setting step
 * does nothing, because animateSelection returns when the target has no dotView.
 */
package com.selvotor.commonbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.selvotor.commonbase.R
import kotlin.math.abs

class StepIndicator : FrameLayout {
    /**
     * The only direct child of this view; every dot and bar lives inside it so that ConstraintSet
     * can position them against its id.
     */
    private val container: ConstraintLayout = ConstraintLayout(context)
    /**
     * The coloured bar is created on first access and adds itself to the container at that moment.
     * updateSteps relies on isInitialized to know whether it must re-add the bar after
     * removeAllViews.
     */
    private val barLazy: Lazy<View> = lazy {
        View(container.context).apply {
            id = View.generateViewId()
            container.addView(this)
        }
    }
    private val bar: View
        get() = barLazy.value

    private val steps: ArrayList<StepModel> = arrayListOf()
    private var currentStep: StepModel? = null
    /**
     * Null and models not in the list are ignored. Because equality uses index only, a fresh
     * StepModel(2, "x") resolves to the stored instance with index 2, which is the one that holds
     * dotView.
     */
    var step: StepModel?
        get() = currentStep
        set(value) {
            if (value == null) return
            val index = steps.indexOf(value)
            if (index < 0) return
            val old = currentStep
            currentStep = steps[index]
            animateSelection(old, currentStep)
        }

    private val dotSizeLazy = lazy {
        context.resources.getDimensionPixelOffset(R.dimen.dp_8)
    }
    private val dotSize by dotSizeLazy

    private val barHeightLazy = lazy {
        context.resources.getDimensionPixelOffset(R.dimen.dp_2)
    }
    private val barHeight by barHeightLazy

    private val barMarginLazy = lazy {
        context.resources.getDimensionPixelOffset(R.dimen.dp_3)
    }
    private val barMargin by barMarginLazy

    private val dotMarginVerticalLazy = lazy {
        context.resources.getDimensionPixelOffset(R.dimen.dp_3)
    }
    private val dotMarginVertical by dotMarginVerticalLazy

    private var unselectedColor = ContextCompat.getColor(context, R.color.common_d8)

    /**
     * Changing it rebuilds every dot and both bars, which also moves the coloured bar back to the
     * first dot.
     */
    var selectedColor = ContextCompat.getColor(context, R.color.bluish)
        set(value) {
            field = value
            updateSteps(steps)
        }

    class StepModel(
        val index: Int,
        val title: String,
        val secondTitle: String? = null,
    ) {
        /**
         * Assigned by updateSteps and null before that; animateSelection and highlightDotsUpTo
         * skip models that have none.
         */
        var dotView: RoundImageView? = null

        /**
         * Only index takes part in equality and hashing, so indexOf and the duplicate check in
         * updateSteps ignore titles.
         */
        override fun equals(other: Any?): Boolean {
            return other is StepModel && this.index == other.index
        }

        override fun hashCode(): Int {
            return this.index.hashCode()
        }


        override fun toString(): String {
            return "StepModel(index=$index, title=$title, secondTitle=$secondTitle)"
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * The container gets a fixed width from a dimension resource, and its height wraps the dots.
     */
    private fun init() {
        container.apply {
            id = View.generateViewId()
        }
        addView(
            container, LayoutParams(
                context.resources.getDimensionPixelOffset(R.dimen.dp_140),
                LayoutParams.WRAP_CONTENT
            )
        )
        // In the layout editor preview, sample steps are shown; the duplicate index 1 keeps
        // "QQQ1", and the result is sorted as 0, 1, 3.
        if (isInEditMode) {
            val testData = listOf(
                StepModel(
                    1, "QQQ1"
                ), StepModel(
                    0, "QQQ"
                ), StepModel(
                    1, "QQQ2"
                ), StepModel(
                    3, "QQQ3"
                )
            )
            updateSteps(testData)
        }
    }

    /**
     * Positions are looked up in the sorted list. A missing from gives -1, which is coerced to 0,
     * so the animation then starts at the first dot.
     */
    fun animateSelection(from: StepModel?, to: StepModel?) {
        if (to == null) return
        // Returns when `to` has no dot yet, which is the case before updateSteps has run for it.
        val toDotView = to.dotView ?: return

        val toIndex = steps.indexOf(to)
        val fromIndex = if (from != null) steps.indexOf(from).coerceAtLeast(0) else 0
        val dIndex = toIndex - fromIndex
        // Reselecting the same position has nothing to animate.
        if (dIndex == 0) return

        // Collects every step from the old position to the new one, both ends included. For
        // example, 1→4 gives positions 1, 2, 3, 4, and 3→0 gives 3, 2, 1, 0.
        val runnableList = ArrayList<StepModel>()
        if (dIndex > 0) {
            var i = fromIndex
            while (i <= toIndex) {
                runnableList.add(steps[i])
                i++
            }
        } else {
            var i = fromIndex
            while (i >= toIndex) {
                runnableList.add(steps[i])
                i--
            }
        }
        // Spreads the recolouring over the 300 ms transition. For example, dIndex 3 gives a 100 ms
        // delay, so posts run at 0, 100, 200 and 300 ms. dIndex is never zero here, and abs keeps
        // the delay positive when moving backwards.
        val delay = 300L / abs(dIndex)
        runnableList.forEachIndexed { index, s ->
            s.dotView?.postDelayed({
                highlightDotsUpTo(this@StepIndicator, s)
            }, index * delay)
        }

        // Cloning keeps all current constraints, so only the bar's END moves while its START stays
        // on the first dot.
        val newSet = ConstraintSet()
        newSet.clone(container)

        newSet.clear(bar.id, ConstraintSet.END)
        newSet.connect(bar.id, ConstraintSet.END, toDotView.id, ConstraintSet.END, barMargin)

        val transitionSet = TransitionSet()
        transitionSet.addTransition(AutoTransition().apply {
            interpolator = AnticipateInterpolator(1f)
            duration = 300L
        })

        // Must be called before applyTo so the layout change is captured and animated instead of
        // jumping.
        TransitionManager.beginDelayedTransition(container, transitionSet)
        newSet.applyTo(container)
    }

    /**
     * Null is treated as an empty list. For a duplicated index, the first occurrence wins, and the
     * survivors are sorted by index.
     */
    fun updateSteps(steps: List<StepModel>?) {
        // Copy first: the argument may be this.steps itself, which is cleared below
        val list = steps?.toList() ?: arrayListOf()
        this.steps.clear()
        val indexSet = hashSetOf<Int>()
        val distinctList = arrayListOf<StepModel>()
        for (item in list) {
            if (indexSet.add(item.index)) {
                distinctList.add(item)
            }
        }
        this.steps.addAll(distinctList.sortedWith(IndexComparator()))

        container.removeAllViews()
        val set = ConstraintSet()
        // With no steps, the container stays empty and no bars are shown.
        if (this.steps.isEmpty()) {
            return
        }

        val barUnselected = View::class.java.getConstructor(Context::class.java)
            .newInstance(container.context)
            .apply {
                id = View.generateViewId()
            }
        container.addView(barUnselected)
        // Added before the coloured bar, so the coloured bar draws on top of it.
        barUnselected.setBackgroundColor(unselectedColor)

        // The selected bar is detached by removeAllViews; put it back above the background bar
        if (barLazy.isInitialized()) {
            container.addView(bar)
        }
        bar.setBackgroundColor(selectedColor)

        val barUnselectedId = barUnselected.id

        // A width of 0 means match constraints, so each bar's width comes from its START and END
        // connections.
        set.constrainWidth(barUnselectedId, 0)
        set.constrainHeight(barUnselectedId, barHeight)

        set.constrainWidth(bar.id, 0)
        set.constrainHeight(bar.id, barHeight)

        set.connect(
            barUnselectedId,
            ConstraintSet.TOP,
            container.id,
            ConstraintSet.TOP
        )
        set.connect(
            barUnselectedId,
            ConstraintSet.BOTTOM,
            container.id,
            ConstraintSet.BOTTOM
        )
        // Both bars are pinned to the container's top and bottom, which centres them vertically.
        set.connect(bar.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP)
        set.connect(bar.id, ConstraintSet.BOTTOM, container.id, ConstraintSet.BOTTOM)

        val roundImageViewList = arrayListOf<RoundImageView>()
        this.steps.forEach {
            val dotView = RoundImageView::class.java.getConstructor(Context::class.java)
                .newInstance(container.context).apply {
                    id = View.generateViewId()
                }
            container.addView(dotView)
            dotView.radius = dotSize / 2.0f
            it.dotView = dotView

            set.constrainWidth(dotView.id, dotSize)
            set.constrainHeight(dotView.id, dotSize)

            // Only the first dot is anchored to the container, with a vertical margin. Later dots
            // copy its top and bottom, and only the first starts in selectedColor, matching the
            // coloured bar that ends at it.
            val previousDotView = roundImageViewList.lastOrNull()
            if (previousDotView != null) {
                set.connect(
                    dotView.id,
                    ConstraintSet.TOP,
                    previousDotView.id,
                    ConstraintSet.TOP
                )
                set.connect(
                    dotView.id,
                    ConstraintSet.BOTTOM,
                    previousDotView.id,
                    ConstraintSet.BOTTOM
                )
                dotView.setImageColorInt(unselectedColor)
            } else {
                set.connect(
                    dotView.id,
                    ConstraintSet.TOP,
                    container.id,
                    ConstraintSet.TOP,
                    dotMarginVertical
                )
                set.connect(
                    dotView.id,
                    ConstraintSet.BOTTOM,
                    container.id,
                    ConstraintSet.BOTTOM,
                    dotMarginVertical
                )
                dotView.setImageColorInt(selectedColor)
            }
            roundImageViewList.add(dotView)
        }
        // The spread-inside chain places the first dot at the container's start and the last at
        // its end. The background bar runs from the first dot to the last, and the coloured bar
        // covers only the first dot, inset by barMargin.
        if (roundImageViewList.size > 1) {
            val first = roundImageViewList.first()
            val last = roundImageViewList.last()
            val ids = roundImageViewList.map { it.id }

            set.createHorizontalChain(
                container.id,
                ConstraintSet.START,
                container.id,
                ConstraintSet.END,
                ids.toIntArray(),
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
            set.connect(
                barUnselectedId, ConstraintSet.START,
                first.id, ConstraintSet.START, barMargin
            )
            set.connect(
                barUnselectedId, ConstraintSet.END,
                last.id, ConstraintSet.END, barMargin
            )
            set.connect(
                bar.id, ConstraintSet.START,
                first.id, ConstraintSet.START, barMargin
            )
            set.connect(
                bar.id, ConstraintSet.END,
                first.id, ConstraintSet.END, barMargin
            )
        } else if (roundImageViewList.isNotEmpty()) {
            // A single dot is centred horizontally, and both bars are limited to that dot's span,
            // inset by barMargin on each side.
            val first = roundImageViewList.first()
            set.connect(first.id, ConstraintSet.START, container.id, ConstraintSet.START)
            set.connect(
                first.id, ConstraintSet.END,
                container.id, ConstraintSet.END
            )
            set.connect(
                barUnselectedId, ConstraintSet.START,
                first.id, ConstraintSet.START, barMargin
            )
            set.connect(
                barUnselectedId, ConstraintSet.END,
                first.id, ConstraintSet.END, barMargin
            )
            set.connect(
                bar.id, ConstraintSet.START,
                first.id, ConstraintSet.START, barMargin
            )
            set.connect(
                bar.id, ConstraintSet.END,
                first.id, ConstraintSet.END, barMargin
            )
        }
        set.applyTo(container)
    }

    companion object {
        /**
         * Compares model indices, not list positions. Every dot whose index is at most the
         * target's gets selectedColor; since steps are sorted, these are the dots up to the
         * target.
         */
        private fun highlightDotsUpTo(
            indicator: StepIndicator,
            target: StepModel,
        ) {
            indicator.steps.forEach {
                val dotView = it.dotView
                dotView?.setImageColorInt(
                    if (it.index <= target.index) indicator.selectedColor else indicator.unselectedColor
                )
            }
        }
    }
}
