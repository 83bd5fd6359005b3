/*
 * Lists the screen's user actions as a sealed class: data classes carry a payload such as a
 * direction, date or work unit, while objects carry none.
 */
package fenrario

import app.earnings.ui.CydeNixUiMapper.Direction
import app.earnings.ui.WorkUnitItem

sealed class FenraRioV2UiEvent {
    data class WeekChanged(val weekType: Direction) : FenraRioV2UiEvent()
    data class OnDayClicked(val date: String) : FenraRioV2UiEvent()
    object OnRefresh : FenraRioV2UiEvent()
    object OnDateSectionClicked : FenraRioV2UiEvent()
    object Dismiss : FenraRioV2UiEvent()
    data class OrderDetailsClicked(val workUnit: WorkUnitItem) : FenraRioV2UiEvent()
}
