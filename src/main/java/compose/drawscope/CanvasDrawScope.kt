/*
 * Implements Density by reading from the mutable drawParams, so changing drawParams.density
 * changes what density and fontScale return on their next read. DrawParams starts with the default
 * density, left-to-right layout, an empty canvas and zero size.
 */
package compose.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CanvasDrawScope() : Density {

    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    val drawParams = DrawParams()

    val drawContext: DrawContext = object : DrawContext {
        val transform: DrawTransform = asDrawTransform()
    }

    /**
     * Holds the density, layout direction, canvas and size used for drawing.
     */
    data class DrawParams(
        var density: Density =  defaultDensity(),
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        var canvas: Canvas = EmptyCanvas(),
        var size: Size = Size.Zero
    )
}
