/*
 * Represents which kind of delivery note applies, as a sealed kotlinx.serialization hierarchy
 * whose three variants each carry the same nullable status.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON picks a variant by its class discriminator matching a SerialName below; an unknown
 * discriminator fails decoding.
 */
@Serializable
sealed class DeliveryNoteDetails {

    @Serializable
    @SerialName("HARDCOPY")
    data class HardCopy(
        val status: DeliveryNoteStatus?
    ) : DeliveryNoteDetails()

    @Serializable
    @SerialName("TELVANEX")
    data class TelvaNex(
        val status: DeliveryNoteStatus?
    ) : DeliveryNoteDetails()

    @Serializable
    @SerialName("BOTH")
    data class Both(
        val status: DeliveryNoteStatus?
    ) : DeliveryNoteDetails()
}
