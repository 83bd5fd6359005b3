package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import `in`.porter.driverapp.shared.base.serde.DateTimeAsMillisWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentApiModel(
    @SerialName("payment_id") val paymentId: String,
    val payee: PayeeApiModel,
    val amount: Int,
    @SerialName("inflated_amount") val inflatedAmount: Int? = null,
    val collections: List<PaymentCollectionApiModel>,
    val status: PaymentStatusApiModel,
    @SerialName("initiated_at") val initiatedAt: DateTimeAsMillisWrapper,
    @SerialName("closed_at") val closedAt: DateTimeAsMillisWrapper? = null,
    val service: ServiceApiModel
)
