package com.zenrevan.android.driverapp.ui.earnings.view

/**
 * The pager of weeks, newest first; [selectedPosition] is the week shown.
 */
data class WeeklySummaryViewModel(
  val weeks: List<WeekViewModel>,
  val hasMoreWeeks: Boolean,
  val selectedPosition: Int,
) {
  /** One week's page: its days, its earning and its trips. */
  data class WeekViewModel(
    val weekId: String,
    val dates: String,
    val totalEarning: String,
    val trips: String,
  )
}
