/*
 * Binds MemberCoupon items to coupon cards in a list. An item whose sequenceId is "-1" stands for
 * the "no coupon" row and shows its own container in place of the coupon card. The selection is
 * held in selectedCoupon; while it is null, the "-1" row counts as selected. Availability then
 * picks between normal styling with a clickable card and grey styling with the selection forced
 * off.
 */
package app.coupon3

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvito.library.AWTApplication
import com.wellerix.goSmart.R
import com.wellerix.goSmart.api.gateway.response.MemberCoupon
import com.selvotor.commonbase.util.extension.insertDecimalPoint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import adapter.BaseListAdapter

class CouponAdapter(data: List<MemberCoupon>) :
    BaseListAdapter<MemberCoupon>(R.layout.widget_vh_coupon_new, data) {

    /**
     * Null means no coupon was chosen, which makes the "-1" row show as selected.
     */
    private var selectedCoupon: MemberCoupon? = null

    override fun convert(holder: BaseViewHolder, item: MemberCoupon) {
        val isEmptyCoupon = (item.sequenceId == "-1")
        // With selectedCoupon id "A12", only the item "A12" is selected; with null, only the "-1"
        // row is.
        val selected = this.selectedCoupon?.let {
            it.sequenceId == item.sequenceId
        } ?: (item.sequenceId == "-1")

        // The "-1" row shows the not-select container and hides the coupon card, other items the
        // reverse; the check mark shows only when selected.
        holder.setText(R.id.tv_coupon_name, item.couponName)
            .setText(R.id.tv_discount_price, item.discount)
            .setText(R.id.tv_time, "使用期限：${item.getEndTimeString()}")
            .setGone(R.id.ll_not_select_container, !isEmptyCoupon)
            .setGone(R.id.ll_coupon_container, isEmptyCoupon)
            .setGone(R.id.iv_check_select, !selected)
            .getView<TextView>(R.id.tv_not_use_coupon)
            .isSelected = selected

        // Types "1" and "3" show the raw amount with the money unit; "2" and "4" pass it through
        // insertDecimalPoint with a percentage sign. Any other type keeps the raw discount set
        // above.
        when (item.discountType) {
            "1" -> {
                holder.setText(R.id.tv_discount_price, item.discount)
                    .setText(
                        R.id.text_discount_type,
                        AWTApplication.getResourceString(R.string.discount_prefix)
                    )
                    .setText(R.id.text_dollar_or_percentage, R.string.money_unit)
            }

            "2" -> {
                holder.setText(R.id.tv_discount_price, item.discount.insertDecimalPoint())
                    .setText(
                        R.id.text_discount_type, AWTApplication.getResourceString(R.string.allowance)
                    )
                    .setText(R.id.text_dollar_or_percentage, R.string.percentage_sign)
            }

            "3" -> {
                holder.setText(R.id.tv_discount_price, item.discount)
                    .setText(
                        R.id.text_discount_type,
                        AWTApplication.getResourceString(R.string.discount_prefix)
                    )
                    .setText(R.id.text_dollar_or_percentage, R.string.money_unit)
            }

            "4" -> {
                holder.setText(R.id.tv_discount_price, item.discount.insertDecimalPoint())
                    .setText(
                        R.id.text_discount_type, AWTApplication.getResourceString(R.string.allowance)
                    )
                    .setText(R.id.text_dollar_or_percentage, R.string.percentage_sign)
            }
        }

        // The selection state goes on whichever container this kind of row shows.
        if (item.sequenceId == "-1") {
            holder.getView<View>(R.id.ll_not_select_container).isSelected = selected
        } else {
            holder.getView<View>(R.id.rl_coupon_left).isSelected = selected
        }

        if (item.available) {
            // Only available coupons register their card container for child clicks.
            addChildClickViewIds(R.id.coupon_card_view_container)
            // The badge shows only when isAlmostExpire is true; selected cards use white text.
            holder.setGone(R.id.iv_almost_expire, !item.isAlmostExpire())
                .setImageResource(R.id.iv_almost_expire, R.drawable.img_coupon_upcoming)
                .setBackgroundResource(R.id.ll_coupon_right, R.drawable.bg_coupon_right)
                .setTextColor(R.id.tv_coupon_name, if (selected) Color.WHITE else Color.BLACK)
                .setTextColor(
                    R.id.tv_time,
                    if (selected) Color.WHITE else ContextCompat.getColor(context, com.selvotor.commonbase.R.color.common_81)
                )
                .getView<SimpleDraweeView>(R.id.iv_icon)
                .alpha = 1.0f // available

            // For available items this sets the left area's state again, including for the "-1"
            // row.
            holder.getView<View>(R.id.rl_coupon_left).isSelected = selected
        } else {
            // Unavailable coupons always show the unusable badge and use grey text and background.
            holder.setGone(R.id.iv_almost_expire, false)
                .setImageResource(R.id.iv_almost_expire, R.drawable.img_coupon_unusable)
                .setBackgroundResource(R.id.ll_coupon_right, R.drawable.bg_coupon_right_gray)
                .setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(context, com.selvotor.commonbase.R.color.common_81))
                .setTextColor(R.id.tv_time, ContextCompat.getColor(context, com.selvotor.commonbase.R.color.common_81))
                .getView<SimpleDraweeView>(R.id.iv_icon)
                .alpha = 1.0f // unavailable

            // Forced off, so an unavailable coupon never looks selected, even when it matches
            // selectedCoupon.
            holder.getView<View>(R.id.rl_coupon_left).isSelected = false
        }
    }

    /**
     * Only stores the coupon; rows show the change the next time they are bound.
     */
    fun setSelectedCoupon(coupon: MemberCoupon?) {
        selectedCoupon = coupon
    }

    companion object
}
