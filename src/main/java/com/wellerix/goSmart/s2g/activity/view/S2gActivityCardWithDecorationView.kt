/*
 * Renders a card-style activity page: a background, header and footer images, title and
 * description, a colored card whose description has a prefix and suffix, four corner decorations,
 * and an action button. bind spreads one content object across these child views, and each helper
 * skips fields that are null. Header, footer and decoration images load through Fresco from a
 * resized URL. Each of them gets an ImageAspectRatioListener that sets the view's aspect ratio to
 * the loaded image's width divided by its height. A tap on the action button invokes callback,
 * which the owner assigns after calling bind.
 */
package com.wellerix.goSmart.s2g.activity.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.wellerix.goSmart.api.gateway.response.S2gActivityActionModel
import com.wellerix.goSmart.api.gateway.response.S2gActivityCardModel
import com.wellerix.goSmart.api.gateway.response.S2gActivityContent
import com.wellerix.goSmart.api.gateway.response.S2gActivityDecorationModel
import com.wellerix.goSmart.api.gateway.response.S2gActivityTextStyle
import com.wellerix.goSmart.databinding.S2gActivityCardWithDecorationViewBinding
import com.selvotor.commonbase.R
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.drawee.backends.pipeline.Fresco
import display.DisplayUtils
import com.facebook.imagepipeline.image.ImageInfo
import app.rental.ui.ApiEndpoints

class S2gActivityCardWithDecorationView : FrameLayout {
    val binding: S2gActivityCardWithDecorationViewBinding

    constructor(context: Context) : super(context) {
        binding = S2gActivityCardWithDecorationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = S2gActivityCardWithDecorationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = S2gActivityCardWithDecorationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigned by the owner; while it is null, tapping the action does nothing.
     */
    var callback: (() -> Unit)? = null

    // Sets the view's aspect ratio to that of the loaded image
    class ImageAspectRatioListener(
        private val view: SimpleDraweeView
    ) : com.facebook.drawee.controller.ControllerListener<ImageInfo> {

        /**
         * Both onFinalImageSet and onIntermediateImageSet set the ratio; the other events are ignored.
         */
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            updateAspectRatio(id, imageInfo, animatable)
        }

        override fun onFailure(id: String?, throwable: Throwable?) {}

        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
            updateAspectRatioFromInfo(id, imageInfo)
        }

        override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {}

        override fun onSubmit(id: String?, callerContext: Any?) {}
        override fun onRelease(id: String?) {}

        private fun updateAspectRatio(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            imageInfo?.let {
                // Example: a 1080×360 image gives an aspect ratio of 3.0.
                val ratio = it.width.toFloat() / it.height.toFloat()
                view.aspectRatio = ratio
            }
        }

        private fun updateAspectRatioFromInfo(id: String?, imageInfo: ImageInfo?) {
            imageInfo?.let {
                val ratio = it.width.toFloat() / it.height.toFloat()
                view.aspectRatio = ratio
            }
        }
    }

    private fun setupAction(action: S2gActivityActionModel?) {
        binding.actionTitle.bindText(action?.title)
        // The action background changes only when a color is given; otherwise actionBg is left as
        // it was.
        action?.backgroundColor?.let {
            binding.actionBg.setImageDrawable(ColorDrawable(it))
        }

        // The listener is attached even when action is null, so the button still invokes callback.
        binding.action.setOnClickListener {
            callback?.invoke()
        }
    }

    private fun setupCard(card: S2gActivityCardModel?) {
        card?.backgroundColor?.let {
            binding.cardBg.setImageDrawable(ColorDrawable(it))
        }
        binding.cardTitle.bindText(card?.title)
        binding.cardDesc.bindText(card?.desc)
        // Prefix and suffix both use the description's color, not a color of their own.
        binding.cardDescPrefix.bindTextWithColor(card?.desc?.prefix, card?.desc?.getColor())
        binding.cardDescSuffix.bindTextWithColor(card?.desc?.suffix, card?.desc?.getColor())
    }

    fun SimpleDraweeView.loadImage(url: String?, width: Int) {
        // A null URL leaves this view's current controller and image unchanged.
        if (url == null) { return }
        val request = ApiEndpoints.resizeImageUrl(url, width, null)

        // Passing the current controller lets Fresco reuse it instead of building a new one.
        val controller = Fresco.newDraweeControllerBuilder().setOldController(controller)
            .setUri(request)
            .setControllerListener(ImageAspectRatioListener(this))
            .build()
        setController(controller)
    }

    fun AppCompatTextView.bindText(style: S2gActivityTextStyle?) {
        bindTextWithColor(style?.value, style?.getColor())
    }

    fun AppCompatTextView.bindTextWithColor(value: String?, color: Int?) {
        // The text is always assigned, so a null value clears it; the color is applied only when
        // non-null, so any previous color stays otherwise.
        text = value
        color?.let {
            setTextColor(it)
        }
    }

    /**
     * Every corner image is requested at the same resize width.
     */
    fun bindDecoration(decoration: S2gActivityDecorationModel?, width: Int) {
        binding.cardDecorationTopLeft.loadImage(decoration?.topLeft, width)
        binding.cardDecorationTopRight.loadImage(decoration?.topRight, width)
        binding.cardDecorationBottomLeft.loadImage(decoration?.bottomLeft, width)
        binding.cardDecorationBottomRight.loadImage(decoration?.bottomRight, width)
    }

    fun bind(
        content: S2gActivityContent?,
    ) {
        content?.getBackgroundColor()?.let {
            binding.root.setBackgroundColor(it)
        }

        val width = DisplayUtils.getScreenWidth()
        // The background loads its URL directly, with no resizing and no aspect-ratio listener,
        // unlike the header and footer.
        binding.background.setImageURI(content?.backgroundUrl)
        binding.headerImage.loadImage(content?.headerUrl, width)
        binding.footerImage.loadImage(content?.footerUrl, width)

        binding.title.bindText(content?.title)
        binding.desc.bindText(content?.desc)

        setupCard(content?.card)
        // Decorations are resized to the dp_120 pixel offset rather than to the screen width.
        bindDecoration(content?.decoration, context.resources.getDimensionPixelOffset(R.dimen.dp_120))
        setupAction(content?.action)

    }
}
