package com.zenrevan.android.driverapp.ui.earnings.platform

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import org.joda.time.LocalDate

/**
 * The seven days of the selected week.
 */
data class DaysOfTheWeekViewModel(val days: List<DayInTheWeekViewModel>) {

  /** A day: its date when it can be picked (null: not clickable), its date and weekday labels. */
  data class DayInTheWeekViewModel(
    val date: LocalDate?,
    val dateViewModel: DateViewModel,
    val dayViewModel: DayViewModel,
  ) {
    data class DateViewModel(val date: String, @ColorInt val textColor: Int, @DrawableRes val drawableRes: Int?)

    data class DayViewModel(val day: String, @ColorInt val textColor: Int)
  }
}
