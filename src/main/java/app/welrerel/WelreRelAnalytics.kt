/*
 * Sends analytics for this screen's cancel and submit buttons, tagging each event with the owner
 * and driver ids read from the roles repository. A cancel is recorded once, as a button press
 * through the tracker. A submit is recorded twice: as a button press through the tracker and as a
 * click gesture event through the inherited recordEvent.
 */
package app.welrerel

import analytics.events.GestureEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository

class WelreRelAnalytics(
    private val rolesRepo: RolesRepository,
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "confirm_bank_details")
) : EventTracker(eventRecorder, featureContext) {

    /**
     * Uses only the first owner role and the first driver role. A missing role leaves its key out,
     * so with no roles the map is empty.
     */
    private suspend fun getCommonAttributes(): Map<String, String> {
        val roles = rolesRepo.getRoles()
        val attributes = mutableMapOf<String, String>()

        val ownerId = roles.filterIsInstance<Role.OwnerRole>().firstOrNull()?.id
        val driverId = roles.filterIsInstance<Role.DriverRole>().firstOrNull()?.id

        ownerId?.let { attributes["ownerId"] = it }
        driverId?.let { attributes["driverId"] = it }

        return attributes
    }

    suspend fun trackCancelClicked() {
        val attributes = getCommonAttributes()
        analytics.recordButtonPress("cancel_clicked", "WelreRel", attributes)
    }

    suspend fun trackSubmitClicked() {
        val attributes = getCommonAttributes()
        analytics.recordButtonPress("submit_clicked", "WelreRel", attributes)

        recordEvent(
            GestureEvent.ClickEvent(
                attributes = getCommonAttributes(),
                eventIdentifiers = WelreRelEvent.SubmitBankDetailsClicked
            )
        )
    }

    companion object
}
