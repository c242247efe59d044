/*
 * Keeps the app-wide parking state in one singleton: the service configuration, the nearby-car
 * data, favourites, and the parking lot groups with their marker images and roadside polygons.
 * fetchConfig and fetchRental serve from memory while the SpManager cache timestamps are fresh,
 * and otherwise call GatewayS2GService and save the result and its time. refreshGroup runs in a
 * fixed order: ensureGroup restores the group from memory or storage, then a version check asks
 * the gateway for a newer one. After that, loadGroupImages rebuilds roadsideAreasById and loads
 * four marker bitmaps per group before the callback gets responseGroup. Callbacks receive
 * responseGroup, while lookups and image loading read parkingLotGroup.
 */
package com.wellerix.goSmart.manager

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.login2.ResultCallback
import com.wellerix.goSmart.api.gateway.GatewayS2GService
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroup
import com.wellerix.goSmart.api.gateway.response.ParkingLotGroupInfo
import com.wellerix.goSmart.api.gateway.response.ParkingLotImages
import com.wellerix.goSmart.api.gateway.response.RoadsideArea
import com.wellerix.goSmart.api.gateway.response.RoadsideCar
import com.wellerix.goSmart.api.gateway.response.RoadsideParkingLot
import com.wellerix.goSmart.api.gateway.response.S2gConfig
import com.wellerix.goSmart.api.gateway.response.SearchCarOptionsV4
import com.wellerix.goSmart.application.LocationApplication
import com.wellerix.goSmart.util.extension.loadBitmap
import com.selvotor.commonbase.api.ApiErrorHandler
import com.selvotor.commonbase.util.extension.isHttpUrl
import com.selvotor.commonbase.util.extension.withAlpha
import com.jalvinor.map.Location
import java.util.Calendar
import java.util.TimeZone

object ParkingLotManager {
    /**
     * Returns the object itself, so callers can use the same ParkingLotManager.instance style as
     * SpManager.instance.
     */
    val instance get() = this
    /**
     * The last group restored from storage or received from the gateway; this is the value handed
     * to refreshGroup callbacks.
     */
    private var responseGroup: ParkingLotGroup? = null
    /**
     * Version of the group in use, sent to checkAppVersion; null when nothing is cached.
     */
    private var groupVersion: String? = null
    /**
     * Set only by a fetchDefaultList response. While it is null, fetchConfig always requests the
     * list again, even if config already holds a stored copy.
     */
    var remoteConfig: S2gConfig? = null
    /**
     * Starts from the last stored configuration, or from defaults when none was saved, so titles
     * and time ranges work before fetchConfig returns.
     */
    var config: S2gConfig = SpManager.instance.getLastS2gConfig() ?: S2gConfig()
    /**
     * The group read by findGroupInfo and loadGroupImages. ensureGroup replaces it, and so does a
     * gateway response that carries groupInfo.
     */
    private var parkingLotGroup: ParkingLotGroup = ParkingLotGroup()
    /**
     * Roadside polygons keyed by group id, rebuilt from scratch on every loadGroupImages call.
     */
    val roadsideAreasById = HashMap<Int, ArrayList<RoadsideArea>>()
    val rentalLive = MutableLiveData<Any?>()
    val favoriteStationsLive = MutableLiveData(hashSetOf<Any>())
    val favoriteLotsLive = MutableLiveData(hashSetOf<Any>())
    var cityName = ""
    var areaName = ""
    val markerLive = MutableLiveData(hashMapOf<Any?, Any?>())
    var searchOptions: SearchCarOptionsV4? = null
    var needRefresh = false
    var extraToken: String? = null
    var extraCode: String? = null
    /**
     * The built-in hotline, overwritten by fetchConfig when the gateway returns a non-empty value.
     */
    var hotline = "0800000123"
    
    //車站租還
    fun getStationTitle(): String {
        // Falls back to a built-in title when the configuration has none; getRoadsideTitle does
        // the same.
        return config.bizStationTitle ?: "站點租還"
    }
    
    fun getRoadsideTitle(): String {
        return config.bizRoadsideTitle ?: "異站租還"
    }
    
