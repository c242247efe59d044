package com.wellerix.goSmart.manager

import pp.c_2

object BundleReferenceProvider {

    /**
     * Every property is a getter, so the lookup runs again on each read and nothing is cached.
     */
    private val moduleResolver
        get() = aq.a_2.a(uq.a_2.a)

    val AppBundleReference: c_2 get() = moduleResolver.e("bundle/activity/agoda")

    val versionControlBundle: c_2 get() = moduleResolver.e("bundle/versionControl/android")
    val configBundle: c_2 get() = moduleResolver.e("bundle/config")

    val homePageMoreItemsBundle: c_2 get() = moduleResolver.e("bundle/homePage/moreItems")

    val directDemandBundle: c_2
        get() = moduleResolver.e("bundle/rental/directDemand")
    val stopServiceBundle: c_2
        get() = moduleResolver.e("bundle/rental/stopService")

    /**
     * Backticks are required because a Kotlin identifier cannot start with a digit.
     */
    val `2GoCampaignBundle`: c_2
        get() = moduleResolver.e("bundle/2GoCampaign")

    val festivalBundle: c_2
        get() = moduleResolver.e("bundle/festival")

    val systemAlertBundle: c_2
        get() = moduleResolver.e("bundle/systemAlert")

    val thirdPartyLoginBundle: c_2
        get() = moduleResolver.e("bundle/thirdPartyLogin")
}
