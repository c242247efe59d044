/*
 * Keeps the app's small persisted state in three stores: the "sp_user_new" SharedPreferences file,
 * the PrefsHelper instance for the application, and SecurePrefs under the "config_new" and
 * "s2g.cached" names, plus one file in the app's files directory. Objects are stored as Gson JSON
 * strings and read back as null when the stored string is blank. Several features store only a
 * save-time timestamp, and a matching check reports expiry once a fixed span has passed. The
 * return-step cache needs cacheReturnStep and markReturnStepCached before getReturnStepCache,
 * which hands the data out once per mark. Group info is written and read on a new thread and
 * reported through a callback posted to the main looper.
 */
package com.wellerix.goSmart.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.login2.ResultCallback
import app.prefs.PrefKeys
import app.webbridge.CpEvent
import com.wellerix.goSmart.api.gateway.response.AccountType
import com.wellerix.goSmart.api.gateway.response.CurrentCar
import com.wellerix.goSmart.api.gateway.response.LockOpeningType
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroup
import com.wellerix.goSmart.api.gateway.response.S2gConfig
import com.wellerix.goSmart.api.gateway.response.S2gOrderStatus
import com.wellerix.goSmart.api.gateway.response.UserMemberPage
import com.wellerix.goSmart.api.weltavan.response.CommonSettingResponse
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.s2g.returncar.step.manager.S2gReturnCacheManager
import com.selvotor.commonbase.util.PrefsHelper
import com.selvotor.commonbase.util.storage.SecurePrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object SpManager {
    @JvmField
    val instance = this

    fun saveSelectedAccountType(accountType: AccountType) {
        val sharedPreferences =
            LocationApplication.getInstance().getSharedPreferences("sp_user_new", Context.MODE_PRIVATE)
        // The enum's int value is stored, not its name, so getSelectedAccountType must map the int
        // back; apply() writes asynchronously, but later reads of this SharedPreferences object
        // see the new value at once.
        sharedPreferences.edit().putInt("shared.key.selected.account.type", accountType.value)
            .apply()
    }

    fun getSelectedAccountType(): AccountType {
        val sharedPreferences =
            LocationApplication.getInstance().getSharedPreferences("sp_user_new", Context.MODE_PRIVATE)
        // With nothing saved, Personal's value is read back, so a fresh install resolves through
        // getAccountTypeByValue to whatever that value maps to.
        val type = sharedPreferences.getInt(
            "shared.key.selected.account.type",
            AccountType.Personal.value
        )
        return AccountType.getAccountTypeByValue(type)
    }

    /**
     * The JSON and a save-time timestamp go under two keys; getLatestMemberPage reads only the
     * JSON.
     */
    fun saveMemberPage(memberPage: UserMemberPage) {
        val json = Gson().toJson(memberPage)
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(
            PrefKeys.LAST_USER_MEMBER_PAGE_KEY,
            json
        )
        helper.put(
            PrefKeys.LAST_USER_MEMBER_PAGE_TIMESTAMP_KEY,
            System.currentTimeMillis()
        )
    }

    fun getLatestMemberPage(): UserMemberPage? {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // The as? cast gives null for a non-String value, and a null, empty or blank string falls
        // through to the null return below.
        val json = helper.get(
            PrefKeys.LAST_USER_MEMBER_PAGE_KEY,
            ""
        ) as? String
        if (!json.isNullOrBlank()) {
            return Gson().fromJson<UserMemberPage>(
                json,
                object : TypeToken<UserMemberPage?>() {}.getType()
            )
        }
        return null
    }

    /**
     * Returns true when key equals the order number saved by saveLockOpening. With none saved, the
     * default is "", so only an empty key matches; a null key never matches.
     */
    fun matchesStoredLockKey(key: String?): Boolean {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        val orderNo = helper.get(
            PrefKeys.LOCK_OPENING_ORDER_NO_KEY,
            ""
        ) as String
        return orderNo == key
    }

    fun saveLockOpening(type: Int, key: String?) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.LOCK_OPENING_TYPE_KEY, type)
        // A null key still updates the type but leaves the earlier order number in place, so
        // getLockOpeningType then applies the new type to that older order.
        if (key == null) return
        helper.put(PrefKeys.LOCK_OPENING_ORDER_NO_KEY, key)
    }

    fun isBiometricPhoneCurrentUser(): Boolean {
        val phone = getBiometricPhone()
        // An empty stored phone yields false even when the account phone is also empty; otherwise
        // both strings must be equal.
        return !TextUtils.isEmpty(phone) && (phone == AccountManager.getPhone())
    }

    fun hasBiometricPhone(): Boolean {
        // Reads the same "config_new" key that getBiometricPhone reads, so "" and a missing value
        // both count as no phone.
        val phone: String? = SecurePrefs.getString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_BIOMETRIC_PHONE
        )
        return !TextUtils.isEmpty(phone)
    }

    fun getBiometricPhone(): String {
        val phone: String? = SecurePrefs.getString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_BIOMETRIC_PHONE
        )
        return phone ?: ""
    }

    /**
     * The country code is written first, then the phone. An empty phone is still saved here, but
     * it is not copied to the signature key.
     */
    fun saveBiometricInfo(countryCode: String, phone: String) {
        SecurePrefs.putString(
            LocationApplication.getInstance(),
            "config_new",
            PrefKeys.SHARED_KEY_BIOMETRIC_COUNTRY_CODE,
            countryCode
        )
        SecurePrefs.putString(
            LocationApplication.getInstance(),
            "config_new",
            PrefKeys.SHARED_KEY_BIOMETRIC_PHONE,
            phone
        )

        if (phone.isNotEmpty()) {
            // 將 phone 存於儲取電話號碼的 key
            saveSignaturePhone(phone)
        }
    }

    fun getBiometricCountryCode(): String {
        val countryCode: String? = SecurePrefs.getString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_BIOMETRIC_COUNTRY_CODE
        )
        return countryCode ?: ""
    }

    /**
     * Both values are overwritten with "" rather than removed, which hasBiometricPhone and
     * getBiometricPhone treat the same as absent. The biometric token and signature phone are left
     * as they are.
     */
    fun clearBiometricInfo() {
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_BIOMETRIC_COUNTRY_CODE, ""
        )
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_BIOMETRIC_PHONE, ""
        )
    }

    fun saveBiometricToken(biometricToken: String) {
        // The key is a literal string rather than a PrefKeys constant, so getBiometricToken must
        // use exactly the same text.
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new", "shared.key.biometric.token", biometricToken
        )
    }

    fun getBiometricToken(): String {
        return SecurePrefs.getString(
            LocationApplication.getInstance(), "config_new", "shared.key.biometric.token"
        )
            ?: ""
    }

    fun saveSignaturePhone(phone: String?) {
        // A null phone is stored as "", so the key is always overwritten.
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new", PrefKeys.SHARED_KEY_SIGNATURE_PHONE,
            if (phone == null) "" else phone
        )
    }


    fun isWelcomeShown(): Boolean {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // Reads the key that saveWelcomeShown writes and returns false until a value has been
        // saved.
        return helper.get(PrefKeys.SIGNATURE_HINT_KEY, false) as Boolean
    }

    fun saveWelcomeShown(shown: Boolean) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.SIGNATURE_HINT_KEY, shown)
    }

    fun setHasReserved(reserved: Boolean) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // Writes under the literal key "has_reserved" instead of a PrefKeys constant.
        helper.put("has_reserved", reserved)
    }

    fun isShortcutEnabled(): Boolean {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        return helper.get(PrefKeys.SHORTCUT_ENABLED_KEY, false) as Boolean
    }

    fun saveShortcutEnabled(enabled: Boolean) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.SHORTCUT_ENABLED_KEY, enabled)
    }

    /**
     * Only the JSON is stored here; this data's timestamp lives under
     * COMMON_SETTING_TIMESTAMP_KEY, written by saveLastNTime and checked by
     * isFourHourCacheExpired.
     */
    fun saveCommonSetting(commonSetting: CommonSettingResponse) {
        val json = Gson().toJson(commonSetting)
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.COMMON_SETTING_KEY, json)
    }

    fun getCommonSetting(): CommonSettingResponse? {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        val json = helper.get(
            PrefKeys.COMMON_SETTING_KEY,
            ""
        ) as? String
        if (!json.isNullOrBlank()) {
            return Gson().fromJson<CommonSettingResponse>(
                json,
                object : TypeToken<CommonSettingResponse?>() {}.getType()
            )
        }
        return null
    }

    /**
     * Only the JSON is stored; saveLastDTime writes the matching S2G_CONFIGS_TIMESTAMP_KEY that
     * isLastDCacheExpired checks.
     */
    fun saveLastS2gConfig(s2gConfig: S2gConfig) {
        val json = Gson().toJson(s2gConfig)
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.S2G_CONFIGS_KEY, json)
    }

    fun getLastS2gConfig(): S2gConfig? {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        val json = helper.get(PrefKeys.S2G_CONFIGS_KEY, "") as? String
        if (!json.isNullOrBlank()) {
            return Gson().fromJson<S2gConfig>(
                json,
                object : TypeToken<S2gConfig?>() {}.getType()
            )
        }
        return null
    }

    fun getLastRefreshTime(): Long {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // Reads the time written by saveLastRefreshTime, or 0 when it was never saved.
        return helper.get(PrefKeys.APP_BACKGROUND_TIMESTAMP_KEY, 0L) as Long
    }

    fun updateSyncRequired() {
        // Sets the flag once more than 180,000 ms (three minutes) have passed since the last
        // refresh time. For example, a refresh saved at 1,000,000 and checked at 1,200,000 gives
        // 1,200,000 > 1,180,000, so true. With no saved time, the default 0 also makes it true.
        saveSyncRequired((System.currentTimeMillis() > (getLastRefreshTime() + 3 * 60 * 1000)))
    }

    fun isSyncRequired(): Boolean {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // isSyncPending reads this same key, and saveSyncRequired and saveSyncRequiredFlag both
        // write it, so all four share one flag.
        return helper.get(
            PrefKeys.NEED_RELOAD_CURRENT_STATUS_KEY,
            false
        ) as Boolean
    }

    fun saveSyncRequired(syncRequired: Boolean) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.NEED_RELOAD_CURRENT_STATUS_KEY, syncRequired)
    }

    fun saveSyncRequiredFlag(flag: Boolean) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.NEED_RELOAD_CURRENT_STATUS_KEY, flag)
    }

    val isSyncPending: Boolean
        get() {
            val helper = PrefsHelper.getInstance(
                LocationApplication.getInstance()
            )
            return helper.get(PrefKeys.NEED_RELOAD_CURRENT_STATUS_KEY, false) as Boolean
        }

    // The cached renting car under the names other callers read it by.
    val currentCar: CurrentCar? get() = getRentingCurrentStatus()
    /**
     * The currentCar property's getter already compiles to getCurrentCar(), so this function gets
     * another JVM name to avoid two methods with the same signature.
     */
    @JvmName("currentCarOf") fun getCurrentCar() = getRentingCurrentStatus()

    fun getRentingCurrentStatus(): CurrentCar? {
        val json: String? = SecurePrefs.getString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_CURRENT_STATUS
        )
        // Blank JSON, including the "" that saveCurrentCar writes for a non-renting car, reads
        // back as null.
        if (!json.isNullOrBlank()) {
            return Gson().fromJson<CurrentCar>(
                json,
                object : TypeToken<CurrentCar?>() {}.getType()
            )
        }
        return null
    }

    fun saveCurrentCar(car: CurrentCar?) {
        var json = ""
        // Only a car whose status is Renting is serialized. A null car or any other status
        // overwrites the stored value with "", which getRentingCurrentStatus then reports as null.
        if (car != null && car.s2gOrderStatusEnum == S2gOrderStatus.Renting) {
            json = Gson().toJson(car)
        }
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_CURRENT_STATUS, json
        )
    }

    fun saveLongLeasingInfo(unifiedId: String?, email: String?, phone: String?) {
        // Null arguments are handed to SecurePrefs.putString as they are; the longLeasingInfo
        // getter maps any null read back to "".
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_LONG_LEASING_VAT_NUMBER, unifiedId
        )
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new", PrefKeys.SHARED_KEY_LONG_LEASING_EMAIL,
            email
        )
        SecurePrefs.putString(
            LocationApplication.getInstance(), "config_new", PrefKeys.SHARED_KEY_LONG_LEASING_PHONE,
            phone
        )
    }

    val longLeasingInfo: CpEvent
        get() {
            val unifiedId: String? = SecurePrefs.getString(
                LocationApplication.getInstance(),
                "config_new",
                PrefKeys.SHARED_KEY_LONG_LEASING_VAT_NUMBER
            )
            val email: String? = SecurePrefs.getString(
                LocationApplication.getInstance(),
                "config_new",
                PrefKeys.SHARED_KEY_LONG_LEASING_EMAIL
            )
            val phone: String? = SecurePrefs.getString(
                LocationApplication.getInstance(),
                "config_new",
                PrefKeys.SHARED_KEY_LONG_LEASING_PHONE
            )
            // The first four CpEvent arguments are always null. The three stored values fill the
            // next three, with each null replaced by "".
            return CpEvent(
                null, null, null, null,
                if (unifiedId == null) "" else unifiedId,
                if (email == null) "" else email,
                if (phone == null) "" else phone
            )
        }

    fun saveLastLTime() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // Saves the current time under NEWS_TIMESTAMP_KEY, which isLastLCacheExpired compares
        // against.
        helper.put(
            PrefKeys.NEWS_TIMESTAMP_KEY,
            System.currentTimeMillis()
        )
    }

    fun getLastLTime(): Long {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        return helper.get(PrefKeys.NEWS_TIMESTAMP_KEY, 0L) as Long
    }

    fun isLastLCacheExpired(): Boolean {
        // Six hours is 21,600,000 ms, so a time saved at T counts as expired from T + 21,600,001
        // on. A never-saved time reads as 0 and is therefore always expired.
        return System.currentTimeMillis() > (getLastLTime() + 6 * 60 * 60 * 1000)
    }

    fun saveLastITime() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(
            PrefKeys.BANNER_TIMESTAMP_KEY,
            System.currentTimeMillis()
        )
    }

    fun getLastITime(): Long {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        return helper.get(PrefKeys.BANNER_TIMESTAMP_KEY, 0L) as Long
    }

    fun isSixHourCacheExpired(): Boolean {
        // Applies the same six-hour rule to the time saved by saveLastITime under
        // BANNER_TIMESTAMP_KEY.
        return System.currentTimeMillis() > (getLastITime() + 6 * 60 * 60 * 1000)
    }

    fun saveLastNTime() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(
            PrefKeys.COMMON_SETTING_TIMESTAMP_KEY,
            System.currentTimeMillis()
        )
    }

    val lastNTime: Long
        get() {
            val helper = PrefsHelper.getInstance(
                LocationApplication.getInstance()
            )
            return helper.get(PrefKeys.COMMON_SETTING_TIMESTAMP_KEY, 0L) as Long
        }

    fun isFourHourCacheExpired(): Boolean {
        // Four hours is 14,400,000 ms; the saved time is read through the lastNTime property
        // rather than a getter function.
        return System.currentTimeMillis() > (this.lastNTime + 4 * 60 * 60 * 1000)
    }

    fun saveLastDTime() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(
            PrefKeys.S2G_CONFIGS_TIMESTAMP_KEY,
            System.currentTimeMillis()
        )
    }

    fun getLastDTime(): Long {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        return helper.get(PrefKeys.S2G_CONFIGS_TIMESTAMP_KEY, 0L) as Long
    }

    fun isLastDCacheExpired(): Boolean {
        // Applies the six-hour rule to the time from saveLastDTime, stored under
        // S2G_CONFIGS_TIMESTAMP_KEY.
        return System.currentTimeMillis() > (getLastDTime() + 6 * 60 * 60 * 1000)
    }

    fun saveLastCTime() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(
            PrefKeys.SEARCH_CARS_CONFIG_TIMESTAMP_KEY,
            System.currentTimeMillis()
        )
    }

    fun getLastCTime(): Long {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        return helper.get(PrefKeys.SEARCH_CARS_CONFIG_TIMESTAMP_KEY, 0L) as Long
    }

    fun isLastCCacheExpired(): Boolean {
        // Applies the six-hour rule to the time from saveLastCTime, stored under
        // SEARCH_CARS_CONFIG_TIMESTAMP_KEY.
        return System.currentTimeMillis() > (getLastCTime() + 6 * 60 * 60 * 1000)
    }

    fun saveMemberCarrier(memberCarrier: String) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.S2G_MOBILE_CARRIER_KEY, memberCarrier)
    }

    fun saveVatCompanyTitle(vatCompanyTitle: String) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.S2G_VAT_COMPANY_TITLE_KEY, vatCompanyTitle)
    }

    fun saveVatNumber(vatNumber: String) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        helper.put(PrefKeys.S2G_VAT_NUMBER_KEY, vatNumber)
    }

    fun saveSettingIntPair(type: Int, category: Int) {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // The two ints are stored under separate invoice keys, type first and then category.
        helper.put(PrefKeys.S2G_INVOICE_TYPE_KEY, type)
        helper.put(PrefKeys.S2G_INVOICE_CATEGORY_KEY, category)
    }

    // Key is scoped to the current account id
    val lastDailyTime: Long
        get() {
            val helper = PrefsHelper.getInstance(
                LocationApplication.getInstance()
            )
            // With a null account id the suffix is empty, so the key ends in "." and is shared by
            // every call made without an id; saveUserScopedTime must build the key the same way.
            val key = (PrefKeys.GIFT_CREATE_TIMESTAMP_KEY) + "." + (AccountManager.getAcctId() ?: "").toString()
            return helper.get(key, 0L) as Long
        }

    fun isDailyCacheExpired(): Boolean {
        // 24 hours is 86,400,000 ms. Only the time saved for the current account id is consulted.
        return System.currentTimeMillis() > (this.lastDailyTime + 24 * 60 * 60 * 1000)
    }

    fun saveUserScopedTime() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        val key = (PrefKeys.GIFT_CREATE_TIMESTAMP_KEY) + "." + (AccountManager.getAcctId() ?: "").toString()
        helper.put(key, System.currentTimeMillis())
    }

    fun isReturnCarCacheEnabled(): Boolean {
        // A duration of zero or below turns this off, and isReturnStepCacheValid then always
        // returns false.
        return CarSearchManager.config.returnCarInformationCacheDuration > 0
    }

    fun isReturnStepCacheValid(context: Context): Boolean {
        if (isReturnCarCacheEnabled()) {
            val storedTimestamp: Long? = SecurePrefs.getLong(
                context, "s2g.cached",
                "shared.key.last.s2g.return.step.cached.timestamp"
            )
            // The comparison is in whole seconds because the config duration is in seconds. A
            // stored 1,000,500 ms becomes 1000 s, so with a duration of 300 the cache stays valid
            // while now/1000 is below 1300, up to 1,299,999 ms. A missing timestamp counts as
            // invalid.
            if ((storedTimestamp != null)
                && ((storedTimestamp / 1000 + CarSearchManager.config.returnCarInformationCacheDuration /*Second*/ > (System.currentTimeMillis() / 1000)))
            ) {
                return true
            }
        }
        return false
    }

    fun isReturnStepCached(context: Context): Boolean {
        val storedFlag: Boolean? = SecurePrefs.getBoolean(
            context, "s2g.cached",
            "shared.key.last.s2g.return.step.cached.flag"
        )
        // A missing flag reads as false, the same as a flag already consumed by
        // getReturnStepCache.
        return storedFlag ?: false
    }

    /**
     * Only this method sets the flag; cacheReturnStep does not, so data saved there is not
     * returned by getReturnStepCache until this is called.
     */
    fun markReturnStepCached(context: Context) {
        SecurePrefs.putBoolean(
            context, "s2g.cached",
            "shared.key.last.s2g.return.step.cached.flag", true
        )
    }

    /**
     * All four return-step keys are removed, the flag included, so a later cacheReturnStep also
     * needs another markReturnStepCached.
     */
    fun clearReturnStepCache(context: Context) {
        SecurePrefs.remove(
            context, "s2g.cached",
            "shared.key.last.s2g.return.step.cached.order.number"
        )
        SecurePrefs.remove(
            context, "s2g.cached",
            "shared.key.last.s2g.return.step.cached.json"
        )
        SecurePrefs.remove(
            context, "s2g.cached",
            "shared.key.last.s2g.return.step.cached.timestamp"
        )
        SecurePrefs.remove(
            context, "s2g.cached",
            "shared.key.last.s2g.return.step.cached.flag"
        )
    }

    fun cacheReturnStep(
        context: Context,
        orderNumber: String?,
        data: S2gReturnCacheManager.S2gReturnStepCachedData
    ) {
        // A null or empty order number clears the cache instead of saving, since
        // getReturnStepCache finds entries by order number.
        if ((orderNumber != null) && (orderNumber.length > 0)) {
            SecurePrefs.putString(
                context, "s2g.cached",
                "shared.key.last.s2g.return.step.cached.order.number", orderNumber
            )
            SecurePrefs.putString(
                context, "s2g.cached",
                "shared.key.last.s2g.return.step.cached.json", Gson().toJson(data)
            )
            // The timestamp is taken after the data is written; isReturnStepCacheValid measures
            // the configured duration from it.
            SecurePrefs.putLong(
                context, "s2g.cached",
                "shared.key.last.s2g.return.step.cached.timestamp", System.currentTimeMillis()
            )
        } else {
            clearReturnStepCache(context)
        }
    }

    fun getReturnStepCache(
        context: Context,
        storedOrderNumber: String?
    ): S2gReturnCacheManager.S2gReturnStepCachedData? {
        var targetOrderNumber = storedOrderNumber
        // A null order number returns null and leaves the cache untouched.
        if (targetOrderNumber == null) {
            return null
        }
        val cachedOrderNumber: String? = SecurePrefs.getString(
            context, "s2g.cached",
            "shared.key.last.s2g.return.step.cached.order.number"
        )
        // A different order number discards the cached entry for good.
        if (targetOrderNumber == cachedOrderNumber) {
            if (isReturnStepCacheValid(context) && isReturnStepCached(context)) {
                // The flag is turned off before reading, so each markReturnStepCached lets the
                // data be returned once. A second call for the same order fails isReturnStepCached
                // and clears the cache.
                SecurePrefs.putBoolean(
                    context, "s2g.cached",
                    "shared.key.last.s2g.return.step.cached.flag", false
                )
                val cachePayload: String? = SecurePrefs.getString(
                    context, "s2g.cached",
                    "shared.key.last.s2g.return.step.cached.json"
                )
                return Gson().fromJson<S2gReturnCacheManager.S2gReturnStepCachedData>(
                    cachePayload,
                    S2gReturnCacheManager.S2gReturnStepCachedData::class.java
                )
            }
            // Reached when the entry has expired or was already handed out; in both cases it is
            // removed.
            clearReturnStepCache(context)
        } else {
            clearReturnStepCache(context)
        }
        return null
    }

    fun isS2gNoDutyHintExpired(): Boolean {
        val lastHintTime = SecurePrefs.getLong(
            LocationApplication.getInstance(),
            "config_new",
            PrefKeys.SHARED_KEY_S2G_NO_DUTY_HINT_TIME
        ) ?: 0L
        val current = System.currentTimeMillis()
        // 20 days is 1,728,000,000 ms; the 20L keeps the multiplication in Long arithmetic.
        return (current - lastHintTime) > (20L * 24 * 60 * 60 * 1000)
    }

    fun isStationPickListMode(context: Context): Boolean {
        val stored: Boolean? = SecurePrefs.getBoolean(
            context, "config_new",
            PrefKeys.SHORT_RENTAL_STATION_PICK_IS_LIST_KEY
        )
        // Defaults to false when nothing is stored.
        return stored ?: false
    }

    fun recordS2gNoDutyHintTime() {
        SecurePrefs.putLong(
            LocationApplication.getInstance(), "config_new",
            PrefKeys.SHARED_KEY_S2G_NO_DUTY_HINT_TIME, System.currentTimeMillis()
        )
    }

    fun isMemberPageExpired(context: Context): Boolean {
        // The 30L keeps the product in Long: 30 days is 2,592,000,000 ms, above Int's maximum of
        // 2,147,483,647. The check uses the timestamp saved by saveLastS2gPopupTime, and a missing
        // one reads as 0, which gives expired.
        return System.currentTimeMillis() > (getLastS2gPopupTime(context) + 30L * 24 * 60 * 60 * 1000)
    }

    fun saveLastS2gPopupTime(context: Context) {
        SecurePrefs.putLong(
            context,
            "config_new",
            PrefKeys.SHARED_KEY_LAST_S2G_SHOW_CONTROL_POPUP_TIMESTAMP,
            System.currentTimeMillis()
        )
    }

    fun getLastS2gPopupTime(context: Context): Long {
        return SecurePrefs.getLong(
            context,
            "config_new",
            PrefKeys.SHARED_KEY_LAST_S2G_SHOW_CONTROL_POPUP_TIMESTAMP
        ) ?: 0L
    }

    fun saveStationPickListMode(context: Context, useList: Boolean) {
        SecurePrefs.putBoolean(
            context,
            "config_new",
            PrefKeys.SHORT_RENTAL_STATION_PICK_IS_LIST_KEY,
            useList
        )
    }

    /**
     * Returns the stored type only when orderNo equals the stored order number and the stored int
     * matches an enum value; every other case gives Network. After saveLockOpening(t, "A1"),
     * asking for "A1" returns the enum with value t, while asking for "B2" returns Network.
     */
    fun getLockOpeningType(orderNo: String?): LockOpeningType {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        val typeValue = (helper.get(
            PrefKeys.LOCK_OPENING_TYPE_KEY,
            LockOpeningType.Network.value
        ) as Int?)!!
        val storedOrderNo = (helper.get(
            PrefKeys.LOCK_OPENING_ORDER_NO_KEY,
            ""
        ) as String?)!!
        if (orderNo == storedOrderNo) {
            for (type in LockOpeningType.values()) {
                if ((type.value == typeValue)) {
                    return type
                }
            }
            return LockOpeningType.Network
        }
        return LockOpeningType.Network
    }

    fun saveGroupInfoAsync(
        s2gGroupInfo: ParkingLotGroup,
        callback: ResultCallback<Any?>?
    ) {
        // Each call starts a new thread; the callback still runs on the main looper because
        // saveGroupInfo posts it there.
        Thread(Runnable { saveGroupInfo(s2gGroupInfo, callback) }).start()
    }

    fun saveGroupInfo(
        s2gGroupInfo: ParkingLotGroup?,
        callback: ResultCallback<Any?>?
    ) {
        val filesDir = LocationApplication.getInstance().getFilesDir()
        // Falls back to a relative S2G path when filesDir is null. loadGroupInfo builds the same
        // path, and the two must agree on both the path and the file name.
        val path = if (filesDir != null) filesDir.absolutePath else "." + File.separator + "S2G" + File.separator
        val parentFolder = File(path)
        if (!parentFolder.exists()) {
            parentFolder.mkdirs()
        }

        val destFile = File(parentFolder, "s2gGroupInfo.cpf")
        try {
            val fos = FileOutputStream(destFile)
            fos.use {
                val oos = ObjectOutputStream(fos)
                // The JSON is written as a single serialized Java String object, so loadGroupInfo
                // reads it with readObject and not as plain text. A null group serializes to the
                // JSON text "null".
                oos.writeObject(Gson().toJson(s2gGroupInfo))
                oos.close()
                fos.close()
            }
        } catch (e: Exception) {
            // A failed write is reported to the callback as false on the main looper.
            Handler(Looper.getMainLooper()).post(Runnable { callback?.onSuccess(false) })
            return
        }

        // Success is posted to the main looper, so the callback runs on the main thread whichever
        // thread did the write.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(Runnable { notifySuccess(callback) })
    }

    private fun notifySuccess(callback: ResultCallback<Any?>?) {
        if (callback != null) {
            callback.onSuccess(true)
        }
    }

    fun loadGroupInfoAsync(callback: ResultCallback<Any?>) {
        // Runs loadGroupInfo on a new thread; the result still arrives on the main looper.
        Thread(Runnable { loadGroupInfo(callback) }).start()
    }

    fun loadGroupInfo(callback: ResultCallback<Any?>) {
        val filesDir = LocationApplication.getInstance().getFilesDir()
        val path = if (filesDir != null) filesDir.absolutePath else "." + File.separator + "S2G" + File.separator
        val parentFolder = File(path)
        if (!parentFolder.exists()) {
            parentFolder.mkdirs()
        }

        val file = File(parentFolder, "s2gGroupInfo.cpf")
        if (file.exists()) {
            // An unreadable file is reported like a missing one, as success with null.
            val groupInfo = try {
                val fis = FileInputStream(file)
                fis.use {
                    val ois = ObjectInputStream(fis)
                    // as? yields null for a stored object that is not a String, and Gson returns
                    // null for null input, so the callback then receives null.
                    val jsonString = ois.readObject() as? String
                    fis.close()
                    ois.close()
                    Gson().fromJson<ParkingLotGroup>(
                        jsonString,
                        ParkingLotGroup::class.java
                    )
                }
            } catch (e: Exception) {
                null
            }

            val mainHandler = Handler(Looper.getMainLooper())
            // Delivery moves to the main thread, and the callback gets the parsed group or null.
            mainHandler.post(Runnable { deliverGroupInfo(callback, groupInfo) })
        } else {
            val mainHandler = Handler(Looper.getMainLooper())
            // With no file yet, such as before any saveGroupInfo, success is still reported, with
            // null.
            mainHandler.post(Runnable { deliverEmptyGroupInfo(callback) })
            return
        }
    }

    private fun deliverGroupInfo(callback: ResultCallback<Any?>, groupInfo: ParkingLotGroup?) {
        callback.onSuccess(groupInfo)
    }

    private fun deliverEmptyGroupInfo(callback: ResultCallback<Any?>) {
        callback.onSuccess(null)
    }

    fun saveLastRefreshTime() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // This is the time getLastRefreshTime reads and from which updateSyncRequired measures its
        // three minutes.
        helper.put(
            PrefKeys.APP_BACKGROUND_TIMESTAMP_KEY,
            System.currentTimeMillis()
        )
    }

    fun saveAgreedFlag() {
        val helper = PrefsHelper.getInstance(
            LocationApplication.getInstance()
        )
        // Only ever writes true; no method in this object sets the key back to false.
        helper.put((PrefKeys.RENTAL_ON_BOARDING_SEEN_KEY), true)
    }
}
