/*
 * A three-step progress header that inflates a layout holding a progress image and three labels.
 * setup(step) selects the labels up to and including the given step and swaps the image to match
 * that step, while setTitle fills one label by index. Both methods ignore indexes outside 0..2,
 * and neither depends on having been called before the other.
 */
package com.wellerix.goSmart.view.rental

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellerix.goSmart.R

class RentalStepIndicatorView : RelativeLayout {

    private var icon: ImageView? = null
    private var indicatorOne: TextView? = null
    private var indicatorTwo: TextView? = null
    private var indicatorThree: TextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Defaults to the first step. Any value outside 0..2 leaves every view unchanged.
     */
    fun setup(step: Int = 0) {
        updateSteps(step)
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(
            R.layout.widget_rental_step_indicator_view,
            this, // root
            true // attachToRoot
        )
        icon = layout.findViewById(R.id.iv_step_indicator)
        indicatorOne = layout.findViewById(R.id.indicator_one)
        indicatorTwo = layout.findViewById(R.id.indicator_two)
        indicatorThree = layout.findViewById(R.id.indicator_three)
    }

    private fun updateSteps(step: Int) {
        // The checks are cumulative. For example, step 2 selects all three labels and sets the
        // image three times, ending on step3. Step 1 selects labels one and two and ends on step2.
        if (step in 0..2) {
            // Inside the range this check always holds, so the first label is selected for every
            // accepted step.
            if (step >= 0) {
                indicatorOne?.isSelected = true
                icon?.setImageResource(R.drawable.element_progressindicator_step1)
            }
            if (step >= 1) {
                indicatorTwo?.isSelected = true
                icon?.setImageResource(R.drawable.element_progressindicator_step2)
            }
            if (step >= 2) {
                indicatorThree?.isSelected = true
                icon?.setImageResource(R.drawable.element_progressindicator_step3)
            }
        }
    }

    /**
     * Index 0, 1 or 2 targets the matching label, and any other index is ignored.
     */
    fun setTitle(title: String, index: Int) {
        when (index) {
            0 -> indicatorOne?.text = title
            1 -> indicatorTwo?.text = title
            2 -> indicatorThree?.text = title
        }
    }

}
