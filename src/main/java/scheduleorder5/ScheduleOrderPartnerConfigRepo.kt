/*
 * Declares the suspending call that supplies the schedule-order partner configuration to callers.
 */
package scheduleorder5

import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse

interface ScheduleOrderPartnerConfigRepo {

    suspend fun fetchScheduleOrderConfig(): ScheduleOrderPartnerConfigResponse

}
