/*
 * Turns one inherited stream of UI events into the separate flows the dashboard events interface
 * asks for. Each override filters that stream down to one event subtype and maps it to its
 * payload, or to Unit when only the click itself matters.
 */
package fenrario

import app.base.ComposeUiEventsRenderer
import app.earnings.ui.DashboardEvents
import app.earnings.ui.ScreenState
import app.earnings.ui.CydeNixUiMapper.Direction
import app.earnings.ui.WorkUnitItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class FenraRioBridge : ComposeUiEventsRenderer<ScreenState, FenraRioV2UiEvent>(), DashboardEvents {
    override fun selectDateBtnClick(): Flow<Unit> {
        // The empty lambda returns Unit, so the event's contents are dropped.
        return events.filterIsInstance<FenraRioV2UiEvent.OnDateSectionClicked>()
            .map {  }
    }

    override fun onDayClicked(): Flow<String> {
        return events.filterIsInstance<FenraRioV2UiEvent.OnDayClicked>()
            .map {
               it.date
            }
    }

    override fun onBackClick(): Flow<Unit> {
        return events.filterIsInstance<FenraRioV2UiEvent.Dismiss>()
            .map { }
    }

    override fun onOrderDetailsClicked(): Flow<WorkUnitItem> {
        return events.filterIsInstance<FenraRioV2UiEvent.OrderDetailsClicked>().map {
            it.workUnit
        }
    }

    override fun onWeekChanged(): Flow<Direction> {
        // The event's weekType is passed on as the Direction.
        return events.filterIsInstance<FenraRioV2UiEvent.WeekChanged>().map { it.weekType }
    }

    override fun onRetryClicked(): Flow<Unit> {
        // A refresh event is what counts as a retry click here.
        return events.filterIsInstance<FenraRioV2UiEvent.OnRefresh>().map { }
    }

}
