/*
 * Serializable model holding whether a delivery note is requested, plus its detail entries, from
 * the JSON keys "is_requested" and "details".
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryNote(
    @SerialName("is_requested")
    val isRequested: Boolean,
    @SerialName("details")
    val details: List<DeliveryNoteDetails>
)
