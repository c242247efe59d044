/*
 * Pre-authorisation notice with a link that opens a rules page in a web view. The view starts
 * hidden. Its text is chosen once at construction, from CarSearchManager.config.preAuthDesc or a
 * built-in default. updateVisibility reads the same config field again on every call to decide
 * whether to show or hide the view.
 */
package com.wellerix.goSmart.s2g.reserve.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellerix.goSmart.api.gateway.response.EstimateRentalFeeResponse
import com.wellerix.goSmart.databinding.S2gPreAuthHintViewBinding
import com.wellerix.goSmart.manager.CarSearchManager
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.util.extension.setUnderlineAll

class S2gPreAuthHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = S2gPreAuthHintViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        visibility = View.GONE
        binding.preAuthHintMore.setUnderlineAll()
        binding.preAuthHintMore.setOnClickListener { openPreAuthRule(context) }

        // In the layout editor preview the fixed default text is shown, and CarSearchManager is
        // not touched.
        if (isInEditMode) {
            binding.text.text = "在取車之前，會先從您綁定的信用卡進行預授權，還車後會依實際訂單金額進行請款，剩餘的款項將退還；不足的款項會發動一筆另付款。"
        } else {
            // A null description and an empty one both fall back to the default text.
            if (CarSearchManager.config.preAuthDesc?.isNotEmpty() == true) {
                binding.text.text = CarSearchManager.config.preAuthDesc
            } else {
                binding.text.text = "在取車之前，會先從您綁定的信用卡進行預授權，還車後會依實際訂單金額進行請款，剩餘的款項將退還；不足的款項會發動一筆另付款。"
            }
        }
    }

    /**
     * A null preAuthDesc counts as length 0, so it hides the view just like an empty one.
     */
    fun updateVisibility(response: EstimateRentalFeeResponse?) {
        //得PreAuthDesc資訊是有有值則顯示
        if ((CarSearchManager.config.preAuthDesc?.length ?: 0) > 0) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    private fun openPreAuthRule(context: Context) {
        val urlString = "https://staticpage.rental.example/prePayRule.html"
        val intent = CommonWebViewActivity.createIntent(context, "預授權規則說明", urlString)
        // createIntent can return null, and in that case no activity is started and the tap does
        // nothing.
        if (intent != null) {
            context.startActivity(intent)
        }
    }
}
