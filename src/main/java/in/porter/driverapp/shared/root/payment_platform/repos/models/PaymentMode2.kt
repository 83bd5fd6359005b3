/*
 * Maps four payment modes to wire strings equal to their constant names; the explicit @SerialName
 * entries keep that format if a constant is renamed.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.driverapp.shared.root.payment_platform.repos.models.PaymentModeApiModel")
enum class PaymentMode2 {

    @SerialName("WALLET")
    WALLET,

    @SerialName("UPI")
    UPI,

    @SerialName("CARD")
    CARD,

    @SerialName("NETBANKING")
    NETBANKING,
}
