/*
 * Carries one report photo parsed from JSON: its URL, GPS position, capture time and raw
 * image-type code. imageType resolves that code to an enum constant by name, ignoring case, and
 * returns null when nothing matches. reportImage repackages all of these fields into the
 * ReportImage type used by the report picture screen.
 */
package com.wellerix.goSmart.api.gateway.response

import com.wellerix.goSmart.s2g.camera.CarCameraActivity
import com.wellerix.goSmart.s2g.renting.report.picture.S2gRentingReportPictureActivity
import com.selvotor.commonbase.util.extension.formatDateTaipei
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S2gCarIssueReportImagesModel(
    @SerializedName("url")
    val url: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("takeTime")
    val takeTime: Long?,
    @SerializedName("imageType")
    private val _imageType: String?
) : Serializable {
    val imageType: S2gRentingReportImageType?
        get() = S2gRentingReportImageType.values().find {
            it.name.equals(_imageType, ignoreCase = true)
        }

    /**
     * A new ReportImage is built on every read. The first ReportImage argument and the fourth
     * ImageExif argument are passed as null. takeTime is passed both as a raw value and formatted
     * by formatDateTaipei with the pattern yyyy/MM/dd HH:mm:ss, and the formatted value stays null
     * when takeTime is null.
     */
    val reportImage: S2gRentingReportPictureActivity.ReportImage
        get() = S2gRentingReportPictureActivity.ReportImage(
            null,
            url,
            imageType,
            CarCameraActivity.ImageExif(
                latitude,
                longitude,
                takeTime,
                null,
                takeTime?.formatDateTaipei("yyyy/MM/dd HH:mm:ss")
            )
        )
}
