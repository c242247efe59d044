/*
 * Shows a single campaign row: its title, thumbnail, optional divider and an optional type label,
 * all bound by setData. If a link can be found, the whole cell opens it in CommonWebViewActivity;
 * otherwise the arrow is hidden. The properties read and write the inflated views directly, so the
 * view holds no separate state apart from the last item.
 */
package com.wellerix.goSmart.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.WidgetNewsCellBinding
import com.wellerix.goSmart.model.banner.CampaignModel
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.isHttpUrl

class NewsCellView : FrameLayout {

    private val binding = WidgetNewsCellBinding.inflate(LayoutInflater.from(context), this, true)
    private var data: CampaignModel? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setData(data: CampaignModel?, showDivider: Boolean = true) {
        this.data = data
        title = data?.subject ?: ""
        // The type label is hidden on every bind so that a reused cell loses its old label. The
        // type setter shows it again only for non-empty text.
        binding.type.visibility = View.GONE
        this.showDivider = showDivider
        setImage(data?.thumbnailUrl)
        // Uses promotionUrl when it passes isHttpUrl. Otherwise it builds a promotion page address
        // from the id. With neither, it falls back to "", which hides the arrow.
        val href = data?.promotionUrl?.takeIf { it.isHttpUrl() } ?: data?.id?.let { "https://www.promotions.example/promotion/${it.toInt()}" } ?: ""
        if (href.isNotEmpty()) {
            binding.arrow.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                // If createIntent returns null, the tap starts nothing.
                CommonWebViewActivity.createIntent(context, "優惠活動", href)?.let(context::startActivity)
            }
        } else {
            binding.arrow.visibility = View.GONE
            // Replaces any listener left over from an earlier bind, so tapping a linkless cell
            // does nothing.
            binding.root.setOnClickListener { }
        }
    }

    fun setImage(url: String?) {
        binding.image.setImageURI(url)
    }

    var title: String
        get() = binding.title.text?.toString() ?: ""
        set(value) { binding.title.setText(value) }

    var type: String
        get() = binding.type.text?.toString() ?: ""
        set(value) {
            binding.type.setText(value)
            binding.type.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

    var showDivider: Boolean
        get() = binding.divider.isVisible
        set(value) { binding.divider.visibility = if (value) View.VISIBLE else View.GONE }
}
