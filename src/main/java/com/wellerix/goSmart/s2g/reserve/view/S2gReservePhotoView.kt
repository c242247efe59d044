/*
 * A photo card with an optional title and a flagged text label, settable from XML attributes or in
 * code. Image calls are forwarded to the inner photo view.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.databinding.WidgetS2gReservePhotoViewBinding

class S2gReservePhotoView : ConstraintLayout {
    private val binding : WidgetS2gReservePhotoViewBinding


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // binding must be assigned before title and text are set below, because their setters
        // write into it.
        binding = WidgetS2gReservePhotoViewBinding.inflate(LayoutInflater.from(context), this)

        // The android:title and android:text values go through the property setters, so their
        // visibility rules apply from the start. The typed array is recycled once both are read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.S2gReservePhotoView, 0, 0)
        title = attributes.getString(R.styleable.S2gReservePhotoView_android_title)
        text = attributes.getString(R.styleable.S2gReservePhotoView_android_text)

        attributes.recycle()
    }

    fun setImageURI(uri: String?) {
        binding.photo.setImageURI(uri)
    }

    fun setImageURI(uri: Uri?) {
        binding.photo.setImageURI(uri)
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            // A null or empty title makes the title view GONE.
            binding.title.isVisible = value != null && value.isNotEmpty()
        }
    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.text = value
            val hasText = value != null && value.isNotEmpty()
            // The flag background and the text hide together, and isInvisible keeps their space in
            // the layout.
            binding.flagBg.isInvisible = !hasText
            binding.text.isInvisible = !hasText
        }
}
