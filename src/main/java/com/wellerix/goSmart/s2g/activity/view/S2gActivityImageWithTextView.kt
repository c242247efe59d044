/*
 * Renders an image-with-text activity page. bind loads the content's image from a resized URL,
 * sets the title and description text, and applies optional colors to those texts and to the root
 * background. Null content or null fields clear the text and leave the image and colors unchanged.
 */
package com.wellerix.goSmart.s2g.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.wellerix.goSmart.api.gateway.response.S2gActivityContent
import com.wellerix.goSmart.databinding.S2gActivityImageWithTextViewBinding
import com.selvotor.commonbase.R
import display.DisplayUtils
import app.rental.ui.ApiEndpoints

class S2gActivityImageWithTextView : LinearLayoutCompat {
    val binding: S2gActivityImageWithTextViewBinding

    constructor(context: Context) : super(context) {
        binding = S2gActivityImageWithTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = S2gActivityImageWithTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = S2gActivityImageWithTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(content: S2gActivityContent?) {
        // The image width is the screen width minus two dp_26 margins. Example: if dp_26 resolves
        // to 39 px on a 1080 px screen, the width is 1080 − 78 = 1002.
        val width = DisplayUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_26) * 2
        // With no imageUrl, the image view keeps whatever it already showed.
        content?.imageUrl?.let {
            binding.image.setImageURI(ApiEndpoints.resizeImageUrl(it, width, null))
        }
        // The title is assigned even when null, which clears it; its color changes only when
        // getColor() returns a value.
        binding.title.text = content?.title?.value
        content?.title?.getColor()?.let { binding.title.setTextColor(it) }
        binding.desc.text = content?.desc?.value
        content?.desc?.getColor()?.let { binding.desc.setTextColor(it) }

        content?.getBackgroundColor()?.let { binding.root.setBackgroundColor(it) }
    }
}
