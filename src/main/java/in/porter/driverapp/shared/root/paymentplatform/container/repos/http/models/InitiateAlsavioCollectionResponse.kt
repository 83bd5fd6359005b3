/*
 * Decoded reply to starting an Alsavio collection, holding the merchant_ref_id key as
 * merchantRefId.
 */
package `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitiateAlsavioCollectionResponse(
    @SerialName("merchant_ref_id") val merchantRefId: String
)
