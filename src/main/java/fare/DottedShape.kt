/*
 * Fills a shape with evenly spaced vertical stripes, giving a dashed pattern when it is used as a
 * background.
 */
package fare

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Shape] made of evenly spaced vertical stripes, one per cell of roughly [step] width.
 */
class DottedShape(private val step: Dp) : Shape {

    /**
     * Equality and hash depend only on step, so two instances with the same step count as the same
     * shape.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DottedShape) return false

        if (step != other.step) return false
        return true
    }

    override fun hashCode() = step.hashCode()

    override fun toString() = "DottedShape(step=$step)"

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        val path = Path()
        val stepPx = with(density) { step.toPx() }

        // The count is width divided by step, rounded, and the cell width is then stretched to
        // fill the width exactly. For example, width 104px and step 10px give 10 cells of 10.4px,
        // each with a 5.2px stripe. Below half a step the count is zero and no stripe is added.
        val stripCount = (size.width / stepPx).roundToInt()
        val squareSize = size.width / stripCount
        val dotSize = Size(squareSize / 2, size.height) // Each stripe fills half of its cell

        for (i in 0 until stripCount) {
            path.addRect(
                Rect(offset = Offset(x = squareSize * i, y = 0f), size = dotSize)
            )
        }
        path.close()

        return Outline.Generic(path = path)
    }
}
