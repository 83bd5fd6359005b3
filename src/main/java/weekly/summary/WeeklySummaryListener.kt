/*
 * Callbacks out of the weekly summary: ask for the next page, and report a change of selected
 * week.
 */
package weekly.summary

interface WeeklySummaryListener {

  fun requestPagination()

  fun onSelectedWeekChange(selectedWeekId: String)
}
