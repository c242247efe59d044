/*
 * Builds one Analytics.AttributionData from a click's context through a single static call,
 * copying each argument onto a field of the new object. Size and click coordinates are set only
 * when their source is non-null; every other argument is assigned as given, nulls included.
 */
package attribution

import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import app.image.Analytics

object AttributionBuilder {

    @JvmStatic
    fun build(
        componentAttribution: Map<*, *>,
        shortcutAttribution: Map<*, *>,
        page: Map<*, *>?,      //页面
        activity: Map<*, *>?,  //Activity
        rect: Rect?,
        element: String?,
        clickPoint: PointF?,
        viewLocation: Map<*, *>?,
        extra: Any?,
        extraLocation: Boolean,
        screenShot: Uri?
    ): Analytics.AttributionData {
        return Analytics.AttributionData().apply {
            // A null rect leaves width and height at their AttributionData defaults; Rect(10, 20,
            // 110, 70) gives width 100 and height 50.
            rect?.let {
                width = it.width()
                height = it.height()
            }
            name = element
            if (clickPoint != null) {
                this.x = clickPoint.x
                this.y = clickPoint.y
            }
            this.extra = extra
            this.flag = extraLocation
            this.uri = screenShot
            this.page = page
            this.activity = activity
            this.container = componentAttribution
            this.component = shortcutAttribution
            this.dialog = viewLocation
        }
    }
}
