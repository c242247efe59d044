/*
 * Holds app-wide remote settings read from Firebase Realtime Database in LiveData fields that
 * screens observe. Each add method attaches a listener to a reference from
 * BundleReferenceProvider. That listener decodes the snapshot with a GenericTypeIndicator or a
 * class and posts the result, or posts a default or null when the read is cancelled.
 * fetchFirebaseConfig registers one shared FirebaseConfigListener, which sets firebaseConfig, sets
 * isConfigLoaded and caches the icon type in SecurePrefs, so iconType can answer at the next start
 * before any read. The payment and text getters read firebaseConfig.value and fall back to fixed
 * values. Most listeners stay attached until their remove method runs; the rental demand listener
 * detaches itself after its first result.
 */
package com.wellerix.goSmart.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.model.banner.FeatureIconModel
import com.wellerix.goSmart.model.config.Agoda
import com.wellerix.goSmart.model.config.CommonActivity
import com.wellerix.goSmart.model.config.Coupon5000
import com.wellerix.goSmart.model.config.FirebaseConfig
import com.wellerix.goSmart.model.config.FirebaseConfigAppIconType
import com.wellerix.goSmart.model.config.HomePageMoreItem
import com.wellerix.goSmart.model.config.RentalDirectDemand
import com.wellerix.goSmart.model.config.S2GCampaign
import com.wellerix.goSmart.model.config.SpringFestival
import com.wellerix.goSmart.model.config.StopService
import com.wellerix.goSmart.model.config.SystemAlert
import com.wellerix.goSmart.model.config.ThirdPartyLoginModel
import com.wellerix.goSmart.model.config.ThirdPartyLoginType
import com.wellerix.goSmart.model.notice.Announcement
import com.selvotor.commonbase.util.Logger
import com.selvotor.commonbase.util.PrefsHelper
import com.selvotor.commonbase.util.extension.isEmulator
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

object AppConfig {

    /**
     * Starts from the value PrefsHelper holds as isNeedToHideSomething when the object is first
     * used. The setter writes each new value back, so it survives a restart.
     */
    var locationPermitted: Boolean = PrefsHelper.getInstance(LocationApplication.getInstance()).isNeedToHideSomething
        set(value) {
            field = value
            PrefsHelper.getInstance(LocationApplication.getInstance()).let {
                it.isNeedToHideSomething = value
            }
        }
    val bannerText = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val footer = MutableLiveData("")

    val memberBadgeShown = MutableLiveData(false)
    /**
     * Starts as an inactive coupon (false, empty text, null), the same value valueEventListener
     * posts on cancel, so observers see no null before the first read.
     */
    val coupon = MutableLiveData<Coupon5000?>(Coupon5000(false, "", null))
    val springFestival = MutableLiveData<SpringFestival?>()
    val counter: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val agodaActivity = MutableLiveData<Agoda?>()
    val commonActivity = MutableLiveData<CommonActivity?>()
    val featureKeys = MutableLiveData(arrayListOf<String>())
    val s2gCampaigns = MutableLiveData(arrayListOf<S2GCampaign>())
    val rentalDirectDemand = MutableLiveData<RentalDirectDemand?>(RentalDirectDemand())
    val stopService = MutableLiveData<StopService?>(StopService())

    val thirdPartyLogins = MutableLiveData(arrayListOf<ThirdPartyLoginModel>())
    val announcement = MutableLiveData<Announcement?>(null)
    val systemAlert = MutableLiveData<SystemAlert?>(null)
    val alertState = MutableLiveData<Any?>(null)
    // The S2G reservation still waiting to be made; emptied once one succeeds.
    val pendingReservation = MutableLiveData("")
    // Whether the last fetched card list held a credit card (PaymentView.fetchCards sets it).
    var creditCardBound = false
    fun isCreditCardBound() = creditCardBound

