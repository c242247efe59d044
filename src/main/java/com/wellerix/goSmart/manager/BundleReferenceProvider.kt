package com.wellerix.goSmart.manager

import com.google.firebase.Firebase
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.database

object BundleReferenceProvider {

    /**
     * Every property is a getter, so the lookup runs again on each read and nothing is cached.
     */
    private val moduleResolver
        get() = Firebase.database

    val AppBundleReference: DatabaseReference get() = moduleResolver.getReference("bundle/activity/agoda")

    val versionControlBundle: DatabaseReference get() = moduleResolver.getReference("bundle/versionControl/android")
    val configBundle: DatabaseReference get() = moduleResolver.getReference("bundle/config")

    val homePageMoreItemsBundle: DatabaseReference get() = moduleResolver.getReference("bundle/homePage/moreItems")

    val directDemandBundle: DatabaseReference
        get() = moduleResolver.getReference("bundle/rental/directDemand")
    val stopServiceBundle: DatabaseReference
        get() = moduleResolver.getReference("bundle/rental/stopService")

    /**
     * Backticks are required because a Kotlin identifier cannot start with a digit.
     */
    val `2GoCampaignBundle`: DatabaseReference
        get() = moduleResolver.getReference("bundle/2GoCampaign")

    val festivalBundle: DatabaseReference
        get() = moduleResolver.getReference("bundle/festival")

    val systemAlertBundle: DatabaseReference
        get() = moduleResolver.getReference("bundle/systemAlert")

    val thirdPartyLoginBundle: DatabaseReference
        get() = moduleResolver.getReference("bundle/thirdPartyLogin")
}
