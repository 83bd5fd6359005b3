/*
 * Immutable snapshot of the screen: request progress, the two nullable responses, and whether the
 * see-details tab shows. EvveTroViewModel replaces it by copying.
 */
package syvilor

import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model.MonthlyReportSummaryResponse

data class EvveTroState(
  val apiState: ApiState,
  val todaysApiResponse: GarvoLorResponse?,
  val monthlyReportSummaryResponse: MonthlyReportSummaryResponse?,
  val showSeeDetailsTab: Boolean
)
