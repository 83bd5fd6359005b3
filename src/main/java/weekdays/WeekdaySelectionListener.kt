/*
 * Callback that passes on the id of the newly chosen daily earning report.
 */
package weekdays

interface WeekdaySelectionListener {
    fun onSelectedWeekdayChange(selectedDailyEarningReportId: String)
}
