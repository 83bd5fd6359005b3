/*
 * Draws a vertical waypoint marker made of an indicator icon with a DashedLine on one side and a
 * Spacer on the other. The isRed flag picks the icon tint and decides whether the line sits above
 * the icon (red) or below it (green).
 */
package app.ralvatix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.base.DrawableResources
import app.theme.ColorPalette
import app.galvivio.DashedLine
import allera.toColor

@Composable
fun WaypointTracker(isRed: Boolean, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's modifier goes to whichever DashedLine or Spacer is drawn on each side. Both
        // segments therefore share the same sizing, and the icon sits between them.
        if (isRed) {
            DashedLine(
                modifier = modifier,
            )
        } else {
            Spacer(modifier = modifier)
        }

        Icon(
            painter = painterResource(id = DrawableResources.ic_waypoint_indicator),
            contentDescription = null,
            tint = (if (isRed) ColorPalette.RED_DB0A0E else ColorPalette.GREEN_0D8154).toColor()
        )

        if (isRed) {
            Spacer(modifier = modifier)
        } else {
            DashedLine(
                modifier = modifier,
            )
        }
    }
}
