package com.wellerix.goSmart.manager

import app.prefs.PrefKeys
import com.selvotor.commonbase.util.PrefsHelper
import com.wellerix.goSmart.api.gateway.GatewaySRentalService
import com.wellerix.goSmart.application.LocationApplication

/**
 * A/B (split testing) groups: the login group fetched at start (whether the login page is shown
 * first, can be passed by, or not shown) and the short-term rental reserve page group of the member.
 */
object AbTestManager {
    @JvmField
    val instance = this

    /** The login test group; serverValue is the test case the server assigns. */
    enum class AbTestType(val serverValue: String) {
        Nothing("A"),
        Login("B"),
        ByPass("C");

        companion object {
            fun fromServerValue(value: String?): AbTestType = entries.firstOrNull { it.serverValue.equals(value, true) } ?: Nothing
        }
    }

    /** The reserve page's order of steps; eventValue goes out with the rental events. */
    enum class SRentalReservePageAbTestType(private val eventValue: String) {
        AccessoryFirst("A"),
        DriverFirst("B");

        fun getEventValue() = eventValue

        companion object {
            fun fromName(name: String?): SRentalReservePageAbTestType = when (name?.trim()?.uppercase()) {
                "B" -> DriverFirst
                else -> AccessoryFirst
            }
        }
    }

    private const val RESERVE_PAGE_PROJECT_ID = "SRentalReservePage"

    var abTestType: AbTestType = AbTestType.fromServerValue(prefs().get(PrefKeys.AB_TEST_LOGIN_TYPE_KEY, "") as? String)
        private set

    private var reservePageAbTestType = SRentalReservePageAbTestType.AccessoryFirst

    private fun prefs() = PrefsHelper.getInstance(LocationApplication.getInstance())

    private fun service() = GatewaySRentalService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)

    @JvmName("abTestTypeOf") fun getAbTestType() = abTestType
    fun getType() = abTestType
    fun currentTestType() = abTestType
    fun getCurrentGroup() = abTestType

    /**
     * Fetches the login group; the callback runs once the answer (or the error) is in. A failed
     * fetch keeps the group stored by the last one.
     */
    fun fetchConfig(callback: () -> Unit) {
        try {
            service().apiService.getLoginAbTest()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        abTestType = AbTestType.fromServerValue(response.getData()?.testCase)
                        prefs().put(PrefKeys.AB_TEST_LOGIN_TYPE_KEY, abTestType.serverValue)
                        prefs().put(PrefKeys.AB_TEST_LOGIN_TYPE_TIME_KEY, System.currentTimeMillis())
                    }
                    callback()
                }, { callback() })
        } catch (e: Exception) {
            callback()
        }
    }

    @JvmStatic
    fun setReservePageAbTestType(type: SRentalReservePageAbTestType) {
        reservePageAbTestType = type
    }

    fun getReservePageAbTestType() = reservePageAbTestType

    fun getRentalReservePageAbTestType() = reservePageAbTestType

    /** Fetches the member's reserve page group; any error falls back to AccessoryFirst. */
    fun fetchRentalReservePageAbTestType(callback: (SRentalReservePageAbTestType) -> Unit) {
        service().getProjectInfo(RESERVE_PAGE_PROJECT_ID).subscribe({ response ->
            reservePageAbTestType = SRentalReservePageAbTestType.fromName(response.getData()?.testCase?.name)
            callback(reservePageAbTestType)
        }, FallbackCallback { type: Any? -> callback(type as SRentalReservePageAbTestType) })
    }

    /** Forgets the groups (logout); the login group is fetched again on the next start. */
    fun clear() {
        abTestType = AbTestType.Nothing
        reservePageAbTestType = SRentalReservePageAbTestType.AccessoryFirst
        prefs().put(PrefKeys.AB_TEST_LOGIN_TYPE_KEY, "")
    }

    /**
     * The identity review's steps as the review intro dialogs page through them: the titles (the
     * full dialog splits each into a plain start and a highlighted end), the picture, and the
     * button that starts the step.
     */
    enum class ReviewStepType(
        val singleTitle: String,
        val titleStart: String,
        val titleEnd: String,
        val subtitleStart: String,
        val subtitleEnd: String,
        @androidx.annotation.DrawableRes val bigImage: Int,
        val buttonText: String,
        val buttonMessage: String
    ) {
        IdCard("拍攝身分證", "拍攝", "身分證", "請準備", "身分證正本", com.wellerix.goSmart.R.drawable.img_scan_idcard, "開始拍攝", "證件照僅供審核使用"),
        DriverLicence("拍攝駕照", "拍攝", "汽車駕照", "請準備", "汽車駕照正本", com.wellerix.goSmart.R.drawable.img_driving_licence, "開始拍攝", "證件照僅供審核使用"),
        Selfie("自拍影片", "錄製", "自拍影片", "請在光線充足處", "正面面對鏡頭", com.wellerix.goSmart.R.drawable.img_selfie_id, "開始錄製", "影片僅供審核使用")
    }
}
