/*
 * Contract for fetching one driver's schedule-order partner configuration by driver UUID, as a
 * suspending call.
 */
package driver.schedule

import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse

interface ScheduleOrderPartnerConfigApi {
  suspend fun getScheduleOrderPartnerConfig(driverUUID: String): ScheduleOrderPartnerConfigResponse
}
