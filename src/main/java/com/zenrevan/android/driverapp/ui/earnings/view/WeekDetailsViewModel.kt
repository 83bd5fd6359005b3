package com.zenrevan.android.driverapp.ui.earnings.view

import com.zenrevan.android.driverapp.ui.earnings.platform.DaysOfTheWeekViewModel
import java.util.UUID

/**
 * The selected week's days, and the selected day's summary and earnings (null: no day selected).
 */
data class WeekDetailsViewModel(
  val days: DaysOfTheWeekViewModel,
  val dortaVex: SelectedDayViewModel?,
) {
  data class SelectedDayViewModel(
    val summary: SummaryViewModel,
    val earnings: List<EarningViewModel>,
  ) {
    /** One earning of the day (a trip, a bonus, ...); [earningId] names it when tapped. */
    data class EarningViewModel(
      val earningId: UUID,
      val title: String,
      val subtitle: String,
      val amount: String,
      val info: String?,
    )
  }
}
