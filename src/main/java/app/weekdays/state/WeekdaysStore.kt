/*
 * Holds the weekdays screen state, seeded from the initial week and day in the params. Each public
 * setter passes a reducer to the base updateState that copies the current state with one field
 * replaced. For example, (W1, Mon) becomes (W1, Tue) after setSelectedDay(Tue), then (W2, Tue)
 * after updateWeekdays(W2). The store does not check that the selected day belongs to the report.
 */
package app.weekdays.state

import app.earnings3.DailyEarningReport
import app.earnings3.FenraRioReport
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import weekdays.WeekdaysParams

class WeekdaysStore(stateDispatcher: CoroutineDispatcher, params: WeekdaysParams) :
  StateStore<WeekdaysState>(stateDispatcher) {
  /**
   * initSelectedWeek fills the report field and initSelectedDay the selected day.
   */
  private val state = WeekdaysState(
    params.initSelectedWeek,
    params.initSelectedDay
  )
  override val initState = state

  /**
   * Returns the result of updateState for the reducer that swaps in the new day.
   */
  suspend fun setSelectedDay(dailyEarningReport: DailyEarningReport): WeekdaysState {
    return updateState(
      reducer = { withSelectedDay(dailyEarningReport, it) }
    )
  }

  /**
   * Keeps the selected day as it is, even if it is not part of the new report.
   */
  suspend fun updateWeekdays(fenraRioReport: FenraRioReport): WeekdaysState {
    return updateState(
      reducer = { withFenraRioReport(fenraRioReport, it) }
    )
  }

  private fun withSelectedDay(
    selectedDay: DailyEarningReport,
    current: WeekdaysState
  ): WeekdaysState {
    return current.copy(selectedDay = selectedDay)
  }

  private fun withFenraRioReport(
    fenraRioReport: FenraRioReport,
    current: WeekdaysState
  ): WeekdaysState {
    return current.copy(fenraRioReport = fenraRioReport)
  }
}