    /**
     * Sends two independent requests. The hotline request never reaches the callback. The
     * configuration list is requested only when nothing was fetched in this process or the stored
     * timestamp has expired; otherwise the callback gets the in-memory remoteConfig at once.
     */
    fun fetchConfig(callback: ResultCallback<Any?>? = null) {
        val s2gService = GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
        
        s2gService.getDefaultConfig().subscribe({
            if (it.isSuccess) {
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    hotline = data
                }
            }
        }, IgnoreErrorSubscriber())
        
        if (remoteConfig == null || SpManager.instance.isLastDCacheExpired()) {
            s2gService.fetchDefaultList().subscribe({
                if (it.isSuccess) {
                    // A successful response with null data clears remoteConfig but leaves config
                    // and the stored copy untouched. The timestamp is still saved, and the
                    // callback gets null.
                    remoteConfig = it.data
                    remoteConfig?.let {
                        config = it
                        SpManager.instance.saveLastS2gConfig(it)
                    }
                    SpManager.instance.saveLastDTime()
                    callback?.onSuccess(remoteConfig)
                } else {
                    callback?.onFail(it.message)
                }
            }, ConfigFailSubscriber(callback))
        } else {
            callback?.onSuccess(remoteConfig)
        }
    }
    
    /**
     * Returns a pair of Taipei-time calendars: the current time rounded up to a 10-minute mark,
     * and that mark moved forward by the configured period.
     */
    fun getReturnTimeRange(): Pair<Calendar, Calendar> {
        // round up to the next 10 minutes
        val tNow =
            Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei")).apply { timeInMillis = (timeInMillis / 600000L + 1) * 600000L }
        // The rounding always advances, because the division truncates and one is then added:
        // 10:03:20 becomes 10:10:00, and exactly 10:10:00.000 becomes 10:20:00. The lunar new year
        // check is made on this rounded time.
        val lunar = config.isInLunarNewYear(tNow)
        // A separate calendar is needed because tNow is returned unchanged as the first value.
        val tStart = Calendar.getInstance(TimeZone.getTimeZone("Asia/Taipei")).apply { timeInMillis = tNow.timeInMillis }
        if (lunar) {
            // During lunar new year the offset is the minimum rental in hours, converted to
            // seconds.
            tStart.add(Calendar.SECOND, 3600 * config.lunarNewYearSetting.minRentalHours)
        } else {
            // defReturnPeriod is added as seconds; for example, 5430 adds 1 h 30 min 30 s.
            tStart.add(Calendar.SECOND, config.defReturnPeriod)
        }
        // Drops the leftover seconds, so the 5430 example ends 1 h 30 min after tNow. Milliseconds
        // are already zero because of the rounding.
        tStart.set(Calendar.SECOND, 0)
        return Pair(tNow, tStart)
    }
    
    fun getOneTimeLockerConfig(): Long {
        return config.oneTimeLockerConfigAPP
    }
    
    /**
     * Serves the nearby-car data from rentalLive while it is non-null and its timestamp is fresh.
     * Otherwise it fetches the data, stores it in rentalLive and saves the time.
     */
    fun fetchRental(callback: ResultCallback<Any?>?) {
        //快取過,且沒過期
        if (rentalLive.value != null && !SpManager.instance.isLastCCacheExpired()) {
            callback?.onSuccess(rentalLive.value)
        } else {
            GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService).getNearbyCars().subscribe({
                if (it.isSuccess) {
                    // LiveData's value setter must run on the main thread, so this result handler
                    // has to be delivered there.
                    rentalLive.value = it.data
                    SpManager.instance.saveLastCTime()
                    callback?.onSuccess(rentalLive.value)
                } else {
                    callback?.onFail(it.message)
                }
            }, RentalFailSubscriber(callback))
        }
    }

    /**
     * Combines both favourite sets into one list, stations first. It returns null rather than an
     * empty list when both sets are empty or unset.
     */
    fun getFavorites(): ArrayList<Any>? {
        val stations = ArrayList<Any>()
        favoriteStationsLive.value?.let { stations.addAll(it) }
        favoriteLotsLive.value?.let { stations.addAll(it) }
        return stations.ifEmpty { null }
    }
    
    /**
     * Restores the cached group before asking the gateway, so the version check sends the stored
     * version. The network step runs whether restoring succeeded or failed.
     */
    fun refreshGroup(callback: ResultCallback<Any?>?) {
        fun fetchGroup() {
            val s2gService = GatewayS2GService(LocationApplication.getInstance().gatewayApiServiceManager.apiService)
            // Whatever the outcome, including an unsuccessful response or an error,
            // loadGroupImages runs, so the callback still receives the cached group.
            s2gService.checkAppVersion(groupVersion).subscribe({
                if (it.isSuccess) {
                    // A response without groupInfo keeps the existing responseGroup and replaces
                    // it only when nothing was cached.
                    if (responseGroup != null && it.data?.groupInfo != null) {
                        responseGroup = it.data
                    } else if (responseGroup == null) {
                        responseGroup = it.data
                    }
                    // Only a response with groupInfo becomes the working group, updates the
                    // version and is written to storage.
                    if (it.data != null && it.data?.groupInfo != null) {
                        groupVersion = (it.data as ParkingLotGroup).version
                        parkingLotGroup = it.data as ParkingLotGroup
                        SpManager.instance.saveGroupInfoAsync(it.data as ParkingLotGroup, null)
                    }
                }
                loadGroupImages(callback)
            }, object : ApiErrorHandler() {
                override fun otherDo(e: Throwable?) {
                    loadGroupImages(callback)
                }
            })
        }
        
        ensureGroup(object : ResultCallback<Any?> {
            override fun onSuccess(o: Any?) {
                fetchGroup()
            }
            
            override fun onFail(msg: String?) {
                fetchGroup()
            }
        })
    }
    
    /**
     * Finds the car's lot inside its group; returns null when the group is unknown or no lot id
     * matches.
     */
    fun findRoadsideLot(car: RoadsideCar): RoadsideParkingLot? {
        return findGroupInfo(car.parkingLotGroupId)?.roadsideParkingLots?.firstOrNull { it.id != null && it.id == car.parkingLotId }
    }
    
    /**
     * Compares the id, converted to Int, with groupId, so a null groupId never matches.
     */
    fun findGroupInfo(groupId: Int?): ParkingLotGroupInfo? {
        return parkingLotGroup.groupInfo?.find { it.id != null && it.id?.toInt() == groupId }
    }
    
    /**
     * Brings responseGroup, groupVersion and parkingLotGroup into agreement before the version
     * check. Memory wins over storage, and a version mismatch copies responseGroup into
     * parkingLotGroup.
     */
    private fun ensureGroup(callback: ResultCallback<Any?>) {
        if (responseGroup != null) {
            val data = responseGroup
            if (groupVersion != data!!.version) {
                groupVersion = data.version
                parkingLotGroup = data
            }
            callback.onSuccess(data)
            return
        }
        // If storage returns nothing, state resets to an empty group with a null version. A
        // storage failure reports onFail without touching state.
        SpManager.instance.loadGroupInfoAsync(object : ResultCallback<Any?> {
            override fun onSuccess(o: Any?) {
                responseGroup = o as ParkingLotGroup?
                if (responseGroup != null) {
                    groupVersion = responseGroup!!.version
                    parkingLotGroup = responseGroup!!
                } else {
                    groupVersion = null
                    parkingLotGroup = ParkingLotGroup()
                }
                callback.onSuccess(o)
            }
            
            override fun onFail(msg: String?) {
                callback.onFail(null)
            }
        })
    }
    
    /**
     * Rebuilds the roadside areas, then loads four marker images for every group. Each image
     * either starts a download or is marked done at once, and checkImagesLoaded fires the callback
     * when every flag is set.
     */
    private fun loadGroupImages(callback: ResultCallback<Any?>?) {
        parkingLotGroup.let { group ->
            buildRoadsideAreas(group)
            // An empty or missing group list completes immediately, since no image callback would
            // ever call checkImagesLoaded.
            if ((group.groupInfo?.size ?: 0) == 0) {
                callback?.onSuccess(responseGroup)
            } else {
                // All flags are cleared for every group before any loading starts. Missing or
                // non-HTTP URLs complete synchronously inside the next loop. Without this pass,
                // true flags left on later groups could let the callback fire before their images
                // load.
                group.groupInfo?.forEach {
                    val parkingLotImages = it.imageUrls ?: ParkingLotImages()
                    it.imageUrls = parkingLotImages
                    parkingLotImages.checkedImageDone = false
                    parkingLotImages.uncheckedImageDone = false
                    parkingLotImages.miniImageDone = false
                    parkingLotImages.pointImageDone = false
                }
                group.groupInfo?.forEach {
                    val parkingLotImages = it.imageUrls ?: ParkingLotImages()
                    it.imageUrls = parkingLotImages
                    // Only http URLs are downloaded; other strings and null count as finished with
                    // no new bitmap.
                    parkingLotImages.markerCheckedImgUrl?.let { url ->
                        if (url.isHttpUrl()) {
                            LocationApplication.getInstance().loadBitmap(parkingLotImages.markerCheckedImgUrl,
                                                        { onCheckedImageLoaded(parkingLotImages, group, callback, it) },
                                                        { onCheckedImageFailed(parkingLotImages, group, callback, it) })
                        } else {
                            parkingLotImages.checkedImageDone = true
                            checkImagesLoaded(group, callback)
                        }
                    } ?: kotlin.run {
                        parkingLotImages.checkedImageDone = true
                        checkImagesLoaded(group, callback)
                    }
                    parkingLotImages.markerUncheckedImgUrl?.let { url ->
                        if (url.isHttpUrl()) {
                            LocationApplication.getInstance().loadBitmap(parkingLotImages.markerUncheckedImgUrl,
                                                        { onUncheckedImageLoaded(parkingLotImages, group, callback, it) },
                                                        { onUncheckedImageFailed(parkingLotImages, group, callback, it) })
                        } else {
                            parkingLotImages.uncheckedImageDone = true
                            checkImagesLoaded(group, callback)
                        }
                    } ?: kotlin.run {
                        parkingLotImages.uncheckedImageDone = true
                        checkImagesLoaded(group, callback)
                    }
                    parkingLotImages.markerMiniImgUrl?.let { url ->
                        if (url.isHttpUrl()) {
                            LocationApplication.getInstance().loadBitmap(parkingLotImages.markerMiniImgUrl,
                                                        { onMiniImageLoaded(parkingLotImages, group, callback, it) },
                                                        { onMiniImageFailed(parkingLotImages, group, callback, it) })
                        } else {
                            parkingLotImages.miniImageDone = true
                            checkImagesLoaded(group, callback)
                        }
                    } ?: kotlin.run {
                        parkingLotImages.miniImageDone = true
                        checkImagesLoaded(group, callback)
                    }
                    parkingLotImages.pointImgUrl?.let { url ->
                        if (url.isHttpUrl()) {
                            LocationApplication.getInstance().loadBitmap(parkingLotImages.pointImgUrl,
                                                        { onPointImageLoaded(parkingLotImages, group, callback, it) },
                                                        { onPointImageFailed(parkingLotImages, group, callback, it) })
                        } else {
                            parkingLotImages.pointImageDone = true
                            checkImagesLoaded(group, callback)
                        }
                    } ?: kotlin.run {
                        parkingLotImages.pointImageDone = true
                        checkImagesLoaded(group, callback)
                    }
                }
            }
        }
    }
    
    //異站停車
    private fun buildRoadsideAreas(group: ParkingLotGroup?) {
        // Only groups and lots of type roadside, compared case-insensitively, produce polygons.
        roadsideAreasById.clear()
        group?.groupInfo?.forEach {
            // Color.parseColor throws IllegalArgumentException on an unknown colour string; an
            // absent colour becomes transparent.
            val stroke = if (it.stroke != null) Color.parseColor(it.stroke) else Color.TRANSPARENT
            // The fill colour goes through withAlpha(0.1f), while the stroke keeps its parsed
            // alpha.
            val fill = if (it.fill != null) Color.parseColor(it.fill).withAlpha(0.1f) else Color.TRANSPARENT
            // Every group id gets a list, empty when it has no usable areas; groupAreas holds this
            // group's list.
            val groupAreas = it.id?.let { groupId ->
                if (!roadsideAreasById.containsKey(groupId)) {
                    roadsideAreasById[groupId] = arrayListOf()
                }
                roadsideAreasById[groupId]
            }
            when (it.type?.lowercase()) {
                "roadside" -> it.roadsideParkingLots?.forEach { lot ->
                    when (lot.type?.lowercase()) {
                        "roadside" -> {
                            if ((lot.coordinates?.size ?: 0) > 0) {
                                val coordinates = ArrayList<Location>()
                                lot.coordinates?.forEach { point ->
                                    if (point.size >= 2) {
                                        coordinates.add(Location(point[0] as Double, point[1] as Double).apply {
                                            googleLatitude = point[0] as Double
                                            googleLongitude = point[1] as Double
                                        })
                                    }
                                }
                                // A polygon needs at least three points. Four points with one too
                                // short still leave three and the lot is kept; with two short ones
                                // only two remain and the lot is dropped.
                                if (coordinates.size >= 3) {
                                    // A group whose id is null has no list, so groupAreas is null
                                    // and its lots are skipped.
                                    groupAreas?.add(RoadsideArea(lot.id, coordinates, stroke, fill))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Each image callback stores the bitmap, or null on failure, and sets its flag, so a failed
     * download never blocks the refresh callback.
     */
    private fun onCheckedImageLoaded(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, it: Bitmap) {
        images.checkedImage = it
        images.checkedImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    private fun onCheckedImageFailed(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, s: String) {
        images.checkedImage = null
        images.checkedImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    private fun onUncheckedImageLoaded(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, it: Bitmap) {
        images.uncheckedImage = it
        images.uncheckedImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    private fun onUncheckedImageFailed(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, s: String) {
        images.uncheckedImage = null
        images.uncheckedImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    private fun onMiniImageLoaded(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, it: Bitmap) {
        images.miniImage = it
        images.miniImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    private fun onMiniImageFailed(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, s: String) {
        images.miniImage = null
        images.miniImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    private fun onPointImageLoaded(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, it: Bitmap) {
        images.pointImage = it
        images.pointImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    private fun onPointImageFailed(images: ParkingLotImages, group: ParkingLotGroup, callback: ResultCallback<Any?>?, s: String) {
        images.pointImage = null
        images.pointImageDone = true
        checkImagesLoaded(group, callback)
    }
    
    /**
     * A null groupInfo, or a group with no imageUrls, counts as done. The callback fires only on
     * the call that finds every flag set.
     */
    private fun checkImagesLoaded(group: ParkingLotGroup, callback: ResultCallback<Any?>?) {
        val done = group.groupInfo?.all {
            it.imageUrls?.checkedImageDone != false &&
            it.imageUrls?.uncheckedImageDone != false &&
            it.imageUrls?.miniImageDone != false &&
            it.imageUrls?.pointImageDone != false
        } != false
        if (done) {
            callback?.onSuccess(responseGroup)
        }
    }
    
    private class IgnoreErrorSubscriber : ApiErrorHandler() {
        // errors of the hotline request are ignored
        override fun otherDo(e: Throwable?) {
        }
    }
    
    /**
     * Passes request errors to the fetchConfig caller, so it gets onFail both for an unsuccessful
     * response and for a failed request.
     */
    private class ConfigFailSubscriber(val callback: ResultCallback<Any?>?) : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            callback?.onFail(e?.message)
        }
    }
    
    /**
     * Does the same for fetchRental, passing the error's message to its callback.
     */
    private class RentalFailSubscriber(val callback: ResultCallback<Any?>?) : ApiErrorHandler() {
        override fun otherDo(e: Throwable?) {
            callback?.onFail(e?.message)
        }
    }
}
