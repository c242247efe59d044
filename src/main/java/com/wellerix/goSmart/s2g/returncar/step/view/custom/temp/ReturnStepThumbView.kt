package com.wellerix.goSmart.s2g.returncar.step.view.custom.temp

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.wellerix.goSmart.databinding.WidgetS2gReturnStepThumbBinding
import com.wellerix.goSmart.s2g.camera.CarCameraActivity

/**
 * A photo slot of the pickup gallery step: the photo at filePath, or the add icon while empty;
 * a deletable slot shows a delete button that empties it and calls the deleted callback.
 */
class ReturnStepThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = WidgetS2gReturnStepThumbBinding.inflate(LayoutInflater.from(context), this, true)
    private var onDeleted: (() -> Unit)? = null

    var photoType: CarCameraActivity.PhotoType? = null

    var canDelete: Boolean = true
        set(value) {
            field = value
            refresh()
        }

    var filePath: String? = null
        set(value) {
            field = value
            binding.image.setImageBitmap(value?.let { BitmapFactory.decodeFile(it) })
            refresh()
        }

    init {
        binding.deletePanel.setOnClickListener {
            filePath = null
            onDeleted?.invoke()
        }
        refresh()
    }

    fun setOnDeleted(listener: () -> Unit) {
        onDeleted = listener
    }

    private fun refresh() {
        val hasPhoto = !filePath.isNullOrEmpty()
        binding.add.visibility = if (hasPhoto) View.GONE else View.VISIBLE
        binding.image.visibility = if (hasPhoto) View.VISIBLE else View.INVISIBLE
        binding.groupDelete.visibility = if (hasPhoto && canDelete) View.VISIBLE else View.GONE
    }
}
