/*
 * Maps payment collection states to and from upper-case wire strings; Kotlin constant names stay
 * in code, and an unlisted string fails to decode.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionStatusApiModel")
enum class PaymentCollectionStatus {

    @SerialName("INITIATED")
    Initiated,

    @SerialName("SUCCEEDED")
    Succeeded,

    @SerialName("CANCELLED")
    Cancelled,

    @SerialName("FAILED")
    Failed,
}
