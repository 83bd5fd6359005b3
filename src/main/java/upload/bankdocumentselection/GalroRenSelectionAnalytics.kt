/*
 * Records button presses for the passbook and cancelled-cheque options under the GalroRenSelection
 * screen tag. Each event carries owner and driver ids, read from the roles repository when the
 * event is tracked.
 */
package upload.bankdocumentselection

import analytics14.AnalyticsTracker
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository

class GalroRenSelectionAnalytics(
    private val rolesRepo: RolesRepository,
    private val analytics: AnalyticsTracker
) {

    /**
     * Builds a new map on each call. Only the first owner role and the first driver role are used,
     * and a missing role leaves its key out, so with no roles the map is empty.
     */
    private suspend fun getCommonAttributes(): Map<String, String> =
        mutableMapOf<String, String>().also {
            rolesRepo.getRoles().let { roles ->
                val ownerRole = roles.filterIsInstance<Role.OwnerRole>().firstOrNull()
                ownerRole?.let { role -> it[OWNER_ID] = role.id }
                val driverRole = roles.filterIsInstance<Role.DriverRole>().firstOrNull()
                driverRole?.let { role -> it[DRIVER_ID] = role.id }
            }
        }

    /**
     * Roles are fetched again on every tap, so the ids match the role set at that moment.
     */
    suspend fun trackChequeClicked() {
        val commonAttributes = getCommonAttributes()
        analytics.recordButtonPress(
            name = CANCELLED_CHEQUE_CLICKED,
            tag = SCREEN,
            attributes = commonAttributes)
    }

    suspend fun trackPassBookClicked() {
        val commonAttributes = getCommonAttributes()
        analytics.recordButtonPress(
            name = PASSBOOK_CLICKED,
            tag = SCREEN,
            attributes = commonAttributes)
    }

    companion object {

        private const val SCREEN = "GalroRenSelection"

        private const val CANCELLED_CHEQUE_CLICKED = "cancelled_cheque_clicked"

        private const val PASSBOOK_CLICKED = "passbook_clicked"

        private const val DRIVER_ID = "driverId"
        private const val OWNER_ID = "ownerId"
    }
}
