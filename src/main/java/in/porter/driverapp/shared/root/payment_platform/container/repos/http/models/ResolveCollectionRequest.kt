package `in`.porter.driverapp.shared.root.payment_platform.container.repos.http.models

import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the resolve-collection call: the payment and the collections made against it.
 */
@Serializable
data class ResolveCollectionRequest(
    @SerialName("payment_id") val paymentId: String,
    @SerialName("payment_collections") val paymentCollections: List<PaymentCollectionApiModel>,
)
