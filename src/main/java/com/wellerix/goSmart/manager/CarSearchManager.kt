package com.wellerix.goSmart.manager

import androidx.lifecycle.MutableLiveData
import callback.SearchCarCallback
import com.selvotor.commonbase.api.ApiErrorHandler
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.S2gConfig
import com.wellerix.goSmart.api.gateway.response.SearchCarOptions
import com.wellerix.goSmart.application.LocationApplication

/**
 * Holds the share-car (S2G) search state: the last S2G config from the gateway and the
 * search target a notification asks for. Written from its callers; only the members called.
 */
object CarSearchManager {

    @JvmStatic
    val instance: CarSearchManager
        get() = this

    /** The last S2G config saved by SpManager, or the defaults until one arrives. */
    var config: S2gConfig = SpManager.getLastS2gConfig() ?: S2gConfig()
        set(value) {
            field = value
            SpManager.saveLastS2gConfig(value)
        }

    fun getAppConfig(): S2gConfig = config

    val roadsideTitle: String
        get() = config.bizRoadsideTitle?.takeIf { it.isNotEmpty() } ?: "路邊租還"

    val stationTitle: String
        get() = config.bizStationTitle?.takeIf { it.isNotEmpty() } ?: "站點租還"

    /** Seconds after return during which the door can still be opened once. */
    val oneTimeLockerConfig: Long
        get() = config.oneTimeLockerConfigAPP

    // Search target set from a notification; the map screen reads it when needRefresh is set.
    @JvmField var cityName: String = ""
    @JvmField var areaName: String = ""
    @JvmField var extraToken: String? = null
    @JvmField var extraCode: String? = null
    @JvmField var needRefresh: Boolean = false

    fun setCityName(name: String) { cityName = name }
    fun setAreaName(name: String) { areaName = name }
    fun setExtraToken(token: String?) { extraToken = token }
    fun setExtraCode(code: String?) { extraCode = code }
    fun setNeedRefresh(refresh: Boolean) { needRefresh = refresh }

    /** The car series the search offers, loaded by fetchRental. */
    val rentalLive = MutableLiveData<SearchCarOptions?>()

    /** Series ids picked in the car filter: gasoline cars, and electric cars. */
    val favoriteStationsLive = MutableLiveData<Set<String>>()
    val favoriteLotsLive = MutableLiveData<Set<String>>()

    /** Loads the car options into rentalLive, unless a cached copy has not expired. */
    fun fetchRental(callback: SearchCarCallback<SearchCarOptions>?) {
        val cached = rentalLive.value
        if (cached != null && !SpManager.instance.isLastCCacheExpired()) {
            callback?.onSuccess(cached)
            return
        }
        GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService).getNearbyCars().subscribe({
            val data = it.data
            if (it.isSuccess && data != null) {
                rentalLive.value = data
                SpManager.instance.saveLastCTime()
                callback?.onSuccess(data)
            } else {
                callback?.onFail(it.message.orEmpty())
            }
        }, object : ApiErrorHandler() {
            override fun otherDo(e: Throwable?) {
                callback?.onFail(e?.message.orEmpty())
            }
        })
    }
}
