/*
 * Maps the payment_mode JSON strings "wallet" and "storefront" to enum constants.
 */
package `in`.porter.driverapp.shared.root.branding.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentModeAM {
    @SerialName("wallet")
    Wallet,

    @SerialName("storefront")
    Storefront
}
