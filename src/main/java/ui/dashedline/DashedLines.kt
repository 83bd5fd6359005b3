/*
 * Draws dashed separators on a Canvas. One is a full-width horizontal line in a caller-chosen
 * colour, gray by default. The other is a 2dp by 40dp vertical line that is always gray. Both use
 * a 10px-on, 10px-off dash pattern starting at phase 0, and private DrawScope helpers draw each as
 * a single line.
 */
package ui.dashedline

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import allera.setTestResourceId

@Composable
fun DashedHorizontalLine(modifier: Modifier, color: Color = Color.Gray) {
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 10f),
        0f
    )
    Canvas(
        modifier = modifier
            .setTestResourceId("dashed_horizontal_line")
            .fillMaxWidth()
            .height(2.dp)
    ) {
        // The line runs along y = 0, the top edge of the 2dp-tall canvas, rather than through its
        // middle.
        drawHorizontalDash(color, pathEffect)
    }
}

@Composable
fun DashedVerticalLine(modifier: Modifier) {
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 10f),
        0f
    )
    Canvas(
        modifier = modifier
            .setTestResourceId("dashed_vertical_line")
            .width(2.dp)
            .height(40.dp)
    ) {
        drawVerticalDash(pathEffect)
    }
}

private fun DrawScope.drawHorizontalDash(color: Color, pathEffect: PathEffect) {
    drawLine(
        color = color,
        start = Offset(0f, 0f),
        end = Offset(size.width, 0f),
        pathEffect = pathEffect
    )
}

private fun DrawScope.drawVerticalDash(pathEffect: PathEffect) {
    // Centring matters because the canvas is 2dp wide. At a density of 2 that is 4px, so the line
    // sits at x = 2px instead of on the left edge.
    val centerX = size.width / 2
    drawLine(
        color = Color.Gray,
        start = Offset(centerX, 0f),
        end = Offset(centerX, size.height),
        pathEffect = pathEffect
    )
}
