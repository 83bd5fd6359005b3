/*
 * One entry of the referral response's failed list: a contact string and its message, read from
 * the JSON key error.
 */
package `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.repo.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FailedContactAM(
    val contact: String,
    @SerialName("error")
    val errorMsg: String
)
