/*
 * Wraps one text view and passes its own selected state down to it, so selecting the chip restyles
 * the text too.
 */
package com.wellerix.goSmart.charging.ngs.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

internal class SelectionLayout(
    private val textView: AppCompatTextView,
    activity: Activity
) : LinearLayoutCompat(activity) {
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        textView.isSelected = selected
    }
}
