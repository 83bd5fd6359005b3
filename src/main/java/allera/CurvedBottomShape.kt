/*
 * Builds a tapered outline with a full-width top edge and a bottom edge pulled in by fixed
 * fractions of the width, with short corner bevels. The result is returned as a generic path
 * outline, and layout direction and density are not used.
 */
package allera

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CurvedBottomShape : Shape {
    // Ratio values are fractions of the width, where 1f == width
    private val bottomRightRatio = 0.9f
    private val bottomLeftRatio = 0.15f
    private val bottomRightCurveRatio = 0.87f
    private val bottomLeftCurveRatio = 0.12f
    private val cornerOffset = 8f
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val shapePath = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            // With width 100 and height 50, the right edge runs in to (90, 42), since cornerOffset
            // is 8 raw pixels and is not scaled by density.
            lineTo(size.width * bottomRightRatio, size.height - cornerOffset)
            // The control point and end point coincide here, so this segment reaches (87, 50) as a
            // straight line.
            quadraticBezierTo(
                size.width * bottomRightCurveRatio,
                size.height,
                size.width * bottomRightCurveRatio,
                size.height
            )
            lineTo(size.width * bottomLeftRatio + cornerOffset, size.height)
            // Continuing the example, the bottom runs to (23, 50), then curves up to (4, 42), and
            // close() draws the left edge back to the origin.
            quadraticBezierTo(
                size.width * bottomLeftCurveRatio,
                size.height,
                size.width * bottomLeftCurveRatio - cornerOffset,
                size.height - cornerOffset
            )
            close()
        }

        return Outline.Generic(shapePath)
    }
}