    /**
     * 預設服務icon
     */
    private val defaultMoreItems: List<HomePageMoreItem>
        get() {
        // Builds new item objects on each read. The list seeded into moreItems and each later
        // fallback therefore never share items.
        val moreList: MutableList<HomePageMoreItem> = ArrayList()
        moreList.add(HomePageMoreItem(FeatureIconModel.CarSubscription, "", 0))
        moreList.add(HomePageMoreItem(FeatureIconModel.AirGo, "", 0))
        moreList.add(HomePageMoreItem(FeatureIconModel.ChargingMap, "", 0))
        return moreList
    }
    /**
     * Seeded with the three defaults in subscription, AirGo, charging order; moreItemsListener
     * later edits the desc and index of these same entries.
     */
    val moreItems = MutableLiveData(defaultMoreItems)

    val firebaseConfig = MutableLiveData<FirebaseConfig?>(FirebaseConfig())

    /**
     * This and the next two flags are true only when the config, its bindPaymentType and the given
     * flag are all present and true; a null anywhere gives false.
     */
    val isCreditCardEnabled: Boolean
        get() {
            val config: FirebaseConfig? = firebaseConfig.value
            if (config?.bindPaymentType?.creditCard == true) return true
            return false
        }
    val isLinePayEnabled: Boolean
        get() {
            val config: FirebaseConfig? = firebaseConfig.value
            if (config?.bindPaymentType?.linePay == true) return true
            return false
        }
    val isAfteeEnabled: Boolean
        get() {
            val config: FirebaseConfig? = firebaseConfig.value
            if (config?.bindPaymentType?.aftee == true) return true
            return false
        }
    val registerAmount: String
        get(){
            val config : FirebaseConfig? = firebaseConfig.value
            config?.registerAmount?.let {
                return it
            }
            // Used when no config has been set or the config has no registerAmount.
            return "$400"
        }
    val registerPromotion: String
        get(){
            val config : FirebaseConfig? = firebaseConfig.value
            config?.registerPromotion?.let {
                return it
            }
            return ""
        }
    val rentalFirstTime: String
        get(){
            val config : FirebaseConfig? = firebaseConfig.value
            config?.rentalFirstTime?.let {
                // Turns each literal backslash-and-n pair from the database into a real line
                // break. For example, the stored text Line1\nLine2, written with a backslash
                // character, shows on two lines.
                return it.replace("\\n", "\n")
            }
            return ""
        }
    val iconType: FirebaseConfigAppIconType
        get(){
            // Once a config read has finished, the type comes from the live config. Before that,
            // the name cached by FirebaseConfigListener in SecurePrefs is used, so the icon is
            // known at startup.
            if (isConfigLoaded) {
                val iconType: FirebaseConfigAppIconType? = firebaseConfig.value?.getIconType()
                return iconType ?: FirebaseConfigAppIconType.NORMAL
            } else {
                // 取得 secured preference
                val value = SecurePrefs.getString(
                    LocationApplication.getInstance(),
                    "firebase-config","shared.key.app.icon.type")
                // Matches by enum constant name. A missing preference, or a name that no constant
                // has, falls back to NORMAL.
                var iconType = FirebaseConfigAppIconType.values().find { it.name == value }
                if (iconType == null) {
                    iconType = FirebaseConfigAppIconType.NORMAL
                }

                return iconType
            }
        }

    var firebaseConfigListener: ValueEventListener? = null
    /**
     * Creates the listener only on the first call; later calls return that same instance. Their
     * context and callback are ignored, and only the first callback runs on each config update.
     */
    fun getFirebaseConfigListener(
        context: Context,
        callback: (() -> Unit)?
    ): ValueEventListener {
        if (firebaseConfigListener == null) {
            firebaseConfigListener = FirebaseConfigListener(context, callback)
        }
        return firebaseConfigListener!!
    }

    /**
     * Set by FirebaseConfigListener after either a read or a cancel; iconType checks it to choose
     * between the live config and the cached preference.
     */
    var isConfigLoaded = false
    fun reset() {
    }

    /**
     * One-shot reader: both callbacks detach it, so the demand node is read once per
     * addRentalDemandListener call and must be re-added to read again.
     */
    private val rentalDirectDemandEventListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            Logger.debugMessages(
                "AppConfig", "databaseError:",
                error.message,
                "(",
                error.code,
                ")"
            )

