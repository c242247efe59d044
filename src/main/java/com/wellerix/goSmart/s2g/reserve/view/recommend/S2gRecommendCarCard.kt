/*
 * A card view that inflates its layout into itself. bind clears the flag label and makes it
 * invisible, and CarCardModel is the empty base type that bind accepts.
 */
package com.wellerix.goSmart.s2g.reserve.view.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.wellerix.goSmart.databinding.S2gRecommendCarCardBinding

class S2gRecommendCarCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = S2gRecommendCarCardBinding.inflate(LayoutInflater.from(context), this)

    fun bind(vm: CarCardModel) {
        binding.apply {

            flag.apply {
                text = ""
                // isInvisible, unlike isGone, keeps the flag's space in the layout, so the rest of
                // the card does not shift.
                isInvisible = true
            }
        }
    }

    abstract class CarCardModel {

    }
}
