/*
 * Compound view that inflates its car-info layout and attaches it as its own child at
 * construction; it exposes no members, so everything it shows comes from that layout.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.S2gCarInfoViewBinding

class S2gCarInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private val binding = S2gCarInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

}