            removeRentalDemandListener()
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val rentalDirectDemand =
                snapshot.getValue(RentalDirectDemandTypeIndicator())
            if (rentalDirectDemand != null) {
                // Applies the same backslash-n to line-break replacement as rentalFirstTime; a
                // null message stays null.
                rentalDirectDemand.alertMessage =
                    rentalDirectDemand.alertMessage?.replace("\\n", "\n")
            }
            // A node with no data posts null, which replaces the default RentalDirectDemand() the
            // field started with.
            this@AppConfig.rentalDirectDemand.postValue(rentalDirectDemand)
            removeRentalDemandListener()
        }
    }

    /**
     * Stays attached and posts each change, or null when the node holds no data. A cancel only
     * logs, so the last posted value remains.
     */
    private val stopServiceListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            Logger.debugMessages(
                "AppConfig", "databaseError:",
                error.message,
                "(",
                error.code,
                ")"
            )
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val stopService =
                snapshot.getValue(StopService::class.java)
            this@AppConfig.stopService.postValue(stopService)
        }

    }

    private val s2GCampaignValueEventListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            Logger.debugMessages(
                "AppConfig", "databaseError:",
                error.message,
                "(",
                error.code,
                ")"
            )

            // On failure observers get an empty list instead of the earlier campaigns.
            s2gCampaigns.postValue(arrayListOf<S2GCampaign>())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // A node with no children posts nothing, so the previous campaign list stays in place.
            if (snapshot.hasChildren()) {
                val genericType = S2GCampaignTypeIndicator()
                val list = ArrayList<S2GCampaign>()
                for (child in snapshot.children) {
                    // Children that decode to null are skipped.
                    child.getValue(genericType)?.let { list.add(it) }
                }

                s2gCampaigns.postValue(list)
            }
        }

    }

    private val springFestivalValueEventListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            // A failure posts an empty SpringFestival, while onDataChange can post null for a
            // missing node, so observers must handle both.
            springFestival.postValue(SpringFestival())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val spring =
                snapshot.getValue(SpringFestivalTypeIndicator())

            springFestival.postValue(spring)
        }

    }

    private val agodaActivityValueEventListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            agodaActivity.postValue(Agoda())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val agoda =
                snapshot.getValue(AgodaTypeIndicator())
            // Replaces whatever title the server sent with a fixed confirmation text; nothing is
            // set when the node decoded to null.
            agoda?.alertTitle = "是否確定前往Agoda網頁"

            agodaActivity.postValue(agoda)
        }

    }

    private val commonActivityValueEventListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            commonActivity.postValue(CommonActivity())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val activity =
                snapshot.getValue(CommonActivityTypeIndicator())

            commonActivity.postValue(activity)
        }

    }
    /**
     * Feeds coupon. On cancel it resets to the same inactive coupon that coupon starts with.
     */
    private val valueEventListener = object :
        ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            coupon.postValue(Coupon5000(false, "", null))
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val coupon5000 =
                dataSnapshot.getValue(CouponTypeIndicator())

            coupon.postValue(coupon5000)
        }

    }

    private val featureKeysListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            Logger.debugMessages(
                "AppConfig", "databaseError:",
                error.message,
                "(",
                error.code,
                ")"
            )
            onLoadComplete()
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // A fresh list on each change, so keys removed on the server drop out; children whose
            // value reads as null are skipped.
            val list = ArrayList<String>()
            if (snapshot.hasChildren()) {
                for (child in snapshot.children) {
                    child.getValue(String::class.java)?.let { list.add(it) }
                }
            }
            this@AppConfig.featureKeys.postValue(list)
            onLoadComplete()
        }

    }
    private val moreItemsListener = object :
        ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            moreItems.postValue(defaultMoreItems)
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // copy the current items
            val result: MutableList<HomePageMoreItem>? = moreItems.value?.toMutableList()
            for (snapshot in dataSnapshot.children) {
                // Only the keys airGo, charging and subscription are read, and other children are
                // ignored. A missing desc becomes an empty string and a missing index becomes 0. A
                // key whose icon is not in the current list changes nothing.
                when {
                    snapshot.key == "airGo" -> {
                        result
                            ?.firstOrNull { item -> item.featureIcon == FeatureIconModel.AirGo }?.apply {
                                desc = snapshot.child("desc").getValue(String::class.java) ?: ""
                                index = snapshot.child("index").getValue(Int::class.java) ?: 0
                            }
                    }
                    snapshot.key == "charging" -> {
                        result
                            ?.firstOrNull { item ->
                                item.featureIcon == FeatureIconModel.ChargingMap
                            }?.apply {
                                desc = snapshot.child("desc").getValue(String::class.java) ?: ""
                                index = snapshot.child("index").getValue(Int::class.java) ?: 0
                            }
                    }
                    snapshot.key == "subscription" -> {
                        result
                            ?.firstOrNull { item ->
                                item.featureIcon == FeatureIconModel.CarSubscription
                            }?.apply {
                                desc = snapshot.child("desc").getValue(String::class.java) ?: ""
                                index = snapshot.child("index").getValue(Int::class.java) ?: 0
                            }
                    }
                }
            }

            moreItems.postValue(result ?: defaultMoreItems)
        }

    }
    fun onLoadComplete() {
    }
