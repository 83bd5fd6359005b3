/*
 * Splits the single stream of Compose UI events into the separate click and scroll flows that the
 * incentives view exposes, each flow keeping only one event type.
 */
package incentives

import app.base.ComposeUiEventsRenderer
import incentives3.IncentivesUiModel
import incentives3.IncentivesView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class IncentivesCardsBridge(
) : ComposeUiEventsRenderer<IncentivesUiModel, UiEvent>(), IncentivesView {
    /**
     * This flow shares its event type with viewDetailsClicks, so one details click emits on both
     * flows; the map drops the payload to Unit.
     */
    override fun cardClicks(): Flow<Unit> = events.filterIsInstance<UiEvent.ViewDetailsClicks>().map { }

    override fun popupNextClicks(): Flow<Unit> = events.filterIsInstance<UiEvent.FirstEvent>().map { }

    override fun popupOkayClicks(): Flow<Unit> = events.filterIsInstance<UiEvent.SecondEvent>().map { }

    override fun progressScrolled(): Flow<Unit> = events.filterIsInstance<UiEvent.ThirdEvent>().map { }

    override fun viewDetailsClicks(): Flow<Int> = events
        .filterIsInstance<UiEvent.ViewDetailsClicks>()
        .map { it.incentiveNumber }
}
