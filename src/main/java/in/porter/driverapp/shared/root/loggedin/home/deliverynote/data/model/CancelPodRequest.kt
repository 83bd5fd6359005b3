/*
 * Serializable request body that carries a single order identifier.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelPodRequest(
    @SerialName(value = "order_id")
    private val crnNumber: String
)
