/*
 * Carries a withdrawal amount and wallet version id, with the id encoded under the key
 * wallet_version_id.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletWithdrawRequestApiModel(
    val amount: Float,
    @SerialName("wallet_version_id")
    val walletVersionId: String
)
