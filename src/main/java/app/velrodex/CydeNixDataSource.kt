/*
 * Declares suspending operations on a CydeNix data source: three include calls, each taking its
 * own params type, plus attaching and detaching CybeLor.
 */
package app.velrodex

import earnings.daily.view.DortaVexParams
import cybelor.CybeLorParams
import weekdays.WeekdaysParams
import weekly.summary.WeeklySummaryParams

interface CydeNixDataSource {
   suspend fun includeWeekdays(params: WeekdaysParams)
   suspend fun includeWeeklySummaryEarnings(params: WeeklySummaryParams)
   suspend fun includeDortaVex(params: DortaVexParams)
   suspend fun attachCybeLor(params: CybeLorParams)
   suspend fun detachCybeLor()
}
