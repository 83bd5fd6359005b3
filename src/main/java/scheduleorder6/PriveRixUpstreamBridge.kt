/*
 * Turns the Compose UI event stream into the presenter's click stream: each CardClicked event
 * becomes one Unit emission, and other events are dropped.
 */
package scheduleorder6

import app.base.ComposeUiEventsRenderer
import app.scheduleorder.card.PriveRixVM
import app.priverix.PriveRixPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class PriveRixUpstreamBridge : ComposeUiEventsRenderer<PriveRixVM, UiEvent>(),
  PriveRixPresenter {

  override fun priveRixClicks(): Flow<Unit> {
    return events
      .filterIsInstance<UiEvent.CardClicked>()
      .map {  }
  }
}
