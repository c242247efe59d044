/*
 * A white, vertical panel that lists recommended cars. showCars rebuilds carPanel with one
 * S2gRecommendCarCard per model, binds each card and hides the whole view when the list is empty.
 */
package com.wellerix.goSmart.s2g.reserve.view.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.S2gRecommendCarViewBinding

class S2gRecommendCarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {
    private val binding = S2gRecommendCarViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        val white = context.getColor(R.color.white)
        setBackgroundColor(white)
    }

    fun showCars(cars: List<S2gRecommendCarCard.CarCardModel>) {
        // The same offset is used as the left and right margin of each card, so two neighbouring
        // cards sit two margins apart.
        val margin = resources.getDimensionPixelOffset(com.selvotor.commonbase.R.dimen.dp_4)
        binding.carPanel.run {
            // Clearing first makes each call replace the previous cards rather than add to them.
            removeAllViews()
            cars.forEach {
                addView(S2gRecommendCarCard(this@S2gRecommendCarView.context).apply { bind(it) }, LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(margin, 0, margin, 0)
                })
            }
            // childCount is read after the loop, so an empty list sets GONE on the whole view, not
            // only on the panel.
            val visibility = if (childCount == 0) {
                GONE
            } else {
                VISIBLE
            }
            this@S2gRecommendCarView.visibility = visibility
        }
    }
}
