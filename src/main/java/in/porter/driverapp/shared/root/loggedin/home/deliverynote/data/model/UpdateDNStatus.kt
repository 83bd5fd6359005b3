/*
 * Models one delivery-note status update sent to the backend, either a plain status for a hard
 * copy or a status with optional storage bucket and document link.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, each variant is tagged in the payload by its SerialName value, so
 * mixed lists stay distinguishable.
 */
@Serializable
sealed class UpdateDNStatus {

    @Serializable
    @SerialName("HARDCOPY")
    data class UpdateHardCopyDNStatus(
        val status: DeliveryNoteStatus
    ) : UpdateDNStatus()

    @Serializable
    @SerialName("TELVANEX")
    data class UpdateObtaViaStatus(
        val status: DeliveryNoteStatus,
        @SerialName("s3_bucket") val s3Bucket: String?,
        @SerialName("document_link") val documentLink: String?
    ) : UpdateDNStatus()
}
