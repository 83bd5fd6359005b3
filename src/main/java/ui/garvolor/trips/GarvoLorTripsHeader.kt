/*
 * Draws a fixed-height grey header for the trips page, with a back button and title on top and a
 * completed-trips figure with its label beside a trip image below. Every value shown is read from
 * the view model each time the header composes, so the header keeps no state of its own. The only
 * output is the back tap, which goes through onBackClick and emits TripsUiEvent.Back on the
 * handler passed in by the caller. A Box sets the height and background, a padded Column stacks
 * the two Rows, and the lower Row splits its width between the text column and the image.
 */
package ui.garvolor.trips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import garvolor.api.GarvoLorTripsVM

/**
 * Every header is exactly 220dp tall whatever its content, so the padded title row, the 32dp gap
 * and the 100dp image row all have to fit inside this height.
 */
private val HeaderHeight = 220.dp

@Composable
fun GarvoLorTripsHeader(
    vm: GarvoLorTripsVM,
    uiEventHandler: UiEventsHandler<TripsUiEvent>,
) {
    // TopStart places the Column in the top-left corner, so any height the Column leaves unused
    // stays as grey space at the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(HeaderHeight)
            .background(ColorPalette.GRAY_E5E7EB.toColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before fillMaxWidth, so the content spans the full width minus 16dp on
        // each side, for example 328dp on a 360dp-wide screen.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =
                Alignment.Start,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Back Icon
                IconButton(onClick = { onBackClick(uiEventHandler) }) {
                    // The icon is grey and carries the description "Back" for accessibility, while
                    // the tap itself is handled by the surrounding IconButton.
                    Icon(
                        painter = painterResource(
                            DrawableResources.icon_chevron_left_filled
                        ),
                        contentDescription = "Back",
                        tint = ColorPalette.GRAY_6D7480.toColor()
                    )
                }

                // This 8dp gap comes after the IconButton's own touch area, which separates the
                // chevron and the title.
                Spacer(modifier = Modifier.width(8.dp))

                // Title Text
                Text(
                    text = vm.title,
                    modifier = Modifier.setTestResourceId("txt_toolbar_title"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(FontResources.ppmori_regular)
                    ),
                    color = ColorPalette.BLACK_1B2531.toColor()
                )
            }

            // A fixed 32dp gap separates the title row from the stats row.
            Spacer(modifier = Modifier.height(32.dp))

            // Content Section
            Row(
                verticalAlignment =
                    Alignment.CenterVertically,
                horizontalArrangement =
                    Arrangement.Start,
            ) {
                // Left Column: Completed Trips
                Column(
                    modifier = Modifier
                        .weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The count string from the view model is shown as it is, in bold green at
                    // 28sp. The column's weight(1f) takes whatever width the 100dp image leaves,
                    // which keeps the image against the right edge.
                    Text(
                        text = vm.completedTrips,
                        modifier = Modifier.setTestResourceId("txt_completed_trips"),
                        fontSize = 28.sp,
                        fontFamily = FontFamily(
                            Font(FontResources.ppmori_bold)
                        ),
                        color =
                            ColorPalette.GREEN_0D8154.toColor(),
                    )

                    // The label uses the regular font file but asks for Medium weight, so it sits
                    // directly under the count.
                    Text(
                        text = vm.completedTripsLabel,
                        modifier = Modifier.setTestResourceId("txt_completed_trips_label"),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(
                            Font(FontResources.ppmori_regular)
                        ),
                        color =
                            ColorPalette.BLACK_1B2531.toColor(),
                    )
                }

                // Right Column: Icon
                Image(
                    painter = painterResource(DrawableResources.ic_stats_trip),
                    contentDescription = "Trip icon",
                    modifier = Modifier
                        .size(100.dp)
                        .setTestResourceId("img_trip_icon")
                )
            }
        }

    }

}


/**
 * Each tap emits one Back event, and what follows is decided by whoever collects events from this
 * handler.
 */
private fun onBackClick(uiEventHandler: UiEventsHandler<TripsUiEvent>) {
    uiEventHandler.emit(TripsUiEvent.Back)
}
