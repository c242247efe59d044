/*
 * Turns the photo state of the first return step into a Gson-annotated serializable record and
 * caches it through SpManager. buildCachedData reads one photo value per PhotoType from the view,
 * plus its damage and surrounding photo lists and its floor and grid number. save calls
 * buildCachedData only when SpManager reports that return-car caching is enabled, and stores the
 * result under the given rental id.
 */
package com.wellerix.goSmart.s2g.returncar.step.manager

import android.content.Context
import com.wellerix.goSmart.manager.SpManager
import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.returncar.step.view.ReturnStep1PhotoView
import com.google.gson.annotations.SerializedName
import java.io.Serializable

object S2gReturnCacheManager {

    /**
     * SerializedName fixes the JSON keys independently of property names; every field is nullable,
     * so an untaken photo is stored as null.
     */
    data class S2gReturnStepCachedData(
        @SerializedName("fuel") val fuel: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("frontSeat") val frontSeat: String?,
        @SerializedName("backSeat") val backSeat: String?,
        @SerializedName("leftFront") val leftFront: String?,
        @SerializedName("rightFront") val rightFront: String?,
        @SerializedName("leftBack") val leftBack: String?,
        @SerializedName("rightBack") val rightBack: String?,
        @SerializedName("damageList") val damageList: ArrayList<String>?,
        @SerializedName("grid") val grid: String?,
        @SerializedName("aroundList") val aroundList: ArrayList<String>?,
        @SerializedName("floor") val floor: String?,
        @SerializedName("gridNumber") val gridNumber: String?,
    ) : Serializable

    /**
     * Each single-photo field is the default value of that PhotoType's data, or null when none
     * exists; fuel comes from SeatCard and grid comes from Parking. gridNumber falls back to an
     * empty string, while floor stays nullable.
     */
    fun buildCachedData(view: ReturnStep1PhotoView): S2gReturnStepCachedData {
        return S2gReturnStepCachedData(
            fuel = view.getPhotoDataFor(CarCameraActivity.PhotoType.SeatCard)?.default,
            key = view.getPhotoDataFor(CarCameraActivity.PhotoType.CarKey)?.default,
            frontSeat = view.getPhotoDataFor(CarCameraActivity.PhotoType.SeatFront)?.default,
            backSeat = view.getPhotoDataFor(CarCameraActivity.PhotoType.SeatBack)?.default,
            leftFront = view.getPhotoDataFor(CarCameraActivity.PhotoType.BodyLeftFront)?.default,
            rightFront = view.getPhotoDataFor(CarCameraActivity.PhotoType.BodyRightFront)?.default,
            leftBack = view.getPhotoDataFor(CarCameraActivity.PhotoType.BodyLeftBack)?.default,
            rightBack = view.getPhotoDataFor(CarCameraActivity.PhotoType.BodyRightBack)?.default,
            damageList = view.damagePhotoUrlList,
            grid = view.getPhotoDataFor(CarCameraActivity.PhotoType.Parking)?.default,
            aroundList = view.aroundPhotoUrlList,
            floor = view.floor,
            gridNumber = view.gridNumber ?: "",
        )
    }

    /**
     * When caching is disabled, nothing is built or written; rentalId is passed on as-is, null
     * included.
     */
    fun save(context: Context, rentalId: String?, view: ReturnStep1PhotoView) {
        val sp = SpManager
        if (sp.isReturnCarCacheEnabled()) {
            sp.cacheReturnStep(context, rentalId, buildCachedData(view))
        }
    }
}
