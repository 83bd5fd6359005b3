package app.weekdays

/**
 * One cell for each day of the selected week, in the order of the week.
 */
data class WeekdaysVM(val weekdayVMList: List<WeekdayVM>)
