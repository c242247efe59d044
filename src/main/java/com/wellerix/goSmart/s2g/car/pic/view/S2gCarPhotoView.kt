/*
 * Wraps one photo in a card, inflating its own layout into itself. It passes the image address,
 * which may be null, unchanged to the inner view's setImageURI.
 */
package com.wellerix.goSmart.s2g.car.pic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.wellerix.goSmart.databinding.WidgetS2gCarPhotoBinding

class S2gCarPhotoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private val binding = WidgetS2gCarPhotoBinding
            .inflate(LayoutInflater.from(context), this)

    fun setupPhoto(photoUrl: String?) {
        binding.photo.setImageURI(photoUrl)
    }

}
