/*
 * Builds a horizontal step progress bar entirely in code. setTitles creates one StepItem, made of
 * a dot, a title and a connecting line, for each title, adds the views and positions them with a
 * ConstraintSet anchored to this layout's own id. selectStep then paints every item up to the
 * chosen step blue and the rest gray. Titles come from the titleArray attribute, or from six
 * placeholder titles when that attribute is missing. A view built with only a Context, or with
 * null attributes, has no steps until setTitles is called. currentStep remembers the last index
 * that selectStep accepted.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.wellerix.goSmart.R
import com.selvotor.commonbase.R as CommonBaseR

class RentalStepView : ConstraintLayout {

    /**
     * Each item's three views receive generated ids up front. This lets ConstraintSet reference
     * any item, including ones whose views have not been added yet. Items start in the same gray
     * look that selectStep uses for unselected steps.
     */
    class StepItem(context: Context, titleText: CharSequence) {
        val dot = ImageView(context)
        val title = TextView(context)
        val line = View(context)

        init {
            dot.id = View.generateViewId()
            title.id = View.generateViewId()
            line.id = View.generateViewId()

            line.setBackgroundColor(
                ContextCompat.getColor(context, CommonBaseR.color.common_d8)
            )

            dot.setImageResource(R.drawable.ic_step_dot_gray)

            title.text = titleText
            title.setTextColor(
                ContextCompat.getColor(context, CommonBaseR.color.common_d4)
            )
            title.setTextSize(14F)
        }

        /**
         * The line runs from the previous dot's end to this dot's start, with a 1dp height, and is
         * centred vertically by tying both its top and bottom to this dot. The first item has no
         * previous dot, so its line is shrunk to 0×0. The line still exists, and selectStep's loop
         * colors it like any other.
         */
        fun constrainLine(previous: StepItem?, constraints: ConstraintSet) {
            previous?.let {
                constraints.constrainHeight(
                    line.id,
                    it.line.context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_1)
                )
                constraints.connect(
                    line.id, ConstraintSet.START, it.dot.id, ConstraintSet.END, 0
                )
                constraints.connect(
                    line.id, ConstraintSet.END, dot.id, ConstraintSet.START, 0
                )
                constraints.connect(
                    line.id, ConstraintSet.TOP, dot.id, ConstraintSet.TOP, 0
                )
                constraints.connect(
                    line.id, ConstraintSet.BOTTOM, dot.id, ConstraintSet.BOTTOM, 0
                )
            } ?: run {
                constraints.constrainWidth(line.id, 0)
                constraints.constrainHeight(line.id, 0)
            }
        }

        /**
         * The title wraps its content and sits below its dot. Tying its start and end to the dot's
         * edges centres it horizontally under the dot.
         */
        fun constrainTitle(constraints: ConstraintSet) {
            constraints.constrainWidth(title.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            constraints.constrainHeight(title.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            constraints.connect(title.id, ConstraintSet.TOP, dot.id, ConstraintSet.BOTTOM)
            constraints.connect(title.id, ConstraintSet.START, dot.id, ConstraintSet.START)
            constraints.connect(title.id, ConstraintSet.END, dot.id, ConstraintSet.END)
        }
    }

    /**
     * Only selectStep changes this value, and only for an index below the item count.
     */
    var currentStep: Int = 0
        private set

    /**
     * Holds the items in title order, and the item's position is the step index. setTitles clears
     * and rebuilds this list.
     */
    private var stepItems: MutableList<StepItem> = mutableListOf()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView()
        applyAttributes(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        applyAttributes(attrs, defStyleAttr, 0)
    }

    private fun applyAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        if (attrs !== null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RentalStepView
            )
            // The titles are read as a text array. If the attribute is missing, the six
            // placeholder titles are used instead.
            val titleArray = typedArray.getTextArray(R.styleable.RentalStepView_titleArray)
            titleArray?.let {
                setTitles(it)
            } ?: run {
                setTitles(arrayOf<CharSequence>("title1", "title2", "title3", "title4", "title5", "title6"))
            }
            typedArray.recycle()
        }
    }

    private fun initView() {
        setPadding(
            0,
            0,
            0,
            context.resources.getDimensionPixelOffset(CommonBaseR.dimen.dp_12)
        )

        // setTitles connects the first, last and single dots to this view's id. A view without an
        // id therefore gets a generated one before any constraints are built.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

    }

    /**
     * Indexes at or beyond the item count are ignored, and currentStep keeps its value. For
     * example, with four items, selectStep(2) paints items 0–2 blue, including the lines leading
     * into those dots, and leaves item 3 gray. A negative step passes the check and paints every
     * item gray.
     */
    fun selectStep(step: Int) {
        if (step < stepItems.size) {
            currentStep = step
            stepItems.forEachIndexed { index, stepItem ->
                if (index <= step) {
                    stepItem.dot.setImageResource(R.drawable.ic_step_dot_blue)
                    stepItem.title.setTextColor(
                        ContextCompat.getColor(context, CommonBaseR.color.bluish)
                    )
                    stepItem.line.setBackgroundColor(
                        ContextCompat.getColor(context, CommonBaseR.color.bluish)
                    )
                } else {
                    stepItem.dot.setImageResource(R.drawable.ic_step_dot_gray)
                    stepItem.title.setTextColor(
                        ContextCompat.getColor(context, CommonBaseR.color.common_d4)
                    )
                    stepItem.line.setBackgroundColor(
                        ContextCompat.getColor(context, CommonBaseR.color.common_d8)
                    )
                }
            }
        }
    }

    fun setTitles(titles: Array<CharSequence>) {
        // Views and items from any earlier call are discarded, so each call replaces the whole
        // bar.
        removeAllViews()

        stepItems.clear()
        stepItems.addAll(titles.map { StepItem(context, it) })

        // A new ConstraintSet only knows about the views created in this call.
        val constraints = ConstraintSet()

        val dotSize =
            context.resources.getDimensionPixelOffset(
                CommonBaseR.dimen.dp_13
            )

        val paddingTop =
            context.resources.getDimensionPixelOffset(
                CommonBaseR.dimen.dp_12
            )

        val paddingEndStart =
            context.resources.getDimensionPixelOffset(
                CommonBaseR.dimen.dp_40
            )

        // With two or more items, the first and last dots are pinned to the parent's edges and the
        // middle dots are placed between them.
        if (stepItems.size > 1) {
            // For example, with five items the bias is 0.25, so indexes 1, 2 and 3 sit at 0.25,
            // 0.5 and 0.75 of the span from the first dot to the last.
            val bias = 1F / (stepItems.size - 1)

            var previous: StepItem? = null

            stepItems.forEachIndexed { index, stepItem ->
                addView(stepItem.dot)
                addView(stepItem.title)
                addView(stepItem.line)

                stepItem.constrainTitle(constraints)

                // At this point previous still holds the prior item, because it is only updated
                // further down in this iteration.
                stepItem.constrainLine(previous, constraints)


                constraints.constrainWidth(
                    stepItem.dot.id,
                    dotSize
                )

                constraints.constrainHeight(
                    stepItem.dot.id,
                    dotSize
                )

                // Each dot is set dotSize square and placed dp_12 below the top. The first dot is
                // inset dp_40 from the start, and the last dot is inset dp_40 from the end.
                if (index == 0) {
                    constraints.connect(
                        stepItem.dot.id, ConstraintSet.TOP, id, ConstraintSet.TOP,
                        paddingTop
                    )
                    constraints.connect(
                        stepItem.dot.id, ConstraintSet.START, id, ConstraintSet.START,
                        paddingEndStart
                    )
                    previous = stepItem
                } else if (index == stepItems.size - 1) {
                    constraints.connect(
                        stepItem.dot.id, ConstraintSet.TOP, id, ConstraintSet.TOP,
                        paddingTop
                    )
                    constraints.connect(
                        stepItem.dot.id, ConstraintSet.END, id, ConstraintSet.END,
                        paddingEndStart
                    )
                    previous = stepItem
                } else {
                    constraints.connect(
                        stepItem.dot.id, ConstraintSet.TOP, id, ConstraintSet.TOP,
                        paddingTop
                    )
                    // Referencing stepItems.last() before its views are added works because its
                    // ids already exist from StepItem's init.
                    constraints.connect(
                        stepItem.dot.id, ConstraintSet.START, stepItems.first().dot.id, ConstraintSet.START,
                        0
                    )
                    constraints.connect(
                        stepItem.dot.id, ConstraintSet.END, stepItems.last().dot.id, ConstraintSet.END,
                        0
                    )
                    // Middle dots are spread evenly between the first and the last dot
                    constraints.setHorizontalBias(
                        stepItem.dot.id,
                        index * bias
                    )
                    previous = stepItem
                }
            }
        } else {
            // An empty title array adds nothing here. A single item is centred between the two
            // dp_40 insets, and its line is hidden because no previous item is passed.
            stepItems.firstOrNull()?.let { stepItem ->
                addView(stepItem.dot)
                addView(stepItem.title)
                addView(stepItem.line)

                constraints.constrainWidth(
                    stepItem.dot.id,
                    dotSize
                )

                constraints.constrainHeight(
                    stepItem.dot.id,
                    dotSize
                )

                constraints.connect(
                    stepItem.dot.id, ConstraintSet.TOP, id, ConstraintSet.TOP,
                    paddingTop
                )
                constraints.connect(
                    stepItem.dot.id, ConstraintSet.START, id, ConstraintSet.START,
                    paddingEndStart
                )

                constraints.connect(
                    stepItem.dot.id, ConstraintSet.END, id, ConstraintSet.END,
                    paddingEndStart
                )
                stepItem.constrainTitle(constraints)

                stepItem.constrainLine(null, constraints)
            }
        }

        // The constraints are applied only after every view has been added, since applyTo acts on
        // this layout's current children.
        constraints.applyTo(this)

        // Resets the highlight to the first step. With no items the index check fails, so nothing
        // is painted and currentStep keeps its old value.
        selectStep(0)
    }
}
