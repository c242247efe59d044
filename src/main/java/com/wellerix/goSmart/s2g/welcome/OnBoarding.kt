package com.wellerix.goSmart.s2g.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.wellerix.goSmart.R

/** The page layouts of the car-sharing welcome pager: plain pages and the last page with its actions. */
enum class OnBoardingType(@LayoutRes val layout: Int) {
    Normal(R.layout.widget_item_s2g_welcome_onboarding_normal),
    Action(R.layout.widget_item_s2g_welcome_onboarding_action)
}

/**
 * The car-sharing welcome pages, in pager order; highlight is the part of subtitle drawn in the
 * accent colour. OnBoarding5 is the last page (review and try links), on which skip is hidden.
 */
enum class OnBoarding(
    @DrawableRes val res: Int,
    val title: String,
    val subtitle: String,
    val highlight: String,
    val type: OnBoardingType
) {
    OnBoarding1(R.drawable.img_onboarding_01, "隨借隨還", "找到附近的車，手機預約即可取車", "手機預約", OnBoardingType.Normal),
    OnBoarding2(R.drawable.img_onboarding_02, "手機就是鑰匙", "取車、上鎖、解鎖都在 App 完成", "App", OnBoardingType.Normal),
    OnBoarding3(R.drawable.img_onboarding_03, "還車拍照", "依步驟拍照確認車況後還車", "拍照", OnBoardingType.Normal),
    OnBoarding4(R.drawable.img_onboarding01, "自動扣款", "還車後以綁定的信用卡付款", "信用卡", OnBoardingType.Normal),
    OnBoarding5(R.drawable.img_onboarding02, "開始使用", "完成身分審核即可預約用車", "身分審核", OnBoardingType.Action)
}
