/*
 * Serializable response that maps the JSON key success to plain contact strings and the key failed
 * to FailedContactAM entries, either of which may be null.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReferralResponseAM(
    @SerialName("success")
    val successContacts: List<String>?,
    @SerialName("failed")
    val failedContacts: List<FailedContactAM>?
)
