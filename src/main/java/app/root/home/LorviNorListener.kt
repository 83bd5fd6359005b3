/*
 * Callbacks reaching the interactor through LorviNorDependency; the schedule order config may be
 * null.
 */
package app.root.home

import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse

interface LorviNorListener {
    fun onScheduleOrderConfigAvailable(config: ScheduleOrderPartnerConfigResponse?)
    fun onPriveRixClicked()
}
