/*
 * Builds a rectangle outline whose corners can be cut by inward quarter-circle notches, chosen by
 * state. ArcOutline is the Shape given to Compose, and each createOutline call hands the size to
 * drawInnerArcs. That function traces the edges clockwise from the top-left and adds a notch at a
 * corner only when the ShapeCorners value asks for it. Failure notches the top two corners,
 * Success the bottom two, and Pending all four.
 */
package fare

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArcOutline(
    private val cornerRadius: Float,
    private val arcType:ShapeCorners
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        return Outline.Generic(
            path = drawInnerArcs(size = size, cornerRadius = cornerRadius, arcType = arcType)
        )
    }
}

/**
 * Each arc sits in a square of side 2 × cornerRadius centred on the corner and sweeps -90 degrees,
 * so it curves into the shape instead of rounding it outward. With width 100 and radius 8, the
 * top-right arc runs from (92,0) to (100,8), and the bottom-left arc runs from (8,height) to
 * (0,height-8).
 */
private fun drawInnerArcs(size: Size, cornerRadius: Float, arcType:ShapeCorners): Path {
    return Path().apply {
        // Without this arc, the first lineTo starts from the origin and the top-left corner stays
        // square. With it, the path begins at (0, cornerRadius).
        if (arcType == ShapeCorners.Failure || arcType == ShapeCorners.Pending) {
            arcTo(
                rect = Rect(
                    left = -cornerRadius,
                    top = -cornerRadius,
                    right = cornerRadius,
                    bottom = cornerRadius,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )
        }
        // Top line.
        lineTo(x = size.width, y = 0f)
        // The top-right notch uses the same states as the top-left one, so the two top corners
        // always match.
        if (arcType == ShapeCorners.Failure || arcType == ShapeCorners.Pending) {

            // Top right corner.
            arcTo(
                rect = Rect(
                    left = size.width - cornerRadius,
                    top = -cornerRadius,
                    right = size.width + cornerRadius,
                    bottom = cornerRadius,
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )
        }
        // Right line.
        lineTo(x = size.width, y = size.height)

        // Bottom notches are drawn only for Success and Pending, so under Failure the right and
        // bottom lines meet at a square corner. Any other value gets four square corners.
        if (arcType == ShapeCorners.Success || arcType == ShapeCorners.Pending) {

            // Bottom right corner.
            arcTo(
                rect = Rect(
                    left = size.width - cornerRadius,
                    top = size.height - cornerRadius,
                    right = size.width + cornerRadius,
                    bottom = size.height + cornerRadius,
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )
        }
        // Bottom line.
        lineTo(x = 0f, y = size.height)

        if (arcType == ShapeCorners.Success || arcType == ShapeCorners.Pending) {

            // Bottom left corner.
            arcTo(
                rect = Rect(
                    left = -cornerRadius,
                    top = size.height - cornerRadius,
                    right = cornerRadius,
                    bottom = size.height + cornerRadius,
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            )
        }
        // Left line.
        lineTo(x = 0f, y = cornerRadius)


        // Mark shape as complete.
        close()


    }
}
