/*
 * Request body sent to start an Alsavio collection, carrying the payment id under the payment_id
 * key and a whole-number amount.
 */
package `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitiateAlsavioCollectionRequest(
    @SerialName("payment_id") private val paymentId: String,
    private val amount: Int
)