// 公告

    private val announcementListener = object :
        ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            // Cancel clears the announcement to null, the same as its starting value.
            announcement.postValue(null)
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val announce =
                dataSnapshot.getValue(AnnouncementTypeIndicator())

            announcement.postValue(announce)
        }
    }

    private val systemAlertListener = object :
        ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            systemAlert.postValue(null)
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val alert =
                dataSnapshot.getValue(SystemAlertTypeIndicator())
            // A missing node posts null, and so does a cancel.
            systemAlert.postValue(alert)
        }
    }

    fun addMoreItemsListener() {
        BundleReferenceProvider.getHomePageMoreItemsBundle().addValueEventListener(moreItemsListener)
    }

    fun addS2GCampaignListener() {
        BundleReferenceProvider.get2GoCampaignBundle().addValueEventListener(s2GCampaignValueEventListener)
    }

    fun addSpringFestivalListener() {
        BundleReferenceProvider.getFestivalBundle().addValueEventListener(springFestivalValueEventListener)
    }

    fun removeSpringFestivalListener() {
        BundleReferenceProvider.getFestivalBundle().removeEventListener(springFestivalValueEventListener)
    }

    /**
     * The listener detaches itself after one result, so each call gives one fresh read.
     */
    fun addRentalDemandListener() {
        BundleReferenceProvider.getDirectDemandBundle()
            .addValueEventListener(rentalDirectDemandEventListener)
    }

    fun addStopServiceListener() {
        BundleReferenceProvider.getStopServiceBundle()
            .addValueEventListener(stopServiceListener)
    }

    fun removeS2GCampaignListener() {
        BundleReferenceProvider.get2GoCampaignBundle().removeEventListener(s2GCampaignValueEventListener)
    }

    fun removeRentalDemandListener() {
        BundleReferenceProvider.getDirectDemandBundle()
            .removeEventListener(rentalDirectDemandEventListener)
    }

    fun addAgodaActivityListener() {
        BundleReferenceProvider.getAgodaActivityBundle().addValueEventListener(agodaActivityValueEventListener)
    }

    fun removeAgodaActivityListener() {
        BundleReferenceProvider.getAgodaActivityBundle().removeEventListener(agodaActivityValueEventListener)
    }
    fun addThirdPartyLoginListener() {
        BundleReferenceProvider.getThirdPartyLoginBundle()
            .addValueEventListener(thirdPartyLoginListener)
    }
    /**
     * Rebuilds the whole option list on every change. Only types whose show flag is true are kept,
     * in index order.
     */
    private val thirdPartyLoginListener = object :
        ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            thirdPartyLogins.postValue(ArrayList())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val thirdPartyLoginModels = ArrayList<ThirdPartyLoginModel>()
            snapshot.children
                .forEach {
                    // Only the android branch is read; other children of the node are ignored.
                    if (it.key == "android") {
                        it.children.forEach { typeSnapshot ->
                            val firebaseKey = typeSnapshot.key
                            val state =
                                ThirdPartyLoginType.findTypeFromFirebase(firebaseKey)
                            if (state != null) {
                                var openInBrowser: Boolean? = null
                                var isOuterBrowser: Boolean? = null
                                var index: Int? = null
                                typeSnapshot.children.forEach {
                                    when {
                                        // The show value is kept in openInBrowser, and the entry
                                        // is added only when it is true. The outer_browser value
                                        // counts only when stored as true.
                                        it.key == "show" -> {
                                            openInBrowser = it.getValue(Boolean::class.java)
                                        }
                                        it.key == "index" -> {
                                            index = it.getValue(Int::class.java)
                                        }
                                        it.key == "outer_browser" -> {
                                            isOuterBrowser = it.getValue(Boolean::class.java)
                                        }
                                    }
                                }

                                if (openInBrowser == true) thirdPartyLoginModels.add(
                                    ThirdPartyLoginModel(
                                        state,
                                        openInBrowser == true,
                                        index ?: 999,
                                        isOuterBrowser == true
                                    )
                                )
                            }
                        }
                    }
                }
            thirdPartyLogins.postValue(
                ArrayList(thirdPartyLoginModels.sortedWith { o1, o2 ->
                    if (o1.index == o2.index) {
                        o1.type.firebaseKey.hashCode() - o2.type.firebaseKey.hashCode()
                    } else {
                        o1.index - o2.index
                    }
                }))
        }

    }

    /**
     * 註冊firebase realtime database的設定監聽
     */
    fun fetchFirebaseConfig(context: Context, callback: (() -> Unit)? = null) {
        // On an emulator no listener is registered. The callback runs at once, firebaseConfig
        // keeps its default FirebaseConfig(), and isConfigLoaded stays false.
        if (isEmulator()) {
            callback?.invoke()
            return
        }

        val ref = BundleReferenceProvider.getConfigBundle()
        // Uses the shared listener from getFirebaseConfigListener, so the callback passed here
        // runs only if this is the first call.
        ref.addValueEventListener(getFirebaseConfigListener(context, callback))
    }

    fun addSystemAlertListener() {
        BundleReferenceProvider.getSystemAlertBundle().addValueEventListener(systemAlertListener)
    }

    /**
     * Base that keeps the context and callback a listener needs once a read ends; subclasses
     * supply both ValueEventListener callbacks.
     */
    abstract class ContextCallbackListener(
        val ctx: Context,
        val callback: (() -> Unit)? = null
    ) : ValueEventListener {
    }

    private class FirebaseConfigListener(
        context: Context,
        callback: (() -> Unit)? = null
    ) : ContextCallbackListener(context, callback) {
        /**
         * On failure the config resets to a default FirebaseConfig and is still marked loaded, and
         * the callback still runs, so callers waiting on it continue either way.
         */
        override fun onCancelled(databaseError: DatabaseError) {
            firebaseConfig.value = FirebaseConfig()
            firebaseConfig.postValue(FirebaseConfig())
            isConfigLoaded = true
            SecurePrefs.putString(
                ctx, "firebase-config",
                "shared.key.app.icon.type", iconType.name)

            callback?.invoke()
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val config =
                dataSnapshot.getValue(FirebaseConfigTypeIndicator())

            // Firebase calls this on the main thread, where setting value updates the field at
            // once, so the iconType read below sees the new config; postValue then queues the same
            // object again.
            firebaseConfig.value = config
            firebaseConfig.postValue(config)

            // Must be set before iconType is read below; otherwise iconType would return the
            // cached preference and save the old value again.
            isConfigLoaded = true
            // 存入 secured preference
            SecurePrefs.putString(
                ctx, "firebase-config",
                "shared.key.app.icon.type", iconType.name)

            callback?.invoke()
        }

    }

}
