/*
 * Turns the renderer's Compose UI event stream into component callbacks, emitting one back-click
 * signal for each Default incentives event.
 */
package garvolor.incentives

import app.base.ComposeUiEventsRenderer
import garvolor.GarvoLorComponent
import garvolor.GalnoRioVM as GalnoRioState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GalnoRioComposeBridge :
  ComposeUiEventsRenderer<GalnoRioState, IncentivesUiEvent>(),
  GarvoLorComponent {
  override fun onBackClick(): Flow<Unit> {
    val events = events

    // Events of any other type are dropped, and each Default event maps to one Unit.
    return events.filterIsInstance<IncentivesUiEvent.Default>().map { }
  }
}
