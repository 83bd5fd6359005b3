package ui.pmodifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Applies the given [borderType]
 *
 * @param borderType sealed property - either [BorderType.TopBorder], [BorderType.BottomBorder], [BorderType.EndBorder]
 * @param width is a frame width
 * @param color is a frame color
 * @param pathEffect is a pathEffect that applies the effect to the border drawing.
 */
fun Modifier.sideBorder(
    borderType: BorderType,
    width: Dp,
    color: Color,
    pathEffect: PathEffect? = null
): Modifier = composed {
    // Read once per composition using the current density. The stroke is centred on its line, so
    // half of it is used as the inset below.
    val pxWidth: Float = with(LocalDensity.current) { width.toPx() }
    drawBehind {
        val fEndX = if (borderType is BorderType.EndBorder) size.width - (pxWidth / 2) else size.width
        // A half-stroke inset keeps the stroke inside the bounds. For example, with 4px on a
        // 100x50 box, TopBorder draws at y=2 and BottomBorder at y=48.
        val fTopY = if (borderType is BorderType.TopBorder) pxWidth / 2 else if (borderType is BorderType.BottomBorder) size.height - (pxWidth / 2) else size.height

        // EndBorder runs vertically from (98,0) to (98,50) on that box. The others run
        // horizontally from x=0.
        val lineStart = if (borderType == BorderType.EndBorder) Offset(fEndX, 0f) else Offset(0f, fTopY)
        drawLine(
            color = color, start = lineStart, end = Offset(fEndX, fTopY), pxWidth,
            pathEffect = pathEffect
        )
    }
}
