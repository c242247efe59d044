/*
 * A card showing a member's current tier. bindLevelInfo takes a possibly null level response,
 * applies the level type's icon, color and background, and passes the same response to the amount
 * and mileage child views, while bind simply forwards to it.
 */
package com.wellerix.goSmart.landing.user.widget.level

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.wellerix.goSmart.api.gateway.response.MemberLevelInfoResponse
import com.wellerix.goSmart.api.gateway.response.MemberLevelType
import com.wellerix.goSmart.databinding.WidgetMemberLevelCardBinding
import com.selvotor.commonbase.R
import com.selvotor.commonbase.util.extension.formatDateTaipei

class MemberLevelCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : CardView(context, attrs) {

  private val binding = WidgetMemberLevelCardBinding.inflate(LayoutInflater.from(context), this)

  init {
    useCompatPadding = false
    // The corner radius and elevation come from the dp_8 and dp_4 dimension resources, converted
    // to whole pixels.
    radius = context.resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
    cardElevation = context.resources.getDimensionPixelOffset(R.dimen.dp_4).toFloat()
  }

  fun bind(memberLevelInfo: MemberLevelInfoResponse?) = bindLevelInfo(memberLevelInfo)

  fun bindLevelInfo(memberLevelInfo: MemberLevelInfoResponse?) {
    // A null response or level type falls back to Copper, so the icon, colors and background are
    // always set.
    val memberLev = memberLevelInfo?.getCurrentLevelType() ?: MemberLevelType.Copper

    binding.amountLevel.bindLevelInfo(memberLevelInfo)
    binding.mileageLevel.bindLevelInfo(memberLevelInfo)

    binding.levelImage.setImageResource(memberLev.cardIcon)
    binding.name.apply {
      text = memberLevelInfo?.currentTier?.tierName ?: "-"
      setTextColor(context.getColor(memberLev.cardMainColor))
    }
    binding.date.apply {
      // Each missing date shows as -/-/-, so the text keeps the "start ~ end" shape even without a
      // response.
      val start = memberLevelInfo?.currentTier?.validFrom?.run { this.formatDateTaipei("yyyy/MM/dd") } ?: "-/-/-"
      val end = memberLevelInfo?.currentTier?.expectedValidTo?.run { this.formatDateTaipei("yyyy/MM/dd") } ?: "-/-/-"
      text = "$start ~ $end"
      setTextColor(context.getColor(memberLev.cardMainColor))
    }

    binding.bgCard.setImageResource(memberLev.bgImage)
  }
}
