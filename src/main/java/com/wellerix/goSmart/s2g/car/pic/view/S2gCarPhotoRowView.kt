/*
 * Lays out a row of two photo tiles and lets a caller give each side an image address, which may
 * be null, and a click action. The right tile can be hidden on its own.
 */
package com.wellerix.goSmart.s2g.car.pic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellerix.goSmart.databinding.WidgetS2gCarPhotoRowBinding
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class S2gCarPhotoRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = WidgetS2gCarPhotoRowBinding
            .inflate(LayoutInflater.from(context), this)

    /**
     * Each call replaces the left tile's image and its click listener. Clicks go through the
     * throttled listener extension before the callback runs.
     */
    fun setupPhotoLeft(photoUrl: String?, callback: () -> Unit) {
        binding.photoLeft.setupPhoto(photoUrl)
        binding.photoLeft.setThrottledClickListener {
            callback.invoke()
        }
    }

    fun setupPhotoRight(photoUrl: String?, callback: () -> Unit) {
        binding.photoRight.setupPhoto(photoUrl)
        binding.photoRight.setThrottledClickListener {
            callback.invoke()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the right slot's space, so a lone left photo stays where it
     * would be in a full row.
     */
    fun hidePhotoRight() {
        binding.photoRight.visibility = View.INVISIBLE
    }

}
