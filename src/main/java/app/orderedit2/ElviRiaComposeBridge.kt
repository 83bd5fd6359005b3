/*
 * Exposes the Compose UI event stream as the click flows of LocationEditsView, each keeping only
 * one OrderEditUiEvent subtype.
 */
package app.orderedit2

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import elviria.LocationEditsView
import elviria.ElviRiaViewModel

class ElviRiaComposeBridge :
    ComposeUiEventsRenderer<ElviRiaViewModel, OrderEditUiEvent>(), LocationEditsView {
    /**
     * Each matching event is replaced by Unit, so collectors learn only that a click happened.
     */
    override fun navigateClicks(): Flow<Unit> =
        events.filterIsInstance<OrderEditUiEvent.LocationEdit>().map { }

    override fun okClicks(): Flow<Unit> =
        events.filterIsInstance<OrderEditUiEvent.SwitchToWayPoints>().map { }
}
