/*
 * Exposes popup UI events to the RallaRelView contract, turning dismiss events into a Unit flow.
 */
package belritro

import rallarel.RallaRelView
import rallarel.RallaRelVM
import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class RallaRelBridge :
    ComposeUiEventsRenderer<RallaRelVM, PopupUiEvent>(),
    RallaRelView {

    /**
     * Drops every event that is not Dismiss, and each Dismiss becomes one Unit emission.
     */
    override fun onDismissClick(): Flow<Unit> = events.filterIsInstance<PopupUiEvent.Dismiss>().map { }
}
