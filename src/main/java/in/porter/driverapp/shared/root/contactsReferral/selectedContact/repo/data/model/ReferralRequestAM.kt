/*
 * Serializable body holding contact strings under the JSON key contacts.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralRequestAM(
    val contacts: List<String>
)
