/*
 * Inflates its layout, labels it AC or DC from gunType, and shows the free and total counts read
 * from XML. Both counts are properties whose setters write the text at once, so code can update
 * them later. For example, freeCount 2 and totalCount 6 show "2" and "/6".
 */
package com.wellerix.goSmart.charging.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetMapFreeGunBinding

/** A station's free and total gun count for one gun type (gunType 0 = AC, else DC). */
class MapFreeGunView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetMapFreeGunBinding.inflate(LayoutInflater.from(context), this, true)

    var freeCount: Int = 0
        set(value) {
            field = value
            binding.mapFavoriteFreeGunFree.text = value.toString()
        }

    var totalCount: Int = 0
        set(value) {
            field = value
            binding.mapFavoriteFreeGunTotal.text = "/$value"
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MapFreeGunView)
        // Any gunType other than 0 shows DC.
        binding.mapFavoriteFreeGunTitle.text = if (a.getInt(R.styleable.MapFreeGunView_gunType, 0) == 0) "AC" else "DC"
        // Assigning through the properties runs their setters, so the XML values reach the text
        // views.
        freeCount = a.getInt(R.styleable.MapFreeGunView_freeCount, 0)
        totalCount = a.getInt(R.styleable.MapFreeGunView_totalCount, 0)
        a.recycle()
    }
}
