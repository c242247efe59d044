/*
 * Describes an image capture output format as a FeatureSelector of type IMAGE_FORMAT, with a
 * readable name for logging.
 */
package app.feature

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import camera.feature.FeatureSelector

class ImageFormatFeature(val outputFormat: Int) : FeatureSelector() {

    override val featureType: FeatureTypeInternal
        get() = FeatureTypeInternal.IMAGE_FORMAT

    /**
     * Code 1 maps to JPEG_R and 0 to JPEG; any other code, such as 5, becomes "UNDEFINED(5)".
     */
    val formatName: String
        get() = when (outputFormat) {
            1 -> "JPEG_R"
            0 -> "JPEG"
            else -> "UNDEFINED($outputFormat)"
        }

    override fun toString(): String {
        return "ImageFormatFeature(imageCaptureOutputFormat=$formatName)"
    }
}
