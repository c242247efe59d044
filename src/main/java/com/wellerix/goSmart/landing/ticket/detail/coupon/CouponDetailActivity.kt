/*
 * Shows one member coupon passed in Intent extras: its name, type, validity period, rules,
 * discount and usage limits, plus an optional navigation button. createIntent writes the extras,
 * and initViews reads them back with the same private keys and fills every view. A missing intent
 * or coupon shows an error dialog and leaves the views unfilled. The coupon type controls the
 * button's visibility and action, and whether a fare-deduction notice is added to the discount
 * text.
 */
package com.wellerix.goSmart.landing.ticket.detail.coupon

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.wellerix.goSmart.databinding.ActivityCouponDetailBinding
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.util.enumeration.CouponType
import com.wellerix.goSmart.web.CommonWebViewActivity
import com.selvotor.commonbase.mvp.PageView
import com.selvotor.commonbase.util.DateUtils
import com.selvotor.commonbase.util.binding.BindingActivity
import com.selvotor.commonbase.util.extension.createColorSpannable
import com.selvotor.commonbase.util.extension.getSerializableExtraCompat
import java.util.Date

class CouponDetailActivity : BindingActivity<ActivityCouponDetailBinding, Any>(), PageView {

    override fun initViews() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.white))
        intent?.let { intent ->
            val model = intent.getSerializableExtraCompat(EXTRA_KEY_COUPON_MODEL, MemberCoupon::class.java) ?: run {
                showErrorDialog("錯誤", "無法取得資料！")
                return
            }
            // The type can be null. Then the service label is empty, the button stays hidden and
            // the notice is still added.
            val type = intent.getSerializableExtraCompat(EXTRA_KEY_COUPON_TYPE, CouponType::class.java)
            val isFromReserve = intent.getBooleanExtra(EXTRA_KEY_FROM_RESERVE, false)

            // 點擊跳轉
            binding.go.isVisible = (type?.featureIconModel ?: FeatureIconModel.Unknown) != FeatureIconModel.Unknown && !isFromReserve
            // The button is visible only for a type with a known feature icon that was not opened
            // from a reservation. Subscribe opens a web page and keeps this screen; other types
            // run their feature action and then finish.
            binding.go.setOnClickListener {
                if (type == CouponType.Subscribe) {
                    val intent = CommonWebViewActivity.createIntent(this, title = null, url = "https://www.rental-service.example/subscription/list")
                    intent?.let { startActivity(intent) }
                } else {
                    type?.featureIconModel?.actionClick(this)
                    finish()
                }
            }

            // 更改 TopBar 卷軸效果
            binding.navigation.attachScrollView(binding.scroll)

            // 標題 Level 1
            binding.title.text = model.couponName.orEmpty()

            // 內容 Level 2
            binding.service.text = type?.displayString.orEmpty() // 優惠券類型
            binding.type.text = "優惠券" // "優惠券"
            binding.time.text = formatValidPeriod(start = model.startTime, end = model.endTime)
            binding.rule.text = model.description.orEmpty()

            // 優惠
            var discount = model.getDetailDisplayDiscount()
            // The notice is added for every type except Subscribe, including a null type, and goes
            // on a new line only when there is already discount text.
            if (type != CouponType.Subscribe) {
                val notice = "（僅抵扣時間租金；安心免責費用、里程費、停車費、eTag、逾時租金與罰單不得折抵）"
                discount += if (discount.isNotEmpty()) "\n$notice" else notice
            }
            // For discount type "3" (compared ignoring case), only the original discount part of
            // the combined text is coloured red; the notice keeps the default colour.
            binding.discountType.text = if (model.discountType.equals("3", ignoreCase = true)) {
                createColorSpannable(source = discount, colorTarget = model.getDetailDisplayDiscount(), color = ContextCompat.getColor(this, R.color.red_f5))
            } else discount
            // The panel is hidden only when the final text is empty, which needs a Subscribe
            // coupon with no discount text.
            binding.discountTypePanel.isVisible = binding.discountType.text?.isNotEmpty() == true

            // 使用限制
            val limits = mutableListOf<String>()
            if (model.hasCalendarLimit) limits += "日期限定：${model.getCalendarTypeNames().joinToString("、")}使用。"
            // Blank car-series descriptions are left out of the joined list.
            if (model.carSeriesLimit == true) limits += "車款限定：${model.carSeries?.map { it.description }?.filter { !it.isNullOrEmpty() }?.joinToString("、")}使用。"

            binding.limitPanel.isVisible = limits.isNotEmpty()
            // Each limit goes on its own line, and the panel is hidden when there are none.
            binding.limit.text = limits.joinToString("\n")
        } ?: kotlin.run {
            showErrorDialog("錯誤", "無法取得資料！")
        }
    }

    /**
     * Four cases. A start that has passed gives "start - end", or the permanent-validity text when
     * end is null. A future start gives the start date plus a takes-effect suffix. With no start,
     * the end date gets an ending suffix. With neither date, the result is " - ".
     */
    fun formatValidPeriod(start: Long?, end: Long?): String {
        if (start != null) {
            return if (Date().time >= start) {
                end?.let { "${DateUtils.slashDateTimeFormat.format(Date(start))} - ${DateUtils.slashDateTimeFormat.format(Date(it))}" } ?: "永久效期"
            } else {
                DateUtils.slashDateTimeFormat.format(Date(start)) + " 生效"
            }
        }
        return if (end != null) DateUtils.slashDateTimeFormat.format(Date(end)) + " 結束" else " - "
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityCouponDetailBinding {
        // Supplies this screen's binding to BindingActivity.
        return ActivityCouponDetailBinding.inflate(inflater)
    }

    companion object {
        private const val EXTRA_KEY_COUPON_MODEL: String = "extra.key.coupon.model"
        private const val EXTRA_KEY_COUPON_TYPE: String = "extra.key.coupon.type"
        private const val EXTRA_KEY_FROM_RESERVE: String = "extra.key.from.reserve"

        /**
         * Returns null for a null context, so callers must handle a missing intent. couponType may
         * be null, and initViews tolerates that.
         */
        fun createIntent(context: Context?, memberCoupon: MemberCoupon, couponType: CouponType?, fromReserve: Boolean): Intent? {
            if (context == null) return null
            return Intent(context, CouponDetailActivity::class.java).apply {
                putExtra(EXTRA_KEY_COUPON_MODEL, memberCoupon)
                putExtra(EXTRA_KEY_COUPON_TYPE, couponType)
                putExtra(EXTRA_KEY_FROM_RESERVE, fromReserve)
            }
        }
    }
}
