/*
 * Decoded withdraw reply: a success flag, an optional message and an optional wallet taken from
 * the JSON key "wallet".
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WalletWithdrawResponseApiModel(
    val success: Boolean,
    @SerialName("wallet")
    val walletApiModel: WalletApiModel?,
    val message: String?
)
