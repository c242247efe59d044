package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.S2gNoDutyPurchaseViewTempBinding

/**
 * The no-duty purchase panel of the temp reservation page (activity_s2g_reservation_temp): the
 * earlier layout of noDuty.S2gNoDutyPurchaseView, with its standard and honor cards.
 */
class S2gNoDutyPurchaseViewTemp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private val binding = S2gNoDutyPurchaseViewTempBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }
}
