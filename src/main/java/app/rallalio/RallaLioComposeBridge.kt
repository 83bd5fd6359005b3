package app.rallalio

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import app.rallalio.RallaLioState as RallaLioEvent
import zalvilia.RallaLioInteractor as RallaLioInteractor2
import zalvilia.RallaLioState

class RallaLioComposeBridge :
    ComposeUiEventsRenderer<RallaLioState, RallaLioEvent>(),
    RallaLioInteractor2 {

    /**
     * Each RallaLioEvent.Idle on events becomes one Unit tap; every other event type is
     * dropped.
     */
    override fun pendingItemTap(): Flow<Unit> =
        events
            .filterIsInstance<RallaLioEvent.Idle>()
            .map { }
}
