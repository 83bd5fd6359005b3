/*
 * Lays out the trips page as one full-size column: the header, an 8dp gap, then GarvoLorTripsList.
 * Both parts get the same view model and event handler, so back taps and list events reach a
 * single handler.
 */
package ui.garvolor.trips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import garvolor.api.GarvoLorTripsVM

@Composable
fun GarvoLorTripsScreen(
    vm: GarvoLorTripsVM,
    uiEvents: UiEventsHandler<TripsUiEvent>,
    modifier: Modifier
) {
    // The caller's modifier comes first, and fillMaxSize and the light background are then added
    // after it.
    Column(
        modifier = modifier.fillMaxSize().background(ColorPalette.WHITE_F3F4F6.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GarvoLorTripsHeader(vm, uiEvents)

        // Spacing after header
        Spacer(modifier = Modifier.height(8.dp))

        // List Section below header
        GarvoLorTripsList(vm, uiEvents)
    }
}
