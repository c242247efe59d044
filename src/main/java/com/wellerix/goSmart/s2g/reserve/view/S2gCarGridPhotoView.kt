/*
 * A fixed row of three tappable areas (grid, photo, introduction) with 20dp horizontal padding.
 * Each click is routed to a companion extension that reports that view to the analytics helper.
 * The callback property and its interface exist in the API but carry no behaviour.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.databinding.S2gCarGridPhotoViewBinding
import com.selvotor.commonbase.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class S2gCarGridPhotoView : LinearLayoutCompat {

    // No callback is stored; clicks are only tracked
    var callback: S2gCarGridPhotoViewCallback?
        get() = null
        set(value) {}

    val binding: S2gCarGridPhotoViewBinding = S2gCarGridPhotoViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // init runs after the super constructor has applied XML attributes, so this replaces any
        // horizontal padding from XML and also sets top and bottom padding to 0.
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.dp_20)
        setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0)

        // The listeners are attached in init, after binding has inflated the children. Each
        // handler reports the view it belongs to.
        binding.grid.setOnClickListener { onGridClick() }
        binding.photo.setOnClickListener { onPhotoClick() }
        binding.introduction.setOnClickListener { onIntroductionClick() }
    }

    companion object {
        private fun S2gCarGridPhotoView.onGridClick() {
            SensorsDataAutoTrackHelper.trackViewOnClick(binding.grid)
        }

        private fun S2gCarGridPhotoView.onPhotoClick() {
            SensorsDataAutoTrackHelper.trackViewOnClick(binding.photo)
        }

        private fun S2gCarGridPhotoView.onIntroductionClick() {
            SensorsDataAutoTrackHelper.trackViewOnClick(binding.introduction)
        }
    }

    /**
     * An empty interface, used only as the type of callback.
     */
    interface S2gCarGridPhotoViewCallback
}
