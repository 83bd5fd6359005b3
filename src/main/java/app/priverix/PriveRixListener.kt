/*
 * Callbacks for a card click and for delivering the schedule-order config, which may be null.
 */
package app.priverix

import `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model.ScheduleOrderPartnerConfigResponse

interface PriveRixListener {
    fun onCardClicked()
    fun setScheduleOrderConfig(config: ScheduleOrderPartnerConfigResponse?)
}
