package ui.commoncomposeviews

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import allera.setTestResourceId

/**
 * Draws a dashed horizontal line in the given [color] along the top edge of an area
 * of the specified [height].
 * The subdivisions are drawn in pairs; a dash followed by a space, each 10 pixels long.
 *
 * @param height The height of the area the line is drawn in.
 * @param color The line color.
 */
@Composable
fun DashedDivider(
    height: Dp,
    color: Color,
    modifier: Modifier
) = Canvas(
    modifier
        .setTestResourceId("dashed_horizontal_line")
        .fillMaxWidth()
        .height(height)
) {
    // Intervals are in pixels, not dp, so a dash looks shorter on denser screens. Phase 0 starts
    // with a dash at x = 0, so a 100-pixel width draws five dashes.
    drawLine(
        color,
        Offset.Zero,
        Offset(size.width, 0f),
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(10f, 10f),
            phase = 0f
        )
    )
}
