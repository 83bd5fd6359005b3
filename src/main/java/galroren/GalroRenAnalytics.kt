/*
 * Records bank-document upload analytics, naming each event from the document type and attaching
 * owner and driver ids taken from the roles repository. Both public methods read roles through
 * getCommonAttributes on every call, so each event costs a suspending repository read.
 */
package galroren

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics14.AnalyticsTracker
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository
import bankdetails.BankDocumentType

class GalroRenAnalytics(
    private val rolesRepo: RolesRepository,
    private val analytics: AnalyticsTracker,
    private val analyticsMP: Analytics,
) {
    /**
     * Only the first OwnerRole and first DriverRole count; a missing role just leaves its key out,
     * so the map can be empty.
     */
    private suspend fun getCommonAttributes(): Map<String, String> {
        val attributes = mutableMapOf<String, String>()
        val roles = rolesRepo.getRoles()
        val ownerId = roles.filterIsInstance<Role.OwnerRole>().firstOrNull()?.id
        val driverId = roles.filterIsInstance<Role.DriverRole>().firstOrNull()?.id
        ownerId?.let {
            attributes[OWNER_ID] = it
        }
        driverId?.let {
            attributes[DRIVER_ID] = it
        }
        return attributes
    }

    /**
     * Captured events go through analyticsMP, while take-photo presses go through analytics; both
     * use the GalroRen tag.
     */
    suspend fun trackDocumentCaptured(documentType: BankDocumentType) {
        val eventName = when (documentType) {
            BankDocumentType.Passbook -> "passbook_captured"
            BankDocumentType.Chequebook -> "chequebook_captured"
            // None returns before roles are read, so no event is sent.
            BankDocumentType.None -> return
        }
        val attributes = getCommonAttributes()

        analyticsMP.recordEvent(
            analyticEvent = AnalyticsEvent(
                eventName,
                attributes,
                null,
            ),
            logTag = "GalroRen",
        )
    }

    suspend fun trackTakePhotoClicked(documentType: BankDocumentType) {
        val eventName = when (documentType) {
            BankDocumentType.Passbook -> "take_passbook_photo_clicked"
            BankDocumentType.Chequebook -> "take_cheque_photo_clicked"
            // None returns here too, so no button press is recorded.
            BankDocumentType.None -> return
        }
        val attributes = getCommonAttributes()
        // The event name goes in as the button name, with owner and driver ids as attributes.
        analytics.recordButtonPress(eventName, "GalroRen", attributes)
    }

    companion object {
        private const val OWNER_ID = "ownerId"
        private const val DRIVER_ID = "driverId"
    }
}
