/*
 * Draws a horizontal strip of equal step segments and animates a coloured bar across it to the
 * current step. rebuildSteps fills a ConstraintLayout with three layers in drawing order: a
 * full-width background in the unselected colour, the bar in the selected colour, and one panel
 * per step. Each step panel has two outer slivers painted in bgColor and a transparent middle, so
 * the slivers cut both lower layers into segments. Each StepModel stores its panel in view, and
 * setting step or calling moveBar moves the bar's end to that panel's end with a 300 ms
 * transition. rebuildSteps must run before step is set, because the setter ignores models not
 * found in steps.
 */
package com.selvotor.commonbase.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.selvotor.commonbase.R

/**
 * The FrameLayout only hosts container; all layout of the strip happens inside that
 * ConstraintLayout.
 */
class StepBarIndicator : FrameLayout {
    var selectedColor: Int = ContextCompat.getColor(context, R.color.blue_1a)
        set(value) {
            // Changing the colour rebuilds every view from the current steps, and the rebuild
            // anchors the bar's end back to the container start, so the bar covers no step until
            // moveBar runs again.
            field = value
            rebuildSteps(steps)
        }

    /**
     * 当前所处的步骤
     */
    var step: StepModel? = null
        set(value) {
            // A null value is ignored, so step cannot be cleared. indexOf compares by the
            // data-class fields index, title and secondTitle, so a separate but equal StepModel
            // matches, and field becomes the stored instance from steps, which is the one carrying
            // view. A model with no match leaves step and the bar unchanged.
            value?.apply {
                val index = steps.indexOf(value)
                if (index >= 0) {
                    val previous = field
                    field = steps[index]
                    // Only the new step's view decides where the bar ends.
                    moveBar(previous, field)
                }
            }
        }

    /**
     * 外层背景色
     * 用作步骤的分割，因此和界面底层颜色一样即可
     */
    var bgColor: Int = Color.WHITE
        set(value) {
            // Rebuilds the same way as selectedColor, with the same reset of the bar.
            field = value
            rebuildSteps(steps)
        }

    /**
     * 外层容器
     */
    var container = ConstraintLayout(context)

    /**
     * 游标
     */
    private val bar by lazy {
        // First accessed inside the first non-empty rebuildSteps, after the background panel is
        // added, so the bar draws above that panel and below the step panels.
        View::class.java.getConstructor(Context::class.java).newInstance(container.context)
            .apply {
                id = View.generateViewId()
                container.addView(this)
            }
    }

    /**
     * 步骤列表
     */
    val steps = ArrayList<StepModel>()

    /**
     * 每一个步骤的宽
     */
    private val dotWidth by lazy {
        // Width of each step's transparent middle, so a step panel is dotWidth + 2 * dotMargin
        // wide.
        context.resources.getDimensionPixelOffset(R.dimen.dp_34)
    }

    /**
     * 每一个步骤间的空隙
     */
    private val dotMargin by lazy {
        // Each step panel has one sliver of this width on each side, so two neighbouring steps are
        // separated by 2 * dotMargin of bgColor.
        context.resources.getDimensionPixelOffset(R.dimen.dp_1)
    }

    /**
     * 每一个步骤的高
     */
    private val barHeight by lazy {
        // Shared height of the background, the bar, every step panel and every sliver, so all
        // layers overlap exactly.
        context.resources.getDimensionPixelOffset(R.dimen.dp_2)
    }

    /**
     * 步骤的竖向间隔
     */
    private val panelPaddingVertical by lazy {
        // Used as container's top and bottom padding; every layer is pinned to container top and
        // bottom, so the strip sits centred between the paddings.
        context.resources.getDimensionPixelOffset(R.dimen.dp_4)
    }

    /**
     * 未选过的步骤的颜色
     */
    private var unselectedColor: Int = ContextCompat.getColor(context, R.color.common_d8)

