/*
 * Describes a frame-rate range choice as a FeatureSelector that reports the FPS_RANGE feature type
 * and prints its bounds in toString.
 */
package app.feature

import android.util.Range
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import camera.feature.FeatureSelector

class FpsRangeFeature(
    val minFps: Int,
    val maxFps: Int
) : FeatureSelector() {

    companion object {
        /**
         * Fixed at 30 to 30 and not derived from any instance's minFps or maxFps.
         */
        val fpsRange = Range(30, 30)
    }

    override val featureType: FeatureTypeInternal
        get() = FeatureTypeInternal.FPS_RANGE

    override fun toString(): String {
        return "FpsRangeFeature(minFps=$minFps, maxFps=$maxFps)"
    }
}
