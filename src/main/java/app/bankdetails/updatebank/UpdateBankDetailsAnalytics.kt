/*
 * Records button presses on the update bank details screen. Before each event, it reads the user's
 * roles and attaches the first owner id and the first driver id it finds, so every event carries
 * whichever of the two ids exist.
 */
package app.bankdetails.updatebank

import analytics14.AnalyticsTracker
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository

class UpdateBankDetailsAnalytics(
    private val rolesRepo: RolesRepository,
    private val analytics: AnalyticsTracker
) {
    /**
     * Roles are read again on every call, so each event reflects the current roles. A missing
     * owner or driver role leaves that key out of the map instead of sending an empty value.
     */
    private suspend fun getCommonAttributes(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            val roles = rolesRepo.getRoles()
            val ownerId = roles.filterIsInstance<Role.OwnerRole>().firstOrNull()?.id
            val driverId = roles.filterIsInstance<Role.DriverRole>().firstOrNull()?.id
            ownerId?.let { put("ownerId", it) }
            driverId?.let { put("driverId", it) }
        }
    }

    suspend fun trackProceedClicked() {
        val commonAttributes = getCommonAttributes()
        analytics.recordButtonPress("proceed_clicked", "UpdateBankDetails", commonAttributes)
    }

    suspend fun trackUploadDocumentClicked() {
        val commonAttributes = getCommonAttributes()
        analytics.recordButtonPress("upload_document_clicked", "UpdateBankDetails", commonAttributes)
    }

    companion object
}