    /**
     * Each constructor runs the same setup: give container an id so constraints can reference it,
     * add it wrapping its content, pad it, and in the layout editor preview fill four sample
     * steps.
     */
    constructor(context: Context) : super(context) {
        container.id = View.generateViewId()
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        container.setPadding(0, panelPaddingVertical, 0, panelPaddingVertical)

        if (isInEditMode) {
            rebuildSteps(
                listOf(
                    StepModel(1, "QQQ1"),
                    StepModel(0, "QQQ"),
                    StepModel(1, "QQQ2"),
                    StepModel(3, "QQQ3")
                )
            )
        }
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        container.id = View.generateViewId()
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        container.setPadding(0, panelPaddingVertical, 0, panelPaddingVertical)

        if (isInEditMode) {
            rebuildSteps(
                listOf(
                    StepModel(1, "QQQ1"),
                    StepModel(0, "QQQ"),
                    StepModel(1, "QQQ2"),
                    StepModel(3, "QQQ3")
                )
            )
        }
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        container.id = View.generateViewId()
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        container.setPadding(0, panelPaddingVertical, 0, panelPaddingVertical)

        if (isInEditMode) {
            rebuildSteps(
                listOf(
                    StepModel(1, "QQQ1"),
                    StepModel(0, "QQQ"),
                    StepModel(1, "QQQ2"),
                    StepModel(3, "QQQ3")
                )
            )
        }
    }

    /**
     * 移动游标
     */
    fun moveBar(from: StepModel?, to: StepModel?) {
        // Does nothing if to is null or has no view yet, as before rebuildSteps assigned one.
        // Inside apply, id is the step panel's id.
        to?.view?.apply {
            val curIndex = steps.indexOf(to)
            ConstraintSet().also { set ->
                set.clone(container)
                set.clear(bar.id, ConstraintSet.END)
                // For the last step the bar ends at the container end; rebuildSteps pins the last
                // panel there too, so the bar spans the whole strip.
                if (curIndex == steps.size - 1) {
                    set.connect(
                        bar.id,
                        ConstraintSet.END,
                        container.id,
                        ConstraintSet.END
                    )
                } else {
                    // Anchoring to the panel's END makes the bar cover every step up to and
                    // including this one. For example, with 36 px panels, selecting the second of
                    // four steps gives a 72 px bar that shows through two transparent middles.
                    set.connect(
                        bar.id,
                        ConstraintSet.END,
                        id,
                        ConstraintSet.END
                    )
                }
                // AnticipateInterpolator with tension 1 pulls the end slightly backward before it
                // moves forward.
                TransitionSet().also { aSet ->
                    AutoTransition().also { aa ->
                        aa.interpolator = AnticipateInterpolator(1F)
                        aa.duration = 300
                    }.also { aa ->
                        aSet.addTransition(aa)
                    }
                    // Must run before applyTo so the transition captures the old layout and
                    // animates to the new one.
                    TransitionManager.beginDelayedTransition(container, aSet)
                }
                set.applyTo(container)
            }
        }
    }

