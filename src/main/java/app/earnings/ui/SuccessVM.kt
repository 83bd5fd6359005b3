/*
 * Screen state for loaded earnings: texts, the selected day, the week's days, graph values and
 * flags.
 */
package app.earnings.ui

/**
 * penaltyAmount and graphValues stay numeric, unlike the other amount fields, which are already
 * strings.
 */
data class SuccessVM(
    val titleText: String,
    val activityText: String,
    val noActivityText: String,
    val statsText: String,
    val selectedDayData: DayData,
    val weeksData: List<DayData>,
    val daysOfWeeks: List<DaysOfWeekData>,
    val currentDateText: String,
    val infoMessage: String,
    val penaltyInfoMessage: String,
    val penaltyAmount: Double,
    val todaysDate: String,
    val graphValues : List<Double>,
    val selectedDate: String,
    val shouldUpdateDayData: Boolean,
    val isCurrentWeek: Boolean,
    val isOtherMonthRatherThanCurrent: Boolean,
    ) : ScreenState()
