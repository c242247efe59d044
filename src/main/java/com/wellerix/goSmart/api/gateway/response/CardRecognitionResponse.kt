/*
 * Gson model for a document recognition result: it holds the error code, serial and one result
 * object per document side or live video, and turns the raw kind string into an enum.
 */
package com.wellerix.goSmart.api.gateway.response

import com.google.gson.annotations.SerializedName

data class CardRecognitionResponse(
    @SerializedName("documentKind") private val _documentKind: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("ocrDriverLicenseFrontRes") val ocrDriverLicenseFrontRes: OcrDriverLicenseFrontResponse?,
    @SerializedName("ocrIdCardBackRes") val ocrIdCardBackRes: OcrIdCardBackResponse?,
    @SerializedName("ocrIdCardFrontRes") val ocrIdCardFrontRes: OcrIdCardFrontResponse?,
    @SerializedName("ocrLiveVideoRes") val ocrLiveVideoRes: OcrLiveVideoResponse?,
    @SerializedName("ocrSN") val ocrSN: String?,
    @SerializedName("doOcr") val doOcr: Boolean?
) {
    /**
     * Parsed again on every read; a null string skips the lookup, and a name matching no constant
     * exactly makes valueOf throw, which is caught; both cases end as UNKNOWN.
     */
    val documentKind: RecognitionKind
        get() = try {
            _documentKind?.let { RecognitionKind.valueOf(it) }
        } catch (throwable: IllegalArgumentException) {
            null
        } ?: RecognitionKind.UNKNOWN
}
