package app.weekdays.state

import app.earnings3.DailyEarningReport
import app.earnings3.FenraRioReport

/**
 * An immutable pair of the current report and the selected day; changes are made with copy.
 */
data class WeekdaysState(
  val fenraRioReport: FenraRioReport,
  val selectedDay: DailyEarningReport
)
