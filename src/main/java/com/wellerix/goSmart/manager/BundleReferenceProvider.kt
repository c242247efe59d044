/*
 * Returns Firebase Realtime Database references to fixed paths under "bundle/", one getter per
 * config node. Callers attach their own listeners or reads; this object keeps no state of its own.
 */
package com.wellerix.goSmart.manager

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

object BundleReferenceProvider {

    /**
     * A getter rather than a stored value, so FirebaseDatabase.getInstance() is called on every
     * access.
     */
    private val moduleResolver
        get() = FirebaseDatabase.getInstance()

    fun getAgodaActivityBundle(): DatabaseReference = moduleResolver.getReference("bundle/activity/agoda")

    fun getVersionControlBundle(): DatabaseReference = moduleResolver.getReference("bundle/versionControl/android")
    fun getConfigBundle(): DatabaseReference = moduleResolver.getReference("bundle/config")

    fun getHomePageMoreItemsBundle(): DatabaseReference = moduleResolver.getReference("bundle/homePage/moreItems")

    /**
     * Both rental getters point under the same "bundle/rental" parent node.
     */
    fun getDirectDemandBundle(): DatabaseReference = moduleResolver.getReference("bundle/rental/directDemand")
    fun getStopServiceBundle(): DatabaseReference = moduleResolver.getReference("bundle/rental/stopService")

    fun get2GoCampaignBundle(): DatabaseReference = moduleResolver.getReference("bundle/2GoCampaign")

    fun getFestivalBundle(): DatabaseReference = moduleResolver.getReference("bundle/festival")

    fun getSystemAlertBundle(): DatabaseReference = moduleResolver.getReference("bundle/systemAlert")

    fun getThirdPartyLoginBundle(): DatabaseReference = moduleResolver.getReference("bundle/thirdPartyLogin")
}
