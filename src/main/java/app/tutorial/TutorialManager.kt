/*
 * Caches the gateway's tutorial settings for the signed-in account and decides whether tutorials
 * should be shown, based on a close time kept in SecurePrefs. loadTutorialSettings fetches once
 * per account id and publishes through setTutorialSettings, which updates both the field and its
 * LiveData, and getInstructions reads that cache. The init block and saveCloseTime recompute
 * shouldShow, so the first use of the object already reads preferences through
 * LocationApplication.
 */
package app.tutorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.PrefKeys
import com.wellerix.goSmart.api.gateway.GatewayService
import com.wellerix.goSmart.api.gateway.response.goSmart.GetTutorialSettingResponse
import com.wellerix.goSmart.api.gateway.response.goSmart.TutorialType
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.manager.AccountManager
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.storage.SecurePrefs

object TutorialManager {

    /**
     * Account id that the cached settings belong to. It is reset to null on failure so that the
     * next load fetches again.
     */
    private var lastTutorialId: Int? = null
    /**
     * Blocks overlapping requests. A load called while this is true returns without invoking its
     * finish.
     */
    private var requesting = false

    private var tutorialSettings: GetTutorialSettingResponse? = null
    val tutorialSettingsLiveData = MutableLiveData<GetTutorialSettingResponse?>(null)

    var shouldShow = true
        private set
    val shouldShowLiveData = MutableLiveData(true)

    init {
        updateShouldShow()
    }

    /**
     * Resetting requesting lets a new load start even while an earlier one is in flight, and that
     * earlier callback will still write its result.
     */
    fun clearTutorialState() {
        setTutorialSettings(null)
        lastTutorialId = null
        requesting = false
    }

    fun saveCloseTimeNow() {
        saveCloseTime(System.currentTimeMillis())
    }

    fun clearCloseTime() {
        saveCloseTime(null)
    }

    /**
     * Renamed for the JVM because the property shouldShow already generates a getShouldShow
     * getter.
     */
    @JvmName("shouldShowOf")
    fun getShouldShow() = shouldShow

    fun getShouldShowLiveData(): LiveData<Boolean> = shouldShowLiveData

    fun getCloseTime() = LocationApplication.getInstance().run {
        SecurePrefs.getLong(this, "config_new", PrefKeys.SHARED_KEY_TUTORIAL_SETTINGS_CLOSE_TIME)
    }

    fun loadTutorialSettings(finish: () -> Unit) {
        val acctId = AccountManager.accountId ?: 0
        if (acctId <= 0) {
            finish.invoke()
            return
        }
        if (requesting) {
            return
        }
        // Counts as a cache hit only when the same account already has non-null settings. A
        // success that brought null data therefore leads to another fetch.
        if (acctId == lastTutorialId && tutorialSettings != null) {
            finish.invoke()
            return
        }

        requesting = true

        GatewayService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            .getTutorialSettings()
            .subscribe({
                setTutorialSettings(it.data)
                lastTutorialId = acctId
                requesting = false

                finish.invoke()
            }, object : ApiErrorHandler() {
                // Failure still invokes finish and leaves any earlier tutorialSettings in place.
                override fun otherDo(e: Throwable) {
                    lastTutorialId = null
                    requesting = false

                    finish.invoke()
                }
            })
    }

    fun getTutorialSettingsLiveData(): LiveData<GetTutorialSettingResponse?> = tutorialSettingsLiveData
    fun getInstructions(type: TutorialType) =
        tutorialSettings?.tutorials?.firstOrNull { tutorial -> tutorial.type == type }?.instructions
            ?: listOf()

    // Show again once no close time is stored or 30 days have passed since it was closed
    private fun updateShouldShow() {
        val closeTime = TutorialManager.getCloseTime()
        // The comparison is strict against 2,592,000,000 ms. A close time exactly 30 days old
        // keeps shouldShow false, and 1 ms more makes it true.
        val shouldShow = closeTime == null ||
                System.currentTimeMillis() - closeTime > 30L * 24L * 60L * 60L * 1000L
        setShouldShow(shouldShow)
    }

    private fun setShouldShow(shouldShow: Boolean) {
        TutorialManager.shouldShow = shouldShow
        // postValue reaches observers later on the main thread, while the field above changes at
        // once.
        shouldShowLiveData.postValue(shouldShow)
    }

    private fun saveCloseTime(closeTime: Long?) {
        LocationApplication.getInstance().run {
            SecurePrefs.putLong(
                this,
                "config_new",
                PrefKeys.SHARED_KEY_TUTORIAL_SETTINGS_CLOSE_TIME,
                closeTime
            )
            updateShouldShow()
        }
    }

    fun setTutorialSettings(settings: GetTutorialSettingResponse?) {
        tutorialSettings = settings
        tutorialSettingsLiveData.postValue(settings)
    }
}