    /**
     * 修改步骤
     */
    fun rebuildSteps(list: List<StepModel>?) {
        // copy first, the list may be steps itself
        val backups = list?.toList() ?: ArrayList()

        steps.clear()
        steps.addAll(backups)

        // Removes the old background, bar and step panels; the bar is re-added below.
        container.removeAllViews()

        val set = ConstraintSet()

        // With an empty list the container is left with no children, and the ConstraintSet is
        // never applied.
        if (steps.isEmpty()) {
            return
        }

        val panel = View::class.java.getConstructor(Context::class.java)
            .newInstance(container.context).apply {
                id = View.generateViewId()
                container.addView(this)
                setBackgroundColor(unselectedColor)
            }

        // The colour is set on every rebuild, which is how a new selectedColor reaches the bar.
        bar.setBackgroundColor(selectedColor)
        // the bar was removed with all other views on a rebuild
        if (bar.parent == null) {
            container.addView(bar)
        }

        // Width 0 means match constraint, so the background stretches between its start and end
        // anchors, which is the full chain of step panels.
        set.constrainWidth(panel.id, 0)
        set.constrainHeight(panel.id, barHeight)

        set.constrainWidth(bar.id, 0)
        set.constrainHeight(bar.id, barHeight)

        set.connect(
            panel.id,
            ConstraintSet.TOP,
            container.id,
            ConstraintSet.TOP
        )
        set.connect(
            panel.id,
            ConstraintSet.BOTTOM,
            container.id,
            ConstraintSet.BOTTOM
        )
        set.connect(
            panel.id,
            ConstraintSet.START,
            container.id,
            ConstraintSet.START
        )
        set.connect(
            panel.id,
            ConstraintSet.END,
            container.id,
            ConstraintSet.END
        )

        set.connect(
            bar.id,
            ConstraintSet.TOP,
            container.id,
            ConstraintSet.TOP
        )
        set.connect(
            bar.id,
            ConstraintSet.BOTTOM,
            container.id,
            ConstraintSet.BOTTOM
        )
        set.connect(
            bar.id,
            ConstraintSet.START,
            container.id,
            ConstraintSet.START
        )
        // Start and end both at the container start give the bar zero width until moveBar moves
        // its end.
        set.connect(
            bar.id,
            ConstraintSet.END,
            container.id,
            ConstraintSet.START
        )

        val stepViews = ArrayList<LinearLayoutCompat>()
        var previousPanel: LinearLayoutCompat? = null
        // Builds one horizontal panel per step and chains them from the container start.
        steps.forEachIndexed { index, stepModel ->
            LinearLayoutCompat::class.java.getConstructor(Context::class.java)
                .newInstance(container.context).apply {
                    id = View.generateViewId()
                    container.addView(this)
                    orientation = LinearLayoutCompat.HORIZONTAL
                }.also { panel ->
                    View(context).apply {
                        // Left separator sliver.
                        setBackgroundColor(bgColor)
                    }.also { v ->
                        panel.addView(v, LinearLayoutCompat.LayoutParams(dotMargin, barHeight))
                    }

                    View(context).apply {
                        // Transparent so the bar or the background below shows through, giving the
                        // step its selected or unselected colour.
                        setBackgroundColor(Color.TRANSPARENT)
                    }.also { v ->
                        panel.addView(v, LinearLayoutCompat.LayoutParams(dotWidth, barHeight))
                    }

                    View(context).apply {
                        setBackgroundColor(bgColor)
                    }.also { v ->
                        panel.addView(v, LinearLayoutCompat.LayoutParams(dotMargin, barHeight))
                    }


                    // toList kept the same instances, so the caller's own models receive the panel
                    // that moveBar later anchors to.
                    stepModel.view = panel

                    // Fixed width equal to the three children: two slivers and the middle.
                    set.constrainWidth(panel.id, dotWidth + dotMargin * 2)
                    set.constrainHeight(panel.id, barHeight)
                    set.connect(
                        panel.id,
                        ConstraintSet.TOP,
                        container.id,
                        ConstraintSet.TOP
                    )
                    set.connect(
                        panel.id,
                        ConstraintSet.BOTTOM,
                        container.id,
                        ConstraintSet.BOTTOM
                    )
                    // previousPanel is a local var captured and changed in this lambda, so it
                    // cannot be smart-cast, which is why the safe call is used below.
                    if (previousPanel != null) {
                        set.connect(
                            panel.id,
                            ConstraintSet.START,
                            previousPanel?.id ?: 0,
                            ConstraintSet.END
                        )

                    } else {
                        set.connect(
                            panel.id,
                            ConstraintSet.START,
                            container.id,
                            ConstraintSet.START
                        )
                    }

                    // Closing the chain at the container end lets the wrapping container size to
                    // the panels and gives the background its right edge.
                    if (index == steps.size - 1) {
                        set.connect(
                            panel.id,
                            ConstraintSet.END,
                            container.id,
                            ConstraintSet.END
                        )
                    }

                    stepViews.add(panel)
                    previousPanel = panel

                    Unit
                }
        }

        // All constraints are applied together, after every view they reference has been added.
        set.applyTo(container)
    }

    /**
     * 每一个步骤的数据源
     */
    data class StepModel(
        val index: Int,
        val title: String,
        val secondTitle: String? = null
    ) {
        /**
         * 这个步骤对应的view
         */
        var view: LinearLayoutCompat? = null
    }

    companion object
}
