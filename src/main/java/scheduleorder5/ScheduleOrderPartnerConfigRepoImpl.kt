/*
 * Fetches the schedule-order partner config from the API, keyed by the current driver UUID.
 */
package scheduleorder5

import coroutine.action.SuspendAction
import driver.schedule.ScheduleOrderPartnerConfigApi
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse

class ScheduleOrderPartnerConfigRepoImpl(
    private val service: ScheduleOrderPartnerConfigApi,
    private val driverUUID: SuspendAction<String>
) : ScheduleOrderPartnerConfigRepo {
    override suspend fun fetchScheduleOrderConfig(): ScheduleOrderPartnerConfigResponse {
        // The UUID action is invoked again on every fetch, so nothing is cached here; errors from
        // either call reach the caller.
        return service.getScheduleOrderPartnerConfig(driverUUID.invoke())
    }
}
