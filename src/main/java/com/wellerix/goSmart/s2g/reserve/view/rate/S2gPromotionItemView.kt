/*
 * Displays one promotion as a table row with a check mark, a title and a tappable text, with an
 * optional stack of red description lines beneath it. The row's selected state drives both the
 * check mark and the title colour. A tap on the text goes through a throttled listener to the
 * `onClickedText` callback, which is read only at tap time, so callers can assign it after
 * construction. `setMissionDescriptions` rebuilds the content panel on each call and hides it when
 * it ends up empty. Both constructors run the same setup.
 */
package com.wellerix.goSmart.s2g.reserve.view.rate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.databinding.S2gPromotionItemViewBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.setThrottledClickListener

class S2gPromotionItemView : TableRow {
    private val binding: S2gPromotionItemViewBinding
    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }
    var text: CharSequence?
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }
    /**
     * Read when the text is tapped, so a callback assigned after construction still takes effect;
     * while it is null, taps do nothing.
     */
    var onClickedText: (() -> Unit)? = null

    constructor(context: Context?) : super(context) {
        binding = S2gPromotionItemViewBinding.inflate(LayoutInflater.from(this.context), this)
        // The padding is applied to the top and bottom only, with none on the sides.
        val verticalPadding = this.resources.getDimensionPixelOffset(R.dimen.dp_4)
        setPadding(0, verticalPadding, 0, verticalPadding)
        gravity = Gravity.CENTER_VERTICAL
        // Only the text view gets the listener, not the whole row. The lambda looks up
        // `onClickedText` at tap time rather than capturing its current value, so reassigning it
        // later is honoured.
        binding.text.setThrottledClickListener {
            this.onClickedText?.invoke()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = S2gPromotionItemViewBinding.inflate(LayoutInflater.from(this.context), this)
        val verticalPadding = this.resources.getDimensionPixelOffset(R.dimen.dp_4)
        setPadding(0, verticalPadding, 0, verticalPadding)
        gravity = Gravity.CENTER_VERTICAL
        binding.text.setThrottledClickListener {
            this.onClickedText?.invoke()
        }
    }

    /**
     * Keeps the check view's selected state matching the row. The title uses `gray_06` when
     * selected and `gray_62` otherwise.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.check.isSelected = selected
        binding.title.setTextColor(
            context.getColor(if (selected) R.color.gray_06 else R.color.gray_62),
        )
    }

    fun setMissionDescriptions(descriptions: List<String>?) {
        // Clearing first means repeated calls replace the lines instead of adding to them.
        binding.contentPanel.removeAllViews()
        // Each string becomes its own full-width text view coloured `red_f5`. A null list adds
        // nothing.
        descriptions?.forEach {
            binding.contentPanel.addView(
                AppCompatTextView(context).apply {
                    text = it
                    setTextColor(context.getColor(com.wellerix.goSmart.R.color.red_f5))
                },
                LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
        }
        // A null or empty list leaves zero children, so the panel is hidden. Two strings give two
        // children, and the panel is shown.
        binding.contentPanel.isVisible = binding.contentPanel.childCount != 0
    }
}
