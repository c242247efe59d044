/*
 * Shows a promotion's title and description under a navigation bar, all read from intent extras.
 * launch builds that intent with three string extras, and initViews reads them back by the same
 * keys, so the keys in both places must stay identical.
 */
package com.wellerix.goSmart.s2g.promotion

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.wellerix.goSmart.databinding.ActivityPromotionDetailBinding
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.bindNestedScrollVisibility

class PromotionDetailActivity :
    BindingActivity<ActivityPromotionDetailBinding, Any>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityPromotionDetailBinding {
        return ActivityPromotionDetailBinding.inflate(inflater)
    }

    override fun initViews() {
        // A missing extra falls back to a fixed default title.
        binding.navigation.title = getIntent().getStringExtra("extra.key.navi.title") ?: "優惠內容"
        // Ties the shadow view's visibility to the scroll position of the content.
        binding.scroll.bindNestedScrollVisibility(binding.shadow)

        // Absent extras leave the layout's own text in place rather than clearing it.
        getIntent().getStringExtra("extra.key.title")?.let {
            binding.tvTitle.text = it
        }
        getIntent().getStringExtra("extra.key.info")?.let {
            binding.tvInfo.text = it
        }
    }

    companion object {
        fun launch(context: Context?, naviTitle: String, title: String, info: String) {
            // A null context makes this a no-op, and no activity starts.
            context?.let {
                val intent = Intent(it, PromotionDetailActivity::class.java)
                intent.putExtra("extra.key.navi.title", naviTitle)
                intent.putExtra("extra.key.title", title)
                intent.putExtra("extra.key.info", info)
                it.startActivity(intent)
            }
        }
    }
}
