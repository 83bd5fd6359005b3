/*
 * Holds the composable content lambda that TripsBuilder passes to the view, forwarding the view
 * model, event handler and modifier unchanged to GarvoLorTripsScreen.
 */
package app.garvolor.trips2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import garvolor.api.GarvoLorTripsVM
import ui.garvolor.trips.GarvoLorTripsScreen
import ui.garvolor.trips.TripsUiEvent

internal object TripsComposables {

  val lambda: @Composable (GarvoLorTripsVM, UiEventsHandler<TripsUiEvent>, Modifier) -> Unit =
    { vm, uiEventsHandler, modifier: Modifier ->
      GarvoLorTripsScreen(vm, uiEventsHandler, modifier)
    }
}
