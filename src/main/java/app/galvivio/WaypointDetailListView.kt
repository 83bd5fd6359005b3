/*
 * Renders a vertical list of waypoint labels in which each row pairs a tracker column with its
 * label text. WaypointDetailListView walks the indices and calls GalviVio for each one. GalviVio
 * passes the whole list and the current index to WaypointTracker, so every row works out its own
 * state from those two values. Rows before the current index are drawn as completed, the current
 * row's label is emphasized, and later rows stay plain. The dashed connector segments of adjacent
 * rows line up into one continuous line, with spacers at the two ends.
 */
package app.galvivio

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.theme.ColorPalette
import allera.toColor

@Composable
fun WaypointDetailListView(waypoints: List<String>, currentWayPointIndex: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the index is used, because each row reads its own label from the list. If
        // currentWayPointIndex is past the last index, every row shows as completed and none is
        // emphasized; if it is negative, none is completed.
        waypoints.forEachIndexed { index, _ ->
            GalviVio(waypoints, currentWayPointIndex, index)
        }
    }

}

@Composable
fun GalviVio(waypoints: List<String>, currentWayPointIndex: Int, index: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WaypointTracker(waypoints, currentWayPointIndex, index)
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the label whatever row width is left after the 20 dp icon column and
        // the 8 dp spacer. maxLines keeps long names to two lines.
        Text(
            text = waypoints[index],
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 4.dp),
            color = if (index == currentWayPointIndex)
                ColorPalette.BLACK_1B2531.toColor()
            else
                ColorPalette.GRAY_6C737F.toColor(),
            fontWeight = if (index == currentWayPointIndex)
                FontWeight.Bold
            else
                FontWeight.Normal,
            fontSize = if (index == currentWayPointIndex)

                14.sp else 12.sp,
            lineHeight = if (index == currentWayPointIndex) 20.sp else 16.sp,
            maxLines = 2

        )
    }
}

@Composable
fun WaypointTracker(waypoints: List<String>, currentWayPointIndex: Int, index: Int) {
    // Completed means strictly before the current waypoint, so the current row still shows the
    // unchecked icon. For example, with current index 2, only indices 0 and 1 are completed.
    val isCompleted: Boolean = index < currentWayPointIndex
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first row gets a spacer of the same height instead of a top connector. This keeps
        // its icon at the same vertical position as in the other rows, and no line sticks out
        // above the list.
        if (index != 0) {
            DashedLine(modifier = Modifier.height(10.dp))
        } else {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // For rows that are not completed, Color.Unspecified leaves the drawable's own colors
        // untinted.
        Icon(
            painter = painterResource(if (isCompleted) DrawableResources.ic_success_filled else DrawableResources.ic_unchecked),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (isCompleted) ColorPalette.GREEN_0D8154.toColor() else Color.Unspecified
        )
        // The last row gets a spacer instead of a bottom connector. With three waypoints, only
        // index 1 has connectors on both sides.
        if (index < waypoints.size - 1) {
            DashedLine(modifier = Modifier.height(10.dp))
        } else {
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Composable
fun DashedLine(
    modifier: Modifier = Modifier,
    dashLength: Float = 10f
) {
    // The canvas height comes from the caller's modifier. The stroke width set in drawDashes is in
    // pixels, while this canvas width is in dp.
    Canvas(modifier = modifier.width(1.dp)
    ) {
        drawDashes(dashLength)
    }
}

private fun DrawScope.drawDashes(dashLength: Float) {
    // The dash and gap lengths are equal and measured in pixels, and phase 0 starts each segment
    // with a dash. At 2x density, a 10 dp canvas is 20 px tall, so it holds one 10 px dash
    // followed by a 10 px gap.
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(dashLength, dashLength),
        phase = 0f
    )

    // Draws a vertical line down the horizontal centre of the canvas, from its top edge to its
    // bottom edge.
    drawLine(
        color = ColorPalette.GRAY_E3E5E8.toColor(),
        start = Offset(size.width / 2, 0f),
        end = Offset(size.width / 2, size.height),
        strokeWidth = 4f,
        pathEffect = pathEffect
    )
}
