/*
 * Defines the base for feature selectors, where each subclass supplies its FeatureTypeInternal
 * through getFeatureType. toIndex maps the four types to the fixed indices 0 to 3. A lazy field
 * caches the index of the selector's own type on its first read. isSupported returns true unless a
 * subclass overrides it. The companion object holds shared preset instances for dynamic range,
 * frame rate, stabilization and image format.
 */
package camera.feature

import androidx.camera.core.DynamicRange
import androidx.camera.core.SessionConfig
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature
import androidx.camera.core.impl.CameraInfoInternal
import app.feature.DynamicRangeFeature
import app.feature.FpsRangeFeature
import app.feature.ImageFormatFeature

/**
 * 功能基类。
 */
abstract class FeatureSelector {
    /**
     * 功能类型的索引，首次访问时计算。
     */
    private val featureTypeIndex: Lazy<Int> = lazy {
        // Wrapped in lazy so that the abstract getFeatureType runs only after the subclass has
        // been fully constructed, not while the base class is initializing.
        typeIndex()
    }

    /**
     * 返回功能的类型。
     */
    abstract fun getFeatureType(): FeatureTypeInternal

    /**
     * 判断该功能在给定的相机与会话配置下是否受支持，默认返回true。
     *
     * @param cameraInfoInternal 相机信息内部接口
     * @param sessionConfig 会话配置
     * @return 是否受支持
     */
    open fun isSupported(
        cameraInfoInternal: CameraInfoInternal,
        sessionConfig: SessionConfig
    ): Boolean {
        return true;
    }

    /**
     * 返回功能类型的索引。
     */
    fun toIndex(featureType: FeatureTypeInternal): Int {
        // The when has no else branch, so each enum value needs an index here, for example
        // VIDEO_STABILIZATION maps to 2.
        return when(featureType) {
            FeatureTypeInternal.DYNAMIC_RANGE -> 0
            FeatureTypeInternal.FPS_RANGE -> 1
            FeatureTypeInternal.VIDEO_STABILIZATION -> 2
            FeatureTypeInternal.IMAGE_FORMAT -> 3
        }
    }

    companion object {
        /**
         * 返回功能的类型的索引。
         */
        private fun FeatureSelector.typeIndex(): Int {
            // This is an extension on FeatureSelector, so toIndex and getFeatureType are called on
            // the receiver instance.
            return toIndex(this.getFeatureType())
        }

        /**
         * HLG 10 位动态范围功能的实例。
         */
        @JvmField
        val hlg10Feature: FeatureSelector = DynamicRangeFeature(DynamicRange.HLG_10_BIT)

        /**
         * 60 FPS帧率范围功能的实例。
         */
        @JvmField
        val fps60Feature: FeatureSelector = FpsRangeFeature(
            fpsMin = 60,
            fpsMax = 60,
        )

        /**
         * [VideoStabilizationFeature.StabilizationMode.PREVIEW] 稳定模式功能的实例。
         */
        @JvmField
        val stabilizationFeatureDefault: FeatureSelector =
            VideoStabilizationFeature(VideoStabilizationFeature.StabilizationMode.PREVIEW)

        /**
         * 图像格式功能的实例（格式值为1）。
         */
        @JvmField
        val imageFormatFeatureJpegR: FeatureSelector = ImageFormatFeature(1)
    }
}
